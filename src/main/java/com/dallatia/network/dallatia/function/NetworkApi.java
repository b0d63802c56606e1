/*
 * Network-configuration calls for the device: base settings, wireless scan and setup, e-mail
 * settings, and the transfer key. Almost every call goes through post, which serializes an
 * ApiRequest with JsonUtils's Gson under an explicit TypeToken type. ApiClient then sends it with
 * the login's cookie and token and parses the reply into the given ApiResponse type. getEmailRange
 * is the exception: it builds the same kind of empty body but uses ApiClient.loadJsonData and
 * returns the raw reply text. The setters take a whole envelope, so callers build the ApiRequest
 * themselves.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.StaParameterBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailActivateRequest;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailActivateResponse;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailParameter;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailTestResponse;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseRange;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.WirelessInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.WirelessRequestBean;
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
 * Network settings: base, wireless, e-mail, and the salt for secrets (/API/NetworkConfig/...).
 */
public class NetworkApi {

    /**
     * Erasure hides the data types of ApiRequest and ApiResponse, so the TypeToken types are
     * needed for Gson to write the body and read the reply.
     */
    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    /**
     * Range and Get both post an empty envelope and differ only in path and reply type.
     */
    public static Observable<ApiResponse<NetWorkBaseRange>> getNetworkBaseRange(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/NetworkConfig/NetBase/Range", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<NetWorkBaseRange>>() {
        }.getType());
    }

    public static Observable<ApiResponse<NetWorkBaseInfo>> getNetworkBase(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/NetworkConfig/NetBase/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<NetWorkBaseInfo>>() {
        }.getType());
    }

    /**
     * Scan is posted like a read, with an empty envelope, and the results come back in a
     * WirelessInfo.
     */
    public static Observable<ApiResponse<WirelessInfo>> scanWlan(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/NetworkConfig/Wireless/Scan", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<WirelessInfo>>() {
        }.getType());
    }

    /**
     * Wireless/Set takes a WirelessRequestBean. setWIFINetwork posts a StaParameterBean to the
     * separate Wireless/SetSta path.
     */
    public static Observable<ApiResponse<EmptyResponse>> setWireless(Context context, ApiRequest<WirelessRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/NetworkConfig/Wireless/Set", request, new TypeToken<ApiRequest<WirelessRequestBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    public static Observable<ApiResponse<EmptyResponse>> setWIFINetwork(Context context, ApiRequest<StaParameterBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/NetworkConfig/Wireless/SetSta", request, new TypeToken<ApiRequest<StaParameterBean>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    /**
     * The whole reply as text: its "data" object is read as an EmailRange by the caller.
     */
    public static Observable<String> getEmailRange(Context context, ApiLoginInfo loginInfo) {
        // Serialized exactly as post would serialize an empty envelope, so this body matches the
        // other Range calls.
        String body = JsonUtils.getGson().toJson(new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        // loadJsonData takes no response Type. That is why this method returns Observable<String>
        // and leaves parsing to the caller.
        return ApiClient.getInstance(context).loadJsonData(UrlUtil.getUrl(loginInfo, "/API/NetworkConfig/Email/Range"),
                loginInfo.getCookie(), loginInfo.getToken(), body);
    }

    public static Observable<ApiResponse<EmailParameter>> getEmailParameter(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/NetworkConfig/Email/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<EmailParameter>>() {
        }.getType());
    }

    /**
     * Set and Test take the same EmailParameter envelope. Only Test's reply carries data, an
     * EmailTestResponse.
     */
    public static Observable<ApiResponse<EmptyResponse>> setEmailParameter(Context context, ApiRequest<EmailParameter> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/NetworkConfig/Email/Set", request, new TypeToken<ApiRequest<EmailParameter>>() {
        }.getType(), new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType());
    }

    public static Observable<ApiResponse<EmailTestResponse>> testEmailParameter(Context context, ApiRequest<EmailParameter> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/NetworkConfig/Email/Test", request, new TypeToken<ApiRequest<EmailParameter>>() {
        }.getType(), new TypeToken<ApiResponse<EmailTestResponse>>() {
        }.getType());
    }

    /**
     * Activate uses its own EmailActivateRequest and EmailActivateResponse types rather than
     * EmailParameter.
     */
    public static Observable<ApiResponse<EmailActivateResponse>> activateEmailParameter(Context context, ApiRequest<EmailActivateRequest> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/NetworkConfig/Email/Activate", request, new TypeToken<ApiRequest<EmailActivateRequest>>() {
        }.getType(), new TypeToken<ApiResponse<EmailActivateResponse>>() {
        }.getType());
    }

    /**
     * Posts an empty envelope to the Maintenance TransKey path. FtpApi.getTransKey, by contrast,
     * sends a TransKeyRequestBean naming the key type.
     */
    public static Observable<ApiResponse<TransKeyResponseBean>> getTransKey(Context context, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/Maintenance/TransKey/Get", new ApiRequest<EmptyData>(), new TypeToken<ApiRequest<EmptyData>>() {
        }.getType(), new TypeToken<ApiResponse<TransKeyResponseBean>>() {
        }.getType());
    }
}
