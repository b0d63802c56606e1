/*
 * Setting row with a text value that reports taps: onClick pushes the item itself into
 * clickListener, so an observer learns which row was pressed, while contentText and selected hold
 * bound state.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;

public class SkipItem extends BaseSettingItem<String> {

    /**
     * Declared as MutableLiveData but built as the project's SingleLiveEvent subtype.
     */
    private final MutableLiveData<SkipItem> clickListener = new SingleLiveEvent<>();
    public ObservableField<String> contentText = new ObservableField<>("");
    public MutableLiveData<Boolean> selected = new MutableLiveData<>(false);

    public SkipItem(int id, String labelText) {
        super(id, labelText);
    }

    public MutableLiveData<SkipItem> getClickListener() {
        return clickListener;
    }

    public ObservableField<String> getContentText() {
        return contentText;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_skip_item;
    }

    /**
     * Takes a View so it fits a data-binding click handler; the view is ignored, and setValue must
     * run on the main thread.
     */
    public void onClick(View view) {
        clickListener.setValue(this);
    }
}
