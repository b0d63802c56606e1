/*
 * Builds and sends the device's active-deterrence requests. Each public method pairs one endpoint
 * path with its generic request and reply types and hands them to post. post serializes the
 * envelope with JsonUtils's Gson and gives it, with the login's cookie and token, to ApiClient.
 * Nothing is kept between calls, and each method returns an Observable of the parsed reply. The
 * Get methods return the same bean types that the matching Set methods take, so a caller can read
 * a setting, edit it and send it back.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.ChannelListRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceScheduleBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceScheduleRangeBean;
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
 * Active deterrence of the channels and its schedule (/API/AlarmConfig/Deterrence/...).
 */
public class DeterrenceApi {

    /**
     * The explicit requestType and responseType come from anonymous TypeToken subclasses, which
     * keep the generic arguments that erasure would otherwise drop. With them Gson knows what the
     * data field of ApiRequest or ApiResponse holds, both when writing the body and when ApiClient
     * parses the reply. The URL is built by UrlUtil.getUrl from the login info and the path.
     */
    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    /**
     * Sends an empty ApiRequest<EmptyData>, so this Range call names no channels.
     * getDeterrenceSchedulePageRange, by contrast, takes a ChannelListRequestBean.
     */
    public static Observable<ApiResponse<DeterrenceRangeBean>> getDeterrencePageRange(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AlarmConfig/Deterrence/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<DeterrenceRangeBean>>() {
        }.getType());
    }

    /**
     * The caller builds the whole envelope, with a DeterrenceRequestBean already inside. The
     * reply's DeterrenceResponseBean is the same type that setDeterrenceScheduleData sends, so an
     * edited reply can be posted back.
     */
    public static Observable<ApiResponse<DeterrenceResponseBean>> getDeterrenceParamData(Context context, ApiRequest<DeterrenceRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AlarmConfig/Deterrence/Get", request, new TypeToken<ApiRequest<DeterrenceRequestBean>>() {
        }.getType(), new TypeToken<ApiResponse<DeterrenceResponseBean>>() {
        }.getType());
    }

    /**
     * Posts to Deterrence/Set, not DeterrenceSchedule/Set, which setDeterrenceScheduleParamsData
     * uses. The reply is an EmptyResponse, so only the envelope reports the outcome.
     */
    public static Observable<ApiResponse<EmptyResponse>> setDeterrenceScheduleData(Context context, ApiRequest<DeterrenceResponseBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AlarmConfig/Deterrence/Set", request, new TypeToken<ApiRequest<DeterrenceResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * Unlike the plain Range call, this schedule Range call takes a ChannelListRequestBean
     * envelope built by the caller.
     */
    public static Observable<ApiResponse<DeterrenceScheduleRangeBean>> getDeterrenceSchedulePageRange(Context context, ApiRequest<ChannelListRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AlarmConfig/DeterrenceSchedule/Range", request, new TypeToken<ApiRequest<ChannelListRequestBean>>() {
        }.getType(), new TypeToken<ApiResponse<DeterrenceScheduleRangeBean>>() {
        }.getType());
    }

    /**
     * Takes the same ChannelListRequestBean envelope as the schedule Range call. It returns the
     * DeterrenceScheduleBean that setDeterrenceScheduleParamsData accepts.
     */
    public static Observable<ApiResponse<DeterrenceScheduleBean>> getDeterrenceScheduleData(Context context, ApiRequest<ChannelListRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AlarmConfig/DeterrenceSchedule/Get", request, new TypeToken<ApiRequest<ChannelListRequestBean>>() {
        }.getType(), new TypeToken<ApiResponse<DeterrenceScheduleBean>>() {
        }.getType());
    }

    /**
     * Sends a DeterrenceScheduleBean, the type getDeterrenceScheduleData reads, so a fetched
     * schedule can be changed and written back.
     */
    public static Observable<ApiResponse<EmptyResponse>> setDeterrenceScheduleParamsData(Context context, ApiRequest<DeterrenceScheduleBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AlarmConfig/DeterrenceSchedule/Set", request, new TypeToken<ApiRequest<DeterrenceScheduleBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }
}
