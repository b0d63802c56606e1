/*
 * Gson maps each property to the snake_case JSON key in its SerializedName annotation, such as
 * terminal_name for terminalName.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

/**
 * Only uid and terminalUuid are nullable.
 */
data class AuthPwdParam(
    @SerializedName("email") val email: String,
    @SerializedName("pwd") val pwd: String,
    @SerializedName("terminal_name") val terminalName: String,
    @SerializedName("terminal_info") val terminalInfo: String,
    @SerializedName("uid") val uid: String?,
    @SerializedName("terminal_uuid") val terminalUuid: String?,
)
