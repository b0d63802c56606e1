/*
 * Groups per-channel range descriptions in a map keyed by JSON object keys.
 */
package selvaza

import com.google.gson.annotations.SerializedName

data class SelvaZaRangeChannelInfo (
    @SerializedName("type") val type: String,
    @SerializedName("items") val items: Map<String, SelvaZaRangeChannel>
)
