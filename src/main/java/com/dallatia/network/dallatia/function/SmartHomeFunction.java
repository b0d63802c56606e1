/*
 * Reads the smart-home page parameters. Two calls share the private post helper and the same bean
 * types: the caller's ApiRequest of SmartHomePageGetRequest goes out, and a
 * SmartHomePageGetResponse comes back. Range and Get differ only in path. post serializes with an
 * explicit Gson type and passes the JSON, URL, cookie and token to ApiClient.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.SmartHomePageGetRequest;
import com.dallatia.network.dallatia.bean.SmartHomePageGetResponse;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import io.reactivex.Observable;

/**
 * The smart home (voice assistant) page (/API/NetworkConfig/SMARTHOME/...).
 */
public class SmartHomeFunction {

    /**
     * Serializing against requestType keeps the request's generic bean type, which erasure removes
     * at runtime. responseType drives how the client parses the reply.
     */
    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    /**
     * Range parses its reply into the same SmartHomePageGetResponse type as Get, so callers read
     * both results through one bean.
     */
    public static Observable<ApiResponse<SmartHomePageGetResponse>> getSmartHomePageParameterRange(Context context, ApiRequest<SmartHomePageGetRequest> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/NetworkConfig/SMARTHOME/Range", request, new TypeToken<ApiRequest<SmartHomePageGetRequest>>() {
        }.getType(), new TypeToken<ApiResponse<SmartHomePageGetResponse>>() {
        }.getType());
    }

    public static Observable<ApiResponse<SmartHomePageGetResponse>> getSmartHomePageParameter(Context context, ApiRequest<SmartHomePageGetRequest> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/NetworkConfig/SMARTHOME/Get", request, new TypeToken<ApiRequest<SmartHomePageGetRequest>>() {
        }.getType(), new TypeToken<ApiResponse<SmartHomePageGetResponse>>() {
        }.getType());
    }
}
