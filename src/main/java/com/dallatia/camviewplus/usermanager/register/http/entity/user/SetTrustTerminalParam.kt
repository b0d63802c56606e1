/*
 * Request body pairing a terminal_no string with a trust boolean, which Gson writes as JSON true
 * or false.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class SetTrustTerminalParam(
    @SerializedName("terminal_no") val terminalNo: String,
    @SerializedName("trust") val trust: Boolean
)
