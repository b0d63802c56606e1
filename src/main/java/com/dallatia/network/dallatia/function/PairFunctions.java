/*
 * Sends the channel pairing command. setPairStatus passes the caller's complete PairRequestBean
 * envelope to post. post serializes it with JsonUtils's Gson under its exact generic type and
 * hands it, with the login's cookie and token, to ApiClient. The method returns an Observable of
 * the parsed PairResponseBean reply.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.PairRequestBean;
import com.dallatia.network.dallatia.bean.PairResponseBean;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import io.reactivex.Observable;

/**
 * Pairing of wireless channels (/API/ChannelConfig/Pair/Set).
 */
public class PairFunctions {

    /**
     * The TypeToken types are passed explicitly because ApiRequest and ApiResponse are generic,
     * and erasure would hide their data types from Gson.
     */
    private static <Q, T> Observable<ApiResponse<T>> post(Context context, ApiLoginInfo loginInfo, String path, ApiRequest<Q> request, Type requestType, Type responseType) {
        String json = JsonUtils.getGson().toJson(request, requestType);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(loginInfo, path), loginInfo.getCookie(), loginInfo.getToken(), json, responseType);
    }

    /**
     * Unlike most setters in these classes, this reply carries data (a PairResponseBean) rather
     * than an empty response.
     */
    public static Observable<ApiResponse<PairResponseBean>> setPairStatus(Context context, ApiRequest<PairRequestBean> request, ApiLoginInfo loginInfo) {
        return post(context, loginInfo, "/API/ChannelConfig/Pair/Set", request, new TypeToken<ApiRequest<PairRequestBean>>() {
        }.getType(), new TypeToken<ApiResponse<PairResponseBean>>() {
        }.getType());
    }
}
