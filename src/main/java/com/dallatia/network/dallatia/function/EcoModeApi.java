/*
 * Reads the eco mode settings, reads their allowed ranges, and writes settings back, each as an
 * RxJava stream from ApiClient.loadData. The reads send an ApiRequest with no data. setEcoMode
 * wraps the caller's EcoModeGetResponseBean, so the object from getEcoMode can be edited and
 * reused as the write payload. For every call, the login info supplies what UrlUtil needs to build
 * the URL, plus the cookie and token.
 */
package com.dallatia.network.dallatia.function;

import ApiModels.EmptyData;
import ApiModels.ApiResponse;
import ApiModels.ApiRequest;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.ecomode.EcoModeGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.ecomode.EcoModeRangeResponseBean;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class EcoModeApi {
    /**
     * The get and set paths are public, while the range path is private to this class.
     */
    public static final String ecoGetPath = "/API/SystemConfig/Eco/Get";
    public static final String ecoSetPath = "/API/SystemConfig/Eco/Set";
    private static final String ecoRangePath = "/API/SystemConfig/Eco/Range";

    public static Observable<ApiResponse<EcoModeGetResponseBean>> getEcoMode(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestBody = JsonUtils.getGson().toJson(request, requestType);
        Type responseType = new TypeToken<ApiResponse<EcoModeGetResponseBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, ecoGetPath),
                loginInfo.getCookie(), loginInfo.getToken(), requestBody, responseType);
    }

    /**
     * Returns the allowed values for the eco mode fields, decoded as EcoModeRangeResponseBean.
     */
    public static Observable<ApiResponse<EcoModeRangeResponseBean>> getEcoModeRange(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestBody = JsonUtils.getGson().toJson(request, requestType);
        Type responseType = new TypeToken<ApiResponse<EcoModeRangeResponseBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, ecoRangePath),
                loginInfo.getCookie(), loginInfo.getToken(), requestBody, responseType);
    }

    /**
     * Unlike the other two methods here, this one takes context first and loginInfo last, with the
     * settings between them, and callers must pass arguments in that order.
     */
    public static Observable<ApiResponse<EmptyData>> setEcoMode(Context context, EcoModeGetResponseBean ecoModeSetRequestBean, ApiLoginInfo loginInfo) {
        ApiRequest<EcoModeGetResponseBean> request = new ApiRequest<>();
        request.setData(ecoModeSetRequestBean);
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        // The body is serialised before this method returns, so later changes to
        // ecoModeSetRequestBean are not sent.
        String requestBody = JsonUtils.getGson().toJson(request, requestType);
        // The reply data is decoded as EmptyData, so the save returns no settings object.
        Type responseType = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, ecoSetPath),
                loginInfo.getCookie(), loginInfo.getToken(), requestBody, responseType);
    }
}
