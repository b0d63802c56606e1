/*
 * Static helpers that send preview-channel requests and return an RxJava Observable of the reply.
 * Each method serializes an ApiRequest envelope with JsonUtils' Gson and a TypeToken. It then
 * builds the reply type and calls ApiClient with the URL from getUrl plus the login's cookie and
 * token. getPtzParameter and getPtzRange return the raw reply string through loadJsonData; every
 * other method has loadData decode a typed ApiResponse. Several methods share one endpoint path
 * and differ only in the reply bean, so the caller picks the decoder that matches the layout it
 * expects.
 */
package com.dallatia.network.dallatia.function;

import static com.dallatia.network.dallatia.util.UrlUtil.getUrl;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiClient;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.ChannelRequestBean;
import com.dallatia.network.dallatia.bean.Floodlight2AudioAlarmRequestBean;
import com.dallatia.network.dallatia.bean.Floodlight2AudioAlarmResponseBean;
import com.dallatia.network.dallatia.bean.PrivacyModeData;
import com.dallatia.network.dallatia.bean.PtzBallHeadCameraRangeResponseBean;
import com.dallatia.network.dallatia.bean.PtzDFGetParameterResponseBean;
import com.dallatia.network.dallatia.bean.PtzDFRangeResponseBean;
import com.dallatia.network.dallatia.bean.PtzNewBallHeadCameraGetParameterResponseBean;
import com.dallatia.network.dallatia.bean.PtzOldBallHeadCameraGetParameterResponseBean;
import com.dallatia.network.dallatia.util.JsonUtils;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;
import ApiModels.EmptyData;
import selvaza.SelvaZaData;
import selvaza.SelvaZaRangeData;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 预览通道信息
 */
public class PreviewChannelFunctions {

    /** PTZ Range */
    public static final String ptzRangePath = "/API/PreviewChannel/PTZ/Range";

    /** PTZ Get */
    public static final String ptzGetPath = "/API/PreviewChannel/PTZ/Get";

    /** PTZ Control */
    public static final String ptzControlPath = "/API/PreviewChannel/PTZ/Control";

    /** Floodlight2AudioAlarm Get */
    public static final String floodlight2AudioAlarmGetPath = "/API/PreviewChannel/Floodlight2AudioAlarm/Get";

    /** Floodlight2AudioAlarm Set */
    public static final String floodlight2AudioAlarmSetPath = "/API/PreviewChannel/Floodlight2AudioAlarm/Set";

    /** ManualAlarm Get */
    public static final String manualAlarmGetPath = "/API/PreviewChannel/ManualAlarm/Get";

    /** ManualAlarm Set */
    public static final String manualAlarmSetPath = "/API/PreviewChannel/ManualAlarm/Set";

    /** SelvaZa Range */
    public static final String selvaZaRangePath = "/API/PreviewChannel/SelvaZa/Range";

    /** SelvaZa Get */
    public static final String selvaZaGetPath = "/API/PreviewChannel/SelvaZa/Get";

    /** SelvaZa Set */
    public static final String selvaZaSetPath = "/API/PreviewChannel/SelvaZa/Set";

    /**
     * ControlBtn range
     */
    public static final String controlBtnRangePath = "/API/PreviewChannel/ControlBtn/Range";
    /**
     * ControlBtn 获取
     */
    public static final String controlBtnGetPath = "/API/PreviewChannel/ControlBtn/Get";
    /**
     * ControlBtn 设置
     */
    public static final String controlBtnSetPath = "/API/PreviewChannel/ControlBtn/Set";

