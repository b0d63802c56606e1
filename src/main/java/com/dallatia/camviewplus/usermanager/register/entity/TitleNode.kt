/*
 * Top-level (level 0) header of an expandable list whose children are ChildNode rows; item type 16
 * keeps it apart from ChildNode's 17 in a multi-type adapter.
 */
package com.dallatia.camviewplus.usermanager.register.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class TitleNode constructor(val title: String) : AbstractExpandableItem<ChildNode>(), MultiItemEntity {

    override fun getLevel(): Int {
        return 0
    }

    override fun getItemType(): Int {
        return 16
    }

}
