/*
 * Models a reply that Gson parses into a ret string and a list of TerminalData entries read from
 * the key data.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class GetTerminalListData (
    @SerializedName("ret")
    val ret: String,
    @SerializedName("data")
    val data: List<TerminalData>
) {
    /**
     * Each entry keeps auth_time as a raw string, and Gson parses trusted and local_device as
     * booleans.
     */
    data class TerminalData (
        @SerializedName("terminal_no")
        val terminalNo: String,
        @SerializedName("auth_time")
        val authTime: String,
        @SerializedName("trusted")
        val trusted: Boolean,
        @SerializedName("local_device")
        val localDevice: Boolean,
        @SerializedName("terminal_name")
        val terminalName: String
    )
}
