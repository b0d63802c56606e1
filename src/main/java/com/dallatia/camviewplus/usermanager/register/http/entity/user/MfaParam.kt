/*
 * Request body that Gson writes as the JSON keys mfa (a boolean) and code.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class MfaParam(
    @SerializedName("mfa") val mfa: Boolean,
    @SerializedName("code") val code: String
)
