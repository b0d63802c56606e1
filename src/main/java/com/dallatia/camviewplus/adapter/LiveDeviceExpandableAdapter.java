/*
 * Binds device rows and channel rows through data binding, each type registered with its own
 * layout. Device items also bind their notification setting item. Every row registers rl_dev_arrow
 * as a child-click target for the adapter's child-click listener.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.DeviceItem;

import java.util.List;

public class LiveDeviceExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public LiveDeviceExpandableAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(16, R.layout.live_device_item);
        addItemType(17, R.layout.live_channel_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        // data binding variable ids
        binding.setVariable(30, item);
        // Only device items carry a notification setting item, so channel rows skip this variable.
        if (item instanceof DeviceItem)
            binding.setVariable(17, ((DeviceItem) item).getNotificationSettingItem());
        helper.addOnClickListener(R.id.rl_dev_arrow);
        binding.executePendingBindings();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
}
