/*
 * Binds each ChimeTypeItem to the item_chime_type row, showing its title, description and
 * background; the list may be null at construction.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.adapter

import app.devices.ChimeTypeItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dallatia.camviewplus.R

class ChimeTypeAdapter(list: MutableList<ChimeTypeItem>? = null) :
    BaseQuickAdapter<ChimeTypeItem, BaseViewHolder>(R.layout.item_chime_type, list) {
    /**
     * Each bind sets all three views from the item, so a recycled row shows nothing left over from
     * its last item.
     */
    override fun convert(holder: BaseViewHolder, item: ChimeTypeItem) {
        holder.setText(R.id.tv_chime_type, item.title)
        holder.setText(R.id.tv_chime_desc, item.desc)
        holder.setBackgroundRes(R.id.select_chime_type_layout, item.backGround)
    }
}
