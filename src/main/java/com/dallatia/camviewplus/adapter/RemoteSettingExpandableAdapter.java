/*
 * A generic two-level list whose level-0 and level-1 rows use layouts supplied by the caller and
 * are drawn entirely through data binding. Each item picks its row through
 * MultiItemEntity.getItemType, which must return LEVEL0_TYPE or LEVEL1_TYPE to match a registered
 * layout.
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

public class RemoteSettingExpandableAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    public static final int LEVEL0_TYPE = 0;
    public static final int LEVEL1_TYPE = 1;

    public RemoteSettingExpandableAdapter(@LayoutRes int layoutLevel0, @LayoutRes int layoutLevel1, List<T> data) {
        super(data);
        addItemType(LEVEL0_TYPE, layoutLevel0);
        addItemType(LEVEL1_TYPE, layoutLevel1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, T item) {
        // Binds to the already inflated row view on each bind and hands the item itself to the
        // layout.
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(baseViewHolder.itemView);
        viewDataBinding.setVariable(6, item);
        // Both parent ids are registered on every row, so taps on either level's parent area reach
        // the adapter's item-child click listener.
        baseViewHolder.addOnClickListener(R.id.cl_level0_parent);
        baseViewHolder.addOnClickListener(R.id.cl_level1_parent);
        viewDataBinding.executePendingBindings();
    }
}
