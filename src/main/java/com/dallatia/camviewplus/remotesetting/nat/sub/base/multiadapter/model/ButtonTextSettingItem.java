/*
 * Button row of its own layout type that adds a tip text held in a SingleLiveEvent; taps go to an
 * optional listener, as in the plain button row.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.SingleLiveEvent;

public class ButtonTextSettingItem extends BaseSettingItem<String> {

    public interface TextButtonClickListener {
        void onButtonClick();
    }

    private TextButtonClickListener buttonClick;
    /**
     * setTipText swaps in a new object, so observers still attached to the old LiveData no longer
     * see updates.
     */
    private MutableLiveData<String> tipText = new SingleLiveEvent<>();

    public ButtonTextSettingItem(int id, String labelText, MutableLiveData<String> labelValue) {
        super(id, labelText, labelValue);
    }

    public ButtonTextSettingItem(int id, String labelText) {
        super(id, labelText);
    }

    public ButtonTextSettingItem(int id) {
        super(id);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_button_text_item;
    }

    /**
     * Ignores the tap while no listener is set.
     */
    public void onClick() {
        if (buttonClick != null) {
            buttonClick.onButtonClick();
        }
    }

    public void setButtonClick(TextButtonClickListener buttonClick) {
        this.buttonClick = buttonClick;
    }

    public MutableLiveData<String> getTipText() {
        return tipText;
    }

    public void setTipText(MutableLiveData<String> tipText) {
        this.tipText = tipText;
    }
}
