/*
 * Gson-mapped channel state pairing a channel identifier with an enable flag.
 */
package selvaza

import com.google.gson.annotations.SerializedName

data class SelvaZaData(
    @SerializedName("channel") val channel: String? = null,
    @SerializedName("enable") var enable: Boolean?
)
