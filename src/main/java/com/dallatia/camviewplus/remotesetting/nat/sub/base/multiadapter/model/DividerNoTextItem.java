/*
 * Unlabelled divider row: the label is fixed to an empty string, and only the layout id matters.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.AppResources;

public class DividerNoTextItem extends BaseSettingItem<String> {

    public DividerNoTextItem(int id ) {
        super(id, "");
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_divider_no_text;
    }
}
