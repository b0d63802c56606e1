/*
 * Gson fills this from a verification-code reply: a result string and a retry wait in seconds,
 * which can be null.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class VerificationCodeData(
    @SerializedName("ret")
    val ret: String,
    @SerializedName("retry_after_secs")
    val retryAfterSecs: Int?
)
