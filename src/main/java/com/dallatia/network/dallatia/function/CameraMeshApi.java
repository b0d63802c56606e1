/*
 * Exposes the camera mesh settings as static range, get and set calls, each returning an RxJava
 * Observable of a typed ApiResponse. All three go through post, which serializes the request with
 * Gson and passes it to ApiClient with the login's URL, cookie and token. Set first wraps its bean
 * with request.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.cameramesh.CameraMeshBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.cameramesh.CameraMeshRange;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import io.reactivex.Observable;

/**
 * The mesh network of wireless cameras (/API/ChannelConfig/Mesh/...).
 */
public class CameraMeshApi {

    /**
     * Builds a new ApiRequest and stores data as its payload, passing the value through as given.
     */
    private static <T> ApiRequest<T> request(T data) {
        ApiRequest<T> request = new ApiRequest<>();
        request.setData(data);
        return request;
    }

    /**
     * Because of erasure, Gson writes the request by requestType and not by its runtime class. The
     * caller's TypeToken types must therefore match Q and T.
     */
    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    /**
     * Range and get both send an ApiRequest with no data set, so the login is their only input.
     */
    public static Observable<ApiResponse<CameraMeshRange>> getPageRange(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/ChannelConfig/Mesh/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<CameraMeshRange>>() {
        }.getType());
    }

    public static Observable<ApiResponse<CameraMeshBean>> getPageData(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/ChannelConfig/Mesh/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<CameraMeshBean>>() {
        }.getType());
    }

    /**
     * Set takes the same CameraMeshBean type that get returns. Its reply is typed as EmptyData
     * rather than EmptyResponse, so no settings come back.
     */
    public static Observable<ApiResponse<EmptyData>> setPageData(Context context, ApiLoginInfo loginInfo, CameraMeshBean data) {
        return post(context, loginInfo, "/API/ChannelConfig/Mesh/Set", request(data), new TypeToken<ApiRequest<CameraMeshBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyData>>() {
        }.getType());
    }
}
