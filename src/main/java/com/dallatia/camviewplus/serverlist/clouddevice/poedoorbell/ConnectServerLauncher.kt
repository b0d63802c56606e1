/*
 * Hops to the main dispatcher to hand a failed connect response to the failure handler, suspending
 * the caller until it finishes.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reports the failed response on the main thread.
suspend fun launchConnectServer(response: BaseResponse<Unit>, fragment: PoeConnectServerFragment) {
    withContext(Dispatchers.Main) {
        handleConnectFailure(response, fragment)
    }
}
