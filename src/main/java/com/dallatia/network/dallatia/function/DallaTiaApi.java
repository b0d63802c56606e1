/*
 * Provides static range, get and set calls for channel ROI settings, each returning an RxJava
 * Observable of a typed ApiResponse. Range and get send an ApiRequest with no data set, while set
 * wraps a RoiChannelConfig with request. All three reach ApiClient through post with the login's
 * URL, cookie and token.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.roi.RoiChannelConfig;
import com.dallatia.network.dallatia.bean.remotesetting.channel.roi.RoiChannelConfigRange;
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
 * Regions of interest of the channels (/API/ChannelConfig/ROI/...).
 */
public class DallaTiaApi {

    /**
     * Returns a new ApiRequest whose data is the given config; no other field is set here.
     */
    private static <T> ApiRequest<T> request(T data) {
        ApiRequest<T> request = new ApiRequest<>();
        request.setData(data);
        return request;
    }

    /**
     * JSON is built with the explicit requestType so Gson writes the generic payload by its
     * declared type. responseType is handed to ApiClient for the reply and must match T.
     */
    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    /**
     * The anonymous TypeToken subclass keeps RoiChannelConfigRange as the response's type
     * argument, which a plain class literal would lose.
     */
    public static Observable<ApiResponse<RoiChannelConfigRange>> getRoiChannelConfigRange(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/ChannelConfig/ROI/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<RoiChannelConfigRange>>() {
        }.getType());
    }

    public static Observable<ApiResponse<RoiChannelConfig>> getRoiChannelConfig(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/ChannelConfig/ROI/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<RoiChannelConfig>>() {
        }.getType());
    }

    /**
     * Set takes the RoiChannelConfig type that get returns, so a fetched config can be edited and
     * sent back.
     */
    public static Observable<ApiResponse<EmptyResponse>> setRoiChannelConfig(Context context, ApiLoginInfo loginInfo, RoiChannelConfig data) {
        return post(context, loginInfo, "/API/ChannelConfig/ROI/Set", request(data), new TypeToken<ApiRequest<RoiChannelConfig>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }
}
