/*
 * Fills the item_select_devicetype grid or list with device-type choices, binding each item's
 * icon, label resource and background.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.adapter

import app.devices.SelectDeviceTypeItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dallatia.camviewplus.R

class SelectDeviceTypeAdapter(list: MutableList<SelectDeviceTypeItem>? = null) :
    BaseQuickAdapter<SelectDeviceTypeItem, BaseViewHolder>(R.layout.item_select_devicetype, list) {
    /**
     * strId and srcId are passed as resource IDs, and the background comes from the item, so a
     * selected state shows only once the item's backGround changes.
     */
    override fun convert(holder: BaseViewHolder, item: SelectDeviceTypeItem) {
        holder.setImageResource(R.id.iv_device_type, item.srcId)
        holder.setText(R.id.tv_device_type, item.strId)
        holder.setBackgroundRes(R.id.select_device_type_layout, item.backGround)
    }
}
