package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import com.google.gson.reflect.TypeToken
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse
import app.net.payload.KeyData2

/**
 * Gson type token for a [BaseResponse] carrying [KeyData2].
 */
class BaseResponseTypeToken : TypeToken<BaseResponse<KeyData2>>()
