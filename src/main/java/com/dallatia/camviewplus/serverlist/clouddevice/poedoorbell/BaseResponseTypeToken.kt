package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import com.google.gson.reflect.TypeToken
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse
import app.net.payload.KeyData

/**
 * Gson type token for a [BaseResponse] carrying [KeyData].
 */
class BaseResponseTypeToken : TypeToken<BaseResponse<KeyData>>()
