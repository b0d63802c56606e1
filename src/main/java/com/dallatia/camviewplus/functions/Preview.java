/*
 * Runs a live preview of one device channel on an Android Surface through a native session.
 * startPlay builds a JSON request from the channel, stream type and decode choice, and stores the
 * returned handle in sessionId. Later controls (sound, record, capture, fisheye, proportion,
 * stream switch, surface change) go against that handle and fail or do nothing while it is 0.
 * stopPlay closes the session on an io thread or, after setSyncStop(true), on the calling thread,
 * and resets the handle.
 */
package com.dallatia.camviewplus.functions;

import android.view.Surface;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.secur.sdkwrapper.callback.PreviewCallback;
import com.secur.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class Preview implements PlaybackControl, PreviewControl {

    /**
     * 0 means no preview is open; only a successful startPlay sets it and only stopPlay clears it.
     */
    private volatile long sessionId = 0;

    /**
     * One-shot flag: when true, the next stopPlay calls the native stop on the caller's thread and
     * resets it to false, so each synchronous stop needs a fresh setSyncStop(true).
     */
    private boolean syncStop = false;


    public void setSyncStop(boolean syncStop) {
        this.syncStop = syncStop;
    }

    /**
     * @param hw_decode 为true,使用硬解码;为false;使用软解码
     */
    public RSErrorCode startPlay(RSChannel channel, RSDefine.StreamType stream, PreviewCallback callbacks, Surface surface, boolean hw_decode) {

        // A missing device or connection, or a device id of 0, fails before any request is built.
        if (channel != null && channel.getmDevice() != null && channel.getmDevice().getmConnection() != null) {


            long deviceId = channel.getmDevice().getmConnection().getDeviceId();

            if (deviceId == 0)
                return RSErrorCode.rs_fail;

            JSONObject param = new JSONObject();
            try {
                param.put("channel", channel.getModel().getChannelNO());
                param.put("auto connect", true);
                param.put("disable hardware decode", !hw_decode);
                // Main, sub and mobile map to their names; any other value leaves "stream type"
                // unset.
                if (stream == RSDefine.StreamType.MainStream)
                    param.put("stream type", "main stream");
                else if (stream == RSDefine.StreamType.SubStream)
                    param.put("stream type", "sub stream");
                else if (stream == RSDefine.StreamType.MobileStream)
                    param.put("stream type", "mobile stream");
                // This check comes last, so a zero-channel view overrides any stream type chosen
                // above.
                if (channel.isShowZeroChannel.get())
                    param.put("stream type", "zero channel stream");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Updated before the native call, so it holds the requested stream even if the start
            // fails.
            channel.streamTypeObservable.set(stream);
            long ret = JniHandler.se_start_preview_v1(deviceId, param.toString(), surface, callbacks);
            if (ret != 0) {
                sessionId = ret;
                return RSErrorCode.rs_success;
            } else {
                return RSErrorCode.rs_fail;
            }
        } else {
            return RSErrorCode.rs_fail;
        }
    }

    public long getSessionid() {
        return sessionId;
    }

    public RSErrorCode stopPlay() {
        // The handle is copied so the deferred stop still closes this session after sessionId is
        // reset below.
        long oldSession = sessionId;

        if (sessionId != 0) {

            if (!syncStop) {
                // The native stop runs on an io thread via RxJava, and the method returns
                // rs_success without waiting for it or seeing its result.
                Observable.create(new ObservableOnSubscribe<Integer>() {

                    @Override
                    public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                        JniHandler.se_stop_preview(oldSession);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe();
            } else {
                JniHandler.se_stop_preview(oldSession);
                syncStop = false;
            }

            // Reset right away on both paths, so controls called after stopPlay fail even while
            // the native stop may still be running.
            sessionId = 0;
            return RSErrorCode.rs_success;
        }

        return RSErrorCode.rs_fail;
    }

    public void onSurfaceChange(int surfaceWidht, int surfaceHeight, Surface nativeWindow) {
        if (0 != sessionId) {
            JniHandler.se_android_surface_change_v1(sessionId, surfaceWidht, surfaceHeight, nativeWindow);
        }
    }

    public void onSurfaceDestroy() {
        if (0 != sessionId) {
            // A destroyed surface is reported as a change to size 0x0 with a null window.
            JniHandler.se_android_surface_change_v1(sessionId, 0, 0, null);
        }
    }

    public RSErrorCode openSound() {
        if (0 != sessionId) {
            int ret = JniHandler.se_open_sound(sessionId);
            AppLog.Logger.debug("TAG", "openSound ret: " + ret + " session_id: " + sessionId);
            return RSErrorCode.valueOf(ret);
        }
        return RSErrorCode.rs_fail;
    }

    public RSErrorCode closeSound() {
        if (0 != sessionId) {
            int ret = JniHandler.se_close_sound(sessionId);
            AppLog.Logger.debug("TAG", "closeSound ret: " + ret + " session_id: " + sessionId);
            return RSErrorCode.valueOf(ret);
        }
        return RSErrorCode.rs_fail;
    }

    @Override
    public RSErrorCode startRecord(String filePath, String picturePath) throws JSONException {
        if (0 != sessionId) {
            JSONObject param = new JSONObject();
            // Recording takes both a video path and a picture path in one request; a JSONException
            // from put propagates.
            param.put("file name", filePath);
            param.put("picture name", picturePath);
            int ret = JniHandler.se_start_record(sessionId, param.toString());
            return RSErrorCode.valueOf(ret);
        }
        return RSErrorCode.rs_fail;
    }

    @Override
    public RSErrorCode stopRecord() {
        if (0 != sessionId) {
            int ret = JniHandler.se_stop_record(sessionId);
            return RSErrorCode.valueOf(ret);
        }
        return RSErrorCode.rs_fail;
    }

    @Override
    public RSErrorCode capture(String filepath) throws JSONException {
        if (0 != sessionId) {
            JSONObject param = new JSONObject();
            param.put("picture name", filepath);
            int ret = JniHandler.se_capture_picture(sessionId, param.toString());
            return RSErrorCode.valueOf(ret);
        }
        return RSErrorCode.rs_fail;
    }

    public RSErrorCode setFishEyeMode(int mode) {
        if (0 != sessionId) {
            int ret = JniHandler.se_set_fishsye_mode(sessionId, mode);
            return RSErrorCode.valueOf(ret);
        }
        return RSErrorCode.rs_fail;
    }

    public RSErrorCode fisheyePtzControl(String params) {
        if (0 != sessionId) {
            int ret = JniHandler.se_fisheye_ptz_control(sessionId, params);
            return RSErrorCode.valueOf(ret);
        }
        return RSErrorCode.rs_fail;
    }

    public RSErrorCode setVideoProportion(String proportion) throws JSONException {
        // Also returns rs_fail, without calling native code, when the product config does not
        // support setting the proportion.
        if (0 != sessionId && ProductConfigs.currentConfig.isSupportSetVideoProportion()) {
            JSONObject param = new JSONObject();
            param.put("proportion", proportion);
            int ret = JniHandler.se_set_video_proportion(sessionId, param.toString());
            return RSErrorCode.valueOf(ret);
        }
        return RSErrorCode.rs_fail;
    }

    /**
     * 切换预览码流
     *
     * @throws JSONException
     */
    public RSErrorCode changeStreamType(RSChannel channel, RSDefine.StreamType type) throws JSONException {
        if (sessionId != 0) {
            JSONObject param = new JSONObject();
            // MainStream gives "main stream", MobileStream gives "mobile stream", and SubStream or
            // any other value gives "sub stream".
            String stream_type = type == RSDefine.StreamType.MainStream ? "main stream"
                    : (type == RSDefine.StreamType.SubStream || type != RSDefine.StreamType.MobileStream) ? "sub stream" : "mobile stream";

            // As in startPlay, a zero-channel view overrides the chosen name, and the observable
            // records the requested type before the native switch.
            param.put("stream type", channel.isShowZeroChannel.get() == true ? "zero channel stream" : stream_type);
            channel.streamTypeObservable.set(type);
            int ret = JniHandler.se_switch_stream_type(sessionId, param.toString());
            return RSErrorCode.valueOf(ret);
        }
        return RSErrorCode.rs_fail;
    }
}
