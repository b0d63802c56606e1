/*
 * Device details from JSON: supported Wi-Fi type strings and whether the device is active.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class DeviceInfoData(
        @SerializedName("support_wifi_type")
        val supportWifiType: List<String>,

        @SerializedName("is_active")
        val isActive: Boolean)
