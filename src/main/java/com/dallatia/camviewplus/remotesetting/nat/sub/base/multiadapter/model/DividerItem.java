/*
 * Divider row that shows a label; it carries no value and only reports the divider layout id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.AppResources;

public class DividerItem extends BaseSettingItem<String> {


    public DividerItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_divider;
    }
}
