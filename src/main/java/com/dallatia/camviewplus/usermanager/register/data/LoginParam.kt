/*
 * Saved login state: known accounts, plus the last email, region, user id, region code, token and
 * terminal id.
 */
package com.dallatia.camviewplus.usermanager.register.data

data class LoginParam(
    var accounts: ArrayList<Account>,
    var lastUserEmail: String?,
    var lastRegion: String?,
    var lastUserId: String?,
    var lastRegionCode: String?,
    var loginToken: String?,
    var terminalUuid: String = ""
) {
    /**
     * One remembered account; only the account string is non-null.
     */
    data class Account(
        var account: String,
        var region: String?,
        var userId: String?,
        var regionCode: String?
    )
}
