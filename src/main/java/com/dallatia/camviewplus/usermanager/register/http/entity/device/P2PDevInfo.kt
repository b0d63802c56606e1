/*
 * Holds a device's peer-to-peer ID, port and login credentials, which Gson maps to snake_case JSON
 * keys.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class P2PDevInfo(
    @SerializedName("p2p_id")
    val p2pId: String,
    @SerializedName("port")
    val port: Int,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("password")
    val password: String,
)
