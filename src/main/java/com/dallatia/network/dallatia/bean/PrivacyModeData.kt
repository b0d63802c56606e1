/*
 * Gson data for a channel's privacy protection flag and operation type, where only
 * privacyProtection must be passed in.
 */
package com.dallatia.network.dallatia.bean

import com.google.gson.annotations.SerializedName

data class PrivacyModeData(
    @SerializedName("channel")
    val channel: String? = null,
    @SerializedName("privacy_protection")
    var privacyProtection: Boolean?,
    @SerializedName("operation_type")
    var operationType: String? = null
)
