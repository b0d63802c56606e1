/*
 * Lists country or region entries by name, in a layout given by the caller. That layout must
 * contain a view with id country.
 */
package com.dallatia.camviewplus.usermanager.register.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.usermanager.register.data.CountryRegion

class CountryPhoneListAdapter(
    @LayoutRes
    layoutResId: Int, data: List<CountryRegion>? = null
) :
    BaseQuickAdapter<CountryRegion, BaseViewHolder>(layoutResId, data) {

    /**
     * Only the name is shown. Other CountryRegion fields are not bound here.
     */
    override fun convert(holder: BaseViewHolder, item: CountryRegion) {
        holder.setText(R.id.country, item.name)
    }

}
