/*
 * Text setting row with a public editable flag that stays false unless a caller changes it; one
 * constructor passes an existing MutableLiveData to the base as the value.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class TextItem extends BaseSettingItem<String> {

    public boolean editable = false;

    public TextItem(int id, String labelText) {
        super(id, labelText);
    }

    public TextItem(int id) {
        super(id);
    }

    public TextItem(int id, String labelText, MutableLiveData<String> labelValue) {
        super(id, labelText, labelValue);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_text;
    }
}
