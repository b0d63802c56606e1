/*
 * Reads OSD settings and their range data for channels and saves edited OSD settings, returning
 * each call as an ApiClient Observable. Every request goes to UrlUtil's URL for the path with the
 * login's cookie and token. The body is an ApiRequest serialized by the shared JsonUtils Gson, and
 * both reads send it with no data.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingRange;
import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;
import ApiModels.EmptyData;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class LiveSettingFunction {

    /**
     * The three endpoints differ only in the last segment, Set, Get or Range, under
     * /API/ChannelConfig/OSD.
     */
    private static final String osdSetPath = "/API/ChannelConfig/OSD/Set";
    private static final String osdGetPath = "/API/ChannelConfig/OSD/Get";
    private static final String osdRangePath = "/API/ChannelConfig/OSD/Range";

    /**
     * Reply data is decoded straight into LiveSettingBean by Gson reflection through the
     * TypeToken, with no custom adapter or converter.
     */
    public static Observable<ApiResponse<LiveSettingBean>> getPageData(Context context, ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        String api = JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type responseType = new TypeToken<ApiResponse<LiveSettingBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(apiLoginInfo, osdGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), api, responseType);
    }

    /**
     * Same empty request as getPageData, sent to the Range path and decoded as LiveSettingRange.
     */
    public static Observable<ApiResponse<LiveSettingRange>> getPageRange(Context context, ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        String api = JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type responseType = new TypeToken<ApiResponse<LiveSettingRange>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(apiLoginInfo, osdRangePath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), api, responseType);
    }

    /**
     * Sends pageData unchanged through the shared JsonUtils Gson. Unlike the holiday and disarming
     * saves, the reply is parsed as EmptyResponse.
     */
    public static Observable<ApiResponse<EmptyResponse>> setPageData(Context context, ApiLoginInfo apiLoginInfo, LiveSettingBean pageData) {
        ApiRequest<LiveSettingBean> request = new ApiRequest<>();
        request.setData(pageData);
        // The anonymous TypeToken subclass captures ApiRequest<LiveSettingBean> at runtime, so
        // Gson serializes data using LiveSettingBean's fields.
        String api = JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<LiveSettingBean>>(){}.getType());
        Type responseType = new TypeToken<ApiResponse<EmptyResponse>>(){}.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(apiLoginInfo, osdSetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), api, responseType);
    }

}
