/*
 * Reads and writes the device's system settings in four groups: General, DateTime, Dst and Ntp.
 * Every group has the same three calls. Range and Get send an empty ApiRequest and parse the reply
 * into a group-specific bean. Set wraps the bean type returned by Get through request and posts it
 * back. All calls funnel through post, which serializes with an explicit Gson type and hands the
 * JSON, URL, cookie and token to ApiClient. The Set calls parse their reply as ApiResponse of
 * EmptyData.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DateTimeGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DateTimeRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DstGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DstRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.NtpGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.NtpRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.GeneralGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.GeneralRangeResponseBean;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import io.reactivex.Observable;

/**
 * General system settings and date, time, DST and NTP (/API/SystemConfig/...).
 */
public class RemoteSettingApi2 {

    /**
     * Creates a new ApiRequest per call with data set as its payload; used by the four Set calls.
     */
    private static <T> ApiRequest<T> request(T data) {
        ApiRequest<T> request = new ApiRequest<>();
        request.setData(data);
        return request;
    }

    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        // The explicit requestType keeps the generic bean type through Gson serialization despite
        // erasure; responseType tells the client which ApiResponse bean to parse the reply into.
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    public static Observable<ApiResponse<GeneralRangeResponseBean>> getGeneralRange(Context context, ApiLoginInfo loginInfo) {
        // Range needs no input, so a new ApiRequest with nothing set on it is sent, typed as
        // EmptyData.
        return post(context, loginInfo, "/API/SystemConfig/General/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<GeneralRangeResponseBean>>() {
        }.getType());
    }

    public static Observable<ApiResponse<GeneralGetResponseBean>> getGeneral(Context context, ApiLoginInfo loginInfo) {
        // Uses the same General/Get path as RemoteSettingApi.getSystemGenInfo, but sends an empty
        // request and parses the reply as GeneralGetResponseBean.
        return post(context, loginInfo, "/API/SystemConfig/General/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<GeneralGetResponseBean>>() {
        }.getType());
    }

    /**
     * Takes the GeneralGetResponseBean returned by getGeneral, so a fetched bean can be edited and
     * sent back. The reply token is EmptyData, where the other classes use EmptyResponse.
     */
    public static Observable<ApiResponse<EmptyData>> setGeneralParameter(Context context, GeneralGetResponseBean data, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/SystemConfig/General/Set", request(data), new TypeToken<ApiRequest<GeneralGetResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyData>>() {
        }.getType());
    }

    /**
     * Same empty-request pattern as getGeneralRange, for the date and time group.
     */
    public static Observable<ApiResponse<DateTimeRangeResponseBean>> getDateTimeRange(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/SystemConfig/DateTime/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<DateTimeRangeResponseBean>>() {
        }.getType());
    }

    public static Observable<ApiResponse<DateTimeGetResponseBean>> getDateTime(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/SystemConfig/DateTime/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<DateTimeGetResponseBean>>() {
        }.getType());
    }

    /**
     * Posts the DateTimeGetResponseBean type that getDateTime returns, wrapped by request; the
     * reply is parsed as EmptyData.
     */
    public static Observable<ApiResponse<EmptyData>> setDateTime(Context context, DateTimeGetResponseBean data, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/SystemConfig/DateTime/Set", request(data), new TypeToken<ApiRequest<DateTimeGetResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyData>>() {
        }.getType());
    }

    /**
     * Empty-request range call for the DST group.
     */
    public static Observable<ApiResponse<DstRangeResponseBean>> getDstRange(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/SystemConfig/Dst/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<DstRangeResponseBean>>() {
        }.getType());
    }

    public static Observable<ApiResponse<DstGetResponseBean>> getDst(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/SystemConfig/Dst/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<DstGetResponseBean>>() {
        }.getType());
    }

    /**
     * Sends back the bean type getDst returns, wrapped through request.
     */
    public static Observable<ApiResponse<EmptyData>> setDst(Context context, DstGetResponseBean data, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/SystemConfig/Dst/Set", request(data), new TypeToken<ApiRequest<DstGetResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyData>>() {
        }.getType());
    }

    /**
     * Empty-request range call for the NTP group.
     */
    public static Observable<ApiResponse<NtpRangeResponseBean>> getNtpRange(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/SystemConfig/Ntp/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<NtpRangeResponseBean>>() {
        }.getType());
    }

    public static Observable<ApiResponse<NtpGetResponseBean>> getNtp(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/SystemConfig/Ntp/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<NtpGetResponseBean>>() {
        }.getType());
    }

    /**
     * Writes NTP settings using the bean type getNtp returns; only an EmptyData reply is parsed.
     */
    public static Observable<ApiResponse<EmptyData>> setNtp(Context context, NtpGetResponseBean data, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/SystemConfig/Ntp/Set", request(data), new TypeToken<ApiRequest<NtpGetResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyData>>() {
        }.getType());
    }
}
