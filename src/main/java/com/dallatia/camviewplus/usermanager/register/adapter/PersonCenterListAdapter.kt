/*
 * Binds plain string labels into person-center rows. isPhoneDevice switches between the default
 * look and a plainer one.
 */
package com.dallatia.camviewplus.usermanager.register.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.PersonCenterListBinding
import com.obrora.uikit.R as UiKitR

class PersonCenterListAdapter(
    @LayoutRes
    layoutResId: Int, data: List<String>? = null, var isPhoneDevice: Boolean
) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = PersonCenterListBinding.bind(holder.itemView)

        holder.setText(R.id.item_tv, item)

        // On non-phone devices, every compound drawable on the label is removed.
        if (!isPhoneDevice) {
            binding.itemTv.setCompoundDrawables(null, null, null, null)

            // Only the row whose text exactly equals the account-settings title gets the dialog
            // button color as its background.
            if (item.contentEquals(holder.itemView.context.getString(R.string.account_setting_title))) {
                holder.itemView.background = holder.itemView.context.getDrawable(UiKitR.color.dialog_btn_color)
            }
        }
    }
}
