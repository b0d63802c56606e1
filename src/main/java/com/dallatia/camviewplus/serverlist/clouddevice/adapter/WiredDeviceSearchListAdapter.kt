/*
 * Lists wired devices found by search in a row layout given by the caller, showing each device's
 * search name and icon.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.adapter

import androidx.annotation.LayoutRes
import app.devices.WiredDeviceSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dallatia.camviewplus.R

class WiredDeviceSearchListAdapter(@LayoutRes layoutResId: Int, list: MutableList<WiredDeviceSearch>? = null) :
    BaseQuickAdapter<WiredDeviceSearch, BaseViewHolder>(layoutResId, list) {
    /**
     * Only the name and image are bound, and no other WiredDeviceSearch field appears in the row.
     */
    override fun convert(holder: BaseViewHolder, item: WiredDeviceSearch) {
        holder.setText(R.id.tv_dev_type, item.searchName)
        holder.setImageResource(R.id.iv_device, item.resId)
    }
}
