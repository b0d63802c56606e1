/*
 * Two-level playback list in which device items (type 16) and channel items (type 17) each inflate
 * their own layout. The item is bound through data binding, and the device arrow area is
 * registered for child clicks.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;

import java.util.List;

public class PlaybackDevExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must match what each item's getItemType returns.
     */
    public static final int TYPE_DEVICE = 16;
    public static final int TYPE_CHANNEL = 17;

    public PlaybackDevExpandableAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_DEVICE, R.layout.remoteplayback_device_item);
        addItemType(TYPE_CHANNEL,R.layout.remoteplayback_channel_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(30, item);
        // Registered whatever the row type, so one child-click listener receives every arrow tap.
        helper.addOnClickListener(R.id.rl_dev_arrow);
        binding.executePendingBindings();
    }
}
