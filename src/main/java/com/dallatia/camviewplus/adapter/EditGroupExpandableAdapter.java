/*
 * Expandable list for editing groups, with device rows (type 0x10) and channel rows (type 0x11),
 * each using a fixed layout. Every row binds its item to data-binding variable id 30 and registers
 * iv_dev for child clicks.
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

public class EditGroupExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must equal what each entity's getItemType returns, or the adapter finds no
     * layout for that item.
     */
    public static final int DEVICE_TYPE = 0x10;
    public static final int CHANNEL_TYPE = 0x11;

    public EditGroupExpandableAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(DEVICE_TYPE, R.layout.group_device_item);
        addItemType(CHANNEL_TYPE, R.layout.group_channel_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        // This adapter uses variable id 30 where the other expandable adapters use 6, so its row
        // layouts must declare that variable.
        binding.setVariable(30, item);
        // iv_dev is registered on both kinds of row; channel rows without that view simply report
        // no click from it.
        helper.addOnClickListener(R.id.iv_dev);
        binding.executePendingBindings();
    }
}
