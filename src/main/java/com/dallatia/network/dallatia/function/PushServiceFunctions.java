/*
 * Static helpers for push-service requests. Each method serializes the caller's ApiRequest
 * envelope with JsonUtils' Gson and builds a TypeToken for the reply. It then hands both to
 * ApiClient.loadData along with the URL from getUrl and the login's cookie and token.
 * getAccessToken takes its path from the caller, while the query and subscribe methods use fixed
 * paths written inline.
 */
package com.dallatia.network.dallatia.function;

import static com.dallatia.network.dallatia.util.UrlUtil.getUrl;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaQueryResBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaRequestBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaResponseBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaSubscribeRequestBean;
import com.dallatia.network.dallatia.util.JsonUtils;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import logging.Logger;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * 推送服务
 **/
public class PushServiceFunctions {
    /**
     * Log tag for this class; subscribeWithApi passes it to Logger so its output can be picked
     * out.
     */
    public static final String pushFunctionTag = "DallatiaPushFunction";

    
    /**
     * @param apiLoginInfo   登录token信息
     * @param requestData 请求内容
     * @param url 请求url
     */
    public static Observable<ApiResponse<DallatiaResponseBean>> getAccessToken(Context context, ApiRequest<DallatiaRequestBean> requestData, ApiLoginInfo apiLoginInfo, String url) {
        // The path is the url argument rather than a constant, so the caller decides which
        // endpoint is asked for the token; getUrl still combines it with apiLoginInfo like the
        // fixed paths.
        final String json = JsonUtils.getGson().toJson(requestData,
                new TypeToken<ApiRequest<DallatiaRequestBean>>() {
                }.getType());
        final Type type = new TypeToken<ApiResponse<DallatiaResponseBean>>(){}.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, url), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json,type);
    };

    
    /**
     * @param apiLoginInfo   登录token信息
     * @param requestData 请求内容
     */
    public static Observable<ApiResponse<DallatiaQueryResBean>> getQueryParamter(Context context, ApiRequest<DallatiaRequestBean> requestData, ApiLoginInfo apiLoginInfo) {
        // The query posts to a fixed path and decodes DallatiaQueryResBean.
        final String json = JsonUtils.getGson().toJson(requestData,
                new TypeToken<ApiRequest<DallatiaRequestBean>>() {
                }.getType());
        final Type type = new TypeToken<ApiResponse<DallatiaQueryResBean>>(){}.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, "/API/Push/Query"), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json,type);
    }


    /**
     * @param apiLoginInfo   登录token信息
     * @param requestData 请求内容
     */
    public static Observable<ApiResponse<String>> subscribeWithApi(Context context, ApiRequest<DallatiaSubscribeRequestBean> requestData, ApiLoginInfo apiLoginInfo) {
        // Serialized with DallatiaSubscribeRequestBean as the data type, unlike the two methods
        // above, which use DallatiaRequestBean.
        final String json = JsonUtils.getGson().toJson(requestData,
                new TypeToken<ApiRequest<DallatiaSubscribeRequestBean>>() {
                }.getType());
        // The full serialized body is written to the log under pushFunctionTag before sending, so
        // every field of the subscribe bean appears in log output.
        Logger.logFormat(pushFunctionTag,"subscribeWithApi json>>> %s", json);
        final Type type = new TypeToken<ApiResponse<DallatiaResponseBean>>(){}.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, "/API/Push/Subscribe"), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json,type);
    };


}
