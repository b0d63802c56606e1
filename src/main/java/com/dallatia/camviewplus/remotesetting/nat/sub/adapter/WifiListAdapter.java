/*
 * Binds a list of WirelessInfo.WifiInfo entries to rows of the layout_wifi_list layout, showing
 * each network's SSID.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.WirelessInfo;

import java.util.List;

public class WifiListAdapter extends BaseQuickAdapter<WirelessInfo.WifiInfo, BaseViewHolder> {

    public WifiListAdapter(@Nullable List<WirelessInfo.WifiInfo> data) {
        super(AppResources.layout.layout_wifi_list,data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WirelessInfo.WifiInfo item) {
       // Only the SSID is placed in the row; no other WifiInfo field is shown.
       helper.setText(AppResources.id.ssid,item.getSsid());
    }
}
