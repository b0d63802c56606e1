/*
 * Provides get, range and save calls for the channel battery power management settings, and each
 * returns an RxJava Observable of a typed ApiResponse. Each request is wrapped in ApiRequest and
 * serialized with the shared Gson under TypeTokens that keep their generic arguments. It is then
 * posted through the per-Context ApiClient with the cookie and token from ApiLoginInfo. No state
 * is kept between calls.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.battery.BatteryPowerBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.battery.BatteryPowerRange;
import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

@SuppressWarnings({"Convert2Diamond", "RedundantSuppression"})
public class BatteryPowerApi {
    // Three sibling routes under BatteryPowerManage; UrlUtil.getUrl combines each one with
    // loginInfo.
    private static final String batteryPowerGetUrl = "/API/ChannelConfig/BatteryPowerManage/Get";
    private static final String batteryPowerSetUrl = "/API/ChannelConfig/BatteryPowerManage/Set";
    private static final String batteryPowerRangeUrl = "/API/ChannelConfig/BatteryPowerManage/Range";

    /**
     * 完成获取
     *
     * @param context
     * @param loginInfo
     * @return 返回的结果信息
     */
    public static Observable<ApiResponse<BatteryPowerBean>> getPageData(Context context, ApiLoginInfo loginInfo) {
        // The read calls send an envelope with no data set.
        ApiRequest<EmptyData> apiRequest = new ApiRequest<EmptyData>();
        String requestJson = JsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<BatteryPowerBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, batteryPowerGetUrl), loginInfo.getCookie(), loginInfo.getToken(), requestJson, type);
    }

    /**
     * 获取范围
     *
     * @param context
     * @param loginInfo
     * @return 返回的结果信息
     */
    public static Observable<ApiResponse<BatteryPowerRange>> getPageRange(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> apiRequest = new ApiRequest<EmptyData>();
        String requestJson = JsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        // The Range call expects BatteryPowerRange rather than BatteryPowerBean, so limits and
        // values come from two separate requests.
        Type type = new TypeToken<ApiResponse<BatteryPowerRange>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, batteryPowerRangeUrl), loginInfo.getCookie(), loginInfo.getToken(), requestJson, type);
    }

    /**
     * 完成保存
     *
     * @param context
     * @param loginInfo
     * @param bean
     * @return 保存结果信息
     */
    public static Observable<ApiResponse<EmptyData>> setPageData(Context context, ApiLoginInfo loginInfo, BatteryPowerBean bean) {
        // Unlike the other save APIs, this one wraps the caller's bean itself, so callers pass a
        // plain BatteryPowerBean; the bean is set as data without a null check.
        ApiRequest<BatteryPowerBean> apiRequest = new ApiRequest<BatteryPowerBean>();
        apiRequest.setData(bean);
        // The TypeToken matches the envelope's real parameter, BatteryPowerBean, so Gson
        // serializes the bean's fields through the generic data slot.
        String requestJson = JsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<BatteryPowerBean>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        // The reply is typed ApiResponse<EmptyData>, so callers get only the wrapper and no result
        // bean.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, batteryPowerSetUrl), loginInfo.getCookie(), loginInfo.getToken(), requestJson, type);
    }
}
