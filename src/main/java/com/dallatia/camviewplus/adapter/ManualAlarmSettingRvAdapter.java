/*
 * Fills each alarm-output row with a ManualAlarmItemModel's title and switch state without data
 * binding, and sends switch taps to the adapter's child-click listener.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.ManualAlarmItemModel;

public class ManualAlarmSettingRvAdapter extends BaseQuickAdapter<ManualAlarmItemModel, BaseViewHolder> {

    public ManualAlarmSettingRvAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ManualAlarmItemModel item) {
        // The checked state is written from isOpen on every bind, so a recycled row never shows
        // the previous item's switch position. The tap is only reported here and does not change
        // the model.
        helper.setText(R.id.channel_title, item.getTitle())
                .addOnClickListener(R.id.alarm_out_switch)
                .setChecked(R.id.alarm_out_switch, item.isOpen());
    }
}
