/*
 * Reads and writes push-subscription settings. Both methods serialize the caller's envelope with
 * JsonUtils' Gson and send it through ApiClient.loadData to an inline path, decoding the reply
 * data as PushSubscribeBean. Because get and set share request and reply types and differ only in
 * the path, a bean fetched by the get method can be edited and sent back in a new envelope.
 */
package com.dallatia.network.dallatia.function;

import ApiModels.EmptyData;
import static com.dallatia.network.dallatia.util.UrlUtil.getUrl;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;
import com.dallatia.network.dallatia.util.JsonUtils;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import io.reactivex.Observable;

/**
 * 推送订阅
 **/
public class PushSubscribeFunctions {


    /**
     * @param apiLoginInfo   登录token信息
     * @param requestData 请求内容
     */
    public static Observable<ApiResponse<PushSubscribeBean>> getPushSubscribe(Context context, ApiRequest<PushSubscribeBean> requestData, ApiLoginInfo apiLoginInfo) {
        final String json = JsonUtils.getGson().toJson(requestData,
                new TypeToken<ApiRequest<PushSubscribeBean>>() {
                }.getType());
        final java.lang.reflect.Type type = new TypeToken<ApiResponse<PushSubscribeBean>>(){}.getType();
        // The request carries a PushSubscribeBean even for reading, so the caller must fill the
        // envelope's data before calling.
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, "/API/PushSubscribe/Get"), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json,type);
    };

    
    /**
     * @param apiLoginInfo   登录token信息
     * @param requestData 请求内容
     */
    public static Observable<ApiResponse<PushSubscribeBean>> setPushSubscribe(Context context, ApiRequest<PushSubscribeBean> requestData, ApiLoginInfo apiLoginInfo) {
        // The reply is decoded as a full PushSubscribeBean rather than the empty data most set
        // calls in this package expect.
        final String json = JsonUtils.getGson().toJson(requestData,
                new TypeToken<ApiRequest<PushSubscribeBean>>() {
                }.getType());
        final java.lang.reflect.Type type = new TypeToken<ApiResponse<PushSubscribeBean>>(){}.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, "/API/PushSubscribe/Set"), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json,type);
    };


}
