/*
 * Time text setting row with a public hasBackground flag that defaults to true; only the
 * four-argument constructor sets it at construction.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.R;

public class TimeTextItem extends BaseSettingItem<String> {

    public boolean hasBackground = true;

    public TimeTextItem(int id, String labelText) {
        super(id, labelText);
    }

    public TimeTextItem(int id) {
        super(id);
    }

    public TimeTextItem(int id, String labelText, ObservableField<String> observableLabelValue) {
        super(id, labelText, observableLabelValue);
    }

    /**
     * @param hasBackground whether the item is drawn with its background
     */
    public TimeTextItem(int id, String labelText, ObservableField<String> observableLabelValue, boolean hasBackground) {
        // The base constructor runs first, then the field initializer sets true, then this
        // assignment runs, so the argument is the value that remains.
        super(id, labelText, observableLabelValue);
        this.hasBackground = hasBackground;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_time_text_item;
    }
}
