package com.dallatia.camviewplus.adapter.multiAdapter;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.OnItemClickCallback;

import java.util.List;

/**
 * Adapter that picks each row's layout by ItemModel.getItemType and fills it through data binding.
 */
public class MultipleItemAdapter<T extends ItemModel> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    private OnItemClickCallback itemClickCallback;

    /**
     * Registers no layouts; addItemType must be called for every item type in the data before rows
     * are bound.
     */
    public MultipleItemAdapter(List<T> data, OnItemClickCallback onItemClickCallback) {
        super(data);
        this.itemClickCallback = onItemClickCallback;
    }

    /**
     * Init layout id for each type, a layout id of 0 or less leaves its type out
     *
     * @param layoutId1 layout of type EDITTEXT_TYPE_1
     * @param layoutId2 layout of type EDITTEXT_TYPE_2
     * @param layoutId3 layout of type TEXTVIEW_TYPE_1
     * @param layoutId4 layout of type SWITCH_TYPE_3
     * @param data
     * @param onItemClickCallback
     */
    public MultipleItemAdapter(@LayoutRes int layoutId1, @LayoutRes int layoutId2, @LayoutRes int layoutId3,
                               @LayoutRes int layoutId4, List<T> data, OnItemClickCallback onItemClickCallback) {
        super(data);
        this.itemClickCallback = onItemClickCallback;
        // A type skipped here has no layout, so data holding that type must not reach this
        // adapter.
        if (layoutId1 > 0)
            addItemType(ItemModel.EDITTEXT_TYPE_1, layoutId1);
        if (layoutId2 > 0)
            addItemType(ItemModel.EDITTEXT_TYPE_2, layoutId2);
        if (layoutId3 > 0)
            addItemType(ItemModel.TEXTVIEW_TYPE_1, layoutId3);
        if (layoutId4 > 0)
            addItemType(ItemModel.SWITCH_TYPE_3, layoutId4);
    }

    /**
     * Public, so callers of the first constructor can register layouts themselves.
     */
    @Override
    public void addItemType(int type, @LayoutRes int layoutResId) {
        super.addItemType(type, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // For a pooled row this returns the binding already attached to the view. Every registered
        // layout must be a data-binding layout.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        // Id 6 must be a variable declared in every registered layout, or the item is not set on
        // the row.
        binding.setVariable(6, item);
        // Applies the values now, so a recycled row never shows the previous item's values.
        binding.executePendingBindings();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Position and callback are set only after super has run convert, so convert cannot rely
        // on them for this bind.
        super.onBindViewHolder(holder, position);
        if (getData() != null && position >= 0 && position < getData().size()
                && getData().get(position) != null) {
            getData().get(position).setPosition(position);
            getData().get(position).setItemClickCallback(itemClickCallback);
        }
    }

}
