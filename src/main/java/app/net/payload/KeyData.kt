/*
 * Gson model that pairs a key string with its sequence number.
 */
package app.net.payload

import com.google.gson.annotations.SerializedName

data class KeyData(
    @SerializedName("key")
    val key: String,
    @SerializedName("seq")
    val seq: Int
)
