/*
 * Bundles email, pwd and code strings, each of which Gson serializes under the JSON key of the
 * same name.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class ForgetPwdParam(
    @SerializedName("email")
    val email: String,
    @SerializedName("pwd")
    val pwd: String,
    @SerializedName("code")
    val code: String
)
