/*
 * Reads and writes the live-view voice-prompt settings through two endpoints.
 * getLiveVoicePromptsBean posts an empty envelope and parses the reply as VoicePromptsRange.
 * setLiveVoicePromptsParam wraps a LiveVoicePromptsRequest with the request helper and expects an
 * empty reply. Both go through post, which serializes with JsonUtils's Gson under an explicit
 * TypeToken type and sends the body, with the login's cookie and token, through ApiClient.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.LiveVoicePromptsRequest;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsRange;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import ApiModels.EmptyResponse;
import io.reactivex.Observable;

/**
 * Voice prompts played from live view (/API/PreviewChannel/VoicePrompts/...).
 */
public class LiveVoicePromptsFunction {

    /**
     * Makes a new envelope on each call, so the setter can take a bare bean.
     */
    private static <T> ApiRequest<T> request(T data) {
        ApiRequest<T> request = new ApiRequest<>();
        request.setData(data);
        return request;
    }

    /**
     * The TypeToken types are passed in because erasure would otherwise hide the data type of the
     * generic envelopes from Gson.
     */
    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    /**
     * The Get reply is typed as VoicePromptsRange, not as the LiveVoicePromptsRequest the setter
     * sends. A fetched reply therefore cannot be posted back unchanged.
     */
    public static Observable<ApiResponse<VoicePromptsRange>> getLiveVoicePromptsBean(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/PreviewChannel/VoicePrompts/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<VoicePromptsRange>>() {
        }.getType());
    }

    public static Observable<ApiResponse<EmptyResponse>> setLiveVoicePromptsParam(Context context, ApiLoginInfo loginInfo, LiveVoicePromptsRequest data) {
        return post(context, loginInfo, "/API/PreviewChannel/VoicePrompts/Set", request(data), new TypeToken<ApiRequest<LiveVoicePromptsRequest>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }
}
