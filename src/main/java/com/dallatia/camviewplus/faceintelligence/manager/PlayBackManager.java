/*
 * Drives playback of one recorded channel for the face-intelligence viewer. A day search lists the
 * recorded segments, and playback starts only if the stored current time falls inside one of them;
 * a 500 ms timer then polls the play position. State is split between an RSPlayback session,
 * created anew on each start, and a nested PlaybackStatus that reads and writes the shared
 * FacePlaybackInfo and its channel flags. SDK status strings arrive on playbackCallback, are moved
 * to the main thread and mapped to PlayResultCallback events. stopPlayBack, or playback running
 * past the last segment, tears down search, recording, sound and the timer in that order.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import logging.AppLog;

import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FacePlaybackInfo;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.faceintelligence.facecallback.BaseSimplePlaybackCallback;
import com.dallatia.camviewplus.functions.PlayerConstants;
import com.dallatia.camviewplus.functions.RSPlayback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.dallatia.camviewplus.utils.Logger;
import com.dallatia.camviewplus.utils.RecordManager;
import com.dallatia.camviewplus.utils.StringCodecUtil;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.secur.sdkwrapper.callback.PlaybackCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayBackManager {
    /**
     * Parses the seek targets and polled play positions so both are compared against segment end
     * times in milliseconds the same way.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private GetCurrentTimeCallback getCurrentTimeCallback;
    /**
     * Holds only the most recent day search; searchRecordByDay stops the previous one before
     * replacing it.
     */
    private SearchRecordManager searchRecordManager;
    /**
     * Subscription of the position-polling timer; null or disposed when no timer runs.
     */
    private Disposable mPlayTimeDisposable;
    private PlaybackStatus mPlaybackStatus;
    /**
     * Created by startPlay on every start and kept after stopPlay, so null means playback has
     * never been started.
     */
    private RSPlayback rsPlayback;
    private PlayResultCallback playResultCallback;
    public static final String TAG = "PlayBackManager";
    /**
     * Set when surfaceChange arrives before a session exists; startPlayback reapplies the stored
     * width and height right after startPlay runs.
     */
    private boolean postSurfaceChange;

    private int height;
    private int width;

    /**
     * One-shot switch: when a day search finds nothing usable, startPlayback moves to the main
     * stream and searches again, then clears this so the fallback happens at most once per
     * manager.
     */
    private boolean autoMainStream;
    /**
     * Cleared once a segment containing the current time is found; while it stays true the
     * main-stream fallback may still be taken.
     */
    private boolean isNeedSearchAgain = true;

    public PlayBackManager(FacePlaybackInfo facePlaybackInfo, boolean autoMainStream) {
        mPlaybackStatus = new PlaybackStatus(facePlaybackInfo);
        this.autoMainStream = autoMainStream;
    }

    public FacePlaybackInfo getFacePlaybackInfo() {
        if (mPlaybackStatus == null) {
            return null;
        }
        return mPlaybackStatus.getPlaybackInfo();
    }

    public boolean isPlaySuccessed() {
        if (mPlaybackStatus == null) {
            return false;
        }
        return mPlaybackStatus.isPlaySuccessed();
    }

    public boolean isRecording() {
        if (mPlaybackStatus == null) {
            return false;
        }
        return mPlaybackStatus.isRecording();
    }

    /**
     * The JSON status is handed to processPlaybackStreamStatus inside an Observable subscribed on
     * the Android main thread, so status handling and PlayResultCallback events run there whatever
     * thread the SDK calls from. The emitter never emits or completes; the Observable only hops
     * threads.
     */
    PlaybackCallback playbackCallback = new BaseSimplePlaybackCallback() {
        @Override
        public void playback_callback(String jStr) {
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    processPlaybackStreamStatus(jStr);
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        }
    };

    public boolean isOpenSound() {
        if (mPlaybackStatus == null) {
            return false;
        }
        return mPlaybackStatus.isOpenSound();
    }

    /**
     * The flag is cleared before the session check, so the stored state reads closed even when
     * there is no session. If sound was not open it logs and returns rs_fail without calling the
     * SDK.
     */
    public RSErrorCode closeSound() {
        if (!isOpenSound()) {
            Log.e("PlaybackManager", "Sound no open!");
            setOpenSound(false);
            return RSErrorCode.rs_fail;
        }
        setOpenSound(false);
        if (rsPlayback == null) {
            return RSErrorCode.rs_fail;
        }
        return rsPlayback.closeSound();
    }

    /**
     * The open flag follows the SDK result, so a failed open leaves it false and a later call may
     * retry.
     */
    public RSErrorCode openSound() {
        if (rsPlayback == null) {
            return RSErrorCode.rs_fail;
        }
        if (isOpenSound()) {
            Log.e("PlaybackManager", "The sound was opened!");
            return RSErrorCode.rs_fail;
        }
        RSErrorCode rsErrorCode = rsPlayback.openSound();
        setOpenSound(RSErrorCode.rs_success == rsErrorCode);
        return rsErrorCode;
    }

    /**
     * RecordManager records from the current session; the channel's recording flag becomes true
     * only on rs_success, and a second start while recording fails.
     */
    public RSErrorCode startRecord(String recordPath, String picturePath) {
        if (rsPlayback == null) {
            return RSErrorCode.rs_fail;
        }
        if (isRecording()) {
            Log.e("PlayBackManager", "In recording!");
            return RSErrorCode.rs_fail;
        }
        RSErrorCode rsErrorCode = RecordManager.INSTANCE.startRecord(rsPlayback, recordPath, picturePath);
        setRecording(RSErrorCode.rs_success == rsErrorCode);
        return rsErrorCode;
    }

    /**
     * Mirrors closeSound: the flag is reset first, so the channel reads not-recording even if the
     * session is missing.
     */
    public RSErrorCode stopRecord() {
        if (!isRecording()) {
            Log.e("PlayBackManager", "Failed,no record!");
            setRecording(false);
            return RSErrorCode.rs_fail;
        }
        setRecording(false);
        if (rsPlayback == null) {
            return RSErrorCode.rs_fail;
        }
        return RecordManager.INSTANCE.stopRecord(rsPlayback);
    }

    /**
     * Tasks go first so recording and sound are shut down while the session still runs, then the
     * session itself is stopped.
     */
    public void stopPlayBack() {
        stopTask();
        stopPlay();
    }

    /**
     * Always stops any current playback, then searches the day's records; play begins in the
     * search callback, not in this call, so the outcome arrives through PlayResultCallback.result.
     */
    public void startPlayback(final Surface surface) {
        stopPlayBack();
        searchRecordByDay(new SearchRecordManager.DaySrearchCallback() {
            @Override
            public void daySearchOver(List<VideoHourOfDayInfo> list) {
                // Position to resume from; e.g. with segments 09:00–10:00 and 10:10–11:00, a time
                // of 10:15 matches the second and starts play, while 10:05 matches none.
                long stringTimeInMillis = DateFormatUtil.string2Millis(mPlaybackStatus.getCurrTime());
                RSErrorCode rsErrorCode = RSErrorCode.rs_fail;
                if (list == null || list.size() == 0) {
                    // No records on the current stream: search once more on the main stream
                    if (autoMainStream) {
                        // Cleared before re-searching so the retry, which reuses this same
                        // callback, cannot switch again. If the stream is already main, nothing is
                        // retried and the result stays rs_fail.
                        autoMainStream = false;
                        if (StreamType.MainStream != mPlaybackStatus.getStreamType()) {
                            AppLog.e(TAG, ">>>>>>>>>>>>>>>>>>>> switch mainStream to search");
                            mPlaybackStatus.setStreamType(StreamType.MainStream);
                            // Success here only means a retry was launched; the real outcome is
                            // reported when the retried search calls back into this method.
                            rsErrorCode = RSErrorCode.rs_success;
                            searchRecordByDay(this);
                        }
                    }
                } else {
                    Iterator<VideoHourOfDayInfo> iterator = list.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        VideoHourOfDayInfo next = iterator.next();
                        // Both bounds are inclusive and the first matching segment wins.
                        if (next.getStartTimeInMillisecond() <= stringTimeInMillis && next.getEndTimeInMillisecond() >= stringTimeInMillis) {
                            isNeedSearchAgain = false;
                            rsErrorCode = startPlay(surface);
                            // Applies a size that surfaceChange had to defer because no session
                            // existed; the surface used is the one given to startPlayback.
                            if (postSurfaceChange) {
                                surfaceChange(surface, width, height);
                            }
                            break;
                        }
                    }
                }
                // Records existed but none covered the current time: the same one-shot switch to
                // the main stream as for an empty result.
                if (autoMainStream && isNeedSearchAgain) {
                    autoMainStream = false;
                    if (StreamType.MainStream != mPlaybackStatus.getStreamType()) {
                        AppLog.e(TAG, ">>>>>>>>>>>>>>>>>>>> switch mainStream to search");
                        mPlaybackStatus.setStreamType(StreamType.MainStream);
                        rsErrorCode = RSErrorCode.rs_success;
                        searchRecordByDay(this);
                    }
                }
                // Stored before notifying because the callback receives the stored list. Each
                // search, including one that is followed by a main-stream retry, triggers result
                // once.
                setVideoHourOfDayInfoList(list);
                if (playResultCallback != null) {
                    playResultCallback.result(rsErrorCode, mPlaybackStatus.getVideoHourOfDayInfoList());
                }
            }
        });
    }

    /**
     * Flips between main and sub stream before searching, so the day search runs on the new type;
     * the stored type stays flipped even when that search returns nothing.
     */
    public void changeStreamType() {
        StreamType streamType = getStreamType();
        setStreamType(StreamType.MainStream == streamType ? StreamType.SubStream : StreamType.MainStream);
        searchRecordByDay(new SearchRecordManager.DaySrearchCallback() {
            @Override
            public void daySearchOver(List<VideoHourOfDayInfo> list) {
                RSErrorCode rsErrorCode = RSErrorCode.rs_fail;
                // The live session switches streams only when the new stream has records and a
                // session exists; otherwise the result is rs_fail, but the list is still stored
                // and reported.
                if (list != null && list.size() > 0 && rsPlayback != null) {
                    try {
                        rsErrorCode = rsPlayback.changeStreamType(getStreamType());
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
                setVideoHourOfDayInfoList(list);
                if (playResultCallback != null) {
                    playResultCallback.result(rsErrorCode, list);
                }
            }
        });
    }

    public RSErrorCode capture(String filePath) {
        if (rsPlayback == null) {
            return RSErrorCode.rs_fail;
        }
        try {
            return rsPlayback.capture(filePath);
        } catch (JSONException e1) {
            e1.printStackTrace();
            return RSErrorCode.rs_fail;
        }
    }

    /**
     * A zero session id is treated as no running session.
     */
    public void surfaceChange(Surface surface, int width, int height) {
        // Without a running session the new size is applied once playback starts
        if (rsPlayback == null || rsPlayback.getSessionId() == 0) {
            postSurfaceChange = true;
            this.width = width;
            this.height = height;
            return;
        }
        // Clearing the flag keeps startPlayback from applying an older deferred size after this
        // direct update.
        postSurfaceChange = false;
        rsPlayback.onSurfaceChange(width, height, surface);
    }

    /**
     * Statuses are checked in order. Frame arrival notifies frameArrieved, and any status that is
     * a substring of "start open stream" is ignored. "open stream success" notifies
     * startOpenStream, and "open stream failed" only logs. The close, no-data and end statuses are
     * ignored, and anything else goes to openStreamError with the raw status. JSON without a
     * string "status" field throws JSONException, which is caught and printed.
     */
    public void processPlaybackStreamStatus(String result) {
        // Status arriving before any session was created is dropped.
        if (rsPlayback == null) {
            return;
        }
        AppLog.e(TAG, StringCodecUtil.replaceAllBlank(result));
        try {
            JSONObject jsonResult = new JSONObject(result);
            String status = jsonResult.getString("status");
            if ("network frame arrieved".equals(status)) {
                if (playResultCallback != null) {
                    playResultCallback.frameArrieved();
                }
            } else if ("start open stream".contains(status)) {
            } else {
                if ("open stream success".equals(status)) {
                    Logger.i("PlayBackManager", "===>>  Open stream successfully!");
                    if (playResultCallback != null) {
                        playResultCallback.startOpenStream();
                    }
                } else if ("open stream failed".equals(status)) {
                    Logger.i("PlayBackManager", "===>>  Open stream failed!");
                } else if ("preivew closed".equals(status) || "record no data".equals(status) || "network closed".equals(status) || "file net end".equals(status)) {
                } else {
                    if (playResultCallback != null) {
                        playResultCallback.openStreamError(status);
                    }
                }
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * The mode is stored only after the SDK accepts it, so the observable playModel field reflects
     * the last successful mode.
     */
    public RSErrorCode setPlayModel(String playMode) {
        if (rsPlayback == null) {
            return RSErrorCode.rs_fail;
        }
        RSErrorCode playModeResult = rsPlayback.setPlayMode(playMode);
        if (RSErrorCode.rs_success == playModeResult && mPlaybackStatus != null) {
            mPlaybackStatus.setPlayModel(playMode);
        }
        return playModeResult;
    }


    /**
     * Each step tolerates having nothing to stop; stopRecord and closeSound then log and return
     * rs_fail, which is ignored here. Stopping the timer also ends position polling.
     */
    private void stopTask() {
        stopDaySearch();
        stopRecord();
        closeSound();
        stopPlayTimeTimer();
    }

    private void setVideoHourOfDayInfoList(List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
        if (mPlaybackStatus == null) {
            return;
        }
        mPlaybackStatus.setVideoHourOfDayInfoList(videoHourOfDayInfoList);
    }

    /**
     * Always builds a new RSPlayback that replaces the reference. The channel must be present,
     * since its device type decides whether checkRecordType applies the IPC rule. Play runs from
     * the stored current time to the stored end time on the stored stream type, and the channel's
     * playing flag follows the result.
     */
    private RSErrorCode startPlay(Surface surface) {
        if (mPlaybackStatus == null) {
            return RSErrorCode.rs_fail;
        }
        rsPlayback = new RSPlayback();
        RSErrorCode startPlay = rsPlayback.startPlay(surface, mPlaybackStatus.getRsChannel(), mPlaybackStatus.getCurrTime(), mPlaybackStatus.getmEndTime(), mPlaybackStatus.getStreamType(), PlayerConstants.checkRecordType(mPlaybackStatus.getRecordType(), mPlaybackStatus.getRsChannel().getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC), mPlaybackStatus.getRecordTypeEx(), null, false, playbackCallback, null);
        mPlaybackStatus.setPlaySuccessed(RSErrorCode.rs_success == startPlay);
        return startPlay;
    }

    /**
     * Marks the search as over even if none was running, so isDaySearchOver reads true after
     * teardown.
     */
    private void stopDaySearch() {
        if (searchRecordManager != null) {
            searchRecordManager.stopDaySearch();
        }
        if (mPlaybackStatus != null) {
            mPlaybackStatus.setDaySearchOver(true);
        }
    }

    /**
     * Only stops the session and clears the playing flag; rsPlayback is kept, so getSessionid and
     * similar calls still reach the old object.
     */
    private void stopPlay() {
        if (rsPlayback != null) {
            rsPlayback.stopPlay();
        }
        if (mPlaybackStatus != null) {
            mPlaybackStatus.setPlaySuccessed(false);
        }
    }

    /**
     * Builds a fresh search from the status each time, so a stream-type change made just before is
     * picked up. The record type goes through the same checkRecordType rule as startPlay, so
     * search and play ask for the same records. Returns only the start result; segments arrive
     * later via the callback.
     */
    private RSErrorCode searchRecordByDay(SearchRecordManager.DaySrearchCallback daySrearchCallback) {
        if (mPlaybackStatus == null) {
            return RSErrorCode.rs_fail;
        }
        if (searchRecordManager != null) {
            searchRecordManager.stopDaySearch();
        }
        searchRecordManager = new SearchRecordManager(daySrearchCallback, mPlaybackStatus.getRsChannel());
        searchRecordManager.setBeginTime(mPlaybackStatus.getmBeginTime());
        searchRecordManager.setEndTime(mPlaybackStatus.getmEndTime());
        searchRecordManager.setRecordType(PlayerConstants.checkRecordType(mPlaybackStatus.getRecordType(), mPlaybackStatus.getRsChannel().getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC));
        searchRecordManager.setRecordTypeEx(mPlaybackStatus.getRecordTypeEx());
        searchRecordManager.setStreamType(mPlaybackStatus.getStreamType());
        return searchRecordManager.searchRecordByDay();
    }

    public void setPlayResultCallback(PlayResultCallback playResultCallback) {
        this.playResultCallback = playResultCallback;
    }

    /**
     * The upper bound is the end of the last segment in the stored list. E.g. that segment ends at
     * 18:00:00 and the target is 18:00:05: all tasks stop and rs_fail is returned. No stored
     * segments also fails.
     */
    public RSErrorCode dragSeekByTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return RSErrorCode.rs_fail;
        }
        List<VideoHourOfDayInfo> videoHourOfDayInfoList = getVideoHourOfDayInfoList();
        VideoHourOfDayInfo videoHourOfDayInfo = null;
        if (videoHourOfDayInfoList != null && videoHourOfDayInfoList.size() > 0) {
            videoHourOfDayInfo = videoHourOfDayInfoList.get(videoHourOfDayInfoList.size() - 1);
        }
        if (videoHourOfDayInfo == null) {
            return RSErrorCode.rs_fail;
        }
        long endTimeInMillisecond = videoHourOfDayInfo.getEndTimeInMillisecond();
        if (DateFormatUtil.string2Millis(time, simpleDateFormat) > endTimeInMillisecond) {
            stopPlayBackByDragTime();
            return RSErrorCode.rs_fail;
        }
        if (isPlaySuccessed() && rsPlayback != null) {
            // Polling stops before the seek, so the caller must restart it with startPlayTimeTimer
            // to get positions again.
            stopPlayTimeTimer();
            return rsPlayback.dragSeekByTime(time);
        }
        return RSErrorCode.rs_fail;
    }

    /**
     * Polls the session for its position and records it via setCurrentTime, which may end
     * playback; returns "" without a session.
     */
    public String getCurrentTime() {
        String time = "";
        if (rsPlayback == null) {
            return time;
        }
        time = rsPlayback.getCurrentTime();
        setCurrentTime(time);
        return time;
    }

    /**
     * Nothing is stored when no segments are known or the time is empty, so the last stored
     * position stays. E.g. the last segment ends at 18:00:00 and the poll returns 18:00:01: tasks
     * stop and the stored time becomes that end as formatted by getAlarmDate.
     */
    private void setCurrentTime(String currentTime) {
        if (mPlaybackStatus == null) {
            return;
        }
        List<VideoHourOfDayInfo> videoHourOfDayInfoList = getVideoHourOfDayInfoList();
        VideoHourOfDayInfo videoHourOfDayInfo = null;
        if (videoHourOfDayInfoList != null && videoHourOfDayInfoList.size() > 0) {
            videoHourOfDayInfo = videoHourOfDayInfoList.get(videoHourOfDayInfoList.size() - 1);
        }
        if (videoHourOfDayInfo != null) {
            long endTimeInMillisecond = videoHourOfDayInfo.getEndTimeInMillisecond();
            if (!TextUtils.isEmpty(currentTime)) {
                // Playback ran past the last record: stop and pin the time to its end
                if (DateFormatUtil.string2Millis(currentTime, simpleDateFormat) > endTimeInMillisecond) {
                    stopTask();
                    String alarmDate = DateFormatUtil.getAlarmDate(endTimeInMillisecond);
                    mPlaybackStatus.setCurrentTime(alarmDate);
                    if (playResultCallback != null) {
                        playResultCallback.playbackEnd();
                        return;
                    }
                    return;
                }
                mPlaybackStatus.setCurrentTime(currentTime);
            }
        }
    }

    /**
     * A past-the-end seek shares the teardown of stopTask; the session itself is not stopped.
     */
    private void stopPlayBackByDragTime() {
        stopTask();
    }

    private void setStreamType(StreamType streamType) {
        if (mPlaybackStatus == null) {
            return;
        }
        mPlaybackStatus.setStreamType(streamType);
    }

    /**
     * Writes the channel's recording flag without touching the session; startRecord and stopRecord
     * keep it in step with RecordManager.
     */
    public void setRecording(boolean recording) {
        if (mPlaybackStatus == null) {
            return;
        }
        mPlaybackStatus.setRecording(recording);
    }

    /**
     * Only sets the local flag; no SDK call is made.
     */
    public void setOpenSound(boolean open) {
        if (mPlaybackStatus == null) {
            return;
        }
        mPlaybackStatus.setOpenSound(open);
    }

    /**
     * Stores a position without asking the session.
     */
    public void setCurrentSeekTime(String currentTime) {
        if (mPlaybackStatus != null) {
            mPlaybackStatus.setCurrentTime(currentTime);
        }
    }

    /**
     * The callback is replaced before the old timer stops. Polls at once and then every 500 ms.
     * Each tick calls getCurrentTime, which can tear everything down, this timer included, once
     * playback passes the last segment.
     */
    public void startPlayTimeTimer(GetCurrentTimeCallback callback) {
        getCurrentTimeCallback = callback;
        stopPlayTimeTimer();
        mPlayTimeDisposable = TimerUtils.interval(0, 500, new TimerUtils.TimerCallback() {
            @Override
            public void doNext(long number) {
                String currentTime = getCurrentTime();
                if (getCurrentTimeCallback != null) {
                    getCurrentTimeCallback.currentTime(currentTime);
                }
            }
        });
        AppLog.e(TAG, "Start get current time!");
    }

    public void stopPlayTimeTimer() {
        AppLog.e(TAG, "Stop get current time!");
        dispose(mPlayTimeDisposable);
    }

    /**
     * Null and already-disposed subscriptions are skipped.
     */
    private void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Returns a new empty list without status; with status it may return null when the info or its
     * day search result is missing, so callers check both.
     */
    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        if (mPlaybackStatus == null) {
            return new ArrayList<>();
        }
        return mPlaybackStatus.getVideoHourOfDayInfoList();
    }

    public StreamType getStreamType() {
        if (mPlaybackStatus == null) {
            return null;
        }
        return mPlaybackStatus.getStreamType();
    }

    /**
     * Returns 0 when no session object exists, matching the zero check in surfaceChange.
     */
    public long getSessionid() {
        if (rsPlayback == null) {
            return 0;
        }
        return rsPlayback.getSessionId();
    }

    /**
     * Adapter over FacePlaybackInfo. Times, record types, stream type and the segment list live in
     * the info, and the playing and recording flags live on its channel, so holders of the same
     * info or channel see changes. Only openSound and playModel are kept here. Accessors fall back
     * to defaults when the info or a nested object is missing.
     */
    static class PlaybackStatus {
        /**
         * Observable so bound views can follow the last mode accepted by setPlayModel.
         */
        ObservableField<String> playModel = new ObservableField<>("");
        private FacePlaybackInfo playbackInfo;
        private boolean openSound;

        public PlaybackStatus(FacePlaybackInfo facePlaybackInfo) {
            playbackInfo = facePlaybackInfo;
        }

        public String getmBeginTime() {
            return playbackInfo == null ? "" : playbackInfo.getmBeginTime();
        }

        public String getmEndTime() {
            return playbackInfo == null ? "" : playbackInfo.getmEndTime();
        }

        public int getRecordType() {
            return playbackInfo == null ? 0 : playbackInfo.getRecordType();
        }

        /**
         * Without info, a fresh one-element list holding 0 is returned on each call.
         */
        public List<Long> getRecordTypeEx() {
            List<Long> typeList = new ArrayList<>();
            typeList.add(0L);
            return playbackInfo == null ? typeList : playbackInfo.getRecordTypeEx();
        }

        public void setStreamType(StreamType streamType) {
            if (playbackInfo == null) {
                return;
            }
            playbackInfo.setmStreamType(streamType);
        }

        public StreamType getStreamType() {
            return playbackInfo == null ? null : playbackInfo.getmStreamType();
        }

        public String getCurrTime() {
            return playbackInfo == null ? "" : playbackInfo.getmCurrentTime();
        }

        /**
         * Replaces the contents of the list owned by the day search result in place instead of
         * swapping the reference. A null argument leaves it empty, and nothing is stored if the
         * result holder is missing.
         */
        public void setVideoHourOfDayInfoList(List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
            if (getVideoHourOfDayInfoList() == null) {
                return;
            }
            getVideoHourOfDayInfoList().clear();
            if (videoHourOfDayInfoList != null) {
                getVideoHourOfDayInfoList().addAll(videoHourOfDayInfoList);
            }
        }

        public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
            if (playbackInfo == null) {
                return null;
            }
            if (playbackInfo.getmDaySearchResult() == null) {
                return null;
            }
            return playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList();
        }

        /**
         * Appends to that same stored list; silently skipped if any link is missing.
         */
        public void addVideoHourOfDayInfo(VideoHourOfDayInfo videoHourOfDayInfo) {
            if (playbackInfo == null) {
                return;
            }
            if (playbackInfo.getmDaySearchResult() == null) {
                return;
            }
            if (playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList() == null) {
                return;
            }
            playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList().add(videoHourOfDayInfo);
        }

        public RSChannel getRsChannel() {
            if (playbackInfo == null) {
                return null;
            }
            return playbackInfo.getmChannel();
        }

        /**
         * Missing info or search result counts as finished.
         */
        public boolean isDaySearchOver() {
            if (playbackInfo == null) {
                return true;
            }
            if (playbackInfo.getmDaySearchResult() == null) {
                return true;
            }
            return playbackInfo.getmDaySearchResult().ismSearchOvered();
        }

        public void setDaySearchOver(boolean over) {
            if (playbackInfo == null) {
                return;
            }
            if (playbackInfo.getmDaySearchResult() == null) {
                return;
            }
            playbackInfo.getmDaySearchResult().setmSearchOvered(over);
        }

        /**
         * Reads the channel's isPlaybackPlaying flag, so it is false without a channel.
         */
        public boolean isPlaySuccessed() {
            if (playbackInfo == null) {
                return false;
            }
            if (playbackInfo.getmChannel() == null) {
                return false;
            }
            return playbackInfo.getmChannel().isPlaybackPlaying.get();
        }

        public void setPlaySuccessed(boolean playSuccessed) {
            if (playbackInfo == null) {
                return;
            }
            if (playbackInfo.getmChannel() == null) {
                return;
            }
            playbackInfo.getmChannel().isPlaybackPlaying.set(playSuccessed);
        }

        public void setCurrentTime(String currentTime) {
            if (playbackInfo == null) {
                return;
            }
            playbackInfo.setmCurrentTime(currentTime);
        }

        public boolean isRecording() {
            if (playbackInfo == null) {
                return false;
            }
            if (playbackInfo.getmChannel() == null) {
                return false;
            }
            return playbackInfo.getmChannel().isPlaybackRecording.get();
        }

        public void setRecording(boolean recording) {
            if (playbackInfo == null) {
                return;
            }
            if (playbackInfo.getmChannel() == null) {
                return;
            }
            playbackInfo.getmChannel().isPlaybackRecording.set(recording);
        }

        public void setPlayModel(String playModel) {
            this.playModel.set(playModel);
        }

        public boolean isOpenSound() {
            return openSound;
        }

        public void setOpenSound(boolean openSound) {
            this.openSound = openSound;
        }

        public FacePlaybackInfo getPlaybackInfo() {
            return playbackInfo;
        }

        public void setPlaybackInfo(FacePlaybackInfo playbackInfo) {
            this.playbackInfo = playbackInfo;
        }
    }

    /**
     * Events from playback; result fires after each day search started by startPlayback or
     * changeStreamType.
     */
    public interface PlayResultCallback {
        void frameArrieved();

        void openStreamError(String status);

        /**
         * Fired when polling finds the position past the last segment, after teardown.
         */
        void playbackEnd();

        void result(RSErrorCode rsErrorCode, List<VideoHourOfDayInfo> list);

        void startOpenStream();
    }

    /**
     * Receives each polled position from startPlayTimeTimer, or "" when no session exists.
     */
    public interface GetCurrentTimeCallback {
        void currentTime(String time);
    }
}
