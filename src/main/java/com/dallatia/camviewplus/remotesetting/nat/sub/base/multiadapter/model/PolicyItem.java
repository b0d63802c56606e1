package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.AppResources;

import java.util.List;

/**
 * CheckSettingItem list row that differs from CheckTextItem only in the view type it returns.
 */
public class PolicyItem extends BaseSettingItem<List<CheckSettingItem>> {
    public PolicyItem(int id) {
        super(id);
    }

    public PolicyItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_policy_rv_item;
    }
}
