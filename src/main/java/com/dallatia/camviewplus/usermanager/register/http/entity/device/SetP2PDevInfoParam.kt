/*
 * Wraps a P2PDevInfo under info, with nullable key and old_key strings, for a Gson request body.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class SetP2PDevInfoParam(
    @SerializedName("info")
    val info: P2PDevInfo,
    @SerializedName("key")
    val key: String?,
    @SerializedName("old_key")
    val oldKey: String?,
)
