package com.dallatia.network.dallatia.bean.remotesetting

import com.google.gson.annotations.SerializedName

/**
 * 嵌套数组结构，如：datasame_items
 */
data class ArrayItemType(
    @SerializedName("items")
    val items: ListStringType
)
