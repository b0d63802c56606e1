/*
 * Two panorama commands share one post helper. Callers pass a bare PanoramaRequestBody, and post
 * wraps it in a new ApiRequest, serializes it with JsonUtils's Gson and sends it through ApiClient
 * with the login's cookie and token. The two methods differ only in path and reply type:
 * PanoramaResponseBody for Set and EmptyData for Turn.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.PanoramaRequestBody;
import com.dallatia.network.dallatia.bean.PanoramaResponseBody;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import io.reactivex.Observable;

/**
 * The panorama of a channel: start, take the pictures and turn (setPanorama), end (turnPanorama).
 */
public class PanoramaApi {

    private static final String panoramaSetPath = "/API/PreviewChannel/Panorama/Set";
    private static final String panoramaTurnPath = "/API/PreviewChannel/Panorama/Turn";

    public static Observable<ApiResponse<PanoramaResponseBody>> setPanorama(Context context, PanoramaRequestBody body, ApiLoginInfo loginInfo) {
        return post(context, body, loginInfo, panoramaSetPath, new TypeToken<ApiResponse<PanoramaResponseBody>>() {
        }.getType());
    }

    public static Observable<ApiResponse<EmptyData>> turnPanorama(Context context, PanoramaRequestBody body, ApiLoginInfo loginInfo) {
        return post(context, body, loginInfo, panoramaTurnPath, new TypeToken<ApiResponse<EmptyData>>() {
        }.getType());
    }

    /**
     * The request Type is fixed here because both methods send the same body type. Only
     * responseType varies, which is why it alone is a parameter. Each call builds a new envelope.
     */
    private static <T> Observable<ApiResponse<T>> post(Context context, PanoramaRequestBody body, ApiLoginInfo loginInfo, String path, Type responseType) {
        ApiRequest<PanoramaRequestBody> request = new ApiRequest<>();
        request.setData(body);
        String json = JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<PanoramaRequestBody>>() {
        }.getType());
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }
}
