/*
 * Gson model for the Wi-Fi types a device supports and whether it is active.
 */
package app.net.payload

import com.google.gson.annotations.SerializedName

data class DeviceInfoData(
    @SerializedName("support_wifi_type")
    val supportWifiType: List<String>,
    @SerializedName("is_active")
    val isActive: Boolean
)
