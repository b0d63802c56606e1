/*
 * Groups a password with its cipher, peer_key and seq values for Gson serialization.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

/**
 * WifiParam nests this object under its encryption_password key.
 */
data class PasswordEncryption(
    @SerializedName("cipher")
    val cipher: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("peer_key")
    val peerKey: String,
    @SerializedName("seq")
    val seq: Int,
)
