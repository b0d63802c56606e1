/*
 * Gson-mapped JSON payload holding an integer refresh_time and five string lists under the keys
 * cs, zg, mz, oz and yz, none declared nullable.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity

import com.google.gson.annotations.SerializedName

data class RegionData(
        @SerializedName("refresh_time")
        val refreshTime: Int,

        @SerializedName("cs")
        val cs: List<String>,

        @SerializedName("zg")
        val zg: List<String>,

        @SerializedName("mz")
        val mz: List<String>,

        @SerializedName("oz")
        val oz: List<String>,

        @SerializedName("yz")
        val yz: List<String>)
