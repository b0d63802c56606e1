/*
 * Holds an email and a code under the Gson JSON keys email and code.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class DelAccountParam(
    @SerializedName("email")
    val email: String,
    @SerializedName("code")
    val code: String
)
