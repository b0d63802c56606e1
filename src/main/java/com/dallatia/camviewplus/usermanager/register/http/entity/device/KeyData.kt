/*
 * JSON pair of a key string and an integer seq.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class KeyData(
        @SerializedName("key")
        val key: String,
        @SerializedName("seq")
        val seq: Int)
