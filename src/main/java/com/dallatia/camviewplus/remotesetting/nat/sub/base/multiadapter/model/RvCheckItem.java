package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;

import java.util.List;

/**
 * CheckSettingItem list row with a separate selected flag that starts with no value. Nothing here derives
 * the flag from the list.
 */
public class RvCheckItem extends BaseSettingItem<List<CheckSettingItem>> {
    private final MutableLiveData<Boolean> selected = new MutableLiveData<>();

    public RvCheckItem(int id) {
        super(id);
    }

    public RvCheckItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_rv_check_item;
    }

    public MutableLiveData<Boolean> getSelected() {
        return selected;
    }


}
