/*
 * Wraps the four manual-push endpoints. Range and Get post empty envelopes, while Set and Test
 * wrap the caller's bean with the request helper. All four go through post, which fixes the
 * request and reply types with TypeTokens, serializes with JsonUtils's Gson and passes the URL,
 * body, cookie and token to ApiClient. Each call returns an Observable of the parsed reply, and
 * nothing is stored between calls.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushData;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushRange;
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
 * The manual push (HTTP notification) of alarms (/API/NetworkConfig/ManualPush/...).
 */
public class ManualPushApi {

    /**
     * Makes a new envelope on each call, so no request object is shared between calls.
     */
    private static <T> ApiRequest<T> request(T data) {
        ApiRequest<T> request = new ApiRequest<>();
        request.setData(data);
        return request;
    }

    /**
     * The explicit types keep the data type of the generic envelope visible to Gson for both the
     * body and the reply.
     */
    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    public static Observable<ApiResponse<ManualPushRange>> getManualPushAlarmConfigRange(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/NetworkConfig/ManualPush/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<ManualPushRange>>() {
        }.getType());
    }

    public static Observable<ApiResponse<ManualPushData>> getManualPushAlarmConfig(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/NetworkConfig/ManualPush/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<ManualPushData>>() {
        }.getType());
    }

    /**
     * Takes the ManualPushData type that getManualPushAlarmConfig returns, so a fetched
     * configuration can be edited and written back.
     */
    public static Observable<ApiResponse<EmptyResponse>> setManualPushAlarmConfig(Context context, ApiLoginInfo loginInfo, ManualPushData data) {
        return post(context, loginInfo, "/API/NetworkConfig/ManualPush/Set", request(data), new TypeToken<ApiRequest<ManualPushData>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * Sends only the nested ManualPushData.Params.PostBean, not the whole configuration, and
     * parses the reply as that same type.
     */
    public static Observable<ApiResponse<ManualPushData.Params.PostBean>> testManualPushAlarmConfig(Context context, ApiLoginInfo loginInfo, ManualPushData.Params.PostBean data) {
        return post(context, loginInfo, "/API/NetworkConfig/ManualPush/Test", request(data), new TypeToken<ApiRequest<ManualPushData.Params.PostBean>>() {
        }.getType(), new TypeToken<ApiResponse<ManualPushData.Params.PostBean>>() {
        }.getType());
    }
}