    /**
     * @param apiLoginInfo   登录token信息
     * @param requestData 请求数据
     */
    public static Observable<String> getPtzParameter(Context context, ApiRequest<ChannelRequestBean> requestData, ApiLoginInfo apiLoginInfo) {
        // An anonymous TypeToken subclass is needed because erasure drops ApiRequest's type
        // argument at runtime; Gson reads the full parameterized type from this subclass. The same
        // pattern appears in every method below.
        final String json = JsonUtils.getGson().toJson(requestData,
                new TypeToken<ApiRequest<ChannelRequestBean>>() {
                }.getType());
        // loadJsonData hands back the reply body as an undecoded String, leaving parsing to the
        // caller. apiLoginInfo must not be null, since its cookie and token are read directly in
        // this call.
        return ApiClient.getInstance(context).loadJsonData(getUrl(apiLoginInfo, ptzGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json);
    }

    /**
     * @param apiLoginInfo   登录token信息
     * @param requestData 请求数据
     */
    public static Observable<String> getPtzRange(Context context, ApiRequest<ChannelRequestBean> requestData, ApiLoginInfo apiLoginInfo) {
        final String json = JsonUtils.getGson().toJson(requestData,
                new TypeToken<ApiRequest<ChannelRequestBean>>() {
                }.getType());
        // Same request body and transport as getPtzParameter, but sent to the range path, so the
        // caller again receives raw JSON.
        return ApiClient.getInstance(context).loadJsonData(getUrl(apiLoginInfo, ptzRangePath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json);
    }

    /**
     * Sends to the same get path as getPtzParameter, but loadData decodes the reply into
     * PtzOldBallHeadCameraGetParameterResponseBean. Bean fields that the reply does not contain
     * keep their default values under Gson.
     */
    public static Observable<ApiResponse<PtzOldBallHeadCameraGetParameterResponseBean>> getPtzOldBallHeadCameraParameter(Context context, ApiRequest<ChannelRequestBean> requestData, ApiLoginInfo apiLoginInfo) {
        final String json = JsonUtils.getGson().toJson(requestData,
                new TypeToken<ApiRequest<ChannelRequestBean>>() {
                }.getType());
        // Building the reply type this way gives loadData the full ApiResponse<bean> type, not the
        // erased ApiResponse.
        final Type type = new TypeToken<ApiResponse<PtzOldBallHeadCameraGetParameterResponseBean>>(){}.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, ptzGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json,type);
    }

    /**
     * Same path and request body as the old-bean method above; only the reply bean differs, so
     * switching between the two changes decoding but nothing that is sent.
     */
    public static Observable<ApiResponse<PtzNewBallHeadCameraGetParameterResponseBean>> getPtzNewBallHeadCameraParameter(Context context, ApiRequest<ChannelRequestBean> requestData, ApiLoginInfo apiLoginInfo) {
        final String json = JsonUtils.getGson().toJson(requestData,
                new TypeToken<ApiRequest<ChannelRequestBean>>() {
                }.getType());
        final Type type = new TypeToken<ApiResponse<PtzNewBallHeadCameraGetParameterResponseBean>>(){}.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, ptzGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json,type);
    }

    /**
     * A third decoder for the get path; request handling matches the two methods above, with
     * PtzDFGetParameterResponseBean as the data type.
     */
    public static Observable<ApiResponse<PtzDFGetParameterResponseBean>> getPtzDfParameter(Context context, ApiRequest<ChannelRequestBean> request, ApiLoginInfo apiLoginInfo) {
        final String json = JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChannelRequestBean>>() {
        }.getType());
        final java.lang.reflect.Type type = new TypeToken<ApiResponse<PtzDFGetParameterResponseBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo,ptzGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    /**
     * Pairs with getPtzDfParameter: same request shape, sent to the range path instead, with the
     * reply decoded as PtzDFRangeResponseBean.
     */
    public static Observable<ApiResponse<PtzDFRangeResponseBean>> getPtzDfRange(Context context, ApiRequest<ChannelRequestBean> request, ApiLoginInfo apiLoginInfo) {
        final String json = JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChannelRequestBean>>() {
        }.getType());
        final java.lang.reflect.Type type = new TypeToken<ApiResponse<PtzDFRangeResponseBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo,ptzRangePath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    /**
     * Shares the range path with getPtzDfRange; the two differ only in the reply bean, so the
     * caller chooses the one whose layout matches the reply.
     */
    public static Observable<ApiResponse<PtzBallHeadCameraRangeResponseBean>> getPtzBallHeadCameraRange(Context context, ApiRequest<ChannelRequestBean> request, ApiLoginInfo apiLoginInfo) {
        final String json = JsonUtils.getGson().toJson(request, new TypeToken<ApiRequest<ChannelRequestBean>>() {
        }.getType());
        final java.lang.reflect.Type type = new TypeToken<ApiResponse<PtzBallHeadCameraRangeResponseBean>>() {
        }.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo,ptzRangePath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    /**
     * @param apiLoginInfo   登录token信息
     * @param requestData 请求数据
     */
    public static Observable<ApiResponse<EmptyResponse>> controlPtz(Context context, ApiRequest requestData, ApiLoginInfo apiLoginInfo) {
        // The raw ApiRequest token leaves the data type unbound, so Gson writes whatever object
        // the caller placed in the envelope. This lets one method carry any control command bean.
        final String json = JsonUtils.getGson().toJson(requestData,
                new TypeToken<ApiRequest>() {
                }.getType());
        // The reply is decoded into EmptyResponse whatever command was sent.
        final Type type = new TypeToken<ApiResponse<EmptyResponse>>(){}.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, ptzControlPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json,type);
    }

