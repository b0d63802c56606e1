/*
 * Gson response model with a ret string plus uid and terminal_uuid, which are nullable, so missing
 * keys can come back as null.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class RegisterData(
    @SerializedName("ret") val ret: String,
    @SerializedName("uid") val uid: String?,
    @SerializedName("terminal_uuid") val terminalUuid: String?
)
