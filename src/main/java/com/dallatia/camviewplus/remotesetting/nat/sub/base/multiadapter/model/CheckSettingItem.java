/*
 * Boolean-valued row that only selects the check layout; its checked state lives in the inherited
 * labelValue or observable value.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.AppResources;

public class CheckSettingItem extends BaseSettingItem<Boolean> {

    public CheckSettingItem(int id, String labelText) {
        super(id, labelText);
    }

    public CheckSettingItem(int id) {
        super(id);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_check_item;
    }
}
