/*
 * Gson maps the JSON keys Name and ISO2 onto these fields.
 */
package com.dallatia.camviewplus.usermanager.register.data

import com.google.gson.annotations.SerializedName

data class CountryRegion(
    @SerializedName("Name")
    val name: String,
    @SerializedName("ISO2")
    val ISO2: String
)
