/*
 * Gson-mapped JSON payload with an IP list and port, plus domain and domain_prefixes, which may be
 * null.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity

import com.google.gson.annotations.SerializedName

data class DomainData(
        @SerializedName("ip_list")
        val ipList: List<String>,
        @SerializedName("port")
        val port: Int,
        @SerializedName("domain")
        val domain: String?,
        @SerializedName("domain_prefixes")
        val domainPrefixes: List<String>?,
)
