/*
 * Plays a local recording file onto an Android Surface through a native playback session.
 * startPlay stores the nonzero handle in playbackSessionId, and the session methods (seek, time
 * queries, sound, capture, play mode, surface change) check that handle first. While it is 0 they
 * do nothing or return a failure value. stopPlay releases the session and resets the handle, so
 * these calls only work between a successful start and the stop. getFileTime works on a path and
 * needs no session.
 */
package com.dallatia.camviewplus.functions;

import android.view.Surface;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.secur.sdkwrapper.callback.PlaylocalCallback;
import com.secur.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalPlayback {

    public final static String logTag = "RSLocalPlayback";

    /**
     * Native handle of the open playback; 0 means none is open.
     */
    private long playbackSessionId = 0;

    /**
     * 开始本地回放
     *
     * @return 成功时返回rs_success
     */
    public RSErrorCode startPlay(Surface surface, String filePath, PlaylocalCallback userParam) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("file name", filePath);
            // Local playback always asks the native layer to disable hardware decoding.
            obj.put("disable hardware decode", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long ret = JniHandler.se_start_local_playback_v1(obj.toString(), surface, userParam);
        AppLog.Logger.e(logTag, "rs_start_local_playback" + ret);

        // A zero return means the start failed, and playbackSessionId is left as it was.
        if (ret != 0) {
            playbackSessionId = ret;
            return RSErrorCode.rs_success;
        } else {
            return RSErrorCode.rs_fail;
        }

    }

    public RSErrorCode stopPlay() {
        AppLog.Logger.e(logTag, "rs_stop_playback session_id" + playbackSessionId);
        if (0 != playbackSessionId) {
            int ret = JniHandler.se_stop_playback(playbackSessionId);
            AppLog.Logger.e(logTag, "rs_stop_playback ret" + ret);
            // Cleared whatever the native stop returned, so a second stopPlay returns rs_fail.
            playbackSessionId = 0;
            return RSErrorCode.valueOf(ret);
        }
        return RSErrorCode.rs_fail;
    }

    /**
     * 拖动到指定的时间位置
     */
    public RSErrorCode dragSeekByTime(String time) {
        if (0 != playbackSessionId) {
            // The time string is passed unchanged to the native seek.
            return RSErrorCode.valueOf(JniHandler.se_seek_by_time(playbackSessionId, time));
        }
        return RSErrorCode.rs_fail;
    }

    public String getCurrentTime() {
        if (0 != playbackSessionId) {
            String currentTime = JniHandler.se_get_current_time(playbackSessionId);
            // There are three outcomes: an empty string with no session, the fixed text "can not
            // get current time" when the native call returns null, and otherwise the native time
            // string.
            if (currentTime == null)
                return "can not get current time";
            return currentTime;
        }
        return "";
    }

    /**
     * 获得当前播放位置的毫秒数
     */
    public long getCurrentTimeMillisecond() {
        if (0 != playbackSessionId) {
            return JniHandler.se_get_current_time_millisecond(playbackSessionId);
        }
        // With no session this returns 0, which cannot be told apart from a position of 0 ms.
        return 0;
    }

    /**
     * 获得文件的时间
     */
    public String getFileTime(String filePath) {
        return JniHandler.se_get_file_time(filePath);
    }

    public long getSessionid() {
        return playbackSessionId;
    }

    public void onSurfaceChange(int surfaceWidht, int surfaceHeight, Surface nativeWindow) {
        if (0 != playbackSessionId) {
            JniHandler.se_android_surface_change_v1(playbackSessionId, surfaceWidht, surfaceHeight, nativeWindow);
        }
    }

    public RSErrorCode openSound() {
        if (0 != playbackSessionId) {
            int ret = JniHandler.se_open_sound(playbackSessionId);
            return RSErrorCode.valueOf(ret);
        }
        return RSErrorCode.rs_fail;
    }

    public RSErrorCode closeSound() {
        if (0 != playbackSessionId) {
            int ret = JniHandler.se_close_sound(playbackSessionId);
            return RSErrorCode.valueOf(ret);
        }
        return RSErrorCode.rs_fail;
    }

    /**
     * 截图
     *
     * @throws JSONException
     */
    public RSErrorCode capture(String filepath) throws JSONException {
        if (0 != playbackSessionId) {
            JSONObject param = new JSONObject();
            param.put("picture name", filepath);
            // The target path goes in as "picture name"; a JSONException from put propagates to
            // the caller.
            int ret = JniHandler.se_capture_picture(playbackSessionId, param.toString());
            return RSErrorCode.valueOf(ret);
        }
        return RSErrorCode.rs_fail;
    }

    public RSErrorCode switchPlayMode(String type) {
        if (0 != playbackSessionId) {
            JSONObject object = new JSONObject();
            try {
                // The type string is forwarded as "operation type"; its values are not checked
                // here.
                object.put("operation type", type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return RSErrorCode.valueOf(JniHandler.se_set_play_mode(playbackSessionId, object.toString()));
        }
        return RSErrorCode.rs_fail;
    }
}
