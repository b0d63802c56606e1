/*
 * Fetches, reads range data for, and saves IPC disarming settings through three endpoints that
 * share one base path. Each method serializes an ApiRequest with the shared Gson and returns the
 * ApiClient Observable for the matching URL, sending the login's cookie and token.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.IPCDisarmingData;
import com.dallatia.network.dallatia.bean.IPCDisarmingRange;
import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class IpcDisarmingFunction {

    private static final String ipcDisarmingBasePath = "/API/AlarmConfig/IPCDisarming/";

    /**
     * Paths are base plus suffix: ipcDisarmingBasePath + "Range" gives
     * "/API/AlarmConfig/IPCDisarming/Range", and the trailing slash in the base is what separates
     * the two parts.
     */
    private static final String ipcDisarmingRangePath = ipcDisarmingBasePath + "Range";
    private static final String ipcDisarmingGetPath = ipcDisarmingBasePath + "Get";
    private static final String ipcDisarmingSetPath = ipcDisarmingBasePath + "Set";


    /**
     * Sends an ApiRequest with no data set and expects IPCDisarmingData in the reply's data,
     * decoded through the TypeToken so the type argument survives erasure.
     */
    public static Observable<ApiResponse<IPCDisarmingData>> getDisarmingData(Context context, ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        String api = JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type responseType = new TypeToken<ApiResponse<IPCDisarmingData>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(apiLoginInfo, ipcDisarmingGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), api, responseType);
    }

    /**
     * Same empty request as getDisarmingData, sent to the Range path, with the reply decoded as
     * IPCDisarmingRange.
     */
    public static Observable<ApiResponse<IPCDisarmingRange>> getDisarmingRange(Context context, ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        String api = JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type responseType = new TypeToken<ApiResponse<IPCDisarmingRange>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(apiLoginInfo, ipcDisarmingRangePath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), api, responseType);
    }

    /**
     * Wraps bean as the request data and posts it to the Set path; the reply has no payload and is
     * parsed as ApiResponse<EmptyData>.
     */
    public static Observable<ApiResponse<EmptyData>> saveDisarmingData(Context context, ApiLoginInfo apiLoginInfo, IPCDisarmingData bean) {
        ApiRequest<IPCDisarmingData> request = new ApiRequest<>();
        request.setData(bean);
        String api = JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type responseType = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(apiLoginInfo, ipcDisarmingSetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), api, responseType);
    }
}
