package selvaza

import com.google.gson.annotations.SerializedName

/**
 * Top-level range payload: maximum channel count plus nested per-channel range info.
 */
data class SelvaZaRangeData (
    @SerializedName("max_channel_num") val max_channel_num: Int,
    @SerializedName("channel_info") val channel_info: SelvaZaRangeChannelInfo
)
