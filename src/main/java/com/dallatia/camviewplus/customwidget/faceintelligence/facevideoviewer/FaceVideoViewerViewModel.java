/*
 * A view model that plays one recorded video stream into a FaceVideoViewer surface and exposes
 * data-binding observables for status text, the speed label, the HD flag and the visibility of
 * overlays. startPlayback stores the callbacks and channel, then startPlay checks that the device
 * is online and that permission is granted, tears down any previous PlayBackManager and surface,
 * builds a new manager, and adds a surface whose creation opens the stream. Playback events come
 * back through playResultCallback, which hides overlays on the first frame, or shows messages and
 * stops the stream on errors and at file end. Speed controls step through a fixed ladder of mode
 * strings kept in mCurrentPlayMode, and the play-time timer runs only while the view is selected.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import AppLog.Logger;

import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.faceintelligence.manager.PlayBackManager;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.StreamErrorUtils;
import com.secur.sdkwrapper.functions.JniHandler;

import java.util.List;

public class FaceVideoViewerViewModel {

    private static final String TAG = "FaceVideoViewerViewModel";

    private final Context mContext;

    /**
     * Mode string last sent to the playback manager, or "stop" after restoreStatus; fast, slow and
     * playOrPause read it to choose the next mode.
     */
    private String mCurrentPlayMode = "normal";

    /**
     * Overlay visibilities (View.GONE or View.VISIBLE), all hidden at first; in this class only
     * the private show* helpers write them.
     */
    public static class ViewStates {
        public final ObservableInt obserVisibiltyProgress = new ObservableInt(View.GONE);

        public final ObservableInt obserVisibiltyPlayStates = new ObservableInt(View.GONE);

        public final ObservableInt obserVisibiltyRecording = new ObservableInt(View.GONE);

        public final ObservableInt obserVisibiltyPlayModel = new ObservableInt(View.GONE);

        public final ObservableInt obserVisibiltyResolution = new ObservableInt(View.GONE);

    }

    public final ViewStates viewStates;

    /**
     * Status message bound to the layout; shown when obserVisibiltyPlayStates is visible and
     * cleared once frames arrive.
     */
    public ObservableField<String> obserPlayStatues = new ObservableField<>("");

    /**
     * Short speed label built by showPlaybackPlayMode, such as "x2" or "1/4".
     */
    public ObservableField<String> obserPlayMode = new ObservableField<>("");

    /**
     * True when the manager reports MainStream; refreshed on the first frame and after
     * onChangeStream.
     */
    public ObservableBoolean obserHDPlaying = new ObservableBoolean(false);

    public ObservableBoolean isPlaying = new ObservableBoolean(false);

    /**
     * True for every mode except "normal", including speed modes and "stop"; exposed through
     * getObserPause.
     */
    private ObservableBoolean obserPause = new ObservableBoolean(false);

    private PlayBackManager mPlayBackManager;

    /**
     * While true, noVideoShow leaves the stream open; cleared by a successful day search that has
     * a callback, or by setFirstSearch.
     */
    private boolean isFirstSearch = true;

    /**
     * Gates the play-time timer and playBackCapture.
     */
    private boolean selected;//是否选中

    private RSChannel rsChannel;

    /**
     * Stored by setLocation and returned by the getters; not read anywhere else in this class.
     */
    private int mSourceWidth;
    private int mSourceHeight;
    private int[] mLocationInWindow;
    private FaceVideoViewerEventCallBack.SearchCallback searchCallBack;
    private FaceVideoViewerEventCallBack.PlayTimeCallback playTimeCallback;

    /**
     * Set by playbackEnd; dragSeekByTime consumes it once to pass the seek time to
     * setCurrentSeekTime before it seeks on a recreated surface.
     */
    private boolean isFilePlaybackEnd = false;//是否是文件播放完成

    private FaceVideoViewer videoView;
    /**
     * Rebuilt on each startPlay and detached from the surface on teardown; onChangeStream and
     * dragSeekByTime reattach it when they recreate the surface.
     */
    private SurfaceHolder.Callback holderCallback;

    /**
     * Registered on each new PlayBackManager in startPlay, so every playback event updates the
     * observables here.
     */
    PlayBackManager.PlayResultCallback playResultCallback = new PlayBackManager.PlayResultCallback() {

        @Override
        public void result(RSErrorCode error, List<VideoHourOfDayInfo> videoInfoList) {

            // With a search callback, a successful day search hands the hour list on and ends the
            // first-search phase; without one, it shows an unknown-error status. Any other code is
            // treated as no video.
            if (RSErrorCode.rs_success == error) {
                Logger.e(TAG, "Day search over!");
                if (null != searchCallBack) {
                    isFirstSearch = false;
                    searchCallBack.daySearchOver(videoInfoList);
                } else {
                    showCurrentStatus(mContext.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_UNKNOWN_ERROR), View.VISIBLE);
                }
            } else {
                isPlaying.set(false);
                noVideoShow();
            }
        }

        @Override
        public void frameArrieved() {
            // First frame: clear the status and the spinner, reveal the resolution switch if it is
            // supported, start the timer (only when selected), and mark playback as playing.
            showCurrentStatus("", View.GONE);

            showProgress(View.GONE);

            // show resolution
            checkShowResolution();

            startPlayTimeTimer();

            isPlaying.set(true);

            obserHDPlaying.set(StreamType.MainStream == mPlayBackManager.getStreamType());
        }

        @Override
        public void openStreamError(String errString) {
            // checkStreamError turns the raw error into a message; an empty message leaves the
            // playback state unchanged.
            String errMsg = StreamErrorUtils.checkStreamError(errString, mContext);

            if (!TextUtils.isEmpty(errMsg)) {

                isPlaying.set(false);

                stopPlayBack();

                showCurrentStatus(errMsg, View.VISIBLE);

                setPlayBackPlayMode("normal");
            }
        }

        @Override
        public void startOpenStream() {
            showProgress(View.VISIBLE);
        }

        // stopPlayBack also removes the surface, so the next dragSeekByTime must recreate it and
        // sees isFilePlaybackEnd set.
        @Override
        public void playbackEnd() {
            // 文件播放完成，流关掉
            stopPlayBack();

            showProgress(View.GONE);
            isFilePlaybackEnd = true;
            isPlaying.set(false);
            showCurrentStatus(mContext.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_END), View.VISIBLE);
        }
    };

    /**
     * The view is dereferenced without null checks in stopPlayBack, startPlay and the seek paths,
     * so it must be non-null.
     */
    public FaceVideoViewerViewModel(Context context,FaceVideoViewer view) {
        this.mContext = context;
        this.videoView = view;
        viewStates = new ViewStates();
    }

    private void checkPauseStatus() {

        // For example, "2 times faster" or "stop" sets obserPause to true, and only "normal" sets
        // it to false.
        obserPause.set(!"normal".equals(mCurrentPlayMode));
    }

    /**
     * Shows the resolution switch only when the channel's device supports double stream playback.
     */
    private void checkShowResolution() {
        if (null == rsChannel) {
            // no channel
            showResolution(View.GONE);
        } else {
            if (null == rsChannel.getmDevice()) {
                // no device
                showResolution(View.GONE);
            } else if (!rsChannel.getmDevice().isSupportDoubleStreamPlayback()) {
                // not support double stream
                showResolution(View.GONE);
            } else {
                showResolution(View.VISIBLE);
            }
        }
    }

    /**
     * False when the channel or its device is missing; otherwise it reads the device's isConnected
     * observable.
     */
    private boolean isDevicelOnline() {

        if (null == rsChannel) {
            return false;
        }

        if (null == rsChannel.getmDevice()) {
            return false;
        }
        return rsChannel.getmDevice().isConnected.get();
    }

    /**
     * False with no channel; otherwise the channel's own permission flag decides.
     */
    private boolean isHaveRemotePlaybackPermission(){
        if (null == rsChannel) {
            return false;
        }
        return rsChannel.isHaveRemotePlaybackPermission();
    }

    private void restoreStatus() {
        // Mode becomes "stop". playOrPause treats it as not normal and resumes normal play, while
        // fast and slow have no branch for it and do nothing.
        mCurrentPlayMode = "stop";
        checkPauseStatus();

        showPlaybackPlayMode("", View.GONE);

        showCurrentStatus("", View.GONE);

        showProgress(View.GONE);

        // The resolution switch is re-evaluated rather than hidden, so a supporting device keeps
        // it visible after a stop.
        checkShowResolution();
    }

    private void setPlayBackPlayMode(String plyamode) {

        // Skipped before the first startPlay and whenever the manager does not report a successful
        // play.
        if (!isPlaySuccessed()) {
            Logger.e(TAG, "Play failed!");
            return;
        }

        // The mode is recorded before the manager call, so mCurrentPlayMode changes even when
        // setPlayModel fails; the label and the pause flag update only on success.
        mCurrentPlayMode = plyamode;
        RSErrorCode errorCode = mPlayBackManager.setPlayModel(plyamode);
        if (RSErrorCode.rs_success == errorCode) {
            showPlaybackPlayMode(plyamode, View.VISIBLE);

            checkPauseStatus();
        }
    }

    private void showCurrentStatus(String status, int visiblity) {

        obserPlayStatues.set(status);

        viewStates.obserVisibiltyPlayStates.set(visiblity);
    }

    private void showPlaybackPlayMode(String playmodel, int visiblity) {
        // Unmatched modes such as "stop" or "" leave the label empty.
        String playMode = "";

        if (playmodel.equals("normal")) {
            playMode = "x1";
        } else if (playmodel.equals("pause")) {
            playMode = StringUtils.getString(R.string.HELP_PLAYBACK_SECOND_FOUR);
        } else if (playmodel.equals("single frame")) {
            playMode = StringUtils.getString(R.string.HELP_PLAYBACK_SECOND_ONE);
        } else if (playmodel.equals("16 times slower")) {
            playMode = "1/16";
        } else if (playmodel.equals("8 times slower")) {
            playMode = "1/8";
        } else if (playmodel.equals("4 times slower")) {
            playMode = "1/4";
        } else if (playmodel.equals("2 times slower")) {
            playMode = "1/2";
        } else if (playmodel.equals("2 times faster")) {
            playMode = "x2";
        } else if (playmodel.equals("4 times faster")) {
            playMode = "x4";
        } else if (playmodel.equals("8 times faster")) {
            playMode = "x8";
        } else if (playmodel.equals("16 times faster")) {
            playMode = "x16";
        }

        obserPlayMode.set(playMode);

        viewStates.obserVisibiltyPlayModel.set(visiblity);
    }

    private void showProgress(int visiblity) {
        viewStates.obserVisibiltyProgress.set(visiblity);
    }

    private void showRecordImageView(int visiblity) {
        viewStates.obserVisibiltyRecording.set(visiblity);
    }

    private void showResolution(int visiblity) {
        viewStates.obserVisibiltyResolution.set(visiblity);
    }

    public int[] getSourcePosition() {
        return mLocationInWindow;
    }

    public int getSoureWidth() {
        return mSourceWidth;
    }

    public int getSoureHeight() {
        return mSourceHeight;
    }

    /**
     * Saves the source size and window position; the getters above hand them back unchanged.
     */
    public void setLocation(int sourceWidth, int soureceHeight, int[] locationInWindow) {
        this.mSourceWidth = sourceWidth;
        this.mSourceHeight = soureceHeight;
        this.mLocationInWindow = locationInWindow;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;

        // Before any playback has started, only the flag is stored.
        if (null == mPlayBackManager) {
            return;
        }

        // While playing, the timer follows the selection; otherwise frameArrieved starts it later
        // if the view is still selected.
        if (mPlayBackManager.isPlaySuccessed()) {
            if (selected) {
                startPlayTimeTimer();
            } else {
                stopPlayTimeTimer();
            }

        }
    }

    public void setFirstSearch(boolean firstSearch) {
        isFirstSearch = firstSearch;
    }

    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        // Null when no playback has been started.
        return (null == mPlayBackManager) ? null : mPlayBackManager.getVideoHourOfDayInfoList();
    }

    /**
     * start playback
     *
     * @param playbackInfo record information.
     */
    public void startPlayback(FacePlaybackInfo playbackInfo, boolean bMainStream,
                              FaceVideoViewerEventCallBack.SearchCallback searchCallback,
                              FaceVideoViewerEventCallBack.PlayTimeCallback playTimeCallback) {
        // The callbacks are stored before startPlay because result and timer events use them; a
        // null playbackInfo keeps the previous channel.
        searchCallBack = searchCallback;
        this.playTimeCallback = playTimeCallback;

        if (null != playbackInfo) {
            rsChannel = playbackInfo.getmChannel();
        }

        startPlay(playbackInfo, bMainStream);
    }

    /**
     * stop playback
     */
    public void stopPlayBack() {
        if (null != mPlayBackManager) {
            mPlayBackManager.stopPlayBack();
        }
        if(videoView.getSurfaceView() != null){
            if(holderCallback != null)
                videoView.getSurfaceView().getHolder().removeCallback(holderCallback);
            videoView.getSurfaceView().setVideoMouseEvent(null);
        }
        videoView.removeSurfaceView();
        restoreStatus();
    }

    public boolean isPlaySuccessed() {

        // False until startPlay has created a manager.
        if (null == mPlayBackManager) {
            return false;
        } else {
            return mPlayBackManager.isPlaySuccessed();
        }
    }

    /**
     * playback capture
     *
     * @return fail("");success(filepath)
     */
    public String playBackCapture() {

        // Capture requires both selection and a successful play; either check failing returns "".
        if (!isSelected()) {
            Logger.e(TAG, "No Selected!");
            return "";
        }

        if (!isPlaySuccessed()) {
            Logger.e(TAG, "Play failed!");
            return "";
        }


        // The first element of the "IMAGE" media path array is the capture target and is returned
        // on success.
        String[] path = AppUtil.getMediaFilePath(rsChannel, "IMAGE");
        RSErrorCode errorCode = mPlayBackManager.capture(path[0]);
        if (RSErrorCode.rs_success == errorCode) {
            return path[0];
        }

        return "";
    }

    public void onChangeStream() {

        // After a stop or file end the surface is gone; recreating it and reattaching
        // holderCallback lets surfaceCreated reopen the stream while the session id is 0.
        // mPlayBackManager is used without a null check, so a prior startPlay is required.
        if(videoView.getSurfaceView() == null){
            videoView.addSurfaceView();
            videoView.getSurfaceView().getHolder().addCallback(holderCallback);
        }

        mPlayBackManager.changeStreamType();

        obserHDPlaying.set(StreamType.MainStream == mPlayBackManager.getStreamType());
    }

    /**
     * drag seek time
     */
    public void dragSeekByTime(String time) {

        if (null == mPlayBackManager) {
            return;
        }

        // Recreates the surface if a stop or file end removed it, using the same reattachment as
        // onChangeStream.
        if(videoView.getSurfaceView() == null){
            videoView.addSurfaceView();
            videoView.getSurfaceView().getHolder().addCallback(holderCallback);

            // After file end only, the time is also handed to setCurrentSeekTime and the flag is
            // cleared, so this happens once per end.
            if(isFilePlaybackEnd){
                mPlayBackManager.setCurrentSeekTime(time);
                isFilePlaybackEnd = false;
            }
        }

        RSErrorCode errorCode = mPlayBackManager.dragSeekByTime(time);
        if (RSErrorCode.rs_success != errorCode) {
            // A failed seek resets the overlays and leaves the mode at "stop".
            restoreStatus();
        }
    }

    /**
     * Same path as a drag seek.
     */
    public void playBackByTime(String time) {
        dragSeekByTime(time);
    }

    /**
     * set playback NORMAL PLAYMODE OR PAUSE
     */
    public void playOrPause() {
        if (!isPlaySuccessed()) {
            Logger.e(TAG, "Play failed!");
            return;
        }

        // Any mode other than normal (pause, a speed, single frame, "stop") resumes normal play
        // and restarts the timer; normal play pauses and stops it.
        if (!mCurrentPlayMode.equals("normal")) {

            setPlayBackPlayMode("normal");

            startPlayTimeTimer();
        } else {
            setPlayBackPlayMode("pause");

            stopPlayTimeTimer();
        }

    }

    /**
     * single Frame
     */
    public void singleFrame() {
        // Relies on the isPlaySuccessed guard inside setPlayBackPlayMode.
        setPlayBackPlayMode("single frame");
    }

    /**
     * fast the playmode
     */
    public void fast() {
        if (!isPlaySuccessed()) {
            Logger.e(TAG, "Play failed!");
            return;
        }
        // Anything slower than x2, paused or single frame jumps to x2; after that each call
        // doubles, e.g. "4 times slower" goes to "2 times faster", then to x4, x8 and x16. At x16
        // or "stop" nothing changes.
        if (mCurrentPlayMode.equals("normal")
                || mCurrentPlayMode.equals("pause")
                || mCurrentPlayMode.equals("single frame")
                || mCurrentPlayMode.equals("16 times slower")
                || mCurrentPlayMode.equals("8 times slower")
                || mCurrentPlayMode.equals("4 times slower")
                || mCurrentPlayMode.equals("2 times slower")) {
            setPlayBackPlayMode("2 times faster");
        } else if (mCurrentPlayMode.equals("2 times faster")) {
            setPlayBackPlayMode("4 times faster");
        } else if (mCurrentPlayMode.equals("4 times faster")) {
            setPlayBackPlayMode("8 times faster");
        } else if (mCurrentPlayMode.equals("8 times faster")) {
            setPlayBackPlayMode("16 times faster");
        }
    }

    /**
     * slow the playmode
     */
    public void slow() {
        if (!isPlaySuccessed()) {
            Logger.e(TAG, "Play failed!");
            return;
        }
        // Mirror of fast: anything faster, paused or single frame jumps to 1/2, then 1/4, 1/8 and
        // 1/16, where it stays.
        if (mCurrentPlayMode.equals("normal") ||
                mCurrentPlayMode.equals("pause") ||
                mCurrentPlayMode.equals("single frame") ||
                mCurrentPlayMode.equals("16 times faster") ||
                mCurrentPlayMode.equals("8 times faster") ||
                mCurrentPlayMode.equals("4 times faster") ||
                mCurrentPlayMode.equals("2 times faster")) {
            setPlayBackPlayMode("2 times slower");
        } else if (mCurrentPlayMode.equals("2 times slower")) {
            setPlayBackPlayMode("4 times slower");
        } else if (mCurrentPlayMode.equals("4 times slower")) {
            setPlayBackPlayMode("8 times slower");
        } else if (mCurrentPlayMode.equals("8 times slower")) {
            setPlayBackPlayMode("16 times slower");
        }
    }

    public RSErrorCode playbackOpenSound() {
        // Opening sound needs a successful play, while closing sound below needs only a manager.
        if (!isPlaySuccessed()) {
            Logger.e(TAG, "Play failed!");
            return RSErrorCode.rs_fail;
        }
        return mPlayBackManager.openSound();
    }

    public RSErrorCode playbackCloseSound() {
        if (null == mPlayBackManager) {
            return RSErrorCode.rs_fail;
        } else {
            return mPlayBackManager.closeSound();
        }
    }

    public RSErrorCode playbackStartRecord() {
        if (!isPlaySuccessed()) {
            Logger.e(TAG, "Play failed!");
            return RSErrorCode.rs_fail;
        }
        // The "VIDEO" media path array supplies two paths, both passed to startRecord; the
        // recording icon is shown only on success.
        String[] paths = AppUtil.getMediaFilePath(rsChannel, "VIDEO");
        RSErrorCode errorCode = mPlayBackManager.startRecord(paths[0], paths[1]);
        if (errorCode == RSErrorCode.rs_success) {
            showRecordImageView(View.VISIBLE);
        }
        return errorCode;
    }

    public RSErrorCode playbackStopRecord() {

        // The icon is hidden first, whatever the stop result.
        showRecordImageView(View.GONE);

        if (null == mPlayBackManager) {
            return RSErrorCode.rs_fail;
        } else {
            return mPlayBackManager.stopRecord();
        }
    }

    public long getSessionid() {
        // 0 means no session, the same value the surface and mouse handlers treat as not open.
        return null == mPlayBackManager ? 0 : mPlayBackManager.getSessionid();
    }

    public FacePlaybackInfo getFacePlaybackInfo() {
        return null == mPlayBackManager ? null : mPlayBackManager.getFacePlaybackInfo();
    }

    public boolean isRecording() {
        return null == mPlayBackManager ? false : mPlayBackManager.isRecording();
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public ObservableBoolean getObserPause() {
        return obserPause;
    }

    public boolean isOpenSound() {
        return null == mPlayBackManager ? false : mPlayBackManager.isOpenSound();
    }

    public String getCurrentTime(){
        return null == mPlayBackManager ? "" : mPlayBackManager.getCurrentTime();
    }

    public void noVideoShow(){
        showProgress(View.GONE);

        // During the first search the stream stays open; later searches with no recordings close
        // it.
        if(!isFirstSearch)
            stopPlayBack();//day没任何录像都需要断掉流

        showResolution(View.GONE);
        showCurrentStatus(mContext.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NOVIDEO), View.VISIBLE);
    }

    /**
     * record playback
     *
     * @param playbackInfo
     * @param bMainStream
     */
    private void startPlay(FacePlaybackInfo playbackInfo, boolean bMainStream) {

        // A failed online or permission check only shows a message and leaves any current manager
        // and surface untouched.
        if (!isDevicelOnline()) {
            showCurrentStatus(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE), View.VISIBLE);
            return;
        } else if(!isHaveRemotePlaybackPermission()){
            showCurrentStatus(mContext.getResources().getString(R.string.LIVE_PTZ_NO_PERMISSION), View.VISIBLE);
            return;
        }

        // Same teardown as stopPlayBack but without restoreStatus, since a new session follows
        // immediately.
        if (null != mPlayBackManager) {
            mPlayBackManager.stopPlayBack();
        }

        if(videoView.getSurfaceView() != null){
            if(holderCallback != null)
                videoView.getSurfaceView().getHolder().removeCallback(holderCallback);
            videoView.getSurfaceView().setVideoMouseEvent(null);
        }
        videoView.removeSurfaceView();

        // A new manager for every call; the handlers below read the field, so they always reach
        // the newest one.
        mPlayBackManager = new PlayBackManager(playbackInfo, bMainStream);
        mPlayBackManager.setPlayResultCallback(playResultCallback);

        // show progress
        showProgress(View.VISIBLE);

        // Passes the isPlaySuccessed guard only if the new manager already reports success;
        // otherwise the mode stays as it was.
        setPlayBackPlayMode("normal");

        holderCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {

                // Opens the stream only while no session exists, so a recreated surface restarts a
                // stopped stream but does not reopen a live one.
                if (mPlayBackManager.getSessionid() == 0) {
                    mPlayBackManager.startPlayback(holder.getSurface());
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                if (mPlayBackManager != null) {
                    mPlayBackManager.surfaceChange(holder.getSurface(), width, height);
                }
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                if (mPlayBackManager != null) {
                    // A destroyed surface is reported as null with size 0x0.
                    mPlayBackManager.surfaceChange(null, 0, 0);
                }
            }
        };

        videoView.addSurfaceView();
        videoView.getSurfaceView().getHolder().addCallback(holderCallback);

        videoView.getSurfaceView().setVideoMouseEvent(new RSSurfaceView.VideoMouseEvent() {
            @Override
            public void onEvent(float x, float y, float z, int policy) {
                // Touch and zoom events go to the native session and are dropped while there is no
                // manager or no session.
                if (null == mPlayBackManager) {
                    return;
                }

                long sessionId = mPlayBackManager.getSessionid();
                if (sessionId == 0) return;
                JniHandler.se_video_mouse_event(x, y, z, policy, sessionId);
            }
        });
    }

    private void startPlayTimeTimer() {
        // Cancels any running timer first, then restarts it only when the view is selected and a
        // manager exists; each tick passes this view model and the time to playTimeCallback.
        stopPlayTimeTimer();

        if (!selected) {
            return;
        }

        if (null == mPlayBackManager) {
            return;
        }

        mPlayBackManager.startPlayTimeTimer(new PlayBackManager.GetCurrentTimeCallback() {

            @Override
            public void currentTime(String time) {
                playTimeCallback.currentPlayTimeCallback(FaceVideoViewerViewModel.this, time);
            }
        });
    }

    private void stopPlayTimeTimer() {
        // Does nothing before the first startPlay.
        if (null == mPlayBackManager) {
            return;
        }

        mPlayBackManager.stopPlayTimeTimer();
    }
}
