/*
 * Wraps one ret string, which Gson maps from the JSON key ret.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class DelTerminalData (
    @SerializedName("ret")
    val ret: String
)
