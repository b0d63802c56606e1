/*
 * Row with two buttons: onLeftClick and onRightClick pass taps to two listeners of the same
 * interface, and each listener is set on its own.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.AppResources;

public class DoubleButtonSettingItem extends BaseSettingItem<String> {

    public interface DoubleButtonClickListener {
        void onButtonClick();
    }

    private DoubleButtonClickListener leftButtonClick;
    private DoubleButtonClickListener rightButtonClick;

    public DoubleButtonSettingItem(int id) {
        super(id);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_double_button_item;
    }

    /**
     * A null left listener makes the tap do nothing; the right side is checked separately, so one
     * side can be wired without the other.
     */
    public void onLeftClick() {
        if (leftButtonClick != null) {
            leftButtonClick.onButtonClick();
        }
    }


    public void onRightClick() {
        if (rightButtonClick != null) {
            rightButtonClick.onButtonClick();
        }
    }

    public void setLeftButtonClick(DoubleButtonClickListener buttonClick) {
        this.leftButtonClick = buttonClick;
    }

    public void setRightButtonClick(DoubleButtonClickListener buttonClick) {
        this.rightButtonClick = buttonClick;
    }
}
