/*
 * Shows a two-level list of title headers and device child rows. The view type of each entity
 * picks the layout registered in init. Child rows mark the local device by appending a label and
 * hiding its icon. Icon clicks and long presses on the device name go to the adapter's child-view
 * listeners set by the host.
 */
package com.dallatia.camviewplus.usermanager.register.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.usermanager.register.entity.ChildNode
import com.dallatia.camviewplus.usermanager.register.entity.TitleNode

class AuthenticationAdapter(data: List<MultiItemEntity>? = null) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Each entity's itemType must return 16 for a title row or 17 for a device row, so its
     * registered layout is inflated.
     */
    init {
        // 必须要有 item type
        addItemType(16, R.layout.item_node_title)
        addItemType(17, R.layout.item_node_child)
    }

    override fun convert(helper: BaseViewHolder, entity: MultiItemEntity?) {
        if (entity is TitleNode) {
            helper.setText(R.id.item_node_title, entity.title)
        } else if (entity is ChildNode) {
            helper.setText(R.id.item_device_name, entity.title)
            val coverImage = helper.getView<ImageView>(R.id.item_icon)
            // For the local device, the plain title set above is replaced with a labelled version,
            // and no icon is shown to tap.
            if (entity.localDevice) {
                helper.setText(
                    R.id.item_device_name,
                    "${entity.title} (This Device)"
                )
                coverImage.visibility = View.GONE
            } else {
                coverImage.visibility = View.VISIBLE
            }
            // Registered on every child row, including the local one whose icon is hidden, so
            // clicks reach the host's child click and long-click listeners.
            helper.addOnClickListener(R.id.item_icon)
            helper.addOnLongClickListener(R.id.item_device_name)
        }
    }
}
