/*
 * Row with a String value shown through the not-clickable-button view type; the three-argument
 * constructor lets a caller pass an existing MutableLiveData as that value.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;

public class NotClickableButtonItem extends BaseSettingItem<String> {

    public NotClickableButtonItem(int id) {
        super(id);
    }

    public NotClickableButtonItem(int id, String labelText) {
        super(id, labelText);
    }

    public NotClickableButtonItem(int id, String labelText, MutableLiveData<String> labelValue) {
        super(id, labelText, labelValue);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_not_clickable_button_item;
    }
}
