/*
 * Wraps the cloud storage endpoints as static calls that each return an RxJava Observable of a
 * typed ApiResponse: range, get, set, activate and a token upload. Calls that carry a payload wrap
 * it with request. Every call is serialized by Gson inside post and sent through ApiClient with
 * the login's URL, cookie and token. Set and activate both take the CloudResponseBean that get
 * returns, so one edited bean can be either saved or used for activation.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudActivateBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudTokenBean;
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
 * Cloud storage of recordings (/API/StorageConfig/Cloud/...).
 */
public class CloudApi {

    /**
     * Wraps data as the payload of a new ApiRequest for the set, activate and token calls; no
     * other field is set here.
     */
    private static <T> ApiRequest<T> request(T data) {
        ApiRequest<T> request = new ApiRequest<>();
        request.setData(data);
        return request;
    }

    /**
     * Gson cannot see generic type arguments at runtime. The caller's TypeToken types therefore
     * drive how the request is written and what reply type is passed to ApiClient, and they must
     * match Q and T.
     */
    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    /**
     * Range and get send an ApiRequest with no data set, so the login is their only input.
     */
    public static Observable<ApiResponse<CloudRangeBean>> getCloudRangeInfo(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/StorageConfig/Cloud/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<CloudRangeBean>>() {
        }.getType());
    }

    public static Observable<ApiResponse<CloudResponseBean>> getCloudParam(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/StorageConfig/Cloud/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<CloudResponseBean>>() {
        }.getType());
    }

    public static Observable<ApiResponse<EmptyResponse>> setCloudParam(Context context, ApiLoginInfo loginInfo, CloudResponseBean data) {
        return post(context, loginInfo, "/API/StorageConfig/Cloud/Set", request(data), new TypeToken<ApiRequest<CloudResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * Activation sends the same CloudResponseBean as set, but its reply is typed as
     * CloudActivateBean instead of an empty response.
     */
    public static Observable<ApiResponse<CloudActivateBean>> activateCloud(Context context, ApiLoginInfo loginInfo, CloudResponseBean data) {
        return post(context, loginInfo, "/API/StorageConfig/Cloud/Activate", request(data), new TypeToken<ApiRequest<CloudResponseBean>>() {
        }.getType(), new TypeToken<ApiResponse<CloudActivateBean>>() {
        }.getType());
    }

    /**
     * The token goes out as a CloudTokenBean. Its reply is typed as ApiResponse of EmptyData,
     * unlike the EmptyResponse that set uses.
     */
    public static Observable<ApiResponse<EmptyData>> setDropboxToken(Context context, ApiLoginInfo loginInfo, CloudTokenBean data) {
        return post(context, loginInfo, "/API/StorageConfig/Cloud/Token", request(data), new TypeToken<ApiRequest<CloudTokenBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyData>>() {
        }.getType());
    }
}
