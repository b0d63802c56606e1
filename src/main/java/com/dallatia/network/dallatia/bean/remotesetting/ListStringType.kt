/*
 * Gson maps a JSON object's items array to a list of strings.
 */
package com.dallatia.network.dallatia.bean.remotesetting

import com.google.gson.annotations.SerializedName

data class ListStringType(
    @SerializedName("items")
    val items: List<String>
)
