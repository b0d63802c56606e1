/*
 * Reads and writes two groups of PIR settings: the alarm-side config under AlarmConfig and the
 * channel-side config under ChannelConfig. Each group has Range, Get and Set endpoints. Range and
 * Get post empty envelopes, and Set wraps the caller's bean with the request helper. All six calls
 * go through post, which serializes with JsonUtils's Gson under the given TypeToken type and sends
 * the body through ApiClient with the login's cookie and token.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfigRange;
import com.dallatia.network.dallatia.bean.remotesetting.channel.pir.PirChannelConfig;
import com.dallatia.network.dallatia.bean.remotesetting.channel.pir.PirChannelConfigRange;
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
 * PIR alarm and PIR detection of the channels (/API/AlarmConfig/PIR/..., /API/ChannelConfig/PIR/...).
 */
public class PirAlarmApi {

    /**
     * Makes a new envelope on each call, so the setters can take bare beans.
     */
    private static <T> ApiRequest<T> request(T data) {
        ApiRequest<T> request = new ApiRequest<>();
        request.setData(data);
        return request;
    }

    /**
     * The explicit types keep the data type of the generic envelopes visible to Gson, both for the
     * body and for the parsed reply.
     */
    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    public static Observable<ApiResponse<PirAlarmConfigRange>> getPirAlarmConfigRange(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AlarmConfig/PIR/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<PirAlarmConfigRange>>() {
        }.getType());
    }

    public static Observable<ApiResponse<PirAlarmConfig>> getPirAlarmConfig(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AlarmConfig/PIR/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<PirAlarmConfig>>() {
        }.getType());
    }

    /**
     * Takes the PirAlarmConfig type that getPirAlarmConfig returns, so a fetched config can be
     * edited and saved.
     */
    public static Observable<ApiResponse<EmptyResponse>> setPirAlarmConfig(Context context, ApiLoginInfo loginInfo, PirAlarmConfig data) {
        return post(context, loginInfo, "/API/AlarmConfig/PIR/Set", request(data), new TypeToken<ApiRequest<PirAlarmConfig>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * The channel-side Range and Get read with empty envelopes, like the alarm-side calls.
     */
    public static Observable<ApiResponse<PirChannelConfigRange>> getPirChannelConfigRange(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/ChannelConfig/PIR/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<PirChannelConfigRange>>() {
        }.getType());
    }

    public static Observable<ApiResponse<PirChannelConfig>> getPirChannelConfig(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/ChannelConfig/PIR/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<PirChannelConfig>>() {
        }.getType());
    }

    /**
     * The reply here is parsed as EmptyData, while setPirAlarmConfig uses EmptyResponse. Callers
     * of the two setters therefore receive different envelope types.
     */
    public static Observable<ApiResponse<EmptyData>> setPirChannelConfig(Context context, ApiLoginInfo loginInfo, PirChannelConfig data) {
        return post(context, loginInfo, "/API/ChannelConfig/PIR/Set", request(data), new TypeToken<ApiRequest<PirChannelConfig>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyData>>() {
        }.getType());
    }
}
