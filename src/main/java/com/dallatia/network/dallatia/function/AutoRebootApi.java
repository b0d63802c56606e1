/*
 * Wraps the device's auto-reboot maintenance endpoints as static calls, and each call returns an
 * RxJava Observable of a typed ApiResponse. Every method takes the same path. It builds or accepts
 * an ApiRequest and serializes it with the shared Gson from JsonUtils under a TypeToken. It then
 * builds a TypeToken for the expected reply and hands the URL, session cookie, token, JSON and
 * reply type to the ApiClient instance for the given Context. The class keeps no state beyond its
 * constant paths, and all session details come from the ApiLoginInfo argument.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyRequestBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootSecondAuthRequestBean;
import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

@SuppressWarnings({ "Convert2Diamond", "RedundantSuppression" })
public class AutoRebootApi {
    // Relative endpoint paths with no host; each one is passed with loginInfo to UrlUtil.getUrl to
    // form the request URL.
    private static final String autoRebootGetUrl = "/API/Maintenance/AutoReboot/Get";
    private static final String autoRebootSetUrl = "/API/Maintenance/AutoReboot/Set";
    private static final String deviceRebootSetUrl = "/API/Maintenance/DeviceReboot/Set";
    private static final String autoRebootRangeUrl = "/API/Maintenance/AutoReboot/Range";
    private static final String transKeyGetUrl = "/API/Maintenance/TransKey/Get";
    // The only entry getTransKey puts in the request's type array, so that call asks for this
    // single key.
    private static final String baseSaltKey = "base_salt";

    /**
     * 获取自动重启信息
     *
     * @param context
     * @param loginInfo
     * @return ApiResponse<AutoRebootResponseBean> 返回的结果信息
     */
    public static Observable<ApiResponse<AutoRebootResponseBean>> getAutoRebootData(Context context, ApiLoginInfo loginInfo) {
        // No data is set on this envelope, and the session travels separately as the cookie and
        // token arguments.
        ApiRequest<EmptyData> apiRequest = new ApiRequest<EmptyData>();
        // The anonymous TypeToken subclass keeps the generic argument that erasure would drop, so
        // Gson serializes the wrapper as ApiRequest<EmptyData> rather than as a raw type.
        String requestJson = JsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        // Gives the full nested type of the expected reply, ApiResponse wrapping
        // AutoRebootResponseBean, to ApiClient.loadData.
        Type type = new TypeToken<ApiResponse<AutoRebootResponseBean>>() {
        }.getType();
        // loginInfo must be non-null, because getCookie and getToken are called on it directly and
        // a null would throw NullPointerException here.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, autoRebootGetUrl), loginInfo.getCookie(), loginInfo.getToken(), requestJson, type);
    }

    /**
     * 获取自动重启信息的范围
     *
     * @param context
     * @param loginInfo
     * @return ApiResponse<AutoRebootRangeBean> 返回的结果信息
     */
    public static Observable<ApiResponse<AutoRebootRangeBean>> getAutoRebootRangeData(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> apiRequest = new ApiRequest<EmptyData>();
        String requestJson = JsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<AutoRebootRangeBean>>() {
        }.getType();
        // Follows the same empty-envelope pattern as getAutoRebootData and differs only in the
        // Range path and the AutoRebootRangeBean reply type.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, autoRebootRangeUrl), loginInfo.getCookie(), loginInfo.getToken(), requestJson, type);
    }

    /**
     * 获取base_salt信息
     *
     * @param context
     * @param loginInfo
     * @return ApiResponse<TransKeyResponseBean> 返回的结果信息
     */
    public static Observable<ApiResponse<TransKeyResponseBean>> getTransKey(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<TransKeyRequestBean> apiRequest = new ApiRequest<TransKeyRequestBean>();
        TransKeyRequestBean transKeyRequestBean = new TransKeyRequestBean();
        // Requests exactly one key, since the type array is {"base_salt"}; the default call in
        // TransKeyApi asks for two.
        transKeyRequestBean.setType(new String[]{baseSaltKey});
        apiRequest.setData(transKeyRequestBean);
        String requestJson = JsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<TransKeyRequestBean>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<TransKeyResponseBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, transKeyGetUrl), loginInfo.getCookie(), loginInfo.getToken(), requestJson, type);
    }

    /**
     * 保存自动重启信息
     *
     * @param context
     * @param rebootResponseBean
     * @param loginInfo
     * @return ApiResponse<EmptyData> 保存结果信息
     */
    public static Observable<ApiResponse<EmptyData>> setAutoRebootData(Context context, ApiRequest<AutoRebootResponseBean> rebootResponseBean, ApiLoginInfo loginInfo) {
        // The caller builds and fills the ApiRequest envelope; this method only serializes it and
        // posts it to the AutoReboot Set path, expecting an EmptyData reply.
        String requestJson = JsonUtils.getGson().toJson(rebootResponseBean, new TypeToken<ApiRequest<AutoRebootResponseBean>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, autoRebootSetUrl), loginInfo.getCookie(), loginInfo.getToken(), requestJson, type);
    }

    /**
     * 重启设备的请求
     *
     * @param context
     * @param autoRebootSecondAuthRequestBean
     * @param loginInfo
     * @return ApiResponse<EmptyData>
     */
    public static Observable<ApiResponse<EmptyData>> setAutoRebootDevice(Context context, ApiRequest<AutoRebootSecondAuthRequestBean> autoRebootSecondAuthRequestBean, ApiLoginInfo loginInfo) {
        // As in setAutoRebootData, the caller supplies the whole envelope, but this call posts to
        // the DeviceReboot Set path instead of the AutoReboot one.
        String requestJson = JsonUtils.getGson().toJson(autoRebootSecondAuthRequestBean, new TypeToken<ApiRequest<AutoRebootSecondAuthRequestBean>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, deviceRebootSetUrl), loginInfo.getCookie(), loginInfo.getToken(), requestJson, type);
    }
}
