package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.AppResources;

import java.util.List;

/**
 * CheckSettingItem list row that differs from similar items only in its view type.
 */
public class CheckTextItem extends BaseSettingItem<List<CheckSettingItem>> {
    public CheckTextItem(int id) {
        super(id);
    }

    public CheckTextItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_rv_check_text_item;
    }

}
