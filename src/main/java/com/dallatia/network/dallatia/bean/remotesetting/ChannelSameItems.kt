/*
 * Gson maps the JSON items array into a list of ChannelSameItem.
 */
package com.dallatia.network.dallatia.bean.remotesetting

import com.google.gson.annotations.SerializedName

data class ChannelSameItems(
    @SerializedName("items")
    val items: List<ChannelSameItem>
)
