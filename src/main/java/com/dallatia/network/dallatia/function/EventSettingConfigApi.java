/*
 * Covers two AI event configurations that share one set of endpoints: the general setting config
 * and the detection config. getData and getDetectionData both call SettingConfig/Get, getRange and
 * getDetectionRange both call SettingConfig/Range, and setData and setDetectionData both call
 * SettingConfig/Set. Within each pair, only the bean sent or the type the reply is parsed into
 * differs. The getters wrap an EventSettingData selector, and the setters wrap the configuration
 * object to write. Each method serializes its envelope with the shared Gson and passes path,
 * cookie, token, body and reply Type to ApiClient; no state is kept.
 */
package com.dallatia.network.dallatia.function;

import ApiModels.EmptyData;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingConfigDetectionRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingConfigDetectionRequest;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingConfigRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingConfigRequest;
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
 * 事件智能配置接口调用
 */
public class EventSettingConfigApi {

    /**
     * Three paths serve six methods, so changing one path affects both the general and the
     * detection variant.
     */
    private static final String settingConfigRangeUrl = "/API/Event/SettingConfig/Range";
    private static final String settingConfigGetUrl = "/API/Event/SettingConfig/Get";
    private static final String settingConfigSetUrl = "/API/Event/SettingConfig/Set";

    /**
     * 获取侦测配置数据
     *
     * @param context     上下文
     * @param settingData 请求的头信息
     * @param curLogin    登录信息
     * @return EventSettingConfigDetectionRequest
     */
    public static Observable< ApiResponse< EventSettingConfigDetectionRequest > > getDetectionData
    (Context context, EventSettingData settingData, ApiLoginInfo curLogin) {
        // Builds the same body that getData sends; only the reply type,
        // EventSettingConfigDetectionRequest, sets the two apart on the client side.
        ApiRequest< EventSettingData > bean = new ApiRequest<>();
        bean.setData(settingData);
        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken< ApiRequest< EmptyData > >() {
                }.getType());

        Type type = new TypeToken< ApiResponse< EventSettingConfigDetectionRequest > >() {
        }.getType();
        // Cookie and token are read from curLogin at call time; a null curLogin throws
        // NullPointerException before loadData runs.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, settingConfigGetUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);

    }

    /**
     * 获取侦测配置范围数据
     *
     * @param context     上下文
     * @param settingData 请求的头信息
     * @param curLogin    登录信息
     * @return EventSettingConfigDetectionRange
     */
    public static Observable< ApiResponse< EventSettingConfigDetectionRange > >
    getDetectionRange(Context context, EventSettingData settingData, ApiLoginInfo curLogin) {
        // Posts to the same Range path as getRange, but parses the reply as
        // EventSettingConfigDetectionRange.
        ApiRequest< EventSettingData > bean = new ApiRequest<>();
        bean.setData(settingData);
        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken< ApiRequest< EmptyData > >() {
                }.getType());
        // The anonymous TypeToken carries the nested generic type, so the parser gets more than a
        // raw ApiResponse.
        Type type = new TypeToken< ApiResponse< EventSettingConfigDetectionRange > >() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, settingConfigRangeUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);

    }

    /**
     * 获取 AI相关的事件配置数据范围
     *
     * @param context     上下文
     * @param settingData 请求的头信息
     * @param curLogin    登录信息
     * @return EventSettingConfigRange
     */
    public static Observable< ApiResponse< EventSettingConfigRange > >
    getRange(Context context, EventSettingData settingData, ApiLoginInfo curLogin) {
        // Builds the same envelope as getDetectionRange, so the device receives the same request;
        // here the reply is read as EventSettingConfigRange.
        ApiRequest< EventSettingData > bean = new ApiRequest<>();
        bean.setData(settingData);
        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken< ApiRequest< EmptyData > >() {
                }.getType());
        Type type = new TypeToken< ApiResponse< EventSettingConfigRange > >() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, settingConfigRangeUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);
    }

    /**
     * 获取AI智能配置数据
     *
     * @param context     上下文
     * @param settingData 请求头信息
     * @param curLogin    登录信息
     * @return EventSettingConfigRequest
     */
    public static Observable< ApiResponse< EventSettingConfigRequest > > getData(Context context, EventSettingData settingData, ApiLoginInfo curLogin) {
        // The general counterpart of getDetectionData: same selector envelope and Get path, with
        // the reply parsed as EventSettingConfigRequest.
        ApiRequest< EventSettingData > bean = new ApiRequest<>();
        bean.setData(settingData);
        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken< ApiRequest< EmptyData > >() {
                }.getType());
        Type type = new TypeToken< ApiResponse< EventSettingConfigRequest > >() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, settingConfigGetUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);
    }

    /**
     * 设置AI智能配置数据
     *
     * @param context  上下文
     * @param curLogin 登录信息
     * @param request  AI智能配置数据
     * @return EmptyResponse
     */
    public static Observable< ApiResponse< EmptyResponse > > setData(Context context, ApiLoginInfo curLogin, EventSettingConfigRequest request) {
        // Wraps the general config object, the type getData returns, so a fetched config can be
        // edited and sent back.
        ApiRequest< EventSettingConfigRequest > bean = new ApiRequest<>();
        bean.setData(request);
        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken< ApiRequest< LiveSettingBean > >() {
                }.getType());

        // The reply is parsed as EmptyResponse, as for the other Set call in this class.
        Type type = new TypeToken< ApiResponse< EmptyResponse > >() {
        }.getType();
        // setDetectionData posts to this same Set path with a detection bean instead.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, settingConfigSetUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);

    }

    /**
     * 设置侦测配置数据
     *
     * @param context  上下文
     * @param curLogin 登录信息
     * @param request  EventSettingConfigDetectionRequest
     * @return EmptyResponse
     */
    public static Observable<ApiResponse<EmptyResponse>> setDetectionData(Context context, ApiLoginInfo curLogin, EventSettingConfigDetectionRequest request) {
        // Wraps a detection config, the type getDetectionData returns, and sends it to the Set
        // path that setData also uses.
        ApiRequest<EventSettingConfigDetectionRequest > bean = new ApiRequest<>();
        bean.setData(request);
        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken<ApiRequest<LiveSettingBean>>() {
                }.getType());
        Type type = new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType();
        // Like setData, expects an ApiResponse<EmptyResponse> reply, so both setters return the
        // same Observable type.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, settingConfigSetUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);

    }
}
