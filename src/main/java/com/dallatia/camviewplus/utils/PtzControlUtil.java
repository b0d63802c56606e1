/*
 * Builds pan-tilt-zoom commands for one channel and sends them to the device. They go either as
 * JSON text passed to native JniHandler calls or as an ApiRequest sent through
 * PreviewChannelFunctions.controlPtz. Callers set the channel with setRSChannel first. The ptz*
 * builders produce the text that handlePtzControl sends, and handleNewApiPtzControlData builds the
 * request for the two handleNewApi methods. Work runs on the RxJava io scheduler, and reported
 * results arrive on the main thread through ResultCallback or a MutableLiveData of
 * OperationResult.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.PtzControlRequestBean;
import com.dallatia.network.dallatia.function.PreviewChannelFunctions;
import com.secur.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PtzControlUtil {

    private static final String tag = "PtzControlUtil";

    private Context context;
    /**
     * Tied to the constructor's context and shown only while a preset request from
     * handleNewApiPtzPresetPoint is pending.
     */
    private ProgressDialog progressDialog;
    /**
     * Null until setRSChannel is called. The ptz* builders and handlePtzControl check for null,
     * but the handleNewApi methods read it without a check, so it must be set before them.
     */
    private RSChannel channel;

    public PtzControlUtil(Context context) {
        this.context = context;
        progressDialog = new ProgressDialog(this.context);
    }

    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void showProgressDialog() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void setRSChannel(RSChannel channel) {
        this.channel = channel;
    }

    /**
     * handle ptz control
     */
    public void handlePtzControl(final String newPtzData, boolean isCruise) {
        // With no channel the command is dropped silently, and nothing is logged or reported.
        if (this.channel == null) return;
        final RSDevice mDevice = this.channel.getmDevice();
        // The JNI call runs inside the subscriber after observeOn(Schedulers.io()); its return
        // value is not used.
        Observable.just(1).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // Only a cruise command on a channel reporting isNewPtz uses se_new_ptz_control.
                // Every other case uses se_ptz_control; for example, isCruise true with isNewPtz
                // false goes to se_ptz_control.
                if (isCruise && channel.isNewPtz()) {
                    JniHandler.se_new_ptz_control(mDevice.getmConnection().getDeviceId(), newPtzData);
                } else {
                    JniHandler.se_ptz_control(mDevice.getmConnection().getDeviceId(), newPtzData);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures from the native call end here and are only logged, so the caller is
                // never told.
                Logger.e(tag, "handlePtzControl fail");
            }
        });
    }

    /**
     * Passes isCruise false, so this path always calls se_ptz_control.
     */
    public void handlePtzControl(final String newPtzData) {
        handlePtzControl(newPtzData, false);
    }

    /**
     * Reports the outcome of se_ptz_control to the callback; unlike the two-argument overload it
     * never chooses se_new_ptz_control.
     */
    public void handlePtzControl(final String newPtzData, ResultCallback callback) {
        // A null callback is rejected at once with IllegalArgumentException instead of failing
        // later on another thread.
        if (callback == null) {
            throw new IllegalArgumentException("ResultCallback must be not null");
        }
        // A missing channel is reported as onFail synchronously, on the caller's thread, before
        // any scheduling.
        if (this.channel == null) {
            callback.onFail();
            return;
        }
        final RSDevice mDevice = this.channel.getmDevice();
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // The native call runs on the io thread: subscribeOn places the create block there
                // whatever its position in the chain, and observeOn moves the result to the main
                // thread.
                int result = JniHandler.se_ptz_control(mDevice.getmConnection().getDeviceId(), newPtzData);
                emitter.onNext(result);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Zero or above counts as success and any negative return as failure; for
                        // example 0 gives onSuccess and -1 gives onFail.
                        if (integer >= 0) {
                            callback.onSuccess();
                        } else {
                            callback.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception thrown by the native call arrives here and is reported the
                        // same way as a negative result.
                        callback.onFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns JSON text keyed by PtzCommands, with ptz type normal. For example (left, 5, start)
     * yields ptz type normal, the channel number, operation left, flag start and speed 5. With no
     * channel it logs and returns an empty string.
     */
    public String ptzNormal(String operation, int speed, String flag) {
        if (this.channel == null) {
            Logger.e(tag, "ptzNormal fail");
            return "";
        }
        JSONObject jb = new JSONObject();
        try {
            jb.put(PtzCommands.ptzType, PtzCommands.normalType);
            jb.put(PtzCommands.channelKey, channel.getModel().getChannelNO());
            jb.put(PtzCommands.operationKey, operation);
            jb.put(PtzCommands.flagKey, flag);
            jb.put(PtzCommands.speedKey, speed);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jb.toString();
    }

    /**
     * Same shape as ptzNormal but with type preset and an index in place of flag and speed; for
     * example (call, 2) gives operation call and index 2.
     */
    public String ptzPreset(String operation, int index) {
        if (this.channel == null) {
            Logger.e(tag, "ptzPreset fail");
            return "";
        }
        JSONObject jb = new JSONObject();
        try {
            jb.put(PtzCommands.ptzType, PtzCommands.presetType);
            jb.put(PtzCommands.channelKey, channel.getModel().getChannelNO());
            jb.put(PtzCommands.operationKey, operation);
            jb.put(PtzCommands.indexKey, index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jb.toString();

    }

    /**
     * The preset count written is the array length; for example {1, 4, 7} gives pps [1,4,7] and
     * preset count 3. The built JSON is also logged.
     */
    public String ptzSetCruise(Integer[] pps, int speed) {
        if (this.channel == null) {
            Logger.e(tag, "ptzSetCruise fail");
            return "";
        }
        JSONObject jb = new JSONObject();
        try {
            JSONArray array = new JSONArray(pps);
            jb.put(PtzCommands.ptzType, PtzCommands.setCruiseType);
            jb.put(PtzCommands.channelKey, channel.getModel().getChannelNO());
            jb.put(PtzCommands.ppsKey, array);
            jb.put(PtzCommands.speedKey, speed);
            jb.put(PtzCommands.presetCountKey, pps.length);
            Logger.log(tag, "ptzSetCruise: " + jb.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jb.toString();

    }

    /**
     * Carries only the type and the channel number, with no operation, speed or index.
     */
    public String ptzCallParamCruise() {
        if (this.channel == null) {
            Logger.e(tag, "ptzCallParamCruise fail");
            return "";
        }
        JSONObject jb = new JSONObject();
        try {
            jb.put(PtzCommands.ptzType, PtzCommands.callCruiseType);
            jb.put(PtzCommands.channelKey, channel.getModel().getChannelNO());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jb.toString();
    }

    /**
     * Keys and values for the PTZ JSON. Several contain spaces, such as ptz type and preset count,
     * and are written exactly as given here.
     */
    public interface PtzCommands {
        String channelKey = "channel";
        String operationKey = "operation";
        String flagKey = "flag";
        String speedKey = "speed";
        String indexKey = "index";
        String ppsKey = "pps";
        String presetCountKey = "preset count";
        String normalType = "normal";
        String presetType = "preset";
        String setCruiseType = "set cruise";
        String callCruiseType = "call cruise";

        String left = "left";
        String upLeft = "up left";
        String up = "up";
        String upRight = "up right";
        String right = "right";
        String downRight = "down right";
        String down = "down";
        String downLeft = "down left";
        String zoomOut = "zoom out";
        String zoomIn = "zoom in";
        String focusNear = "focus near";
        String focusFar = "focus far";
        String irisOpen = "iris open";
        String irisClose = "iris close";
        String autoScan = "auto scan";
        String scanLine = "scan line";
        String callType = "call";
        String setType = "set";
        String clearType = "clear";
        String startType = "start";
        String stopType = "stop";

        String ptzType = "ptz type";
    }


    public void handleNewApiPtzControl(ApiRequest request, MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> liveData) {
        // The request runs on io and the reply is handled on the main thread.
        PreviewChannelFunctions.controlPtz(context, request, channel.getmDevice().getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<EmptyResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<EmptyResponse> responseBean) {
                        // Only a non-success reply is posted to liveData, as a save failure
                        // carrying the response. A success posts nothing, and errors in onError
                        // are dropped.
                        if (!"success".equals(responseBean.getResult())) {
                            OperationResult<ApiResponse<EmptyResponse>> operationResult = OperationResult.newSaveFail();
                            operationResult.setData(responseBean);
                            liveData.setValue(operationResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Devices without the new API get an empty ApiRequest with no data set.
     */
    public ApiRequest handleNewApiPtzControlData(String cmd, String state, int speed) {
        ApiRequest baseRequestBean = new ApiRequest();
        if (!channel.getmDevice().isNewApi()) return baseRequestBean;
        PtzControlRequestBean requestData = new PtzControlRequestBean();
        requestData.setCmd(cmd);
        requestData.setState(state);
        requestData.setSpeed(speed);

        // The channel comes from getChannelApiInfo, not from the model's channel number used by
        // the JSON builders.
        requestData.setChannel(channel.getChannelApiInfo().getChannel());
        // The step and slider values are fixed, so only cmd, state, speed and the channel differ
        // between requests.
        requestData.setFocusStep(1);
        requestData.setZoomStep(1);
        requestData.setFocusSlider(50);
        requestData.setZoomSlider(50);

        baseRequestBean.setData(requestData);
        return baseRequestBean;
    }


    public interface ResultCallback {

        void onSuccess();

        void onFail();

    }

    /**
     * Shows the progress dialog for the whole request and reports success or failure to
     * resultCallback. On success it also shows a save toast, but only for Ptz_Cmd_AddPreset and
     * Ptz_Cmd_ClearPreset.
     */
    public void handleNewApiPtzPresetPoint(ApiRequest request, String operation, MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> liveData, ResultCallback resultCallback) {
        showProgressDialog();
        PreviewChannelFunctions.controlPtz(context, request, channel.getmDevice().getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<EmptyResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<EmptyResponse> responseBean) {
                        if ("success".equals(responseBean.getResult())) {
                            if (operation.equals("Ptz_Cmd_AddPreset") || operation.equals("Ptz_Cmd_ClearPreset")) {
                                ToastUtils.showShort(context.getString(R.string.IDS_SAVE_SUCCESS));
                            }
                            resultCallback.onSuccess();
                        } else {
                            // On failure liveData is set before onFail runs, so the posted result
                            // is already in place when the callback runs.
                            OperationResult<ApiResponse<EmptyResponse>> operationResult = OperationResult.newSaveFail();
                            operationResult.setData(responseBean);
                            liveData.setValue(operationResult);
                            resultCallback.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is hidden only here and in onComplete, not in onNext.
                        resultCallback.onFail();
                        hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideProgressDialog();
                    }
                });
    }
}
