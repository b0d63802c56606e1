/*
 * Generic two-layout adapter whose layouts the caller supplies: items reporting type 1 use the
 * first layout and items reporting type 2 use the second. Each row is bound to its item through
 * data binding, and a fixed set of parent and checkbox ids over three levels is registered for
 * child clicks.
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

/**
 * {@link BaseMultiItemQuickAdapter} 框架
 * 将 type 类型与数据(data)分离开来
 *
 * @param <T> 数据模型
 */
public class MultiItemAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    /* type: layout1 */
    public static final int TYPE_LAYOUT1 = 1;
    /* type: layout2 */
    public static final int TYPE_LAYOUT2 = 2;

    /**
     * Only types 1 and 2 get a layout, so every item's getItemType must return one of them.
     */
    public MultiItemAdapter(@LayoutRes int layout1Id, @LayoutRes int layout2Id, List<T> data) {
        super(data);
        addItemType(TYPE_LAYOUT1, layout1Id);
        addItemType(TYPE_LAYOUT2, layout2Id);
    }

    /**
     * @param helper The view holder of the item.
     * @param item   The object uses to display the view.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(6, item);

        // All five ids are registered on every row whatever its layout. This lets one child-click
        // listener handle the parents and checkboxes of all three levels.
        helper.addOnClickListener(R.id.cl_level0_parent)
                .addOnClickListener(R.id.cb_level0_check);
        helper.addOnClickListener(R.id.cl_level1_parent)
                .addOnClickListener(R.id.cb_level1_check);
        helper.addOnClickListener(R.id.cb_level2_check);

        // Applies the new item at once, so the recycled row shows it before drawing rather than on
        // a later frame.
        binding.executePendingBindings();
    }
}
