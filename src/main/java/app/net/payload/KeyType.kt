/*
 * Gson model for a list of key type names under "type".
 */
package app.net.payload

import com.google.gson.annotations.SerializedName

data class KeyType(
    @SerializedName("type")
    val type: List<String>
)
