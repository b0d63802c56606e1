/*
 * Fetches base system information with one empty request to a single endpoint, returning the
 * ApiClient Observable whose reply data is decoded as InformationResponseBean.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.infomation.InformationResponseBean;
import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class SystemInfoFunction {
    /**
     * Public, unlike the endpoint paths in the other function classes, so other classes can refer
     * to this path directly.
     */
    public static final String systemInfoBaseGetPath = "/API/SystemInfo/Base/Get";

    /**
     * apiLoginInfo must be non-null because its cookie and token are read here to authorize the
     * request.
     */
    public static Observable<ApiResponse<InformationResponseBean>> getSystemInfoBase(Context context, ApiLoginInfo apiLoginInfo){
        ApiRequest<EmptyData> request = new ApiRequest<>();
        String api = JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type responseType = new TypeToken<ApiResponse<InformationResponseBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(apiLoginInfo, systemInfoBaseGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), api, responseType);
    }

}
