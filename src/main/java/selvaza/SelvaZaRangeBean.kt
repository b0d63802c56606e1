/*
 * Gson-mapped range entry carrying only the setting's type string.
 */
package selvaza

import com.google.gson.annotations.SerializedName

data class SelvaZaRangeBean (
    @SerializedName("type") val type: String
)
