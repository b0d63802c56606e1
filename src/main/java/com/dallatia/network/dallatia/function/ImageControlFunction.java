/*
 * Reads channel image-control settings and their range data, writes edited settings, and sends an
 * infrared-correction command, each as an Observable from the ApiClient singleton. getPageData and
 * getPageRange pass a BeanConverter so the raw reply is decoded by ImageControlAdapters rather
 * than by Gson's field reflection. setPageData serializes with a matching writer adapter, while
 * sendInfraredCorrCmd uses a plain Gson. Both reads send an empty ApiRequest<EmptyData>.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.BeanConverter;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlRange;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.InfraredCorrBean;
import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;
import ApiModels.EmptyData;
import com.dallatia.network.dallatia.util.DebugUtil;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class ImageControlFunction {
    private static final String imageControlSetPath = "/API/ChannelConfig/ImageControl/Set";
    private static final String imageControlGetPath = "/API/ChannelConfig/ImageControl/Get";
    private static final String imageControlRangePath = "/API/ChannelConfig/ImageControl/Range";
    private static final String infraredCorrPath = "/API/ChannelConfig/ImageControl/InfraredCorr";

    public static Observable<ApiResponse<ImageControlBean>> getPageData(Context context, ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        String api = JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type responseType = new TypeToken<ApiResponse<ImageControlBean>>() {
        }.getType();
        // The BeanConverter's convertBean turns the raw JSON string and a Type into the
        // ApiResponse, using the adapter registered below.
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(apiLoginInfo, imageControlGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), api, responseType, new BeanConverter<ImageControlBean>() {
            @Override
            public ApiResponse<ImageControlBean> convertBean(String json, Type type) {
                // Logs the full raw reply only when DebugUtil reports a debug build, so release
                // builds do not write payloads to the log.
                if (DebugUtil.isApkInDebug(context)) {
                    LogUtils.AppLog.log("ImageControlFunction", json);
                }
                // The adapter is registered for exactly the type passed in, so Gson hands the
                // whole response of that type to ImageControlBeanAdapter; a fresh Gson is built on
                // every reply.
                Gson gson = JsonUtils.getGsonBuilder()
                        .registerTypeAdapter(type, new ImageControlAdapters.ImageControlBeanAdapter())
                        .create();
                return gson.fromJson(json, type);
            }
        });
    }

    public static Observable<ApiResponse<ImageControlRange>> getPageRange(Context context, ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> request = new ApiRequest<>();
        String api = JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<EmptyData>>() {
        }.getType());
        Type responseType = new TypeToken<ApiResponse<ImageControlRange>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(apiLoginInfo, imageControlRangePath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), api, responseType, new BeanConverter<ImageControlRange>() {
            @Override
            public ApiResponse<ImageControlRange> convertBean(String json, Type type) {
                if (DebugUtil.isApkInDebug(context)) {
                    LogUtils.AppLog.log("ImageControlFunction", json);
                }
                // Same pattern as getPageData, with ImageControlRangeAdapter decoding the range
                // reply.
                Gson gson = JsonUtils.getGsonBuilder().registerTypeAdapter(type, new ImageControlAdapters.ImageControlRangeAdapter()).create();
                return gson.fromJson(json, type);
            }
        });
    }

    /**
     * Serializes with a new Gson() instead of JsonUtils, so any settings configured on the shared
     * instance do not apply to this body; the reply is parsed as ApiResponse<EmptyData>.
     */
    public static Observable<ApiResponse<EmptyData>> sendInfraredCorrCmd(Context context, ApiLoginInfo apiLoginInfo, InfraredCorrBean pageData) {
        ApiRequest<InfraredCorrBean> request = new ApiRequest<>();
        request.setData(pageData);
        Type type = new TypeToken<ApiRequest<InfraredCorrBean>>() {
        }.getType();
        Gson gson = new Gson();
        String api = gson.toJson(request, type);
        return ApiClient.getInstance(context).loadData(UrlUtil.getUrl(apiLoginInfo, infraredCorrPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), api, new TypeToken<ApiResponse<EmptyData>>() {
        }.getType());
    }

    public static Observable<ApiResponse<EmptyResponse>> setPageData(Context context, ApiLoginInfo apiLoginInfo, ImageControlBean pageData) {
        ApiRequest<ImageControlBean> request = new ApiRequest<>();
        request.setData(pageData);
        Type type = new TypeToken<ApiRequest<ImageControlBean>>() {
        }.getType();
        // ImageControlBeanWriter is registered for ApiRequest<ImageControlBean>, the same type
        // passed to toJson next, so it writes the whole request body; calling toJson with any
        // other type would bypass it.
        Gson gson = JsonUtils.getGsonBuilder()
                .registerTypeAdapter(type, new ImageControlAdapters.ImageControlBeanWriter())
                .create();
        String api = gson.toJson(request, type);
        // URL, cookie and token are pulled into locals, but loadData still receives them in the
        // same order as the other methods: url, cookie, token, body, response type.
        ApiClient apiClient = ApiClient.getInstance(context);
        String url = UrlUtil.getUrl(apiLoginInfo, imageControlSetPath);
        String cookie = apiLoginInfo.getCookie();
        String token = apiLoginInfo.getToken();
        // The set reply is read as EmptyResponse rather than EmptyData.
        Type type2 = new TypeToken<ApiResponse<EmptyResponse>>() {
        }.getType();
        return apiClient.loadData(url, cookie, token, api, type2);
    }
}
