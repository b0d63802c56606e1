/*
 * Shows a tree of up to three levels of alarm-type entries, with item types 0, 1 and 2 each mapped
 * to its own layout. Each row is bound to its item under data-binding variable id 6. The row's
 * parent containers and checkboxes are registered so taps reach the adapter's child-click
 * listener.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;

import java.util.List;

public class AlarmTypeSettingExpandableAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    public static final int LEVEL_0_TYPE = 0;
    public static final int LEVEL_1_TYPE = 1;
    public static final int LEVEL_2_TYPE = 2;

    public AlarmTypeSettingExpandableAdapter(@LayoutRes int layoutResId0, @LayoutRes int layoutResId1, List<T> data) {
        // Passes 0 as the level-2 layout id; use the four-argument constructor when level-2 items
        // appear in the data.
        this(layoutResId0, layoutResId1, 0, data);
    }

    public AlarmTypeSettingExpandableAdapter(@LayoutRes int layoutResId0, @LayoutRes int layoutResId1, @LayoutRes int layoutResId2, List<T> data) {
        super(data);
        addItemType(LEVEL_0_TYPE, layoutResId0);
        addItemType(LEVEL_1_TYPE, layoutResId1);
        addItemType(LEVEL_2_TYPE, layoutResId2);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // DataBindingUtil.bind attaches a binding to the already inflated row view, or returns the
        // one already attached when a row is recycled.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(6, item);
        // The ids of all three levels are registered on every row whatever its level. The click
        // callback receives the tapped view, so its id tells which level and part was hit.
        helper.addOnClickListener(R.id.cl_level0_parent).addOnClickListener(R.id.cb_level0_check);
        helper.addOnClickListener(R.id.cl_level1_parent).addOnClickListener(R.id.cb_level1_check);
        helper.addOnClickListener(R.id.cb_level2_check);
        binding.executePendingBindings();
    }
}
