/*
 * Reads and writes event plan settings through the Plan Get, Range and Set endpoints, reusing the
 * alarm linkage types. Get returns EventAlarmLinkageRequest and Range returns
 * EventAlarmLinkageRange. Get and Range wrap an EventSettingData selector in an ApiRequest, and
 * Set wraps the EventAlarmLinkageRequest to be written. Each call logs its JSON body, then passes
 * path, cookie, token, body and reply Type to ApiClient. No state is shared between calls.
 */
package com.dallatia.network.dallatia.function;

import ApiModels.EmptyResponse;
import ApiModels.EmptyData;
import android.content.Context;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventAlarmLinkageRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventAlarmLinkageRequest;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingBean;
import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * 事件计划接口调用
 */
public class EventPlanApi {
    /**
     * Relative paths, combined with the login through UrlUtil.getUrl on each call.
     */
    private static final String planRangeUrl = "/API/Event/Plan/Range";
    private static final String planGetUrl = "/API/Event/Plan/Get";
    private static final String planSetUrl = "/API/Event/Plan/Set";


    /**
     * 获取事件计划数据
     *
     * @param context     上下文
     * @param settingData 请求的头信息
     * @param curLogin    登录信息
     * @return EventAlarmLinkageRequest
     */
    public static Observable< ApiResponse< EventAlarmLinkageRequest > > getData
    (Context context, EventSettingData settingData, ApiLoginInfo curLogin) {
        // The selector becomes the envelope's data before Gson turns it into the body.
        ApiRequest< EventSettingData > bean = new ApiRequest<>();
        bean.setData(settingData);
        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken< ApiRequest< EmptyData > >() {
                }.getType());
        // Logs the body at error level under ApiDebug each time, before loadData is called.
        Log.e("ApiDebug", "getData: "+jsonParm );
        Type type = new TypeToken< ApiResponse< EventAlarmLinkageRequest > >() {
        }.getType();
        // Cookie and token are read from curLogin now; a null curLogin throws NullPointerException
        // here.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, planGetUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);

    }

    /**
     * 获取事件计划范围数据
     *
     * @param context     上下文
     * @param settingData 请求的头信息
     * @param curLogin    登录信息
     * @return EventAlarmLinkageRange
     */
    public static Observable< ApiResponse< EventAlarmLinkageRange > >
    getRange(Context context, EventSettingData settingData, ApiLoginInfo curLogin) {
        // Same selector envelope as getData, sent to the Range path.
        ApiRequest< EventSettingData > bean = new ApiRequest<>();
        bean.setData(settingData);
        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken< ApiRequest< EmptyData > >() {
                }.getType());
        Log.e("ApiDebug", "getRange: "+jsonParm );

        // The TypeToken keeps ApiResponse<EventAlarmLinkageRange> intact through erasure for
        // parsing the reply.
        Type type = new TypeToken< ApiResponse< EventAlarmLinkageRange > >() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, planRangeUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);

    }

    /**
     * 设置事件计划
     *
     * @param context     上下文
     * @param curLogin    登录信息
     * @param requestBean 事件计划请求数据
     */
    public static Observable<ApiResponse<EmptyData>> setData
    (Context context, ApiLoginInfo curLogin, EventAlarmLinkageRequest requestBean) {
        // Set posts the EventAlarmLinkageRequest as fetched by getData. Its reply is read as
        // EmptyData, unlike the alarm linkage Set, which expects EmptyResponse.
        ApiRequest<EventAlarmLinkageRequest > bean = new ApiRequest<>();
        bean.setData(requestBean);
        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken<ApiRequest<LiveSettingBean>>() {
                }.getType());
        // The logged JSON is exactly the body passed to loadData.
        Log.e("ApiDebug", "setData: "+jsonParm );

        Type type = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        // Goes through the same ApiClient route as the getters, with the edited plan as the body.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, planSetUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);

    }

}
