package com.dallatia.camviewplus.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.LogItem;

import java.util.List;

/**
 * One row per log file; taps on the row's log_tab reach the adapter's child click listener.
 */
public class LogRecycViewAdapter extends BaseQuickAdapter<LogItem, BaseViewHolder> {
    public LogRecycViewAdapter(int layoutResId, @Nullable List<LogItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogItem item) {
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(helper.itemView);
        // data binding variable id
        viewDataBinding.setVariable(15, item);
        helper.addOnClickListener(R.id.log_tab);
        viewDataBinding.executePendingBindings();
    }
}
