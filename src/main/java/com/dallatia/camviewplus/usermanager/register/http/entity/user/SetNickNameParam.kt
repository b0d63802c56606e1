/*
 * Request body that Gson writes as a single JSON field, name.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class SetNickNameParam(
    @SerializedName("name")
    val name: String
)
