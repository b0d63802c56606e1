package app.net.payload

import com.google.gson.annotations.SerializedName

/**
 * One key_lists entry, holding its type, key, iteration count and sequence.
 */
data class KeyListData(
    @SerializedName("type")
    val type: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("iter")
    val iter: Int,
    @SerializedName("seq")
    val seq: Int
)
