/*
 * Fetches the cast-screen URL data for smart-home use in one call, posting the caller's request to
 * a fixed path and parsing the reply as SmartHomeGetCastUrlResponse.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.SmartHomeGetCastUrlResponse;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;
import com.google.gson.reflect.TypeToken;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import io.reactivex.Observable;

/**
 * The URL a smart-home screen casts a channel from (/API/NetworkConfig/SMARTHOME/CastScreenUrl).
 */
public class SmartHomeApi {

    /**
     * The path is joined to the login's base address by UrlUtil.getUrl at call time.
     */
    private static final String castScreenUrlPath = "/API/NetworkConfig/SMARTHOME/CastScreenUrl";

    public static Observable<ApiResponse<SmartHomeGetCastUrlResponse>> getSmartHomeCastScreenUrl(Context context, ApiRequest<?> request, ApiLoginInfo loginInfo) {
        // No Type is passed, so Gson works from the request's runtime class. The wildcard
        // request's data is therefore written by its own runtime type, unlike the explicit-type
        // post helpers in the sibling classes.
        String json = JsonUtils.getGson().toJson(request);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, castScreenUrlPath), loginInfo.getCookie(), loginInfo.getToken(), json,
                new TypeToken<ApiResponse<SmartHomeGetCastUrlResponse>>() {
                }.getType());
    }
}
