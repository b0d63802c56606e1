/*
 * Gson wrapper for the key_lists array of KeyListData entries.
 */
package app.net.payload

import com.google.gson.annotations.SerializedName

data class KeyList(
    @SerializedName("key_lists")
    val keyLists: List<KeyListData>
)
