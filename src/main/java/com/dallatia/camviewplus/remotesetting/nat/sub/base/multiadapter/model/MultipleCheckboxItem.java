/*
 * Row whose value is a list of FixCheckItem options, with two extra Boolean flags for a fully
 * selected and a partly selected state.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;

import java.util.List;

public class MultipleCheckboxItem extends BaseSettingItem<List<FixCheckItem>> {
    /**
     * Both flags start with no value, and nothing here derives them from the list; callers must
     * keep them in step with the options.
     */
    private final MutableLiveData<Boolean> selected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> partSelected = new MutableLiveData<>();

    public MultipleCheckboxItem(int id) {
        super(id);
    }

    public MultipleCheckboxItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_multiple_checkbox;
    }

    public MutableLiveData<Boolean> getSelected() {
        return selected;
    }

    public MutableLiveData<Boolean> getPartSelected() {
        return partSelected;
    }
}
