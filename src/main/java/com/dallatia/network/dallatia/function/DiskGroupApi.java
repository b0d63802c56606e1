/*
 * Reads disk group settings, reads their allowed ranges, and writes them through three
 * StorageConfig/DiskGroup paths. The two read calls send an empty ApiRequest. setDiskGroupParam
 * wraps the caller's DiskGroupResponseBean, the type getDiskGroupParam returns, so a fetched
 * object can be edited and sent back. Each call hands the URL, cookie, token, body and reply Type
 * to the ApiClient singleton and returns its RxJava Observable unchanged.
 */
package com.dallatia.network.dallatia.function;

import ApiModels.EmptyData;
import ApiModels.ApiResponse;
import ApiModels.ApiRequest;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.device.diskgroup.DiskGroupRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.diskgroup.DiskGroupResponseBean;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class DiskGroupApi {
    public static final String diskGroupRangePath = "/API/StorageConfig/DiskGroup/Range";
    public static final String diskGroupGetPath = "/API/StorageConfig/DiskGroup/Get";
    public static final String diskGroupSetPath = "/API/StorageConfig/DiskGroup/Set";

    public static Observable<ApiResponse<DiskGroupResponseBean>> getDiskGroupParam(Context context,
                                                                                                ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> requestBeanApiRequest = new ApiRequest<>();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestBody = JsonUtils.getGson().toJson(requestBeanApiRequest, requestType);
        // The anonymous TypeToken subclass keeps DiskGroupResponseBean as the generic argument at
        // runtime, so Gson decodes the data field into that bean.
        Type responseType = new TypeToken<ApiResponse<DiskGroupResponseBean>>(){}.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo,diskGroupGetPath),loginInfo.getCookie(),loginInfo.getToken(), requestBody, responseType);

    }

    /**
     * Returns the allowed ranges for the disk group fields; the body is the same empty envelope
     * that getDiskGroupParam sends.
     */
    public static Observable<ApiResponse<DiskGroupRangeBean>> getDiskGroupRangeInfo(Context context,
                                                                                                 ApiLoginInfo loginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        Type requestType = new TypeToken<ApiRequest<EmptyData>>() {
        }.getType();
        String requestBody = JsonUtils.getGson().toJson(request, requestType);
        Type responseType = new TypeToken<ApiResponse<DiskGroupRangeBean>>(){}.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo,diskGroupRangePath),loginInfo.getCookie(),loginInfo.getToken(), requestBody,responseType);
    }

    public static Observable<ApiResponse<EmptyData>> setDiskGroupParam(Context mContext, ApiLoginInfo mLoginInfoBean, DiskGroupResponseBean diskGroupResponseBean) {
        ApiRequest<DiskGroupResponseBean> request = new ApiRequest<>();
        request.setData(diskGroupResponseBean);
        // Here the request token names the data type, so Gson serialises the data field with
        // DiskGroupResponseBean as its declared type.
        Type requestType = new TypeToken<ApiRequest<DiskGroupResponseBean>>(){}.getType();
        String requestBody = JsonUtils.getGson().toJson(request, requestType);
        // The save reply carries no settings; its data is decoded as EmptyData.
        Type responseType = new TypeToken<ApiResponse<EmptyData>>(){}.getType();
        return ApiClient.getInstance(mContext).loadData(UrlUtil.getUrl(mLoginInfoBean, diskGroupSetPath), mLoginInfoBean.getCookie(), mLoginInfoBean.getToken(), requestBody, responseType);
    }
}
