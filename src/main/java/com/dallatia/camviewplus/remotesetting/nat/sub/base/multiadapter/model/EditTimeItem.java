/*
 * Setting row with a String value that also carries an hour and a minute as two separate
 * observable strings, and a flag for hiding the label. Nothing here joins the hour and minute into
 * the row's value, so whatever binds to this item has to read or combine them itself.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;

public class EditTimeItem extends BaseSettingItem<String> {
    /**
     * Hour and minute both start with no value until something sets them.
     */
    private final MutableLiveData<String> editHourValue = new MutableLiveData<>();
    private final MutableLiveData<String> editMinuteValue = new MutableLiveData<>();

    /**
     * Starts false, so the label shows unless changed; the getter isHideLabelText returns this
     * field itself, not its Boolean.
     */
    private ObservableField<Boolean> hideLabelText = new ObservableField<>(false);

    public EditTimeItem(int id) {
        super(id);
    }

    public EditTimeItem(int id, String labelText) {
        super(id, labelText);
    }

    public EditTimeItem(int id, int labelId, String labelText) {
        super(id, labelId, labelText);
    }

    public EditTimeItem(int id, String labelText, MutableLiveData<String> labelValue) {
        super(id, labelText, labelValue);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_edit_time_item;
    }


    public MutableLiveData<String> getEditHourValue() {
        return editHourValue;
    }

    public MutableLiveData<String> getEditMinuteValue() {
        return editMinuteValue;
    }

    public ObservableField<Boolean> isHideLabelText() {
        return hideLabelText;
    }
}
