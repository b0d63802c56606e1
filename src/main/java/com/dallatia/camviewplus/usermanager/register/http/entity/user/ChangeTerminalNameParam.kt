/*
 * Pairs a terminal number with a name, which Gson maps to the keys terminal_no and name.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class ChangeTerminalNameParam(
    @SerializedName("terminal_no")
    val terminalNo: String,
    @SerializedName("name")
    val name: String
)
