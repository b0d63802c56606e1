/*
 * Reads and writes the motion alarm configuration. Range returns an AlarmMotionConfigRange and Get
 * returns an AlarmMotionConfig, both from an empty request. Set takes an AlarmMotionConfig, wraps
 * it through request and posts it back. All three go through post, which serializes with an
 * explicit Gson type and passes the JSON, the URL built from login info and path, and the login's
 * cookie and token to ApiClient.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfigRange;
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
 * Motion alarm of the channels (/API/AlarmConfig/Motion/...).
 */
public class RemoteSettingFunction {

    /**
     * Each call gets its own new ApiRequest carrying data as payload; only setMotionAlarmConfig
     * uses it.
     */
    private static <T> ApiRequest<T> request(T data) {
        ApiRequest<T> request = new ApiRequest<>();
        request.setData(data);
        return request;
    }

    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        // requestType keeps the generic payload type that erasure drops, so Gson writes
        // AlarmMotionConfig fields rather than treating the payload as an unknown type.
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    public static Observable<ApiResponse<AlarmMotionConfigRange>> getMotionAlarmConfigRange(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AlarmConfig/Motion/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<AlarmMotionConfigRange>>() {
        }.getType());
    }

    /**
     * Get has no input here, so the empty ApiRequest typed as EmptyData is sent; the returned
     * AlarmMotionConfig is the type setMotionAlarmConfig accepts.
     */
    public static Observable<ApiResponse<AlarmMotionConfig>> getMotionAlarmConfig(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AlarmConfig/Motion/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<AlarmMotionConfig>>() {
        }.getType());
    }

    /**
     * The caller passes the bare config bean; it is wrapped here before serialization, and the
     * reply is parsed only as EmptyResponse.
     */
    public static Observable<ApiResponse<EmptyResponse>> setMotionAlarmConfig(Context context, ApiLoginInfo loginInfo, AlarmMotionConfig data) {
        return post(context, loginInfo, "/API/AlarmConfig/Motion/Set", request(data), new TypeToken<ApiRequest<AlarmMotionConfig>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }
}
