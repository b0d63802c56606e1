/*
 * Reads and writes the alarm linkage settings of AI events through three device endpoints. Get
 * returns the current linkage as EventAlarmLinkageRequest, Range returns its limits as
 * EventAlarmLinkageRange, and Set posts an EventAlarmLinkageRequest back. Get and Range take the
 * same EventSettingData selector, which becomes the data of an ApiRequest envelope before Gson
 * turns it into the request body. Because Set takes the very type Get returns, an object from
 * getData can be edited and passed to setData. The methods share no state and need no call order.
 */
package com.dallatia.network.dallatia.function;

import ApiModels.EmptyData;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventAlarmLinkageRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventAlarmLinkageRequest;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingBean;
import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * 告警联动设置接口调用
 */
public class EventAlarmLinkageApi {
    /**
     * Full relative paths; each is resolved together with the login through UrlUtil.getUrl when
     * its method runs.
     */
    private static final String alarmLinkageGetUrl = "/API/Event/AlarmLinkage/Get";
    private static final String alarmLinkageRangeUrl = "/API/Event/AlarmLinkage/Range";
    private static final String alarmLinkageSetUrl = "/API/Event/AlarmLinkage/Set";

    /**
     * 获取AI相关报警联动设计数据
     *
     * @param context    上下文
     * @param settingData 请求数据
     * @param curLogin   登录信息
     * @return EventAlarmLinkageRequest
     */
    public static Observable< ApiResponse< EventAlarmLinkageRequest > > getData
    (Context context, EventSettingData settingData, ApiLoginInfo curLogin) {
        // The caller's EventSettingData becomes the envelope's data, the only field this method
        // fills in.
        ApiRequest< EventSettingData> bean = new ApiRequest<>();
        bean.setData(settingData);

        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken< ApiRequest< EmptyData > >() {
                }.getType());
        // The TypeToken carries the nested generic type, so the reply can be parsed into
        // ApiResponse<EventAlarmLinkageRequest> despite erasure.
        Type type = new TypeToken< ApiResponse< EventAlarmLinkageRequest > >() {
        }.getType();
        // Cookie and token are fetched from curLogin on every call, and a null curLogin fails with
        // NullPointerException before loadData runs.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, alarmLinkageGetUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);

    }


    /**
     * 获取AI相关报警联动范围数据
     *
     * @param context    上下文
     * @param settingData 请求的头信息
     * @param curLogin   登录信息
     * @return EventAlarmLinkageRange
     */
    public static Observable< ApiResponse< EventAlarmLinkageRange > >
    getRange(Context context, EventSettingData settingData, ApiLoginInfo curLogin) {
        // Builds the same envelope as getData from the same selector; only the endpoint path and
        // the reply type differ.
        ApiRequest< EventSettingData> bean = new ApiRequest<>();
        bean.setData(settingData);

        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken< ApiRequest< EmptyData > >() {
                }.getType());
        Type type = new TypeToken< ApiResponse< EventAlarmLinkageRange > >() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, alarmLinkageRangeUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);

    }


    /**
     * 设置 AI相关报警联动设计数据
     *
     * @param context    上下文
     * @param curLogin   登录信息
     * @param requestBean AI相关报警联动设计数据
     * @return EmptyResponse
     */
    public static Observable<ApiResponse<EmptyResponse>> setData
    (Context context, ApiLoginInfo curLogin, EventAlarmLinkageRequest requestBean) {
        // setData takes the login before the bean, the reverse of the getters' parameter order, so
        // callers must pass arguments accordingly.
        ApiRequest<EventAlarmLinkageRequest > bean = new ApiRequest<>();
        bean.setData(requestBean);

        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken<ApiRequest< LiveSettingBean   > >() {
                }.getType());
        // The Set reply is read as EmptyResponse, not EmptyData as in the event plan and area Set
        // calls.
        Type type = new TypeToken< ApiResponse< EmptyResponse > >() {
        }.getType();
        // The Set path goes through the same ApiClient.loadData route as the getters, with the
        // edited linkage as the body.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, alarmLinkageSetUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);

    }

}
