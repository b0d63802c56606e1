/*
 * Carries a single ret string, which Gson reads from the JSON key ret.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class ChangeTerminalNameData (
    @SerializedName("ret")
    val ret: String
)
