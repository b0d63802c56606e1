/*
 * Holds the current and new password under the Gson JSON keys pwd and new_pwd.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class ChangePwdParam (
    @SerializedName("pwd")
    val pwd: String,
    @SerializedName("new_pwd")
    val newPwd: String
)
