/*
 * Holds one non-nullable String, which Gson reads from the JSON key ret.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class ChangePwdData(
    @SerializedName("ret") val ret: String,
)
