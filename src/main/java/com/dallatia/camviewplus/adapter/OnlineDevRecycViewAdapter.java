package com.dallatia.camviewplus.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.OnlineItemBinding;
import com.dallatia.camviewplus.serverlist.DeviceDetailViewModel;

import java.util.List;

/**
 * Rows of the devices found on the LAN: each row binds its DeviceDetailViewModel, and a tap on
 * the row goes to the adapter's child click listener with the row's position.
 */
public class OnlineDevRecycViewAdapter extends BaseQuickAdapter<DeviceDetailViewModel, BaseViewHolder> {

    public OnlineDevRecycViewAdapter(int layoutResId, List<DeviceDetailViewModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceDetailViewModel item) {
        OnlineItemBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setOnlineModel(item);
        helper.addOnClickListener(R.id.online_tab);
        binding.executePendingBindings();
    }
}
