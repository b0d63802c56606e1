/*
 * Setting row holding a String value for a text-entry view, plus the input filters and hint text
 * that view can apply; getItemType returns the edit-item view-type id so an adapter can pick the
 * layout.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import android.text.InputFilter;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;

public class EditTextItem extends BaseSettingItem<String> {
    /**
     * Null until setFilters is called, so anything reading it must handle null; the hint instead
     * starts as an empty string.
     */
    private InputFilter[] filters;
    private String hintStr = "";

    public EditTextItem(int id) {
        super(id);
    }

    public EditTextItem(int id, String labelText) {
        super(id, labelText);
    }

    public EditTextItem(int id, int labelId, String labelText) {
        super(id, labelId, labelText);
    }

    public EditTextItem(int id, String labelText, MutableLiveData<String> labelValue) {
        super(id, labelText, labelValue);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_edit_item;
    }

    public InputFilter[] getFilters() {
        return filters;
    }

    public void setFilters(InputFilter[] filters) {
        this.filters = filters;
    }

    public String getHintStr() {
        return hintStr;
    }

    public void setHintStr(String hintStr) {
        this.hintStr = hintStr;
    }
}
