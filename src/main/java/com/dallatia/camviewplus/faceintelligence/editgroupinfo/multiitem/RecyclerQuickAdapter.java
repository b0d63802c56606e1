/*
 * Adapter that binds each BaseMultiItemEntity to a data-binding layout and can show an empty-state
 * view. On every bind it stamps the item with its current position and the adapter's click
 * callback, so the item's own onItemClick reaches the host with the right index.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecyclerQuickAdapter<T extends BaseMultiItemEntity> extends BaseQuickAdapter<T, BaseViewHolder> {
    private OnItemClickCallback mItemClickCallback;

    public RecyclerQuickAdapter(Context context, int layoutResId, int emptyLayoutResId, @Nullable List<T> data) {
        // Items bound through this constructor receive a null callback.
        this(context, layoutResId, emptyLayoutResId, data, null);
    }

    public RecyclerQuickAdapter(Context context, int layoutResId, int emptyLayoutResId, @Nullable List<T> data, OnItemClickCallback itemClickCallback) {
        super(layoutResId, data);

        // A resource id of zero or less means no empty view.
        if (emptyLayoutResId > 0) {
            setEmptyView(View.inflate(context, emptyLayoutResId, null));
        }

        mItemClickCallback = itemClickCallback;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // The item root must be a data-binding layout for a binding to come back here.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        // 6 is the generated data-binding variable id the item layout binds to
        binding.setVariable(6, item);
        binding.executePendingBindings();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The position is stamped again on every bind, so a moved item reports its new index;
        // positions outside the data list are skipped.
        if (getData() != null && position >= 0
                && position < getData().size()
                && getData().get(position) != null) {
            getData().get(position).setPosition(position);
            getData().get(position).setItemClickCallback(mItemClickCallback);
        }
    }
}
