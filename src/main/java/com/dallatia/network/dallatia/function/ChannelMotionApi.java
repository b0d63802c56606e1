/*
 * Gives static access to channel motion detection (range, get and set), each call returning an
 * RxJava Observable of a typed ApiResponse. Unlike the other settings helpers here, every call,
 * range included, takes a caller-built ApiRequest, so what the request carries is left to the
 * caller. Each request passes through post, which serializes it with Gson and sends it to
 * ApiClient with the login's URL, cookie and token.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionResponseBean;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;
import io.reactivex.Observable;

/**
 * Motion detection of the channels (/API/ChannelConfig/Motion/...).
 */
public class ChannelMotionApi {

    /**
     * The request is serialized against requestType rather than its runtime class, so generic
     * payload fields are written by their declared type. A requestType that does not match the
     * request's real type breaks this.
     */
    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    /**
     * Range and get share the ChannelMotionRequestBean request type, so one built request can
     * serve both calls.
     */
    public static Observable<ApiResponse<ChannelMotionRangeBean>> getChannelMotionPageRange(Context context, ApiRequest<ChannelMotionRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/ChannelConfig/Motion/Range", request, new TypeToken<ApiRequest<ChannelMotionRequestBean>>() {
        }.getType(), new TypeToken<ApiResponse<ChannelMotionRangeBean>>() {
        }.getType());
    }

    public static Observable<ApiResponse<ChannelMotionResponseBean>> getChannelMotionParamData(Context context, ApiRequest<ChannelMotionRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/ChannelConfig/Motion/Get", request, new TypeToken<ApiRequest<ChannelMotionRequestBean>>() {
        }.getType(), new TypeToken<ApiResponse<ChannelMotionResponseBean>>() {
        }.getType());
    }

    /**
     * Set takes the ChannelMotionResponseBean that get returns, wrapped in an ApiRequest, so a
     * caller can send back an edited copy.
     */
    public static Observable<ApiResponse<EmptyResponse>> setChannelMotionParamData(Context context, ApiRequest<ChannelMotionResponseBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/ChannelConfig/Motion/Set", request, new TypeToken<ApiRequest<ChannelMotionResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }
}
