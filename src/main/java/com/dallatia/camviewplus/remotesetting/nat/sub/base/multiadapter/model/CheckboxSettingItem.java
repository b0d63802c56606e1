/*
 * Boolean-valued row that differs from the check row only in the layout id it reports to the list
 * adapter.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.AppResources;

public class CheckboxSettingItem extends BaseSettingItem<Boolean> {

    public CheckboxSettingItem(int id, String labelText) {
        super(id, labelText);
    }

    public CheckboxSettingItem(int id) {
        super(id);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_checkbox_text;
    }
}
