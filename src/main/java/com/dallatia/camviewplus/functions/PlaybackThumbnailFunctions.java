/*
 * Wraps the native thumbnail calls in JniHandler for a local file and for a remote recording time
 * range. It holds one native handle and a flag that records which kind of session the handle
 * belongs to. The start methods build a JSON parameter object, end any running session through
 * stopRunning, then store the new handle. A zero handle means failure and leaves the object idle.
 * The stop methods release the handle with the matching native call and reset it to zero.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.PlaybackInfo2;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.ChannelUtils;
import com.secur.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One handle serves both local-file and remote thumbnails. Starting either one first stops
 * the previous one.
 */
public class PlaybackThumbnailFunctions {

    /**
     * Zero means no session is running; it is nonzero only after a successful start.
     */
    private long playbackHandle = 0;
    /**
     * Set after every start, including a failed one, and read only by stopRunning.
     */
    private boolean localHandle = false;

    /**
     * Chooses the native stop call from localHandle, so a remote handle is never released with the
     * local stop call; both stop paths reset the handle to zero.
     */
    private void stopRunning() {
        if (playbackHandle != 0) {
            if (localHandle) {
                stopLocalPlaybackThumbnails();
            } else {
                stopPlayBackThumbnails();
            }
        }
    }

    public RSDefine.RSErrorCode startLocalPlayBackThumbnails(String fileName, Object userData) {
        JSONObject params = new JSONObject();
        try {
            // Local thumbnails are requested as 100 by 100 JPEG images.
            params.put("file name", fileName);
            params.put("picture type", "jpeg");
            params.put("width", 100);
            params.put("height", 100);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        stopRunning();
        // A zero return from native code makes this method report rs_fail.
        playbackHandle = JniHandler.se_start_local_playback_thumbnails(params.toString(), userData);
        localHandle = true;
        if (playbackHandle != 0) {
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * With no session this returns rs_fail without calling native code; any native result of zero
     * or more counts as success.
     */
    public RSDefine.RSErrorCode inputLocalPlaybackTime(long millisecond) {
        if (playbackHandle == 0) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        long nRet = JniHandler.se_input_local_playback_time(playbackHandle, millisecond);
        if (nRet >= 0) {
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode stopLocalPlaybackThumbnails() {
        // The handle is cleared here, so a later call does not reuse the old value.
        long nRet = 0;
        // With no session nRet stays 0, so the call still reports success.
        if (playbackHandle != 0) {
            nRet = JniHandler.se_stop_local_playback_thumbnails(playbackHandle);
            playbackHandle = 0;
        }
        if (nRet >= 0) {
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode startPlayBackThumbnails(PlaybackInfo2 playbackInfo, Object userData, Boolean reverseCall) {
        JSONObject params = new JSONObject();
        try {
            // The channel number, stream type, record type and the begin and end times all come
            // from playbackInfo.
            params.put("channel", playbackInfo.getmChannel().getModel().getChannelNO());
            params.put("stream type", ChannelUtils.getStreamType(playbackInfo.getmStreamType()));
            params.put("record type", playbackInfo.getRecordType());
            params.put("begin time", playbackInfo.getmBeginTime());
            params.put("end time", playbackInfo.getmEndTime());
            // Passes AppUtil.tempDir as the file directory parameter.
            params.put("file directory", AppUtil.tempDir);
            params.put("picture type", "jpeg");
            params.put("reverse callback", reverseCall);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        stopRunning();
        // The native session is tied to the device id of the channel's device connection.
        playbackHandle = JniHandler.se_start_playback_thumbnails(playbackInfo.getmChannel().getmDevice().getmConnection().getDeviceId(), params.toString(), userData);
        localHandle = false;
        if (playbackHandle != 0) {
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode stopPlayBackThumbnails() {
        long nRet = 0;
        if (playbackHandle != 0) {
            nRet = JniHandler.se_stop_playback_thumbnails(playbackHandle);
            playbackHandle = 0;
        }
        // Only a native result of exactly zero counts as success here; for example a return of 1
        // gives rs_fail, whereas the local stop would report success.
        if (nRet == 0) {
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }
}
