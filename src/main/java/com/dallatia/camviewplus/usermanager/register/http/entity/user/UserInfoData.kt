/*
 * Gson response model where the usr_info JSON object is read into the nested UserInfo class, next
 * to the top-level ret string.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class UserInfoData(
    @SerializedName("ret") val ret: String,
    @SerializedName("usr_info") val usrInfo: UserInfo
) {
    /**
     * Holds the fields of the usr_info object: email, name and the mfa boolean.
     */
    data class UserInfo(
        @SerializedName("email") val email: String,
        @SerializedName("name") val name: String,
        @SerializedName("mfa") val mfa: Boolean
    )
}
