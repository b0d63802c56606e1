/*
 * One device entry: a P2PDevInfo object under info plus a nullable key.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class P2PDev(
        @SerializedName("info")
        val info: P2PDevInfo,
        @SerializedName("key")
        val key: String?)
