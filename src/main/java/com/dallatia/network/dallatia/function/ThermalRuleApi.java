/*
 * Wraps the thermal measurement-rule endpoints for four actions: reading the rules, reading their
 * allowed ranges, saving a rule set and deleting rules. Every call wraps its payload in ApiRequest
 * and turns it into JSON with the shared Gson. It then posts the JSON through the per-Context
 * ApiClient with the session cookie and token from ApiLoginInfo and gets back an Observable of a
 * typed ApiResponse. The four paths share one base string, and the class keeps no other state.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesRequest;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesResponse;
import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

@SuppressWarnings({"Convert2Diamond", "RedundantSuppression"})
public class ThermalRuleApi {

    // The trailing slash is needed because each action name is appended directly; without it the
    // path would end in MeasurementRulesGet.
    private static final String measurementRulesBase = "/API/Thermal/Setup/MeasurementRules/";

    // A compile-time constant concatenation; for example, this one yields
    // /API/Thermal/Setup/MeasurementRules/Get.
    private static final String measurementRulesGetUrl = measurementRulesBase + "Get";
    private static final String measurementRulesRangeUrl = measurementRulesBase + "Range";
    private static final String measurementRulesSetUrl = measurementRulesBase + "Set";
    private static final String measurementRulesDeleteUrl = measurementRulesBase + "Delete";

    /**
     * 获取温度规则信息
     *
     * @param context
     * @param loginInfo
     * @return ApiResponse<TempertureRulesResponse> 返回的结果信息
     */
    public static Observable<ApiResponse<TempertureRulesResponse>> getTempertureRuleData(Context context, ApiLoginInfo loginInfo) {
        // The read calls send an envelope with no data set.
        ApiRequest<EmptyData> apiRequest = new ApiRequest<EmptyData>();
        String requestJson = JsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<TempertureRulesResponse>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, measurementRulesGetUrl), loginInfo.getCookie(), loginInfo.getToken(), requestJson, type);
    }

    /**
     * 获取温度规则信息的范围
     *
     * @param context
     * @param loginInfo
     * @return ApiResponse<TempertureRulesRange> 返回的结果信息
     */
    public static Observable<ApiResponse<TempertureRulesRange>> getTempertureRuleRange(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> apiRequest = new ApiRequest<EmptyData>();
        String requestJson = JsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        // Same pattern as the rule read, but with the Range path and TempertureRulesRange as the
        // expected reply.
        Type type = new TypeToken<ApiResponse<TempertureRulesRange>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, measurementRulesRangeUrl), loginInfo.getCookie(), loginInfo.getToken(), requestJson, type);
    }

    /**
     * 保存温度规则信息
     *
     * @param context
     * @param loginInfo
     * @param response
     * @return ApiResponse<EmptyData> 保存结果信息
     */
    public static Observable<ApiResponse<EmptyData>> saveTempertureRule(Context context, ApiLoginInfo loginInfo, TempertureRulesResponse response) {
        // The save sends the same bean type that getTempertureRuleData returns, so a caller can
        // fetch one TempertureRulesResponse, edit it and post it back.
        ApiRequest<TempertureRulesResponse> apiRequest = new ApiRequest<TempertureRulesResponse>();
        apiRequest.setData(response);
        String requestJson = JsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, measurementRulesSetUrl), loginInfo.getCookie(), loginInfo.getToken(), requestJson, type);
    }

    /**
     * 删除指定温度规则
     *
     * @param context
     * @param loginInfo
     * @param tempertureRulesRequest
     * @return ApiResponse<EmptyData> 删除结果信息
     */
    public static Observable<ApiResponse<EmptyData>> deleteTempertureRule(Context context, ApiLoginInfo loginInfo, TempertureRulesRequest tempertureRulesRequest) {
        // Deletion takes a TempertureRulesRequest rather than the full TempertureRulesResponse
        // that the save sends.
        ApiRequest<TempertureRulesRequest> apiRequest = new ApiRequest<TempertureRulesRequest>();
        apiRequest.setData(tempertureRulesRequest);
        String requestJson = JsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        // Delete posts to its own path, and like the save its reply is typed
        // ApiResponse<EmptyData>.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, measurementRulesDeleteUrl), loginInfo.getCookie(), loginInfo.getToken(), requestJson, type);
    }
}
