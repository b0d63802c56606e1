/*
 * Keeps one process-wide sync playback over several device sessions. It holds the native handle,
 * the current play mode string, the last known play time, and two parallel lists of sessions and
 * their RSPlayback objects. Adding the first session starts native sync playback; later sessions
 * join the running handle and get the current mode reapplied. Mode changes update playMode, notify
 * each registered RSPlayback, then send the mode to native code. Stopping clears both lists,
 * resets each playback and sets playMode back to normal.
 */
package com.dallatia.camviewplus.functions;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.secur.sdkwrapper.functions.JniHandler;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncPlaybackManager {

    private static final String TAG = "RSSyncPlayback";
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static SyncPlaybackManager instance = null;
    /**
     * Zero means sync playback is not running; the control methods check it before any native
     * call.
     */
    private long playbackHandle = 0;
    /**
     * Holds one of the mode strings that is sent as the operation type; it starts as normal and is
     * changed only by the on* methods and stopSyncPlay.
     */
    private String playMode = "normal";
    /**
     * Last time read from native code or set by setSyncCurrentTime; null until one of them
     * supplies a value.
     */
    private String currentTime = null;
    /**
     * Index i of this list belongs to index i of sessions, and removal in syncPlayDelSession
     * relies on that pairing.
     */
    private final List<RSPlayback> playbacks = new ArrayList<>();
    private final List<Long> sessions = new ArrayList<>();

    private SyncPlaybackManager() {
    }

    /**
     * Get instance of SyncPlaybackManager
     *
     * @return SyncPlaybackManager
     */
    public static SyncPlaybackManager getInstance() {
        if (instance == null) {
            instance = new SyncPlaybackManager();
        }
        return instance;
    }

    /**
     * Notifies every registered playback of the new play mode.
     *
     * @param playMode the new play mode
     */
    private void changePlayStatus(String playMode) {
        if (playbacks == null) {
            return;
        }
        if (playbacks.size() == 0) {
            return;
        }
        // Null entries are skipped, and each playback receives the mode string unchanged.
        for (int i = 0; i < playbacks.size(); i++) {
            RSPlayback remoteSync = playbacks.get(i);
            if (remoteSync != null) {
                remoteSync.onSyncPlayStatusChanged(playMode);
            }
        }
    }

    /**
     * Get Current Play Time.
     *
     * @return current time, or null if sync playback is not running or no time is available
     */
    public String getCurrentPlayTime() {
        if (playbackHandle != 0) {
            // A null native time leaves the cached currentTime as it was.
            String currentTime = JniHandler.se_get_current_time(playbackHandle);
            if (currentTime == null) {
                return null;
            }
            this.currentTime = currentTime;
            return currentTime;
        }
        return null;
    }

    /**
     * Get current play Mode.
     *
     * @return current play Mode.
     */
    public String getSyncPlayMode() {
        return playMode;
    }

    /**
     * Get current time.
     *
     * @return current time.
     */
    public String getSyncCurrentTime(){
        return currentTime;
    }

    /**
     * Drag seek control.
     *
     * @param timeValue time value
     * @return seek result
     */
    public RSDefine.RSErrorCode dragSeekByTime(String timeValue) {
        if (playbackHandle != 0) {
            // The native int result is mapped through RSErrorCode.valueOf.
            int result = JniHandler.se_seek_by_time(playbackHandle, timeValue);
            return RSDefine.RSErrorCode.valueOf(result);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * Start sync play back; does nothing if it is already running.
     *
     * @param sessList 待回放设备的session列表
     * @return api result
     */
    public RSDefine.RSErrorCode startSyncPlay(List<Long> sessList) {
        // A running session returns success without looking at sessList.
        if (playbackHandle != 0) {
            return RSDefine.RSErrorCode.rs_success;
        }
        if (sessList == null) {
            return RSDefine.RSErrorCode.rs_fail;
        } else if (sessList.size() <= 0) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        // The array s is used only for its length. For example, sessions [11, 12] produce {sess:
        // [{session: 11}, {session: 12}], size: 2, disable hardware decode: ...}.
        long[] s = new long[sessList.size()];
        JSONArray jarray = new JSONArray();
        try {
            for (int i = 0; i < sessList.size(); ++i) {
                s[i] = sessList.get(i);
                JSONObject json2 = new JSONObject();
                json2.put("session", sessList.get(i));
                jarray.put(json2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject json = new JSONObject();
        try {
            json.put("sess", jarray);
            json.put("size", s.length);
            // Hardware decode is disabled unless the configHardwareDecode preference is true; a
            // missing preference reads as false, so by default the flag sent is true.
            json.put("disable hardware decode", !PrefsHelper.getBoolean(Utils.getApp(), "configHardwareDecode", false));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.i(TAG, "====startSyncPlay: " + json.toString());
        playbackHandle = JniHandler.se_start_sync_playback(json.toString());
        Logger.i(TAG, "====startSyncPlay ret: " + playbackHandle);
        // On failure the handle stays zero, so the next syncPlayAddSession goes through a fresh
        // start.
        if (playbackHandle == 0) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        return RSDefine.RSErrorCode.rs_success;
    }

    /**
     * 停止远程同步回放
     *
     * @return api result
     */
    public RSDefine.RSErrorCode stopSyncPlay() {
        // The mode resets even when no playback is running.
        playMode = "normal";
        if (playbackHandle != 0) {
            if (sessions != null) {
                if (sessions.size() > 0) {
                    sessions.clear();
                }
            }
            if (playbacks != null) {
                if (playbacks.size() > 0) {
                    // Each playback loses its sync callback and is reset before the list is
                    // cleared.
                    for (RSPlayback it : playbacks) {
                        it.removeSyncPlayStatusCallback();
                        it.reset();
                    }
                    playbacks.clear();
                }
            }

            Logger.e(TAG, "**************stopSyncPlay");
            // The native stop result is only logged; this method reports rs_success in every case.
            int nRet = JniHandler.se_stop_playback(playbackHandle);
            Logger.e(TAG, "**************stopSyncPlay" + " ret: " + nRet);
        }
        playbackHandle = 0;
        return RSDefine.RSErrorCode.rs_success;
    }

    /**
     * 同步回放添加一路会话
     *
     * @param playback {@link RSPlayback}
     * @param session  sess
     * @return api result
     */
    public RSDefine.RSErrorCode syncPlayAddSession(RSPlayback playback, long session) {
        // When nothing is running, both lists are replaced by this single pair and sync playback
        // starts. The current playMode is not resent on this path.
        if (playbackHandle == 0) {
            sessions.clear();
            playbacks.clear();
            sessions.add(session);
            playbacks.add(playback);
            return startSyncPlay(sessions);
        }
        // The pair is listed before the native call, so it stays in both lists even if the native
        // add fails.
        sessions.add(session);
        playbacks.add(playback);
        int nRet = JniHandler.se_sync_playback_add_session(playbackHandle, session);
        Logger.i(TAG, "**************syncPlayAddSession" + session + " ret: " + nRet);

        // Reapplies the current mode so every playback, the new one included, is notified and the
        // native side plays at that mode.
        setSyncPlayMode(playMode);

        return RSDefine.RSErrorCode.valueOf(nRet);
    }

    /**
     * Remove a channel from sync playback.
     *
     * @param session playback session
     * @return api result
     */
    public RSDefine.RSErrorCode syncPlayDelSession(long session) {
        if (sessions != null) {
            if (sessions.size() > 0) {
                for (int i = 0; i < sessions.size(); i++) {
                    // On a match, the playback at the same index is removed, unregistered and
                    // reset, then the session entry is removed.
                    if (session == sessions.get(i)) {

                        if (playbacks != null) {
                            if (playbacks.size() != 0) {
                                if(playbacks.size() >= i) {
                                    RSPlayback playback = playbacks.remove(i);
                                    playback.removeSyncPlayStatusCallback();
                                    playback.reset();
                                }
                            }
                        }
                        sessions.remove(i);
                    }
                }
            }
        }
        // Native removal runs whether or not the session was in the list. Without a running handle
        // the lists are still cleaned up but rs_fail is returned.
        if (playbackHandle != 0) {
            int nRet = JniHandler.se_sync_playback_del_session(playbackHandle, session);
            Logger.i(TAG, "**************syncPlayDelSession" + playbackHandle + " ret: " + nRet);
            return RSDefine.RSErrorCode.valueOf(nRet);
        }

        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * Set sync play mode.
     *
     * @param mode mode
     * @return api result
     */
    public RSDefine.RSErrorCode setSyncPlayMode(String mode) {
        // This does not store mode into playMode; the on* methods assign playMode first. With no
        // running handle, no playback is notified and rs_fail is returned.
        if (playbackHandle != 0) {
            changePlayStatus(mode);

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("operation type", mode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            int ret = JniHandler.se_set_play_mode(playbackHandle, jsonObject.toString());
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public void onSyncPlayOrPause() {
        // Only normal turns into pause; any other mode, for example 4 times faster or pause,
        // becomes normal.
        if (playMode.equals("normal")) {
            playMode = "pause";
        } else {
            playMode = "normal";
        }
        setSyncPlayMode(playMode);
    }

    // Steps the play mode up to the next faster speed.
    public void onSyncFast() {
        // Trace: normal goes to 2 times faster, then 4, 8 and 16 times faster, and 16 wraps back
        // to 2 times faster. Pause, single frame and every slow mode also jump to 2 times faster.
        // An unrecognised mode string returns without a native call.
        if (playMode.equals("normal") || playMode.equals("pause") || playMode.equals("single frame") || playMode.equals("16 times slower") || playMode.equals("8 times slower") || playMode.equals("4 times slower") || playMode.equals("2 times slower") || playMode.equals("16 times faster")) {
            playMode = "2 times faster";
        } else if (playMode.equals("2 times faster")) {
            playMode = "4 times faster";
        } else if (playMode.equals("4 times faster")) {
            playMode = "8 times faster";
        } else if (playMode.equals("8 times faster")) {
            playMode = "16 times faster";
        } else {
            return;
        }

        setSyncPlayMode(playMode);
    }

    public void onSyncSlow() {
        // Mirrors onSyncFast for slow speeds, with 16 times slower wrapping to 2 times slower.
        // Unlike onSyncFast, an unrecognised mode is still resent unchanged.
        if (playMode.equals("normal") || playMode.equals("pause") || playMode.equals("single frame") || playMode.equals("16 times faster") || playMode.equals("8 times faster") || playMode.equals("4 times faster") || playMode.equals("2 times faster") || playMode.equals("16 times slower")) {
            playMode = "2 times slower";
        } else if (playMode.equals("2 times slower")) {
            playMode = "4 times slower";
        } else if (playMode.equals("4 times slower")) {
            playMode = "8 times slower";
        } else if (playMode.equals("8 times slower")) {
            playMode = "16 times slower";
        }

        setSyncPlayMode(playMode);
    }

    public void onSyncSingleFrame() {
        // After single frame, onSyncFast or onSyncSlow moves the mode to 2 times faster or 2 times
        // slower, and onSyncPlayOrPause moves it to normal.
        playMode = "single frame";
        setSyncPlayMode(playMode);
    }

    /**
     * Only updates the cached value; unlike dragSeekByTime, nothing is sent to native code.
     */
    public void setSyncCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

}
