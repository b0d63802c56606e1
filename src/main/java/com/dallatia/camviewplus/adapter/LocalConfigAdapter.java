/*
 * Generic single-layout adapter that binds each item into its row through data binding, marks the
 * config text as selected, and registers the tab container for the adapter's child-click listener.
 */
package com.dallatia.camviewplus.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

public class LocalConfigAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public LocalConfigAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Binds to the row view here rather than at inflation, so each bind looks up the row's
        // generated binding.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        TextView tv = helper.itemView.findViewById(R.id.tv_config_text);
        // The selected state is set again on every bind, so a recycled row always has it.
        tv.setSelected(true);
        binding.setVariable(16, item);
        helper.addOnClickListener(R.id.rl_tab);
        binding.executePendingBindings();

    }

}
