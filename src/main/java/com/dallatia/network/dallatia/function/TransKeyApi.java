/*
 * Fetches named transfer keys from the device over one of two routes: the maintenance route with
 * the current session, or the login route without one. Each call puts the requested key names into
 * a TransKeyRequestBean and wraps it in ApiRequest. It then serializes the request with the shared
 * Gson and posts it through the per-Context ApiClient, returning an Observable of
 * ApiResponse<TransKeyResponseBean>.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyRequestBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

@SuppressWarnings({"RedundantSuppression", "Convert2Diamond"})
public class TransKeyApi {
    public static final String maintenanceTransKeyUrl = "/API/Maintenance/TransKey/Get";
    public static final String loginTransKeyUrl = "/API/Login/TransKey/Get";
    // A key name for the request's type array; the constant is public so callers can pass it to
    // the varargs overloads.
    public static final String baseSaltKey = "base_salt";
    // BASE X 公钥
    public static final String baseXPublicKey = "base_x_public";

    // Java picks this fixed-arity method for a two-argument call before it tries varargs, so this
    // is not a self-call. It forwards four arguments, which only the varargs overload matches, and
    // so requests {base_salt, base_x_public}.
    public static Observable<ApiResponse<TransKeyResponseBean>> getTransKey(Context context, ApiLoginInfo loginInfo) {
        return getTransKey(context, loginInfo, baseSaltKey, baseXPublicKey);
    }


    // types becomes the request array as given; if no names are passed, it is an empty array, not
    // null.
    public static Observable<ApiResponse<TransKeyResponseBean>> getLoginTransKey(Context context, ApiLoginInfo loginInfo, String... types) {
        ApiRequest<TransKeyRequestBean> apiRequest = new ApiRequest<TransKeyRequestBean>();

        TransKeyRequestBean transKeyRequestBean = new TransKeyRequestBean();
        transKeyRequestBean.setType(types);
        apiRequest.setData(transKeyRequestBean);

        String requestJson = JsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<TransKeyRequestBean>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<TransKeyResponseBean>>() {
        }.getType();
        // Sends empty strings for the cookie and token, so loginInfo is read here only to build
        // the URL.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, loginTransKeyUrl), "", "", requestJson, type);
    }

    // Same body as getLoginTransKey, except that it uses the maintenance path and takes the cookie
    // and token from loginInfo.
    public static Observable<ApiResponse<TransKeyResponseBean>> getTransKey(Context context, ApiLoginInfo loginInfo, String... types) {
        ApiRequest<TransKeyRequestBean> apiRequest = new ApiRequest<TransKeyRequestBean>();

        TransKeyRequestBean transKeyRequestBean = new TransKeyRequestBean();
        transKeyRequestBean.setType(types);
        apiRequest.setData(transKeyRequestBean);

        String requestJson = JsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<TransKeyRequestBean>>() {
        }.getType());
        Type type = new TypeToken<ApiResponse<TransKeyResponseBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, maintenanceTransKeyUrl), loginInfo.getCookie(), loginInfo.getToken(), requestJson, type);
    }
}
