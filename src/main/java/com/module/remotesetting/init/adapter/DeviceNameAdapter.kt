/*
 * Binds each DeviceOptionName to a row of item_set_device_name, showing its label, its type icon
 * and a checkbox image chosen by its selected flag.
 */
package com.module.remotesetting.init.adapter

import app.devices.DeviceOptionName
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dallatia.camviewplus.R

/**
 * Function：set device name。adpater
 */
class DeviceNameAdapter(list: List<DeviceOptionName?>?=null) :
    BaseQuickAdapter<DeviceOptionName, BaseViewHolder>(R.layout.item_set_device_name, list) {

    override fun convert(holder: BaseViewHolder, item: DeviceOptionName) {
        holder.setText(R.id.tv_name, item.stringRes)
        holder.setImageResource(R.id.iv_type, item.iconRes)
        // Both branches set the image because view holders are reused, and a row left unset would
        // keep the previous item's checkbox state.
        if (item.selected) {
            holder.setImageResource(R.id.iv_select, com.obrora.uikit.R.drawable.ic_checkbox_selected)
        } else {
            holder.setImageResource(R.id.iv_select, com.obrora.uikit.R.drawable.ic_checkbox_unselected)
        }
    }

}
