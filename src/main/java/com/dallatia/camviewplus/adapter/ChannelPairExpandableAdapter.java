/*
 * Two-level expandable list: item type 0 rows are parents and type 1 rows are children, each with
 * its own layout. Every row binds its item to data-binding variable id 6 and registers its parent
 * container for child clicks.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;

import java.util.List;

public class ChannelPairExpandableAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public static final int LEVEL_0_TYPE = 0;
    public static final int LEVEL_1_TYPE = 1;

    public ChannelPairExpandableAdapter(@LayoutRes int layoutResId0, @LayoutRes int layoutResId1, List<T> data) {
        super(data);
        addItemType(LEVEL_0_TYPE, layoutResId0);
        addItemType(LEVEL_1_TYPE, layoutResId1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        // bind attaches to the inflated row view, or returns the binding already on a recycled
        // view.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(6, item);
        helper.addOnClickListener(R.id.cl_level0_parent);
        // Both level ids are registered on every row; the clicked view's id tells the handler
        // which level was tapped.
        helper.addOnClickListener(R.id.cl_level1_parent);
        binding.executePendingBindings();
    }
}
