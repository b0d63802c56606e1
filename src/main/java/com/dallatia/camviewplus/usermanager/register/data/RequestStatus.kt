/*
 * Request outcomes: Success and Error carry an Int and optional RequestType; two objects toggle
 * loading.
 */
package com.dallatia.camviewplus.usermanager.register.data

sealed class RequestStatus {
    data class Success(val message: Int, val type: RequestType? = null) : RequestStatus()
    data class Error(val message: Int, val type: RequestType? = null) : RequestStatus()
    object DismissLoading : RequestStatus()
    object ShowLoading : RequestStatus()
}
