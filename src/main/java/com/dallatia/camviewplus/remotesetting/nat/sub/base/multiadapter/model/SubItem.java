/*
 * Setting row with a string value and a second text, leftText, which is set once in the
 * constructor and can only be read afterwards.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

public class SubItem extends BaseSettingItem<String> {

    private String leftText;

    public SubItem(int id, String labelText, String leftText) {
        super(id, labelText);
        this.leftText = leftText;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_sub_item;
    }

    public String getLeftText() {
        return leftText;
    }
}
