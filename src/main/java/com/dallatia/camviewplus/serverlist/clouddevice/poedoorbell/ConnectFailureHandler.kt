/*
 * Turns a failed connect response into user feedback: each of two password error codes logs and
 * shows its own message, and any other code logs the reason and reports a general failure.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse
import logging.AppLog

fun handleConnectFailure(response: BaseResponse<Unit>, fragment: PoeConnectServerFragment) {
    // An unmatched or null code takes the final branch.
    if (response.errorCode == "current_pwd_error") {
        AppLog.e("PoeConnectServerFragment", "Password Error")
        fragment.connectServerError(R.string.add_device_password_is_incorrect)
    } else if (response.errorCode == "current_pwd_error_ntime") {
        AppLog.e("PoeConnectServerFragment", "Password Error NTIME")
        fragment.connectServerError(R.string.add_device_password_is_incorrect_five_times)
    } else {
        AppLog.e("PoeConnectServerFragment", "Other Reason Failed: " + response.reason)
        fragment.connectServerFailed()
    }
}
