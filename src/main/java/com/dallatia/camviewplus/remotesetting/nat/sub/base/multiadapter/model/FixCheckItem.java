/*
 * Checkbox row whose Boolean value lives in selectedValue, which getLabelValue returns in place of
 * the base value. A touch on the view arms touched, and only after that does a check change write
 * to the value, and only while the row is not disabled.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;

public class FixCheckItem extends BaseSettingItem<Boolean> {

    protected boolean touched = false;

    public MutableLiveData<Boolean> selectedValue = new MutableLiveData<>();

    public FixCheckItem(int id) {
        super(id);
    }

    public FixCheckItem(int id, String labelText) {
        super(id, labelText);
    }


    public void onCheckChanged(CompoundButton view, boolean checked) {
        // Despite its name this ends true when the row may change: a null disable value counts as
        // enabled, and disable true makes it false.
        boolean disbaled = true;
        if (getDisable().getValue() != null) {
            disbaled = !getDisable().getValue();
        }

        // Check changes before the first touch are dropped; touched is never reset here, so after
        // one touch each later change while enabled is written.
        if (touched && disbaled) {
            getLabelValue().setValue(checked);
        }
    }


    public boolean onTouch(View view, MotionEvent motionEvent) {
        touched = true;
        // Returning false leaves the touch event unconsumed, so the view still handles it as
        // usual.
        return false;
    }

    @Override
    public MutableLiveData<Boolean> getLabelValue() {
        return selectedValue;
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_fix_check_item;
    }
}
