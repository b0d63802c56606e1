/*
 * Gson maps the JSON keys ret, uid, terminal_uuid and auth_token onto this class's camelCase
 * String properties.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class AuthCodeData(
    @SerializedName("ret") val ret: String,
    @SerializedName("uid") val uid: String,
    @SerializedName("terminal_uuid") val terminalUuid: String,
    @SerializedName("auth_token") val authToken: String,
)
