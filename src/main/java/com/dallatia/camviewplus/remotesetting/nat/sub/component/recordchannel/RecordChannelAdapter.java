/*
 * Binds each RecordChannelItem to an item_record_channel row: the item's name goes into the
 * channel-number text view, and that view is enabled only when the item is selected, so the
 * selection shows as the view's enabled or disabled state.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.AppResources;

import java.util.List;

public class RecordChannelAdapter extends BaseQuickAdapter<RecordChannelItem, BaseViewHolder> {
    public static final String TAG = "RecordChannelAdapter";

    public RecordChannelAdapter(List<RecordChannelItem> data) {
        super(AppResources.layout.item_record_channel, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecordChannelItem item) {
        helper.setText(AppResources.id.tv_channel_no, item.getName());
        helper.setEnabled(AppResources.id.tv_channel_no, item.isSelected());
    }
}
