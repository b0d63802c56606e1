/*
 * String-valued row for the date-time text layout, often backed by an ObservableField, with a
 * public needBackground flag for the view.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.AppResources;

public class DateTimeTextItem extends BaseSettingItem<String> {
    public boolean needBackground;

    /**
     * The only constructor that lets the caller turn the background off; the other three always
     * set needBackground to true.
     */
    public DateTimeTextItem(int id, String labelText, ObservableField<String> observableLabelValue,boolean isNeedBackground) {
        super(id, labelText, observableLabelValue);
        this.needBackground = isNeedBackground;
    }
    public DateTimeTextItem(int id, String labelText, ObservableField<String> observableLabelValue) {
        super(id, labelText, observableLabelValue);
        this.needBackground = true;
    }

    public DateTimeTextItem(int id, String labelText) {
        super(id, labelText);
        this.needBackground = true;
    }

    public DateTimeTextItem(int id) {
        super(id);
        this.needBackground = true;
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_date_time_text_item;
    }

}
