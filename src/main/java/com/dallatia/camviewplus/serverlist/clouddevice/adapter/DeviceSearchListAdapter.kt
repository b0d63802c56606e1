/*
 * Shows found devices with their SSID and image in a row layout chosen by the caller, and marks
 * Bluetooth-found entries with a Bluetooth icon.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.adapter

import androidx.annotation.LayoutRes
import app.devices.BleDeviceSearch
import app.devices.DeviceSearchInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dallatia.camviewplus.R

class DeviceSearchListAdapter(@LayoutRes layoutResId: Int, list: MutableList<DeviceSearchInfo>? = null) :
    BaseQuickAdapter<DeviceSearchInfo, BaseViewHolder>(layoutResId, list) {
    override fun convert(holder: BaseViewHolder, item: DeviceSearchInfo) {
        holder.setText(R.id.tv_wifi_name, item.ssid)
        holder.setImageResource(R.id.iv_device, item.resId)
        // The Bluetooth icon is made visible only for BleDeviceSearch items, and other
        // DeviceSearchInfo types take the setGone branch on every bind.
        if (item is BleDeviceSearch) {
            holder.setVisible(R.id.iv_bluetooth, true)
        } else {
            holder.setGone(R.id.iv_bluetooth, false)
        }
    }
}
