/*
 * Switches the flood light, audio alarm and red-blue light of camera channels on or off, through
 * two paths. startFloodLight uses the native JniHandler parameter calls, and the other methods use
 * the HTTP API under the MultiChnFloodlight2AudioAlarm path. Each change is a read-modify-write:
 * the current settings are fetched, the chosen switches are changed, and the full settings object
 * is sent back, so fields the caller does not touch keep the values the device reported.
 * startNewApiFloodLight subscribes itself and reports through a LoadInterface and the channel's
 * state fields, while the other API methods return an Observable for the caller to subscribe to.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import ApiModels.EmptyResponse;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.ChannelRequestBean;
import com.dallatia.network.dallatia.bean.Floodlight2AudioAlarmRequestBean;
import com.dallatia.network.dallatia.bean.Floodlight2AudioAlarmResponseBean;
import com.dallatia.network.dallatia.bean.MulChnAlarmRequest;
import com.dallatia.network.dallatia.bean.MulChnAlarmResponse;
import com.dallatia.network.dallatia.function.PreviewChannelFunctions;
import com.dallatia.network.dallatia.util.PageDataApi;
import com.secur.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FloodLightUtils {
    /**
     * Base path shared by the multi-channel calls; "Get" or "Set" is appended to pick the
     * operation.
     */
    private static final String floodlightApiPath = "/API/PreviewChannel/MultiChnFloodlight2AudioAlarm/";

    /**
     * Toggles rather than sets: isFloodLight picks which one setting flips, and the current value
     * is read from the device first. Returns the native set result mapped to an RSErrorCode.
     */
    public static RSDefine.RSErrorCode startFloodLight(final RSChannel rsChannel, boolean isFloodLight) throws JSONException {

        // Query for parameter block 715 of this channel; the device id from the channel's
        // connection addresses the native call.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("message", 715);
        jsonObject.put("type", rsChannel.getModel().getChannelNO());
        String queryresult = JniHandler.se_query_param(rsChannel.getmDevice().getmConnection().getDeviceId(), jsonObject.toString());
        JSONObject jsonObj = new JSONObject(queryresult);

        // Both keys must be present in the reply, or get throws JSONException, which this method
        // passes on to its caller.
        int audioAlert = (int) jsonObj.get("AudioAlarmSwitch");
        int floodLight = (int) jsonObj.get("FloodLightMode");

        if (isFloodLight) {
            // Any nonzero mode counts as on and becomes 0, so a mode of 2 is turned off, while 0
            // becomes 1. OperBtn tells which control was used: 2 for the flood light, 1 for the
            // audio alarm.
            jsonObj.put("FloodLightMode", floodLight == 0 ? 1 : 0);
            jsonObj.put("OperBtn", 2);
        } else {
            jsonObj.put("AudioAlarmSwitch", audioAlert == 0 ? 1 : 0);
            jsonObj.put("OperBtn", 1);
        }

        // The set call takes a header naming the same message and channel as the query, plus the
        // whole modified reply, so every other field goes back unchanged.
        JSONObject json = new JSONObject();
        json.put("message", 715);
        json.put("type", rsChannel.getModel().getChannelNO());

        return RSDefine.RSErrorCode.valueOf(JniHandler.se_set_param(rsChannel.getmDevice().getmConnection().getDeviceId(), json.toString(), jsonObj.toString()));
    }

    /**
     * Turns every alert-capable channel of the device on or off in one request. The Get asks for
     * the settings of the chosen channels, and the Set sends those settings back with the switches
     * forced to open.
     */
    public static Observable<ApiResponse<EmptyResponse>> startMulChAllAlert(Context context, RSDevice device, boolean open) {
        List<String> chs = new ArrayList<>();
        // A channel is included if it supports any of the audio alert, flood light or red-blue
        // light.
        for (RSChannel channel : device.getChannelList()) {
            if (channel.isSupportAlert() || channel.isSupportFloodLight() || channel.isSupportRedBlueLight())
                chs.add(channel.getChannelApiInfo().getChannel());
        }
        // With no capable channel the error is returned at once and no request is built.
        if (chs.isEmpty()) {
            return Observable.error(new Throwable("Not Channel Support!"));
        }

        MulChnAlarmRequest request = new MulChnAlarmRequest();
        request.setChs(chs);
        ApiRequest<MulChnAlarmRequest> apiRequest = new ApiRequest<>();
        apiRequest.setData(request);


        return PageDataApi.getPageData(context, device.getApiLoginInfo(), floodlightApiPath + "Get",
                apiRequest, MulChnAlarmRequest.class, MulChnAlarmResponse.class).flatMap(
                new Function<ApiResponse<MulChnAlarmResponse>, ObservableSource<ApiResponse<EmptyResponse>>>() {
                    @Override
                    public ObservableSource<ApiResponse<EmptyResponse>> apply(ApiResponse<MulChnAlarmResponse> mulChnAlarmResponseApiResponse) throws Exception {
                        // Anything but a "success" result, or a false result from CollectionUtils.isNotEmpty on the
                        // channel list, ends in the "getPageData Fail" error and no Set is sent.
                        if ("success".equals(mulChnAlarmResponseApiResponse.getResult()) && com.blankj.utilcode.util.CollectionUtils.isNotEmpty(mulChnAlarmResponseApiResponse.getData().getChnList())) {
                            // Only switches the device reported are written; a null switch stays
                            // null, so a feature a channel lacks is not switched by the request.
                            for (Floodlight2AudioAlarmResponseBean bean : mulChnAlarmResponseApiResponse.getData().getChnList()) {
                                if (bean.isAudioAlarmSwitch() != null) {
                                    bean.setAudioAlarmSwitch(open);
                                }
                                if (bean.isFloodLightSwitch() != null) {
                                    bean.setFloodLightSwitch(open);
                                }
                                if (bean.isRedBlueLightSwitch() != null) {
                                    bean.setRedBlueLightSwitch(open);
                                }
                                // Operation type "All" marks this Set as covering every switch of
                                // the channel, unlike the single-feature "Floodlight",
                                // "AudioAlarm" and "RedBlueLight" types used by the other methods.
                                bean.setOperationType("All");
                            }
                            // The voice linkage switch sits on the response as a whole rather than
                            // on a channel, and it follows the same only-if-present rule.
                            if (mulChnAlarmResponseApiResponse.getData().getVoiceLinkageSwitch() != null) {
                                mulChnAlarmResponseApiResponse.getData().setVoiceLinkageSwitch(open);
                            }
                            ApiRequest<MulChnAlarmResponse> setApiRequest = new ApiRequest<>();
                            setApiRequest.setData(mulChnAlarmResponseApiResponse.getData());
                            // The returned Observable emits the Set response, so the caller sees
                            // the result of the Set, not of the Get.
                            return PageDataApi.setPageData(context, device.getApiLoginInfo(), floodlightApiPath + "Set",
                                    setApiRequest, MulChnAlarmResponse.class);

                        }
                        return Observable.error(new Throwable("getPageData Fail"));
                    }
                }
        );
    }


    /**
     * new api 开启或者关闭当前通道的 floodlight
     *
     * @param channel    通道
     * @param isFloodLight 是闪光灯(true) 还是 声光报警 (false)
     * @param loadInterface
     */
    public static void startNewApiFloodLight(final RSChannel channel, boolean isFloodLight, ApiLoginInfo apiLoginInfo, Context context, LoadInterface loadInterface) {

        // Toggles either the flood light or the audio alarm of a single channel. The Get reads its
        // current state, and the flatMap builds a request that copies every field and flips the
        // chosen switch. The Set then sends it, and the subscriber updates the channel and
        // dismisses loading.
        ChannelRequestBean channelRequestBean = new ChannelRequestBean();
        channelRequestBean.setChannel(channel.getChannelApiInfo().getChannel());

        // Holds the new on/off state chosen inside the flatMap so the subscriber can copy it to
        // the channel after a successful Set. A one-element array is used because anonymous
        // classes may capture only effectively final locals.
        final boolean[] responseResult = new boolean[1];

        PreviewChannelFunctions.getFloodlight2AudioAlarm(context, channelRequestBean, apiLoginInfo)
                .flatMap(new Function<ApiResponse<Floodlight2AudioAlarmResponseBean>, ObservableSource<ApiResponse<EmptyData>>>() {
                    @Override
                    public ObservableSource<ApiResponse<EmptyData>> apply(ApiResponse<Floodlight2AudioAlarmResponseBean> floodlight2AudioAlarmResponseBeanApiResponse) throws Exception {
                        if ("success".equals(floodlight2AudioAlarmResponseBeanApiResponse.getResult())) {
                            // Fields are copied one by one into the request bean; the switch
                            // copied here is overwritten below for the feature being toggled.
                            Floodlight2AudioAlarmRequestBean requestBean = new Floodlight2AudioAlarmRequestBean();
                            requestBean.setChannel(floodlight2AudioAlarmResponseBeanApiResponse.getData().getChannel());
                            requestBean.setFloodLightSwitch(floodlight2AudioAlarmResponseBeanApiResponse.getData().isFloodLightSwitch());
                            requestBean.setFloodLightValue(floodlight2AudioAlarmResponseBeanApiResponse.getData().getFloodLightValue());
                            requestBean.setFloodLightMode(floodlight2AudioAlarmResponseBeanApiResponse.getData().getFloodLightMode());
                            requestBean.setFloodLightStrobeFrequency(floodlight2AudioAlarmResponseBeanApiResponse.getData().getFloodLightStrobeFrequency());
                            requestBean.setFloodlightAlarmValueRange(floodlight2AudioAlarmResponseBeanApiResponse.getData().getFloodlightAlarmValueRange());
                            requestBean.setAudioAlarmSwitch(floodlight2AudioAlarmResponseBeanApiResponse.getData().isAudioAlarmSwitch());
                            requestBean.setAudioAlarmValue(floodlight2AudioAlarmResponseBeanApiResponse.getData().getAudioAlarmValue());
                            requestBean.setAudioAlarmValueRange(floodlight2AudioAlarmResponseBeanApiResponse.getData().getAudioAlarmValueRange());
                            requestBean.setRedBlueLightSwitch(floodlight2AudioAlarmResponseBeanApiResponse.getData().isRedBlueLightSwitch());
                            if (isFloodLight) {
                                // A null switch counts as off, so it is turned on. Example: a
                                // switch of true gives false and responseResult false; a switch of
                                // null or false gives true.
                                if (floodlight2AudioAlarmResponseBeanApiResponse.getData().isFloodLightSwitch() != null && floodlight2AudioAlarmResponseBeanApiResponse.getData().isFloodLightSwitch()) {
                                    responseResult[0] = false;
                                    requestBean.setFloodLightSwitch(false);
                                } else {
                                    responseResult[0] = true;
                                    requestBean.setFloodLightSwitch(true);
                                }

                                requestBean.setOperationType("Floodlight");
                            } else {
                                if (floodlight2AudioAlarmResponseBeanApiResponse.getData().isAudioAlarmSwitch() != null && floodlight2AudioAlarmResponseBeanApiResponse.getData().isAudioAlarmSwitch()) {
                                    responseResult[0] = false;
                                    requestBean.setAudioAlarmSwitch(false);
                                } else {
                                    responseResult[0] = true;
                                    requestBean.setAudioAlarmSwitch(true);
                                }
                                requestBean.setOperationType("AudioAlarm");
                            }
                            return PreviewChannelFunctions.setFloodlight2AudioAlarm(context, requestBean, apiLoginInfo);
                        } else {
                            // This error goes to the error consumer, which only dismisses loading
                            // and shows no toast.
                            return Observable.error(new Throwable("Fail"));
                        }
                    }
                })
                .subscribe(new io.reactivex.functions.Consumer<ApiResponse<EmptyData>>() {
                    @Override
                    public void accept(ApiResponse<EmptyData> emptyDataApiResponse) throws Exception {

                        // A Set that answers with a non-success result shows the error text for
                        // its code and leaves the channel state unchanged; only success copies
                        // responseResult to the channel.
                        if (!"success".equals(emptyDataApiResponse.getResult())) {
                            ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(emptyDataApiResponse.getErrorCode()));
                        } else {
                            if (isFloodLight) {
                                channel.isFloodLightOn.set(responseResult[0]);
                            } else {
                                channel.isFloodAlertOn.set(responseResult[0]);
                            }
                        }
                        // Both consumers dismiss loading, whether the Set succeeded, failed or the
                        // chain errored.
                        loadInterface.dismissLoading();
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadInterface.dismissLoading();
                    }
                });
    }

    /**
     * Sets the red-blue light to isChecked instead of toggling it. The Get's data bean is changed
     * in place and sent back as the Set body, so its other fields go back as read. The caller
     * subscribes to the returned Observable to run it.
     */
    public static Observable<ApiResponse<EmptyData>> startNewApiRedBlueLight(String channel, boolean isChecked, ApiLoginInfo apiLoginInfo, Context context) {
        ChannelRequestBean channelRequestBean = new ChannelRequestBean();
        channelRequestBean.setChannel(channel);
        return PreviewChannelFunctions.getFloodlight2AudioAlarm(context, channelRequestBean, apiLoginInfo).flatMap(
                new Function<ApiResponse<Floodlight2AudioAlarmResponseBean>, ObservableSource<ApiResponse<EmptyData>>>() {
                    @Override
                    public ObservableSource<ApiResponse<EmptyData>> apply(ApiResponse<Floodlight2AudioAlarmResponseBean> floodlight2AudioAlarmResponseBeanApiResponse) throws Exception {
                        if ("success".equals(floodlight2AudioAlarmResponseBeanApiResponse.getResult())) {
                            floodlight2AudioAlarmResponseBeanApiResponse.getData().setRedBlueLightSwitch(isChecked);
                            floodlight2AudioAlarmResponseBeanApiResponse.getData().setOperationType("RedBlueLight");
                            return PreviewChannelFunctions.setFloodlight2AudioAlarm(context, floodlight2AudioAlarmResponseBeanApiResponse.getData(), apiLoginInfo);
                        }
                        // A non-success Get ends the chain with this error, and no Set is sent.
                        return Observable.error(new Throwable("Fail"));
                    }
                }
        );
    }


}
