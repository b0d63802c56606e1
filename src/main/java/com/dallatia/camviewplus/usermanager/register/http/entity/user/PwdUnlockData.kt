/*
 * Gson response model holding only the string under JSON key ret.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class PwdUnlockData(
    @SerializedName("ret") val ret: String
)
