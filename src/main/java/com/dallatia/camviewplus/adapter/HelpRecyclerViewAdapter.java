/*
 * Binds each help item to its row through data binding and registers help_tab as a child-click
 * target, so the adapter's child-click listener receives taps on it.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.HelpItemModel;

import java.util.List;

public class HelpRecyclerViewAdapter extends BaseQuickAdapter<HelpItemModel, BaseViewHolder> {
    public HelpRecyclerViewAdapter(int layoutResId, @Nullable List<HelpItemModel> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HelpItemModel item) {
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(helper.itemView);
        // data binding variable id
        viewDataBinding.setVariable(10, item);
        helper.addOnClickListener(R.id.help_tab);
        // Runs pending bindings now so the row shows this item at once rather than on a later
        // frame.
        viewDataBinding.executePendingBindings();
    }
}
