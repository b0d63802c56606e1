/*
 * Carries a single ret string, which Gson binds from the JSON key ret.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class MfaData (
    @SerializedName("ret")
    val ret: String
)
