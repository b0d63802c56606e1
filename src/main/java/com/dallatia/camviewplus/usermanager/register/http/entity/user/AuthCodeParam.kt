/*
 * Gson turns this class into a JSON object, taking each key from its SerializedName annotation,
 * such as terminal_info for terminalInfo.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

/**
 * Only uid and terminalUuid are nullable; the other properties are required.
 */
data class AuthCodeParam(
    @SerializedName("email") val email: String,
    @SerializedName("code") val code: String,
    @SerializedName("trust") val trust: Boolean,
    @SerializedName("terminal_info") val terminalInfo: String,
    @SerializedName("terminal_name") val terminalName: String,
    @SerializedName("uid") val uid: String?,
    @SerializedName("terminal_uuid") val terminalUuid: String?,
)
