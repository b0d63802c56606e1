/*
 * Reads and writes the per-channel smart analysis settings through three endpoints. Get returns
 * the configuration as EventSettingRequest and Range returns its limits as EventSettingRange,
 * while Set posts an EventSettingRequest and reads an EmptyResponse. Get and Range take nothing
 * beyond the login, so their bodies are empty envelopes with no EventSettingData selector. Each
 * method serializes its envelope with the shared Gson and hands path, cookie, token, body and
 * reply Type to ApiClient. No state is kept, and a value from getPageData can be edited and passed
 * to setPageData.
 */
package com.dallatia.network.dallatia.function;

import ApiModels.EmptyData;
import android.content.Context;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingRequest;
import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * 通道智能事件接口调用
 */
public class EventChnSmartApi {
    /**
     * Relative paths, each resolved with the login through UrlUtil.getUrl on every call.
     */
    private static final String chnSmartRangeUrl = "/API/Event/ChnSmart/Range";
    private static final String chnSmartGetUrl = "/API/Event/ChnSmart/Get";
    private static final String chnSmartSetUrl = "/API/Event/ChnSmart/Set";

    /**
     * 获取通道智能分析配置数据
     *
     * @param context  上下文
     * @param curLogin 登录信息
     * @return EventSettingRequest
     */
    public static Observable< ApiResponse< EventSettingRequest > > getPageData(Context context, ApiLoginInfo curLogin) {

        // An envelope with no data, since this Get takes no selector.
        ApiRequest< EmptyData > bean = new ApiRequest<>();
        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken< ApiRequest< EmptyData > >() {
                }.getType());
        Type type = new TypeToken< ApiResponse< EventSettingRequest > >() {
        }.getType();
        // Cookie and token come from curLogin when the call is made; a null curLogin throws
        // NullPointerException before loadData runs.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, chnSmartGetUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);
    }

    /**
     * 获取通道智能分析数据范围
     *
     * @param context  上下文
     * @param curLogin 登录信息
     * @return EventSettingRange
     */
    public static Observable< ApiResponse< EventSettingRange > > getPageRange(Context context, ApiLoginInfo curLogin) {
        // Same empty envelope as getPageData, sent to the Range path.
        ApiRequest< EmptyData > bean = new ApiRequest<>();
        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken< ApiRequest< EmptyData > >() {
                }.getType());
        Type type = new TypeToken< ApiResponse< EventSettingRange > >() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, chnSmartRangeUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);
    }

    /**
     * 配置通道智能分析
     *
     * @param context  上下文
     * @param curLogin 登录信息
     * @param request  EventSettingRequest
     * @return EmptyResponse
     */
    public static Observable< ApiResponse< EmptyResponse > > setPageData(Context context, ApiLoginInfo curLogin, EventSettingRequest request) {
        // Sends back the same EventSettingRequest type that getPageData returns.
        ApiRequest< EventSettingRequest > bean = new ApiRequest<>();
        bean.setData(request);
        // Here the TypeToken's type argument matches the bean's, EventSettingRequest.
        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken< ApiRequest< EventSettingRequest > >() {
                }.getType());
        // The reply is read as EmptyResponse, and the TypeToken keeps that inner type through
        // erasure.
        Type type = new TypeToken< ApiResponse< EmptyResponse > >() {
        }.getType();
        // Writes the full request JSON to logcat at error level under the ApiDebug tag on every
        // call, before the request is handed on.
        Log.e("ApiDebug", "setPageData: "+jsonParm );
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, chnSmartSetUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);
    }
}
