/*
 * Gson response model that maps the JSON key ret to a single string.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class SetNickNameData(
    @SerializedName("ret")
    val ret: String
)
