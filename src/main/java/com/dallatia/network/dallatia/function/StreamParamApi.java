/*
 * Reads and saves encoding parameters for three streams: main, sub and mobile. Each stream has the
 * same trio of calls. Range returns a StreamRangeBean and Get returns a StreamResponseBean, both
 * from an empty request. Save wraps a StreamResponseBean through request and posts it to the
 * stream's Set path. The bean types are shared by all three streams, so only the path decides
 * which stream is read or written. Every call goes through post, which serializes with an explicit
 * Gson type and hands the JSON, URL, cookie and token to ApiClient.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamResponseBean;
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
 * The main, sub and mobile stream encoding (/API/RecordConfig/...Stream/...).
 */
public class StreamParamApi {

    /**
     * Creates a new ApiRequest per save call with data as its payload, so no request object is
     * reused.
     */
    private static <T> ApiRequest<T> request(T data) {
        ApiRequest<T> request = new ApiRequest<>();
        request.setData(data);
        return request;
    }

    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        // The explicit requestType lets Gson write the StreamResponseBean payload by its declared
        // type despite erasure. The login info supplies the base URL, cookie and token.
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    /**
     * Range needs no input, so an ApiRequest with no data set is sent, declared as EmptyData.
     */
    public static Observable<ApiResponse<StreamRangeBean>> getMainStreamRange(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/RecordConfig/MainStream/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<StreamRangeBean>>() {
        }.getType());
    }

    /**
     * Returns the current main-stream parameters as the same bean type that saveMainStreamParam
     * accepts.
     */
    public static Observable<ApiResponse<StreamResponseBean>> getMainStreamParam(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/RecordConfig/MainStream/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<StreamResponseBean>>() {
        }.getType());
    }

    /**
     * Posts the bean to MainStream/Set. Passing a bean read from another stream's Get would still
     * serialize, because the types match; only the path selects the stream.
     */
    public static Observable<ApiResponse<EmptyResponse>> saveMainStreamParam(Context context, ApiLoginInfo loginInfo, StreamResponseBean data) {
        return post(context, loginInfo, "/API/RecordConfig/MainStream/Set", request(data), new TypeToken<ApiRequest<StreamResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * Same empty-request range call, for the sub stream.
     */
    public static Observable<ApiResponse<StreamRangeBean>> getSubStreamRange(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/RecordConfig/SubStream/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<StreamRangeBean>>() {
        }.getType());
    }

    public static Observable<ApiResponse<StreamResponseBean>> getSubStreamParam(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/RecordConfig/SubStream/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<StreamResponseBean>>() {
        }.getType());
    }

    /**
     * Saves sub-stream parameters; the reply is parsed only as EmptyResponse.
     */
    public static Observable<ApiResponse<EmptyResponse>> saveSubStreamParam(Context context, ApiLoginInfo loginInfo, StreamResponseBean data) {
        return post(context, loginInfo, "/API/RecordConfig/SubStream/Set", request(data), new TypeToken<ApiRequest<StreamResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * Same empty-request range call, for the mobile stream.
     */
    public static Observable<ApiResponse<StreamRangeBean>> getMobileStreamRange(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/RecordConfig/MobileStream/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<StreamRangeBean>>() {
        }.getType());
    }

    public static Observable<ApiResponse<StreamResponseBean>> getMobileStreamParam(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/RecordConfig/MobileStream/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<StreamResponseBean>>() {
        }.getType());
    }

    /**
     * Saves mobile-stream parameters by posting the wrapped bean to MobileStream/Set.
     */
    public static Observable<ApiResponse<EmptyResponse>> saveMobileStreamParam(Context context, ApiLoginInfo loginInfo, StreamResponseBean data) {
        return post(context, loginInfo, "/API/RecordConfig/MobileStream/Set", request(data), new TypeToken<ApiRequest<StreamResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }
}
