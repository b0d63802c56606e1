/*
 * Maps a single integer date_time JSON field through Gson.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class SystemTime(
    @SerializedName("date_time")
    val dateTime: Int,
)
