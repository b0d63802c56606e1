/*
 * Gson type token that keeps the generic BaseResponse<Unit> type for deserialization.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import com.google.gson.reflect.TypeToken
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse

class UnitResponseTypeToken : TypeToken<BaseResponse<Unit>>()
