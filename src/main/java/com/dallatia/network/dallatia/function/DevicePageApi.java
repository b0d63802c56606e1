/*
 * Posts a device page request built by the caller to the login DevicePage endpoint and returns the
 * decoded reply as an RxJava stream. Unlike most calls, the caller supplies the whole ApiRequest
 * envelope, data included. This method only serialises it with the declared
 * ApiRequest<DevicePageRequestBean> type and forwards it with the login's cookie and token.
 */
package com.dallatia.network.dallatia.function;

import ApiModels.ApiResponse;
import ApiModels.ApiRequest;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.DevicePageRequestBean;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class DevicePageApi {
    public static Observable<ApiResponse<DevicePageResponseBean>> getDevicePageParameter(Context context, ApiRequest<DevicePageRequestBean> devicePageRequestBeanApiRequest, ApiLoginInfo loginInfo) {
        Type requestType = new TypeToken<ApiRequest<DevicePageRequestBean>>(){}.getType();
        // Serialisation happens at call time, so the caller can reuse or change the envelope
        // afterwards without affecting this request.
        String requestBody = JsonUtils.getGson().toJson(devicePageRequestBeanApiRequest, requestType);
        Type responseType = new TypeToken<ApiResponse<DevicePageResponseBean>>(){}.getType();
        return ApiClient.getInstance(context).loadData(
                UrlUtil.getUrl(loginInfo,"/API/Login/DevicePage/Get"), loginInfo.getCookie(), loginInfo.getToken(), requestBody, responseType);
    }
}
