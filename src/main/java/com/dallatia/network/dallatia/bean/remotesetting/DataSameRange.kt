package com.dallatia.network.dallatia.bean.remotesetting

import com.google.gson.annotations.SerializedName

/**
 * 嵌套数组结构
 */
data class DataSameRange(
    @SerializedName("items")
    val items: List<ListStringType>
)
