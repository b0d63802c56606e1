/*
 * Works on the detection areas of an AI event through five endpoints: read the current areas, read
 * their allowed range, replace them, add one, and delete one. The getters and add send an
 * EventSettingData selector. Set sends an EventAreaResponse, the type getData returns, and delete
 * sends an EventAreaDeleteRequest. Every payload is wrapped in an ApiRequest envelope, serialized
 * with the shared Gson and passed with the login's cookie and token to ApiClient. The range call
 * parses into TempertureRulesRange, a type from the setup package rather than the event package.
 * No state is held, so the calls can be made in any order.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventAreaDeleteRequest;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventAreaResponse;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesRange;
import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * 事件区域接口调用
 */
public class EventAreaApi {
    private static final String areaBaseUrl = "/API/Event/Area/";

    /**
     * Each operation has its own full path; set, add and delete all expect an
     * ApiResponse<EmptyData> reply.
     */
    private static final String areaRangeUrl = "/API/Event/Area/Range";
    private static final String areaGetUrl = "/API/Event/Area/Get";
    private static final String areaSetUrl = "/API/Event/Area/Set";
    private static final String areaDeleteUrl = "/API/Event/Area/Delete";
    private static final String areaAddUrl = "/API/Event/Area/Add";

    /**
     * 获取事件区域配置数据
     *
     * @param context     上下文
     * @param settingData 请求的头信息
     * @param curLogin    登录信息
     * @return EventAreaResponse
     */
    public static Observable< ApiResponse< EventAreaResponse > >
    getData(Context context, EventSettingData settingData, ApiLoginInfo curLogin) {
        // The selector becomes the envelope's data; getData, getRange and addData build the body
        // this same way and differ only in path and reply type.
        ApiRequest< EventSettingData > bean = new ApiRequest<>();
        bean.setData(settingData);

        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken< ApiRequest< EmptyData > >() {
                }.getType());
        // The anonymous TypeToken preserves ApiResponse<EventAreaResponse> through erasure for the
        // reply parsing.
        Type type = new TypeToken< ApiResponse< EventAreaResponse > >() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, areaGetUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);

    }

    /**
     * 设置事件区域配置数据
     *
     * @param context  上下文
     * @param curLogin 登录信息
     * @param areaBase 事件区域配置数据
     */
    public static Observable< ApiResponse< EmptyData > > setData
    (Context context, ApiLoginInfo curLogin, EventAreaResponse areaBase) {
        // Takes the same type getData returns, so an area set read there can be edited and passed
        // straight back.
        ApiRequest< EventAreaResponse > bean = new ApiRequest<>();
        bean.setData(areaBase);

        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken< ApiRequest< EmptyData > >() {
                }.getType());
        Type type = new TypeToken< ApiResponse< EmptyData > >() {
        }.getType();
        // A null curLogin throws NullPointerException when its cookie is read, before loadData is
        // called.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, areaSetUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);

    }

    /**
     * 获取事件区域数据范围
     *
     * @param context     上下文
     * @param settingData 请求的头信息
     * @param curLogin    登录信息
     * @return TempertureRulesRange
     */
    public static Observable< ApiResponse< TempertureRulesRange > >
    getRange(Context context, EventSettingData settingData, ApiLoginInfo curLogin) {
        // Same selector envelope as getData, sent to the Range path instead.
        ApiRequest< EventSettingData > bean = new ApiRequest<>();
        bean.setData(settingData);

        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken< ApiRequest< EmptyData > >() {
                }.getType());
        Type type = new TypeToken< ApiResponse< TempertureRulesRange > >() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, areaRangeUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);

    }

    /**
     * 添加事件区域
     *
     * @param context    上下文
     * @param settingData 请求数据
     * @param curLogin   登录信息
     */
    public static Observable< ApiResponse< EmptyData > > addData(Context context, EventSettingData settingData, ApiLoginInfo curLogin) {
        // Adding sends only the EventSettingData selector; no EventAreaResponse is part of this
        // body.
        ApiRequest< EventSettingData > bean = new ApiRequest<>();
        bean.setData(settingData);

        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken< ApiRequest< EmptyData > >() {
                }.getType());
        Type type = new TypeToken< ApiResponse< EmptyData > >() {
        }.getType();
        // The reply is read as ApiResponse<EmptyData>, the same as for set and delete.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, areaAddUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);
    }

    /**
     * 删除事件区域
     *
     * @param context    上下文
     * @param curLogin   登录信息
     * @param requestBean EventAreaDeleteRequest 事件区域请求
     */
    public static Observable< ApiResponse< EmptyData > > deleteData
    (Context context, ApiLoginInfo curLogin, EventAreaDeleteRequest requestBean) {
        // Deletion uses its own EventAreaDeleteRequest as the envelope's data rather than the
        // selector the other calls take.
        ApiRequest< EventAreaDeleteRequest > bean = new ApiRequest<>();
        bean.setData(requestBean);
        String jsonParm = JsonUtils.getGson().toJson(bean,
                new TypeToken< ApiRequest< EmptyData > >() {
                }.getType());
        Type type = new TypeToken< ApiResponse< EmptyData > >() {
        }.getType();
        // Cookie and token are read from curLogin at call time, so each request carries the
        // session current at that moment.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(curLogin, areaDeleteUrl), curLogin.getCookie(), curLogin.getToken(), jsonParm, type);
    }

}
