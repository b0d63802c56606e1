/*
 * Shows a list of CheckSettingItem rows through data binding, using a single layout. Each bind
 * puts the item into binding variable slot 31 and applies it at once, so the row shows the item's
 * values immediately. It also registers the checkbox as a child-click target and sets the
 * lifecycle owner so LiveData used in the layout keeps the row updated.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem;

import annotations.NotNull;

import java.util.List;

public class PolicyItemAdapter extends BaseQuickAdapter<CheckSettingItem, BaseViewHolder> {
    private final LifecycleOwner lifecycleOwner;

    public PolicyItemAdapter(List<CheckSettingItem> modelList, LifecycleOwner lifecycleOwner) {
        super(R.layout.layout_remote_item_check, modelList);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, CheckSettingItem item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        // Slot 31 must match the variable declared in layout_remote_item_check.
        binding.setVariable(31, item);
        binding.executePendingBindings();
        // Taps on cb_select are reported through the adapter's child-click listener rather than
        // the row click.
        helper.addOnClickListener(R.id.cb_select);
        binding.setLifecycleOwner(lifecycleOwner);
    }
}
