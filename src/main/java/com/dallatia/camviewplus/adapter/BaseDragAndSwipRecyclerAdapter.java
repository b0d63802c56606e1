/*
 * Generic list adapter with the drag and swipe support of BaseItemDraggableAdapter. Each row binds
 * its item to data-binding variable id 6, and an optional empty-state layout is shown when the
 * list has no data.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BaseDragAndSwipRecyclerAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {

    public BaseDragAndSwipRecyclerAdapter(Context context, int layoutResId, int emptyResId, @Nullable List<T> data) {
        super(layoutResId, data);
        // Resource ids are positive, so an emptyResId of 0 or below means no empty view is set.
        if (emptyResId > 0) {
            View view = View.inflate(context, emptyResId, null);
            setEmptyView(view);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // bind reuses the binding already attached to a recycled row view.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(6, item);
        binding.executePendingBindings();
    }
}
