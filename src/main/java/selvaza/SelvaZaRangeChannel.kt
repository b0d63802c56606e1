/*
 * Per-channel range description: a type plus the setting items it exposes.
 */
package selvaza

import com.google.gson.annotations.SerializedName

data class SelvaZaRangeChannel (
    @SerializedName("type") val type: String,
    @SerializedName("items") val items: SelvaZaRangeItems
)
