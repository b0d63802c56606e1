/*
 * String-valued settings row of the button layout type; a tap reaches onClick, which forwards it
 * to the listener set through setButtonClick.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;

public class ButtonSettingItem extends BaseSettingItem<String> {

    public interface ButtonClickListener {
        void onButtonClick();
    }
    private ButtonClickListener buttonClick;

    public ButtonSettingItem(int id, String labelText, MutableLiveData<String> labelValue) {
        super(id, labelText, labelValue);
    }

    public ButtonSettingItem(int id, String labelText) {
        super(id, labelText);
    }

    public ButtonSettingItem(int id) {
        super(id);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_button_item;
    }

    /**
     * Does nothing while no listener is set, so taps that arrive before setButtonClick are
     * dropped.
     */
    public void onClick() {
        if (buttonClick != null) {
            buttonClick.onButtonClick();
        }
    }

    public void setButtonClick(ButtonClickListener buttonClick) {
        this.buttonClick = buttonClick;
    }
}
