/*
 * Edit row holding two text values, each in its own LiveData, that keeps all the checking settings
 * of the single edit row but reports the double-edit layout.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;

public class DoubleEditTipsItem extends RemoteSettingEditTipsItem {

    /**
     * Both start with no value, so getValue returns null until something sets them.
     */
    private MutableLiveData<String> editValueFirst = new MutableLiveData<>();
    private MutableLiveData<String> editValueSecond = new MutableLiveData<>();

    public DoubleEditTipsItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_edit_double_item;
    }

    public MutableLiveData<String> getEditValueFirst() {
        return editValueFirst;
    }

    public MutableLiveData<String> getEditValueSecond() {
        return editValueSecond;
    }
}
