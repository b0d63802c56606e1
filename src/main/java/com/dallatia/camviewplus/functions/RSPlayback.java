/*
 * Wraps one native remote-playback session. startPlay builds a JSON request, starts playback
 * through JniHandler and keeps the returned handle in sessionId. Most control methods return
 * rs_fail or do nothing while that handle is 0; the others forward to native calls with it. In
 * sync mode, stopping, seeking, reading the time and setting the play mode go to
 * SyncPlaybackManager instead. Native reports arrive through setParam and are posted to the main
 * thread for the stored PlaybackCallback.
 */
package com.dallatia.camviewplus.functions;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.SyncPlayListener;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.secur.sdkwrapper.callback.JniCallback;
import com.secur.sdkwrapper.callback.PlaybackCallback;
import com.secur.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RSPlayback implements PlaybackControl, JniCallback {

    private static final String TAG = "RSPlayback";
    /**
     * Native session handle, where 0 means no session. It is volatile so that a write made on one
     * thread is seen by the others.
     */
    private volatile long sessionId = 0;
    /**
     * Set by startPlay. It decides whether stopPlay, setPlayMode, dragSeekByTime and
     * getCurrentTime act locally or through SyncPlaybackManager.
     */
    private boolean syncPlay = false;
    private PlaybackCallback playbackCallback = null;
    private SyncPlayListener syncPlayStatusCallback = null;

    /**
     * Bound to the main looper, so the runnables posted by setParam run on the main thread.
     * handleMessage adds no behaviour of its own.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * The callbacks and sync flag are stored before any check, so they replace the previous ones
     * even when this call fails. The channel's device must have a connection, because getDeviceId
     * is called on it directly. A device id of 0 returns rs_fail before anything is sent.
     */
    public RSDefine.RSErrorCode startPlay(Surface surface, RSChannel channel, String beginTime, String endTime, RSDefine.StreamType streamType,
                                          int recordType, List<Long> recordTypeExList, List<String> cloudDeviceRecordType, boolean isSyncPlay,
                                          PlaybackCallback userParam, SyncPlayListener statusCallback) {
        syncPlayStatusCallback = statusCallback;
        playbackCallback = userParam;
        syncPlay = isSyncPlay;

        long connectObject = channel.getmDevice().getmConnection().getDeviceId();
        if (connectObject == 0)
            return RSDefine.RSErrorCode.rs_fail;

        JSONObject playbackInfo = new JSONObject();

        JSONArray exTypeArray = new JSONArray();
        // Record types of cloud devices are passed as an array
        JSONArray stringDevArray = new JSONArray();
        // SubStream becomes "sub stream" and MobileStream becomes "mobile stream". Any other
        // value, including null, stays "main stream".
        String stringStreamType = "main stream";
        if (streamType == RSDefine.StreamType.SubStream)
            stringStreamType = "sub stream";
        else if (streamType == RSDefine.StreamType.MobileStream)
            stringStreamType = "mobile stream";
        try {
            playbackInfo.put("channel", channel.getModel().getChannelNO());
            playbackInfo.put("stream type", stringStreamType);
            playbackInfo.put("record type", recordType);
            // The key is added whenever the list is non-null, even if it is empty. For example,
            // the list [1, 4] is sent as "record_type_ex":[1,4].
            if (recordTypeExList != null) {
                for (Long l : recordTypeExList) {
                    exTypeArray.put(l.longValue());
                }
                playbackInfo.put("record_type_ex", exTypeArray);
            }
            // Unlike the list above, cloud record types are added only when there is at least one
            // entry.
            if (cloudDeviceRecordType != null && cloudDeviceRecordType.size() > 0) {
                for (String record : cloudDeviceRecordType) {
                    stringDevArray.put(record);
                }
                playbackInfo.put("record type arr", stringDevArray);
            }
            playbackInfo.put("begin time", beginTime);
            playbackInfo.put("end time", endTime);
            playbackInfo.put("sync play", isSyncPlay);
            playbackInfo.put("cached decoded frame", 10);
            // The preference is inverted. With configHardwareDecode unset, it defaults to false,
            // which sends "disable hardware decode": true.
            playbackInfo.put("disable hardware decode", !PrefsHelper.getBoolean(Utils.getApp(), "configHardwareDecode", false));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.info(TAG, "**************startPlay info: " + playbackInfo.toString());
        // Passing this registers this object as the JniCallback, so native reports for the session
        // reach setParam.
        long ptr = JniHandler.se_start_remote_playback_v1(connectObject, playbackInfo.toString(), surface, this);
        Logger.info(TAG, "**************startPlay ret: " + ptr);
        // The result is stored even when it is 0, so a failed start also clears any previous
        // handle.
        sessionId = ptr;
        if (ptr != 0) {
            if (isSyncPlay) {
                // The session joins SyncPlaybackManager only after the native start succeeds.
                SyncPlaybackManager.getInstance().syncPlayAddSession(this, ptr);
            }
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }

    }

    @Override
    public RSDefine.RSErrorCode startRecord(String filePath, String capturePath) throws JSONException {
        if (0 == sessionId) return RSDefine.RSErrorCode.rs_fail;
        JSONObject param = new JSONObject();
        param.put("file name", filePath);
        param.put("picture name", capturePath);
        // Sends the recording file path and the picture path under the keys "file name" and
        // "picture name".
        return RSDefine.RSErrorCode.valueOf(JniHandler.se_start_record(sessionId, param.toString()));
    }

    @Override
    public RSDefine.RSErrorCode stopRecord() {
        if (0 == sessionId) return RSDefine.RSErrorCode.rs_fail;
        return RSDefine.RSErrorCode.valueOf(JniHandler.se_stop_record(sessionId));
    }

    public RSDefine.RSErrorCode openSound() {
        if (0 == sessionId) return RSDefine.RSErrorCode.rs_fail;
        return RSDefine.RSErrorCode.valueOf(JniHandler.se_open_sound(sessionId));
    }

    public RSDefine.RSErrorCode closeSound() {
        if (0 == sessionId) return RSDefine.RSErrorCode.rs_fail;
        return RSDefine.RSErrorCode.valueOf(JniHandler.se_close_sound(sessionId));
    }

    public void onSurfaceChange(int width, int height, Surface surface) {
        if (0 == sessionId) return;
        JniHandler.se_android_surface_change_v1(sessionId, width, height, surface);
    }

    public void onSurfaceDestroy() {
        if (0 == sessionId) return;
        // Reports a zero-size null surface through the same native call that onSurfaceChange uses
        // for size changes.
        JniHandler.se_android_surface_change_v1(sessionId, 0, 0, null);
    }

    public RSDefine.RSErrorCode capture(String capturePath) throws JSONException {
        if (0 == sessionId) return RSDefine.RSErrorCode.rs_fail;
        JSONObject param = new JSONObject();
        param.put("picture name", capturePath);
        return RSDefine.RSErrorCode.valueOf(JniHandler.se_capture_picture(sessionId, param.toString()));
    }

    public RSDefine.RSErrorCode changeStreamType(RSDefine.StreamType streamType) throws JSONException {
        if (0 == sessionId) return RSDefine.RSErrorCode.rs_fail;
        JSONObject param = new JSONObject();
        // Only SubStream maps to "sub stream". Every other type, MobileStream included, is sent as
        // "main stream" here.
        param.put("stream type", streamType == RSDefine.StreamType.SubStream ? "sub stream" : "main stream");
        return RSDefine.RSErrorCode.valueOf(JniHandler.se_switch_stream_type(sessionId, param.toString()));
    }

    /**
     * The callback is cleared first, so runnables already posted by setParam find null and drop
     * their data. In sync mode, the manager removes the session and its result is returned.
     * sessionId is then zeroed here without calling realStop.
     */
    public RSDefine.RSErrorCode stopPlay() {
        Logger.info(TAG, "**************stopPlay");
        playbackCallback = null;
        if (syncPlay) {
            RSDefine.RSErrorCode err = SyncPlaybackManager.getInstance().syncPlayDelSession(sessionId);
            sessionId = 0;
            return err;
        } else {
            return realStop();
        }
    }

    /**
     * The handle is copied into currentId before sessionId is zeroed, so the io-thread task stops
     * the session that was active. It returns rs_success at once, without waiting for the native
     * stop to finish. It returns rs_fail if there was no session.
     */
    private RSDefine.RSErrorCode realStop() {
        long currentId = sessionId;
        if (sessionId != 0) {
            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                    Logger.info(TAG, "**************realStop: " + currentId);
                    JniHandler.se_stop_playback(currentId);
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe();

            sessionId = 0;
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * In sync mode it reports success without sending anything.
     */
    public RSDefine.RSErrorCode setPlayMode(String playMode) {
        if (syncPlay)
            return RSDefine.RSErrorCode.rs_success;

        if (0 == sessionId) return RSDefine.RSErrorCode.rs_fail;
        JSONObject param = new JSONObject();
        try {
            param.put("operation type", playMode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RSDefine.RSErrorCode.valueOf(JniHandler.se_set_play_mode(sessionId, param.toString()));
    }

    public RSDefine.RSErrorCode dragSeekByTime(String time) {
        // In sync mode the seek goes to the manager, even when this object's sessionId is 0.
        if (syncPlay)
            return SyncPlaybackManager.getInstance().dragSeekByTime(time);
        if (0 == sessionId) return RSDefine.RSErrorCode.rs_fail;
        return RSDefine.RSErrorCode.valueOf(JniHandler.se_seek_by_time(sessionId, time));
    }

    /**
     * In sync mode it returns the manager's time. Otherwise it returns null when there is no
     * session or when the native call returns null.
     */
    public String getCurrentTime() {

        if (syncPlay)
            return SyncPlaybackManager.getInstance().getCurrentPlayTime();

        if (0 == sessionId) return null;
        String value = JniHandler.se_get_current_time(sessionId);
        if (value == null) return null;
        return value;
    }

    public long getCurrentTimeMillisecond() {
        // Returns 0 when there is no session, so callers cannot tell this apart from a real time
        // of 0.
        if (0 == sessionId) return 0;
        return JniHandler.se_get_current_time_millisecond(sessionId);
    }

    public long getSessionId() {
        return sessionId;
    }

    public RSDefine.RSErrorCode fisheyePtzControl(String jsonData) {
        if (0 == sessionId) return RSDefine.RSErrorCode.rs_fail;
        return RSDefine.RSErrorCode.valueOf(JniHandler.se_fisheye_ptz_control(sessionId, jsonData));
    }

    public RSDefine.RSErrorCode setVideoProportion(String videoProportion) throws JSONException {
        // It also fails whenever the current product config does not support setting the video
        // proportion.
        if (0 == sessionId || !ProductConfigs.currentConfig.isSupportSetVideoProportion())
            return RSDefine.RSErrorCode.rs_fail;
        JSONObject json = new JSONObject();
        json.put("proportion", videoProportion);
        return RSDefine.RSErrorCode.valueOf(JniHandler.se_set_video_proportion(sessionId, json.toString()));
    }

    public RSDefine.RSErrorCode setFishEyeMode(int mode) {
        if (0 == sessionId) return RSDefine.RSErrorCode.rs_fail;
        return RSDefine.RSErrorCode.valueOf(JniHandler.se_set_fishsye_mode(sessionId, mode));
    }

    @Override
    public void setParam(String jsonData) {
        // Called from the native side for the session started in startPlay. The null check runs on
        // the main thread at delivery time, so reports arriving after stopPlay are dropped.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (playbackCallback == null) return;
                playbackCallback.playback_callback(jsonData);
            }
        });
    }

    /**
     * Byte-array reports are ignored by this class.
     */
    @Override
    public void setParam(byte[] data) {

    }

    /**
     * Channel status reports are ignored by this class.
     */
    @Override
    public void setParam(int chnId, String status) {
    }

    /**
     * Forwards to the listener stored by startPlay. It does not switch threads, so the listener
     * runs on the caller's thread.
     */
    public void onSyncPlayStatusChanged(String jsonData) {
        if (syncPlayStatusCallback == null) return;
        syncPlayStatusCallback.onSyncPlayStatusChanged(jsonData);
    }

    public void removeSyncPlayStatusCallback() {
        syncPlayStatusCallback = null;
    }

    /**
     * Forgets the handle without calling any native stop. Later calls then behave as if no session
     * exists.
     */
    public void reset() {
        sessionId = 0;
    }
}
