/*
 * Reads and writes the siren schedule of the channels. Range and Get both take a caller-built
 * ApiRequest of ChannelListRequestBean rather than an empty request. They return a
 * DeterrenceScheduleRangeBean and a DeterrenceScheduleBean respectively. Set posts a
 * DeterrenceScheduleBean back and parses only an EmptyResponse. All three go through post, which
 * serializes the request with an explicit Gson type and hands the JSON, URL, cookie and token to
 * ApiClient.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.ChannelListRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceScheduleBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceScheduleRangeBean;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;
import io.reactivex.Observable;

/**
 * The siren schedule of the channels (/API/AlarmConfig/SirenSchedule/...).
 */
public class SirenScheduleApi {

    /**
     * The explicit requestType keeps the generic bean type for Gson despite erasure. The login
     * info supplies the base URL through UrlUtil as well as the cookie and token.
     */
    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    /**
     * Unlike the other Range calls in this package, this one forwards the caller's channel-list
     * request, so the range can depend on the channels asked for.
     */
    public static Observable<ApiResponse<DeterrenceScheduleRangeBean>> getSirenSchedulePageRange(Context context, ApiRequest<ChannelListRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AlarmConfig/SirenSchedule/Range", request, new TypeToken<ApiRequest<ChannelListRequestBean>>() {
        }.getType(), new TypeToken<ApiResponse<DeterrenceScheduleRangeBean>>() {
        }.getType());
    }

    public static Observable<ApiResponse<DeterrenceScheduleBean>> getSirenScheduleData(Context context, ApiRequest<ChannelListRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AlarmConfig/SirenSchedule/Get", request, new TypeToken<ApiRequest<ChannelListRequestBean>>() {
        }.getType(), new TypeToken<ApiResponse<DeterrenceScheduleBean>>() {
        }.getType());
    }

    /**
     * Accepts the same DeterrenceScheduleBean type that getSirenScheduleData returns, already
     * wrapped in an ApiRequest by the caller.
     */
    public static Observable<ApiResponse<EmptyResponse>> setSirenScheduleParamsData(Context context, ApiRequest<DeterrenceScheduleBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AlarmConfig/SirenSchedule/Set", request, new TypeToken<ApiRequest<DeterrenceScheduleBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }
}
