/*
 * Gson request body that maps each channel key to a command, a timeout and an optional requested
 * position.
 */
package com.dallatia.network.dallatia.bean

import com.google.gson.annotations.SerializedName

data class PanoramaRequestBody (
    @SerializedName("channel_info")
    val channelInfo: Map<String, ChannelInfo>
){
    data class ChannelInfo(
        @SerializedName("command")
        val command: String,
        @SerializedName("time_out")
        val timeOut: Int,
        @SerializedName("request_position")
        val position: Int?
    )
}
