/*
 * Request body naming one device by its key, which may be null.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class DelP2PDevParam(
        @SerializedName("key")
        val key: String?
)
