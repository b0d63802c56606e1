/*
 * Setting row with a text value and a separate Boolean checked LiveData; one constructor passes an
 * existing ObservableField to the base class.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class SwitchTimeItem extends BaseSettingItem<String> {

    /**
     * Starts with no value rather than false, so observers are not called until it is first set.
     */
    private final MutableLiveData<Boolean> checked = new MutableLiveData<>();

    public SwitchTimeItem(int id, String labelText) {
        super(id, labelText);
    }

    public SwitchTimeItem(int id, String labelText, ObservableField<String> observableLabelValue) {
        super(id, labelText, observableLabelValue);
    }

    public SwitchTimeItem(int id) {
        super(id);
    }

    public MutableLiveData<Boolean> getChecked() {
        return checked;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_switch_time_item;
    }
}
