/*
 * Request body pairing a terminal_no string with the name string sent for it.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class SetTerminalNameParam(
    @SerializedName("terminal_no")
    val terminalNo: String,
    @SerializedName("name")
    val name: String
)
