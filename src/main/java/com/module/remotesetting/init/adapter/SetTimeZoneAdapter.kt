/*
 * Binds each TimeZoneItem to a row showing the city name and zone text from its timeZoneInfo. The
 * selected flag colours both texts with the theme colour, while other rows use the detail colour.
 */
package com.module.remotesetting.init.adapter

import androidx.core.content.ContextCompat
import app.devices.TimeZoneItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dallatia.camviewplus.R

/**
 * Function：device init to set device time zone。adpater
 */
class SetTimeZoneAdapter(list: List<TimeZoneItem>?=null) :
    BaseQuickAdapter<TimeZoneItem, BaseViewHolder>(
        R.layout.item_init_device_time_zone,
        list
    ) {

    override fun convert(holder: BaseViewHolder, item: TimeZoneItem) {
        holder.setText(R.id.city_name_tv, item.timeZoneInfo.cityName)
        holder.setText(R.id.time_zone_tv, item.timeZoneInfo.timeZone)
        // Both branches set both colours because view holders are reused, and a row left unset
        // would keep the previous item's highlight.
        if (item.selected) {
            // The colour resource is resolved against the adapter's mContext.
            holder.setTextColor(R.id.city_name_tv,
                ContextCompat.getColor(mContext, R.color.themeItemStart))
            holder.setTextColor(R.id.time_zone_tv,
                ContextCompat.getColor(mContext, R.color.themeItemStart))
        } else {
            holder.setTextColor(R.id.city_name_tv,
                ContextCompat.getColor(mContext, R.color.textDetail))
            holder.setTextColor(R.id.time_zone_tv,
                ContextCompat.getColor(mContext, R.color.textDetail))
        }
    }
}
