/*
 * Fetches the device information record from the login DeviceInfo endpoint as an RxJava stream and
 * decodes the reply data as DeviceInfoResponseBean.
 */
package com.dallatia.network.dallatia.function;

import ApiModels.ApiResponse;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.DeviceInfoResponseBean;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class DeviceInfoApi {
    public static Observable<ApiResponse<DeviceInfoResponseBean>> getDeviceInfoParameter(Context context, ApiLoginInfo loginInfo) {
        Type responseType = new TypeToken<ApiResponse<DeviceInfoResponseBean>>(){}.getType();
        // Unlike the ApiRequest-based calls, the body passed to loadData here is an empty string
        // rather than serialised JSON.
        return ApiClient.getInstance(context).loadData(
                UrlUtil.getUrl(loginInfo,"/API/Login/DeviceInfo/Get"), loginInfo.getCookie(),loginInfo.getToken(),"",responseType);
    }
}
