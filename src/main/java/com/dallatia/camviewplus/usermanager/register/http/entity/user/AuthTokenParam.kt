/*
 * Gson maps uid, terminal_uuid and auth_token to this class's three non-nullable String
 * properties.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class AuthTokenParam(
    @SerializedName("uid") val uid: String,
    @SerializedName("terminal_uuid") val terminalUuid: String,
    @SerializedName("auth_token") val authToken: String,
)
