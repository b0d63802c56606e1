/*
 * Generic envelope pairing a version string with a payload of type T.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

data class BaseRequest<out T>(
    val version: String,
    val data: T
)
