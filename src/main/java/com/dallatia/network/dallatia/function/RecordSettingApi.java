/*
 * Reads and writes channel record settings through the same Range, Get and Set pattern, built on
 * one private post helper. Range returns a RecordSettingRangeBean from an empty request. Get takes
 * a caller-built ApiRequest of RecordSettingRequestBean and returns a RecordSettingResponseBean.
 * Set accepts that same response bean type wrapped in an ApiRequest. Every call goes out as Gson
 * JSON to ApiClient, with the URL, cookie and token taken from the login info.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingResponseBean;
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
 * The record settings of the channels (/API/RecordConfig/Record/...).
 */
public class RecordSettingApi {

    /**
     * Serializing against requestType rather than the runtime class keeps the bean's declared
     * generic type. responseType is handed on so the client knows which ApiResponse bean to build
     * from the reply.
     */
    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    public static Observable<ApiResponse<RecordSettingRangeBean>> getRecordSettingPageRange(Context context, ApiLoginInfo loginInfo) {
        // No input is needed for Range, so an ApiRequest with nothing set on it is sent, declared
        // as EmptyData.
        return post(context, loginInfo, "/API/RecordConfig/Record/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<RecordSettingRangeBean>>() {
        }.getType());
    }

    public static Observable<ApiResponse<RecordSettingResponseBean>> getRecordSettingParamData(Context context, ApiRequest<RecordSettingRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/RecordConfig/Record/Get", request, new TypeToken<ApiRequest<RecordSettingRequestBean>>() {
        }.getType(), new TypeToken<ApiResponse<RecordSettingResponseBean>>() {
        }.getType());
    }

    /**
     * Set takes the same RecordSettingResponseBean type that Get returns, so a bean fetched by Get
     * can be edited and passed back here; the reply is parsed only as an EmptyResponse.
     */
    public static Observable<ApiResponse<EmptyResponse>> setRecordSettingParamData(Context context, ApiRequest<RecordSettingResponseBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/RecordConfig/Record/Set", request, new TypeToken<ApiRequest<RecordSettingResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }
}
