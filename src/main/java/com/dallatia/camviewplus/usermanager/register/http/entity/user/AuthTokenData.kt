/*
 * Gson maps the single JSON key ret onto the ret property.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class AuthTokenData(
    @SerializedName("ret") val ret: String,
)
