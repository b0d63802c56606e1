/*
 * Carries a single ret string, which Gson binds to the JSON key ret.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class ForgetPwdData (
    @SerializedName("ret")
    val ret: String
)