    /**
     * @param apiLoginInfo   登录token信息
     * @param requestData 请求数据
     */
    public static Observable<ApiResponse<Floodlight2AudioAlarmResponseBean>> getFloodlight2AudioAlarm(Context context, ChannelRequestBean requestData, ApiLoginInfo apiLoginInfo) {
        // Unlike the PTZ methods, the caller passes the bare channel bean and the envelope is
        // built here.
        ApiRequest<ChannelRequestBean> apiRequest = new ApiRequest<>();
        apiRequest.setData(requestData);
        final String json = JsonUtils.getGson().toJson(apiRequest,
                new TypeToken<ApiRequest<ChannelRequestBean>>() {
                }.getType());
        final java.lang.reflect.Type type = new TypeToken<ApiResponse<Floodlight2AudioAlarmResponseBean>>(){}.getType();
        // The reply's data is decoded as Floodlight2AudioAlarmResponseBean, the same type the
        // first setFloodlight2AudioAlarm overload accepts.
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, floodlight2AudioAlarmGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json,type);
    }

    /**
     * Takes the bean type that getFloodlight2AudioAlarm returns, so a caller can read the
     * settings, change fields and send the same object back to the set path.
     */
    public static Observable<ApiResponse<EmptyData>> setFloodlight2AudioAlarm(Context context, Floodlight2AudioAlarmResponseBean requestData, ApiLoginInfo apiLoginInfo) {
        ApiRequest<Floodlight2AudioAlarmResponseBean> apiRequest = new ApiRequest<>();
        apiRequest.setData(requestData);
        final String json = JsonUtils.getGson().toJson(apiRequest,
                new TypeToken<ApiRequest<ChannelRequestBean>>() {
                }.getType());
        final Type type = new TypeToken<ApiResponse<EmptyData>>(){}.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, floodlight2AudioAlarmSetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json,type);
    }

    /**
     * Overload for callers holding a Floodlight2AudioAlarmRequestBean. Java picks between the two
     * set methods by the argument's static type, and both go to the same set path. A bare null
     * argument is ambiguous between them and does not compile.
     */
    public static Observable<ApiResponse<EmptyData>> setFloodlight2AudioAlarm(Context context, Floodlight2AudioAlarmRequestBean requestData, ApiLoginInfo apiLoginInfo) {
        ApiRequest<Floodlight2AudioAlarmRequestBean> apiRequest = new ApiRequest<>();
        apiRequest.setData(requestData);
        final String json = JsonUtils.getGson().toJson(apiRequest,
                new TypeToken<ApiRequest<ChannelRequestBean>>() {
                }.getType());
        final Type type = new TypeToken<ApiResponse<EmptyData>>(){}.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, floodlight2AudioAlarmSetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json,type);
    }

    /**
     * The caller's EmptyData is wrapped so the body still has the envelope shape even though it
     * carries no fields of its own.
     */
    public static Observable<ApiResponse<Map<String, Boolean>>> getManualAlarmDataMap(Context context, EmptyData emptyData, ApiLoginInfo apiLoginInfo) {
        ApiRequest<EmptyData> apiRequest = new ApiRequest<>();
        apiRequest.setData(emptyData);
        final String json = JsonUtils.getGson().toJson(apiRequest,
                new TypeToken<ApiRequest<EmptyData>>() {
                }.getType());
        // The reply's data is decoded as a map from String keys to Boolean values, so the caller
        // gets whatever key set the device returns, which may be empty, rather than fixed fields.
        final Type type = new TypeToken<ApiResponse<Map<String, Boolean>>>(){}.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, manualAlarmGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json,type);
    }

    /**
     * Unlike every other method here, the caller's string is sent exactly as given, with no
     * envelope or Gson step, so it must already be the complete request JSON.
     */
    public static Observable<ApiResponse<EmptyData>> setManualAlarmData(Context context, String manualAlarmData, ApiLoginInfo apiLoginInfo) {
        final Type type = new TypeToken<ApiResponse<EmptyData>>(){}.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, manualAlarmSetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), manualAlarmData,type);
    }

    /**
     * ControlBtn 获取
     *
     * @param requestData request
     * @return PrivacyModeData
     */
    public static Observable<ApiResponse<PrivacyModeData>> getPrivacyMode(Context context, ChannelRequestBean requestData, ApiLoginInfo apiLoginInfo) {
        // Same wrapping as getFloodlight2AudioAlarm, but sent to the ControlBtn get path with the
        // reply decoded as PrivacyModeData.
        ApiRequest<ChannelRequestBean> apiRequest = new ApiRequest<>();
        apiRequest.setData(requestData);
        final String json = JsonUtils.getGson().toJson(apiRequest,
                new TypeToken<ApiRequest<ChannelRequestBean>>() {
                }.getType());
        final java.lang.reflect.Type type = new TypeToken<ApiResponse<PrivacyModeData>>(){}.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, controlBtnGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    /**
     * Takes the PrivacyModeData type that getPrivacyMode returns, places it as the envelope's data
     * for the ControlBtn set path, and expects only EmptyData back.
     */
    public static Observable<ApiResponse<EmptyData>> setPrivacyMode(Context context,PrivacyModeData requestData, ApiLoginInfo apiLoginInfo) {
        ApiRequest<PrivacyModeData> apiRequest = new ApiRequest<>();
        apiRequest.setData(requestData);
        final String json = JsonUtils.getGson().toJson(apiRequest, new TypeToken<ApiRequest<ChannelRequestBean>>() {
        }.getType());
        final Type type = new TypeToken<ApiResponse<EmptyData>>(){}.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, controlBtnSetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    /**
     * SelvaZa 获取
     *
     * @param requestData requestData
     * @return SelvaZaData
     */
    public static Observable<ApiResponse<SelvaZaData>> getSelvaZa(Context context, ChannelRequestBean requestData, ApiLoginInfo apiLoginInfo) {
        // The channel bean is wrapped in an envelope and the reply data is decoded as
        // SelvaZaData.
        ApiRequest<ChannelRequestBean> apiRequest = new ApiRequest<>();
        apiRequest.setData(requestData);
        final String json = JsonUtils.getGson().toJson(apiRequest,
                new TypeToken<ApiRequest<ChannelRequestBean>>() {
                }.getType());
        final java.lang.reflect.Type type = new TypeToken<ApiResponse<SelvaZaData>>(){}.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, selvaZaGetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    /**
     * SelvaZa 设置
     *
     * @param requestData requestData
     */
    public static Observable<ApiResponse<EmptyData>> setSelvaZa(Context context, SelvaZaData requestData, ApiLoginInfo apiLoginInfo) {
        // The SelvaZaData passed in becomes the data field of the request, and only an empty data
        // reply is expected.
        ApiRequest<SelvaZaData> apiRequest = new ApiRequest<>();
        apiRequest.setData(requestData);
        final String json = JsonUtils.getGson().toJson(apiRequest,
                new TypeToken<ApiRequest<ChannelRequestBean>>() {
                }.getType());
        final Type type = new TypeToken<ApiResponse<EmptyData>>(){}.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, selvaZaSetPath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    /**
     * SelvaZa Range
     *
     * @param requestData requestData
     */
    public static Observable<ApiResponse<SelvaZaRangeData>> getSelvaZaRange(Context context, ChannelRequestBean requestData, ApiLoginInfo apiLoginInfo) {
        // The returned range describes what setSelvaZa may accept for the channel.
        ApiRequest<ChannelRequestBean> apiRequest = new ApiRequest<>();
        apiRequest.setData(requestData);
        final String json = JsonUtils.getGson().toJson(apiRequest,
                new TypeToken<ApiRequest<ChannelRequestBean>>() {
                }.getType());
        final Type type = new TypeToken<ApiResponse<SelvaZaRangeData>>(){}.getType();
        return ApiClient.getInstance(context).loadData(getUrl(apiLoginInfo, selvaZaRangePath), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }
}
