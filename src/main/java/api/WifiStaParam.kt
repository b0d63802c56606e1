package api

import app.net.payload.PasswordEncryption
import com.google.gson.annotations.SerializedName

/**
 * The Wi-Fi a PoE doorbell joins, sent over BLE: the keys are those of the Wi-Fi request that
 * DeviceApi sends to a camera in AP mode.
 */
data class WifiStaParam(
    @SerializedName("encryption_type")
    val encryptionType: String,
    @SerializedName("encryption_password")
    val password: PasswordEncryption,
    @SerializedName("ssid")
    val ssid: String,
    @SerializedName("is_mechanical")
    val isMechanical: Boolean?,
)
