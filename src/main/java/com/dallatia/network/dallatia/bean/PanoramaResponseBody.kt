/*
 * Gson response body whose channel map keeps the JSON key order through LinkedHashMap. Each
 * channel carries a snapshot count, a panorama angle and image metadata, with the image data held
 * as a string.
 */
package com.dallatia.network.dallatia.bean

import com.google.gson.annotations.SerializedName

data class PanoramaResponseBody(
    @SerializedName("channel_info")
    var channelInfo: LinkedHashMap<String, ChannelInfo>
){
    /**
     * Every field is nullable, so any key missing from the JSON is left null.
     */
    data class ChannelInfo(
        @SerializedName("snap_num")
        var snapNum: Int?,

        @SerializedName("panorama_angle")
        var panoramaAngle: Int?,

        @SerializedName("image_time")
        val imageTime: Int?,
        @SerializedName("image_encode_type")
        val imageEncodeType: String?,
        @SerializedName("image_format")
        val imageFormat: String?,
        @SerializedName("image_resolution")
        val imageResolution: String?,
        @SerializedName("image_data")
        val imageData: String?
    )

}
