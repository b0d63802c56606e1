package com.dallatia.camviewplus.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup.AiTextHolder;

import java.util.List;

/**
 * One row per AI group name; taps on the name reach the adapter's child click listener.
 */
public class GroupRecyclerViewAdapter extends BaseQuickAdapter<AiTextHolder, BaseViewHolder> {
    public GroupRecyclerViewAdapter(int layoutResId, @Nullable List<AiTextHolder> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiTextHolder item) {
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(helper.itemView);
        // data binding variable id
        viewDataBinding.setVariable(9, item);
        helper.addOnClickListener(R.id.tv_group_name);
        viewDataBinding.executePendingBindings();
    }
}
