/*
 * Holds only a terminal number, which Gson serializes under the key terminal_no.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class DelTerminalParam (
    @SerializedName("terminal_no")
    val terminalNo: String
)
