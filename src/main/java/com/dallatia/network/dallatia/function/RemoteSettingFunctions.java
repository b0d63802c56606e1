/*
 * Lists, plays and removes the device's voice prompt files. Range sends an empty request. The
 * other three calls build their payload as a small map rather than a bean, keyed audio_format and,
 * for Play and Remove, file_index. Each map is wrapped through request and serialized by post
 * against an ApiRequest of Map<String, Object>. post then passes the JSON, URL, cookie and token
 * to ApiClient. Play returns only an EmptyResponse, while Remove returns a
 * VoicePromptsRemoveResponse.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsRange;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsRemoveResponse;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import ApiModels.EmptyResponse;
import io.reactivex.Observable;

/**
 * The voice prompt files of the device (/API/AlarmConfig/VoicePrompts/...).
 */
public class RemoteSettingFunctions {

    /**
     * Puts data into a new ApiRequest; here the data is always a map built by the calling method.
     */
    private static <T> ApiRequest<T> request(T data) {
        ApiRequest<T> request = new ApiRequest<>();
        request.setData(data);
        return request;
    }

    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        // Serializing against the Map<String, Object> request type lets Gson write each value by
        // its own runtime type, so an Integer index becomes a JSON number and the format a JSON
        // string.
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    public static Observable<ApiResponse<VoicePromptsRange>> getVoicePromptsRange(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/AlarmConfig/VoicePrompts/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<VoicePromptsRange>>() {
        }.getType());
    }

    public static Observable<ApiResponse<VoicePromptsBean>> getVoicePromptsData(Context context, ApiLoginInfo loginInfo, String audioFormat) {
        // A map stands in for a request bean, so the JSON key names are fixed by the strings in
        // this method.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("audio_format", audioFormat);
        return post(context, loginInfo, "/API/AlarmConfig/VoicePrompts/Get", request(data), new TypeToken<ApiRequest<Map<String, Object>>>() {
        }.getType(), new TypeToken<ApiResponse<VoicePromptsBean>>() {
        }.getType());
    }

    public static Observable<ApiResponse<EmptyResponse>> playAudio(Context context, ApiLoginInfo loginInfo, int fileIndex, String audioFormat) {
        // LinkedHashMap keeps insertion order, and Gson writes map entries in iteration order. For
        // fileIndex 2 the payload therefore comes out as file_index 2 first, then audio_format
        // with the given string.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("file_index", fileIndex);
        data.put("audio_format", audioFormat);
        return post(context, loginInfo, "/API/AlarmConfig/VoicePrompts/Play", request(data), new TypeToken<ApiRequest<Map<String, Object>>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    public static Observable<ApiResponse<VoicePromptsRemoveResponse>> removeAudio(Context context, ApiLoginInfo loginInfo, int fileIndex, String audioFormat) {
        // Builds the same two-key payload as playAudio; only the path and the response type
        // differ.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("file_index", fileIndex);
        data.put("audio_format", audioFormat);
        return post(context, loginInfo, "/API/AlarmConfig/VoicePrompts/Remove", request(data), new TypeToken<ApiRequest<Map<String, Object>>>() {
        }.getType(), new TypeToken<ApiResponse<VoicePromptsRemoveResponse>>() {
        }.getType());
    }
}
