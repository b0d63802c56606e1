/*
 * Wraps the device's audio configuration endpoints as RxJava streams: one reads the current
 * settings, one reads their allowed ranges and one writes settings back. Each method puts its data
 * in an ApiRequest and turns it into JSON with the shared Gson from JsonUtils. It then hands the
 * URL, the login's cookie and token, the body and a reply Type to the ApiClient singleton's
 * loadData. No state is kept between calls, and the three paths differ only in their last segment.
 */
package com.dallatia.network.dallatia.function;

import ApiModels.EmptyResponse;
import ApiModels.EmptyData;
import ApiModels.ApiResponse;
import ApiModels.ApiRequest;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.device.audio.AudioSettingData;
import com.dallatia.network.dallatia.bean.remotesetting.device.audio.AudioSettingRange;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class AudioConfigApi {
    /**
     * Endpoint paths; UrlUtil.getUrl combines each one with the ApiLoginInfo to form the request
     * URL.
     */
    private static final String audioGetPath = "/API/DeviceConfig/Audio/Get";
    private static final String audioSetPath = "/API/DeviceConfig/Audio/Set";
    private static final String audioRangePath = "/API/DeviceConfig/Audio/Range";



    /**
     * Read requests send an ApiRequest with no data set, and that empty envelope is still
     * serialised, so the body is an ApiRequest JSON object rather than an empty string.
     */
    public static Observable<ApiResponse<AudioSettingData>> getAudioSettingData(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> mAudioInputInfoRequestBean = new ApiRequest<>();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestBody = JsonUtils.getGson().toJson(mAudioInputInfoRequestBean, requestType);
        // The anonymous TypeToken subclass keeps the generic arguments at runtime, which Gson
        // needs in order to decode the data field as AudioSettingData instead of a plain map.
        Type responseType = new TypeToken<ApiResponse<AudioSettingData>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, audioGetPath), loginInfo.getCookie(), loginInfo.getToken(), requestBody, responseType);
    }

    /**
     * Returns the allowed values for the audio settings; the request body is built the same way as
     * in the read call, and only the path changes.
     */
    public static Observable<ApiResponse<AudioSettingRange>> getAudioSettingRange(Context context, ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> snapshotInfoRequestBean = new ApiRequest<>();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestBody = JsonUtils.getGson().toJson(snapshotInfoRequestBean, requestType);
        Type responseType = new TypeToken<ApiResponse<AudioSettingRange>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, audioRangePath),
                loginInfo.getCookie(), loginInfo.getToken(), requestBody, responseType);
    }

    /**
     * Writes the audio settings. The data is the same type getAudioSettingData returns, so a
     * fetched object can be edited and passed back. The reply carries a EmptyResponse.
     */
    public static Observable<ApiResponse<EmptyResponse>> saveAudioSettingData(Context context, ApiLoginInfo loginInfo, AudioSettingData audioSettingData) {
        // The body is serialised before this method returns, so edits made to audioSettingData
        // after the call do not change what this request sends.
        ApiRequest<AudioSettingData> snapshotInfoRequestBean = new ApiRequest<>();
        snapshotInfoRequestBean.setData(audioSettingData);
        Type requestType = new TypeToken<ApiRequest<EmptyResponse>>() {
        }.getType();
        String requestBody = JsonUtils.getGson().toJson(snapshotInfoRequestBean, requestType);
        Type responseType = new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, audioSetPath),
                loginInfo.getCookie(), loginInfo.getToken(), requestBody, responseType);
    }

}
