/*
 * Empty final type with no state that does not extend BaseSettingItem.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

public final class SpaceItem {

    public SpaceItem() {
        super();
    }
}
