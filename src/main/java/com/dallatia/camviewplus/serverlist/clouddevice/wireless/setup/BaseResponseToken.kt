/*
 * Keeps the generic type BaseResponse<Unit> available at runtime, so Gson can parse responses that
 * carry no payload.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wireless.setup

import com.google.gson.reflect.TypeToken
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse

class BaseResponseToken : TypeToken<BaseResponse<Unit>>() {
}
