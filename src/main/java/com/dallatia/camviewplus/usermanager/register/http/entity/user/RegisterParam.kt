/*
 * Registration request body that Gson writes as email, pwd, code, terminal_name and terminal_info.
 * SerializedName maps each camelCase property to its snake_case JSON key.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class RegisterParam(
    @SerializedName("email") val email: String,
    @SerializedName("pwd") val pwd: String,
    @SerializedName("code") val code: String,
    @SerializedName("terminal_name") val terminalName: String,
    @SerializedName("terminal_info") val terminalInfo: String
)
