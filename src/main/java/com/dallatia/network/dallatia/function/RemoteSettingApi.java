/*
 * Reads and writes three groups of device settings: I/O alarms, general system info and the
 * channels' video cover. Each call is a one-line delegation to the private post helper. post
 * serializes an ApiRequest with an explicit Gson type and hands it to ApiClient, together with the
 * URL, cookie and token from the login info. Range and Get calls without input send an empty
 * ApiRequest. The Set calls for alarm I/O and video cover wrap a bean through request. The
 * system-info calls take an ApiRequest the caller has already built. Each returns the client's
 * Observable of ApiResponse unchanged.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmRange;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean;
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
 * Alarm I/O, the device's general info and the video cover of the channels.
 */
public class RemoteSettingApi {

    /**
     * Creates a new ApiRequest and places data as its payload; only the Set calls that take a bare
     * bean use it.
     */
    private static <T> ApiRequest<T> request(T data) {
        ApiRequest<T> request = new ApiRequest<>();
        request.setData(data);
        return request;
    }

    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        // Gson writes the request against requestType so the bean's declared generic type is kept.
        // The other arguments pass the URL built from the login info and path, plus the login's
        // cookie and token.
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    public static Observable<ApiResponse<IoAlarmRange>> getAlarmIoRange(Context context, ApiLoginInfo loginInfo) {
        // The range calls take no parameters beyond login info, so a new ApiRequest with no data
        // set is sent, typed as EmptyData.
        return post(context, loginInfo, "/API/AlarmConfig/IO/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<IoAlarmRange>>() {
        }.getType());
    }

    public static Observable<ApiResponse<IoAlarmBean>> getAlarmIoConfig(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AlarmConfig/IO/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<IoAlarmBean>>() {
        }.getType());
    }

    /**
     * Takes the bare IoAlarmBean and wraps it here, while the system-info methods below expect a
     * caller-built ApiRequest; parameter order also differs, with loginInfo before data.
     */
    public static Observable<ApiResponse<EmptyResponse>> setAlarmIoConfig(Context context, ApiLoginInfo loginInfo, IoAlarmBean data) {
        return post(context, loginInfo, "/API/AlarmConfig/IO/Set", request(data), new TypeToken<ApiRequest<IoAlarmBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * The request and the response both carry SystemGenInfoBean. RemoteSettingApi2.getGeneral
     * posts to this same path with an empty request and parses the reply as GeneralGetResponseBean
     * instead.
     */
    public static Observable<ApiResponse<SystemGenInfoBean>> getSystemGenInfo(Context context, ApiRequest<SystemGenInfoBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/SystemConfig/General/Get", request, new TypeToken<ApiRequest<SystemGenInfoBean>>() {
        }.getType(), new TypeToken<ApiResponse<SystemGenInfoBean>>() {
        }.getType());
    }

    /**
     * Sends the caller's prebuilt request. The reply is parsed only as EmptyResponse, so no
     * updated settings come back through this call.
     */
    public static Observable<ApiResponse<EmptyResponse>> setSystemGenInfo(Context context, ApiRequest<SystemGenInfoBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/SystemConfig/General/Set", request, new TypeToken<ApiRequest<SystemGenInfoBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    public static Observable<ApiResponse<VideoCoverChannelsRangeBean>> getVideoCoverRange(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/ChannelConfig/VideoCover/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<VideoCoverChannelsRangeBean>>() {
        }.getType());
    }

    public static Observable<ApiResponse<VideoCoverChannelsBean>> getVideoCoverData(Context context, ApiLoginInfo loginInfo) {
        // Get takes no filter here and returns the video cover data as one VideoCoverChannelsBean,
        // matching the type setVideoCoverData sends back.
        return post(context, loginInfo, "/API/ChannelConfig/VideoCover/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<VideoCoverChannelsBean>>() {
        }.getType());
    }

    /**
     * Wraps the bean through request before posting, so the caller passes the bean itself rather
     * than an ApiRequest.
     */
    public static Observable<ApiResponse<EmptyResponse>> setVideoCoverData(Context context, VideoCoverChannelsBean data, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/ChannelConfig/VideoCover/Set", request(data), new TypeToken<ApiRequest<VideoCoverChannelsBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }
}
