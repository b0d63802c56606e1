package com.dallatia.network.dallatia.util;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import ApiModels.EmptyResponse;
import io.reactivex.Observable;

/**
 * Get, Range and Set of one settings page of the device's JSON API, by its path and bean classes.
 */
public class PageDataApi {

    /** Posts an empty request envelope to path; the reply's data is read as responseClass. */
    public static <R> Observable<ApiResponse<R>> getPageData(Context context, ApiLoginInfo loginInfo, String path, Class<R> responseClass) {
        return getPageData(context, loginInfo, path, new ApiRequest<EmptyData>(), EmptyData.class, responseClass);
    }

    public static <Q, R> Observable<ApiResponse<R>> getPageData(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Class<Q> requestClass, Class<R> responseClass) {
        Type requestType = TypeToken.getParameterized(ApiRequest.class, requestClass).getType();
        Type responseType = TypeToken.getParameterized(ApiResponse.class, responseClass).getType();
        String body = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), body, responseType);
    }

    /**
     * Posts the request envelope with its data of requestClass to path. Not generic, so a caller's
     * raw ApiRequest still gets a typed reply.
     */
    public static Observable<ApiResponse<EmptyResponse>> setPageData(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<?> request, Class<?> requestClass) {
        Type requestType = TypeToken.getParameterized(ApiRequest.class, requestClass).getType();
        Type responseType = TypeToken.getParameterized(ApiResponse.class, EmptyResponse.class).getType();
        String body = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), body, responseType);
    }
}
