/*
 * Wraps the alarm schedule endpoints (range, get and set) as static calls, each returning an
 * RxJava Observable of a typed ApiResponse. Every public method goes through post, which turns the
 * request into JSON with Gson and hands it to the shared ApiClient along with the login's URL,
 * cookie and token. No state is kept between calls.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleResponseBean;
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
 * The alarm schedule of the channels (/API/AlarmConfig/Schedule/...).
 */
public class AlarmScheduleApi {

    /**
     * The compiler does not tie Q and T to the Type arguments. So requestType must describe the
     * request's real generic type, and responseType the expected ApiResponse of T, because erasure
     * hides type arguments from Gson at runtime.
     */
    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    public static Observable<ApiResponse<AlarmScheduleRangeBean>> getAlarmSchedulePageRange(Context context, ApiLoginInfo loginInfo) {
        // Range sends a fresh ApiRequest with no data set, so its only input is the login. The
        // anonymous TypeToken subclass keeps the full response type for the reply.
        return post(context, loginInfo, "/API/AlarmConfig/Schedule/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<AlarmScheduleRangeBean>>() {
        }.getType());
    }

    /**
     * Unlike range, get takes an ApiRequest built by the caller, and whatever it carries is sent
     * as is.
     */
    public static Observable<ApiResponse<AlarmScheduleResponseBean>> getAlarmScheduleData(Context context, ApiRequest<AlarmScheduleRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AlarmConfig/Schedule/Get", request, new TypeToken<ApiRequest<AlarmScheduleRequestBean>>() {
        }.getType(), new TypeToken<ApiResponse<AlarmScheduleResponseBean>>() {
        }.getType());
    }

    /**
     * Set takes an ApiRequest of the same AlarmScheduleResponseBean type that get returns, so a
     * fetched schedule can be edited and sent back.
     */
    public static Observable<ApiResponse<EmptyResponse>> setAlarmScheduleData(Context context, ApiRequest<AlarmScheduleResponseBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AlarmConfig/Schedule/Set", request, new TypeToken<ApiRequest<AlarmScheduleResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }
}
