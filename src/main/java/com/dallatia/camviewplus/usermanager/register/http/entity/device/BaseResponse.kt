/*
 * Generic response envelope carrying result, reason and error_code as strings, with a data payload
 * of caller-chosen type T.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
        @SerializedName("result")
        val result: String,

        @SerializedName("reason")
        val reason: String,

        @SerializedName("error_code")
        val errorCode: String,

        @SerializedName("data")
        val data: T
)
