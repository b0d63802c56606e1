/*
 * Record-type list with header rows (type 16) and item rows (type 17), each bound to its entry
 * through data binding. Labels, both checkboxes and the expand image are all registered for child
 * clicks, and the child-click listener tells them apart by view id.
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

public class PlaybackRecordTypeExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_HEADER = 16;
    /**
     * Items must report 16 or 17 from getItemType to get a layout.
     */
    public static final int TYPE_ITEM = 17;

    public PlaybackRecordTypeExpandableAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_HEADER, R.layout.layout_record_type_item_header);
        addItemType(TYPE_ITEM, R.layout.layout_record_type_item);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(31, item);
        // Header and item ids are registered on every row whatever its layout, so one listener
        // handles both levels.
        helper.addOnClickListener(R.id.tv_setting_header_item_label);

        helper.addOnClickListener(R.id.tv_setting_item_label);
        helper.addOnClickListener(R.id.cb_all_select);
        helper.addOnClickListener(R.id.cb_select);
        helper.addOnClickListener(R.id.iv_item_expand_image);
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
