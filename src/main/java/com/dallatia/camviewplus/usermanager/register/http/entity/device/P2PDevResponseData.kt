/*
 * Carries the single ret string that Gson reads from a response.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class P2PDevResponseData(
    @SerializedName("ret")
    val ret: String,
)
