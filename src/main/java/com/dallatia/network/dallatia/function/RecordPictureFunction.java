/*
 * Requests recording-picture data from the device. Each public method wraps its bean in an
 * ApiRequest through request. post then turns that into JSON and passes it to the shared
 * ApiClient, together with the URL built from the login info and path and the login's cookie and
 * token. GetAllInfo and GetByInfo differ only in path and in the bean types sent and received.
 * Both return the client's Observable unchanged.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.PlayBackPicRequest;
import com.dallatia.network.dallatia.bean.PlayBackPicResponse;
import com.dallatia.network.dallatia.bean.RecordPicInfoRequest;
import com.dallatia.network.dallatia.bean.RecordPicInfoResponse;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import io.reactivex.Observable;

/**
 * Pictures of recordings for playback thumbnails (/API/Playback/RecPicture/...).
 */
public class RecordPictureFunction {

    /**
     * Builds a fresh ApiRequest on every call and sets data as its payload, so no request object
     * is shared between calls.
     */
    private static <T> ApiRequest<T> request(T data) {
        ApiRequest<T> request = new ApiRequest<>();
        request.setData(data);
        return request;
    }

    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        // Passing the explicit requestType lets Gson see the generic data type, which erasure
        // removes from the runtime class of ApiRequest; without it the payload would be written as
        // if its type were unknown.
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    public static Observable<ApiResponse<PlayBackPicResponse>> getRecPictureAllInfo(Context context, PlayBackPicRequest data, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/Playback/RecPicture/GetAllInfo", request(data), new TypeToken<ApiRequest<PlayBackPicRequest>>() {
        }.getType(), new TypeToken<ApiResponse<PlayBackPicResponse>>() {
        }.getType());
    }

    public static Observable<ApiResponse<RecordPicInfoResponse>> getRecPictureByInfo(Context context, RecordPicInfoRequest data, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/Playback/RecPicture/GetByInfo", request(data), new TypeToken<ApiRequest<RecordPicInfoRequest>>() {
        }.getType(), new TypeToken<ApiResponse<RecordPicInfoResponse>>() {
        }.getType());
    }
}
