/*
 * Reads the device's alarm disarming configuration, reads its allowed ranges, and writes it back.
 * The three paths share a base under AlarmConfig/Disarming and end in Get, Range or Set. The read
 * calls send an ApiRequest with no data, while the save call puts the caller's DisarmingData in
 * the envelope, so an object from getDisarmingData can be edited and sent back. Every call goes
 * through ApiClient.loadData with the login's cookie and token.
 */
package com.dallatia.network.dallatia.function;

import ApiModels.EmptyData;
import ApiModels.ApiResponse;
import ApiModels.ApiRequest;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.DisarmingData;
import com.dallatia.network.dallatia.bean.DisarmingRange;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class DisarmingApi {
    /**
     * The base ends in a slash so the suffixes below join cleanly, for example into
     * /API/AlarmConfig/Disarming/Range.
     */
    private static final String disarmingBasePath = "/API/AlarmConfig/Disarming/";
    private static final String disarmingRangePath = disarmingBasePath +"Range";
    private static final String disarmingGetPath = disarmingBasePath + "Get";
    private static final String disarmingSetPath = disarmingBasePath + "Set";

    public static Observable<ApiResponse<DisarmingData>> getDisarmingData(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestBody = JsonUtils.getGson().toJson(request, requestType);
        Type responseType = new TypeToken<ApiResponse<DisarmingData>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, disarmingGetPath),
                loginInfo.getCookie(), loginInfo.getToken(), requestBody, responseType);
    }

    /**
     * Returns the bounds or choices for the disarming fields; like getDisarmingData, its request
     * carries no data.
     */
    public static Observable<ApiResponse<DisarmingRange>> getDisarmingRange(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestBody = JsonUtils.getGson().toJson(request, requestType);
        Type responseType = new TypeToken<ApiResponse<DisarmingRange>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, disarmingRangePath),
                loginInfo.getCookie(), loginInfo.getToken(), requestBody, responseType);
    }

    /**
     * The reply data is decoded as EmptyData, so no settings object comes back from the save.
     */
    public static Observable<ApiResponse<EmptyData>> saveDisarmingData(Context context, ApiLoginInfo loginInfo, DisarmingData disarmingData) {
        ApiRequest<DisarmingData> request = new ApiRequest<>();
        request.setData(disarmingData);
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        // The body is serialised here before returning, so later edits to disarmingData do not
        // reach this request.
        String requestBody = JsonUtils.getGson().toJson(request, requestType);
        Type responseType = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, disarmingSetPath),
                loginInfo.getCookie(), loginInfo.getToken(), requestBody, responseType);
    }
}
