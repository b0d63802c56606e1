/*
 * Terminal row for a multi-type list: mutable title and trusted flag, fixed localDevice and
 * terminalNo, and item type 17.
 */
package com.dallatia.camviewplus.usermanager.register.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class ChildNode constructor(var title: String, val localDevice:Boolean, var trusted:Boolean, val terminalNo: String) : MultiItemEntity{
    override fun getItemType(): Int {
        return 17
    }
}
