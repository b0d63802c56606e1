/*
 * Gson maps the datasame_items and datasame_channels keys to two nested string-list objects.
 */
package com.dallatia.network.dallatia.bean.remotesetting

import com.google.gson.annotations.SerializedName

data class ChannelSameItem(
    @SerializedName("datasame_items")
    val dataSameItems: ArrayItemType,
    @SerializedName("datasame_channels")
    val dataSameChannels: ArrayItemType
)
