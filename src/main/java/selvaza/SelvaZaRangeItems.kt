package selvaza

import com.google.gson.annotations.SerializedName

/**
 * Maps the JSON key "baby_mode_enable" to the selvaZaEnable property.
 */
data class SelvaZaRangeItems (
    @SerializedName("baby_mode_enable") val selvaZaEnable: SelvaZaRangeBean
)
