/*
 * Fetches, gets the range for, and writes RTMP server settings through three private paths. Each
 * method wraps a bean in an ApiRequest, serializes it with JsonUtils' Gson, and lets
 * ApiClient.loadData decode the reply into the matching bean. The two read methods take no request
 * data from the caller and send freshly built default beans instead.
 */
package com.dallatia.network.dallatia.function;

import static com.dallatia.network.dallatia.util.UrlUtil.getUrl;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.RTMPData;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.RTMPRange;
import com.dallatia.network.dallatia.util.JsonUtils;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Rtmp服务器配置
 */
public class RtmpFunctions {

    /**
     * Rtmp Range
     */
    private static final String rtmpRangePath = "/API/NetworkConfig/Rtmp/Range";

    /**
     * Rtmp Get
     */
    private static final String rtmpGetPath = "/API/NetworkConfig/Rtmp/Get";

    /**
     * Rtmp Set
     */
    private static final String rtmpSetPath = "/API/NetworkConfig/Rtmp/Set";
    
    /**
     * A default RTMPData fills the data field so the body still carries a data object; the actual
     * settings arrive in the decoded reply.
     */
    public static Observable<ApiResponse<RTMPData>> getRTMP(Context context,ApiLoginInfo apiLoginInfo) {
        ApiRequest<RTMPData> apiRequest = new ApiRequest<>();
        apiRequest.setData(new RTMPData());

        final String json = JsonUtils.getGson().toJson(apiRequest,
                new TypeToken<ApiRequest<RTMPData>>() {
                }.getType());
        final Type type = new TypeToken<ApiResponse<RTMPData>>(){}.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, rtmpGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json,type);
    }

    /**
     * Same approach as getRTMP, with a default RTMPRange as the placeholder data, sent to the
     * range path.
     */
    public static Observable<ApiResponse<RTMPRange>> getRTMPRange(Context context, ApiLoginInfo apiLoginInfo) {
        ApiRequest<RTMPRange> apiRequest = new ApiRequest<>();
        apiRequest.setData(new RTMPRange());

        final String json = JsonUtils.getGson().toJson(apiRequest,
                new TypeToken<ApiRequest<RTMPRange>>() {
                }.getType());
        final Type type = new TypeToken<ApiResponse<RTMPRange>>(){}.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, rtmpRangePath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json,type);
    }

    /**
     * The caller's rtmpData goes into the envelope as given, and the reply is decoded back into
     * RTMPData rather than empty data.
     */
    public static Observable<ApiResponse<RTMPData>> setRTMP(Context context, ApiLoginInfo apiLoginInfo, RTMPData rtmpData) {
        ApiRequest<RTMPData> apiRequest = new ApiRequest<>();
        apiRequest.setData(rtmpData);

        final String json = JsonUtils.getGson().toJson(apiRequest,
                new TypeToken<ApiRequest<RTMPData>>() {
                }.getType());
        final Type type = new TypeToken<ApiResponse<RTMPData>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, rtmpSetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }
}
