/*
 * Gson model of an encrypted password: cipher text, peer key and sequence number. The plain
 * password field defaults to null.
 */
package app.net.payload

import com.google.gson.annotations.SerializedName

data class PasswordEncryption(
    @SerializedName("cipher") val cipher: String,
    @SerializedName("password") val password: String? = null,
    @SerializedName("peer_key") val peerKey: String,
    @SerializedName("seq") val seq: Int
)
