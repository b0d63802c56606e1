/*
 * Gson maps JSON keys such as e_pwd_count and try_pwd_count onto this class's camelCase
 * properties.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

/**
 * Every property except ret is nullable.
 */
data class AuthPwdData(
    @SerializedName("ret") val ret: String,
    @SerializedName("uid") val uid: String?,
    @SerializedName("terminal_uuid") val terminalUuid: String?,
    @SerializedName("auth_token") val authToken: String?,
    @SerializedName("e_pwd_count") val ePwdCount: Int?,
    @SerializedName("try_pwd_count") val tryPwdCount: Int?,
)
