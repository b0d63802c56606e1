/*
 * Wraps the device API's two load-default calls: one reads the allowed range and one starts
 * loading the defaults. Both public methods go through post. post turns the request envelope into
 * JSON with the shared Gson under an explicit generic type. It then hands that JSON, the device
 * URL and the login's cookie and token to ApiClient. The returned Observable carries the reply
 * read as the given response type.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault.SysLoadDefaultRange;
import com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault.SysLoadDefaultSet;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import ApiModels.EmptyResponse;
import io.reactivex.Observable;

/**
 * Loading the default settings (/API/Maintenance/LoadDefault/...).
 */
public class SysLoadDefaultApi {

    /**
     * Builds a new envelope with only its data field set.
     */
    private static <T> ApiRequest<T> request(T data) {
        ApiRequest<T> request = new ApiRequest<>();
        request.setData(data);
        return request;
    }

    /**
     * Java's type erasure hides Q at run time, so requestType must name the full envelope type for
     * Gson; the callers capture both types with anonymous TypeToken subclasses.
     */
    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    public static Observable<ApiResponse<SysLoadDefaultRange>> getSysLoadDefaultRange(Context context, ApiLoginInfo loginInfo) {
        // The range request goes out with no data set in the envelope.
        return post(context, loginInfo, "/API/Maintenance/LoadDefault/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<SysLoadDefaultRange>>() {
        }.getType());
    }

    public static Observable<ApiResponse<EmptyData>> startSysLoadDefault(Context context, ApiLoginInfo loginInfo, SysLoadDefaultSet data) {
        // The SysLoadDefaultSet travels as the envelope's data, and the reply's data is read as
        // EmptyData.
        return post(context, loginInfo, "/API/Maintenance/LoadDefault/Set", request(data), new TypeToken<ApiRequest<SysLoadDefaultSet>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyData>>() {
        }.getType());
    }
}
