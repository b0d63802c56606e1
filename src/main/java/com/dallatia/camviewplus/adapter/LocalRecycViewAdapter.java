/*
 * Multi-type adapter that uses each item's type to pick item_local (type 0) or item_local_type2
 * (type 1). It binds the item into the row through data binding and registers both tab containers
 * for child clicks.
 */
package com.dallatia.camviewplus.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;

import java.util.List;

public class LocalRecycViewAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public static final int TYPE_LOCAL = 0;
    public static final int TYPE_LOCAL_TYPE2 = 1;
    public LocalRecycViewAdapter(List<T> data) {

        super(data);
        // Each item's getItemType must return one of these two constants to get a layout.
        addItemType(TYPE_LOCAL, R.layout.item_local);
        addItemType(TYPE_LOCAL_TYPE2, R.layout.item_local_type2);

    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(16, item);
        // Both ids are registered on every row whatever its layout, so one child-click listener
        // serves both row types.
        helper.addOnClickListener(R.id.ll_tab);
        helper.addOnClickListener(R.id.ll_tab_type2);
        binding.executePendingBindings();
    }
}
