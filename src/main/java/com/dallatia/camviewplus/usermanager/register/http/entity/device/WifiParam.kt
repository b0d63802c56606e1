/*
 * Describes Wi-Fi settings for Gson and nests a PasswordEncryption under encryption_password; only
 * is_mechanical is nullable, so it may be absent.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class WifiParam(
    @SerializedName("ssid")
    val ssid: String,
    @SerializedName("encryption_type")
    val encryptionType: String,
    @SerializedName("encryption_password")
    val password: PasswordEncryption,
    @SerializedName("is_mechanical")
    val isMechanical: Boolean?,
)
