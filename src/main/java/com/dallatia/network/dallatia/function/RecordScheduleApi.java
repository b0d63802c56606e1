/*
 * Reads and writes the channel record schedule through three calls that share one post helper.
 * Range takes no input and returns a RecordScheduleRangeBean. Get takes a
 * RecordScheduleRequestBean and returns a RecordScheduleResponseBean. Set sends a
 * RecordScheduleResponseBean back, so the bean type read by Get is the same type written by Set.
 * The caller builds the ApiRequest for Get and Set. Each call serializes it with its declared type
 * and passes the login's URL, cookie and token to ApiClient.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleResponseBean;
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
 * The record schedule of the channels (/API/RecordConfig/Schedule/...).
 */
public class RecordScheduleApi {

    /**
     * requestType and responseType come from anonymous TypeToken subclasses at each call site.
     * Those subclasses keep the generic arguments that erasure would drop, so Gson writes the data
     * with its declared bean type and the client can parse the reply as ApiResponse of the right
     * bean. A mismatched token here would serialize or parse the wrong shape.
     */
    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    public static Observable<ApiResponse<RecordScheduleRangeBean>> getRecordSchedulePageRange(Context context, ApiLoginInfo loginInfo) {
        // Range needs no input, so a new ApiRequest with no data set is sent, typed as EmptyData
        // for serialization.
        return post(context, loginInfo, "/API/RecordConfig/Schedule/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<RecordScheduleRangeBean>>() {
        }.getType());
    }

    public static Observable<ApiResponse<RecordScheduleResponseBean>> getRecordScheduleData(Context context, ApiRequest<RecordScheduleRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/RecordConfig/Schedule/Get", request, new TypeToken<ApiRequest<RecordScheduleRequestBean>>() {
        }.getType(), new TypeToken<ApiResponse<RecordScheduleResponseBean>>() {
        }.getType());
    }

    public static Observable<ApiResponse<EmptyResponse>> setRecordScheduleData(Context context, ApiRequest<RecordScheduleResponseBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/RecordConfig/Schedule/Set", request, new TypeToken<ApiRequest<RecordScheduleResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }
}
