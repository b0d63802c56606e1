/*
 * Pairs an email with a usage string, which Gson maps to the JSON keys email and usage.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class VerificationCodeParam(
    @SerializedName("email")
    val email: String,
    @SerializedName("usage")
    val usage: String
)
