/*
 * Drives one remote-playback tile. It binds an RSChannel, opens an RSPlayback session on a surface
 * view placed inside RemotePlaybackVideoView, runs day and month record searches, and exposes
 * Observable fields that the layout binds to. SDK status strings and month results are wrapped in
 * Messages and sent to a main-looper Handler, so parsing and UI state changes happen on the main
 * thread. Other parts of the app learn of changes through RemotePlaybackVideoViewViewModelEvent
 * objects posted on the default EventBus, each keyed by an integer type. setRsChannel has to run
 * before playback can start: it creates the DaySearcher and registers the listeners that restart
 * or stop playback when the device connects, disconnects or changes connection type. Two
 * single-thread scheduled executors drive a relay countdown and the auto-hide of the tool buttons.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.functions.FishEyeControl;
import com.dallatia.camviewplus.functions.RecordSearch2;
import com.dallatia.camviewplus.functions.RSPlayback;
import com.dallatia.camviewplus.functions.SyncPlaybackManager;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.downloadrecord.DownloadRecordActivity;
import com.dallatia.camviewplus.utils.ChannelUtils;
import com.dallatia.camviewplus.utils.Logger;
import com.dallatia.camviewplus.utils.MediaFileUtils;
import com.dallatia.camviewplus.utils.RecordManager;
import com.dallatia.camviewplus.utils.StreamErrorUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.secur.sdkwrapper.callback.PlaybackCallback;
import com.secur.sdkwrapper.functions.JniHandler;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RemotePlaybackVideoViewViewModel implements PlaybackCallback, FishEyeControl, SyncPlayListener {
    private static final String TAG = RemotePlaybackVideoViewViewModel.class.getSimpleName();
    /**
     * Start time that the surface callback built in startPlayBack passes to startPlay. It is set
     * to the begin time or to the cached current time before the surface view is made.
     */
    private String startTime;
    private static final int RELAY_LIMIT_MINUTES = 10;
    /**
     * Relay playback budget in seconds: 10 * 60 = 600. The relay timer takes one off per
     * one-second tick, so a session stops after 600 ticks unless the countdown is reset.
     */
    public static final int RELAY_TIME_LIMIT = RELAY_LIMIT_MINUTES * 60;
    /**
     * MSG_PLAYBACK_STATUS, MSG_MAIN_MONTH_RESULT, MSG_SUB_MONTH_RESULT and MSG_RELAY_TIMEOUT are
     * the codes the handler's switch dispatches on.
     */
    public static final int MSG_PLAYBACK_STATUS = 0;
    public static final int MSG_MONTH_SEARCH_OVER = 1;
    public static final int MSG_RELAY_TIMEOUT = 3;
    public static final int MSG_MAIN_MONTH_RESULT = 4;
    public static final int MSG_SUB_MONTH_RESULT = 5;

    /**
     * Replaced by setContext. Used for string resources and as the context for building a new
     * surface view.
     */
    private Context context;
    private RemotePlaybackVideoView videoView;
    private int position;

    private RSChannel channel;
    /**
     * Bound title text. In relay mode updateDeviceChannelName may append a "[mm:ss]" countdown to
     * the device-channel name.
     */
    public final ObservableField<String> channelName = new ObservableField<>("No channel.");
    /**
     * Last status value parsed from a playback status JSON by processPlaybackStreamStatus.
     */
    public String status = "";
    /**
     * Current SDK session, or null when stopped. Many public methods return early while it is
     * null, and a session id of 0 means startPlay has not yet run on it.
     */
    private RSPlayback playback;

    /**
     * Replaced by a fresh instance on every setRsChannel call, so any search state on the previous
     * instance is dropped with it.
     */
    private DaySearcher daySearcher;
    /**
     * Begin time of the most recent day search, kept so callers can tell which day the timeline
     * data belongs to.
     */
    private String daySearchStartTime = "";

    private PlaybackInfo2 playbackInfo = null;

    private RecordSearch2 monthSearch = null;

    /**
     * Each month callback drops its results once the matching field is null. Stopping a search
     * nulls the field, and starting one replaces it.
     */
    private RecordSearch2 mainStreamMonthSearcher = null;
    private RecordSearch2 subStreamMonthSearcher = null;

    /**
     * Bit (day - 1) is set for a day reported by a month search, so day 3 sets bit 2 (value 4).
     * Both searches share this mask, and starting either one resets it to 0.
     */
    private int monthDaysMask = 0;   // Every bit represents a day.
    /**
     * Play mode key such as "normal", "pause", "single frame" or "2 times faster". The same string
     * goes to RSPlayback.setPlayMode and is mapped to a label by showPlaybackPlayMode.
     */
    private String playMode = "normal";
    /**
     * soundRequested holds what the caller asked for, and a start reopens sound while it is true.
     * soundOpened is set only after the SDK reports success from openSound and cleared only after
     * closeSound succeeds.
     */
    private boolean soundRequested = false;
    private boolean soundOpened = false;
    private boolean selected = false;
    /**
     * relayTimer ticks once a second. relayCountdown holds the remaining relay seconds, and 0
     * means no countdown is running.
     */
    private ScheduledExecutorService relayTimer;
    private int relayCountdown = 0;
    private boolean maximized = false;
    /**
     * When true, startPlay is told to sync, the start mode comes from SyncPlaybackManager, and
     * setPlayBackPlayMode does not send the mode to this session.
     */
    private boolean syncPlay = false;
    private boolean deleted = false;

    public final ObservableBoolean progressVisible = new ObservableBoolean(false);
    public final ObservableBoolean recordImageVisible = new ObservableBoolean(false);
    public final ObservableBoolean fishEyeVisible = new ObservableBoolean(false);
    public final ObservableBoolean fishEyeEnabled = new ObservableBoolean(false);
    public final ObservableBoolean currentStatusVisible = new ObservableBoolean(false);
    public final ObservableField<String> currentStatusText = new ObservableField<>("");
    /**
     * Set by checkPauseStatus to true when playMode is "normal" and false for every other mode.
     */
    public final ObservableBoolean pauseStatus = new ObservableBoolean(false);
    public final ObservableBoolean mainStreamSelected = new ObservableBoolean(false);
    public final ObservableBoolean doubleStreamVisible = new ObservableBoolean(false);
    public final ObservableBoolean downloadVisible = new ObservableBoolean(false);
    public final ObservableBoolean playModeVisible = new ObservableBoolean(false);
    public final ObservableField<String> playModeText = new ObservableField<>("normal");
    public ObservableBoolean toolsVisible = new ObservableBoolean(false);
    public final ObservableBoolean sleepStatusVisible = new ObservableBoolean(false);
    /**
     * True only while the last status received was "network frame arrieved".
     */
    public final ObservableBoolean frameReceived = new ObservableBoolean(false);

    /**
     * Set by showTools. When the device reconnects, a true value causes the tools to be shown
     * again, after which the flag is cleared.
     */
    private boolean toolsShown = false;
    private ScheduledExecutorService toolsTimer;
    /**
     * Kept so stopPlayBack can remove the same callback instance from the surface holder before
     * the view is recycled.
     */
    private SurfaceHolder.Callback surfaceCallback;

    /**
     * Registered on three observables of the bound channel by setRsChannel. The observable that
     * fired is told apart by reference comparison.
     */
    private Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // Guards against notifications that arrive after clearPlayback has unbound the
            // channel.
            if (channel == null) {
                return;
            }
            if (observable == channel.devchnNameObservable) {
                updateDeviceChannelName();
            } else if (observable == channel.getmDevice().mConnectionType) {
                updateDeviceChannelName();
                if (playback == null) return;
                if (!ProductConfigs.currentConfig.isEnableRelayMode()) return;
                if (channel.getmDevice().isNeedRelayLimited()) {
                    startRelayTimer();
                } else {
                    stopRelayTimer();
                }
            } else if (observable == channel.getmDevice().isConnected) {
                if (channel.getmDevice().isConnected.get()) {
                    // On reconnect, playback restarts from the cached current time
                    // (isFromBeginTime false) and lets the day search switch to the main stream
                    // (autoMainStream true).
                    startPlayBack(playbackInfo, true, false);
                    // showTools sets toolsShown to true, so the flag is cleared after the call.
                    // That way the next reconnect shows the tools only if something shows them
                    // again in between, or when downloads are supported.
                    if (toolsShown || ProductConfigs.currentConfig.isSupportDownloadFile()) {
                        showTools();
                        toolsShown = false;
                    }
                } else { // channel off line
                    if (playback != null) {
                        stopPlayBack();
                    }
                    // Offline: the session is torn down and the offline message replaces the
                    // video.
                    showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
                }
            }
        }
    };

    /**
     * Null means no sound change is waiting. A value stored by checkAndCtrlSound before the
     * session exists is applied in startPlayBack's surfaceCreated, right after startPlay.
     */
    private Boolean pendingSoundState = null;   // indicate open or close sound is pending request.
    /**
     * Bound to the main looper, so status parsing, month results and the relay timeout all run on
     * the main thread in the order they were posted.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String param;
            switch (msg.what) {
                case MSG_PLAYBACK_STATUS:
                    param = (String) msg.obj;
                    try {
                        // JSON parse failures are printed and the status is dropped.
                        processPlaybackStreamStatus(param);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_MAIN_MONTH_RESULT:
                case MSG_SUB_MONTH_RESULT:
                    param = (String) msg.obj;
                    try {
                        // Both month codes share the parsing. The flag picks which searcher is
                        // stopped when the end-of-search null arrives.
                        processMonthSearch(param, msg.what == MSG_MAIN_MONTH_RESULT);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_RELAY_TIMEOUT:
                    relayTimerOvered();
                    break;
            }
        }
    };

    private DaySearcher.DaySearchCallback daySearchCallback = new DaySearcher.DaySearchCallback() {
        @Override
        public void changeStream(RSDefine.StreamType selectedChannelStreamType, RSDefine.StreamType currentStreamType) {
            mainStreamSelected.set(RSDefine.StreamType.MainStream == selectedChannelStreamType);
            if (getmRemotePlaybackInfo() != null) {
                getmRemotePlaybackInfo().setmStreamType(selectedChannelStreamType);
            }
            try {
                if (playback != null) {
                    playback.changeStreamType(selectedChannelStreamType);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void daySearchNoData(PlaybackInfo playbackInfo) {
            stopPlayBack();
            showCurrentStatus(getContext().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NOVIDEO));
            if (getmRemotePlaybackInfo() != null && getmRemotePlaybackInfo().getmDaySearchResult() != null) {
                getmRemotePlaybackInfo().getmDaySearchResult().setmSearchOvered(daySearcher.isSearchOvered());
            }
        }

        @Override
        public void daySearchOver(List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
            if (getmRemotePlaybackInfo() != null) {
                getmRemotePlaybackInfo().getmDaySearchResult().setmSearchOvered(daySearcher.isSearchOvered());
                // Each batch of the search is appended to the day's list (emptied when a search
                // starts again for other record types or another stream), then event 0 is posted.
                getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList().addAll(videoHourOfDayInfoList);
                sendPlaybackEvent(0, null);
            }
        }
    };

    /**
     * Only month_callback is used. Each result is sent to the handler as MSG_MAIN_MONTH_RESULT,
     * and results are dropped once stopMainStreamMonthSearch has nulled the searcher.
     */
    PlaybackCallback mainMonthCallback = new PlaybackCallback() {
        @Override
        public void month_callback(String param) {
            if (mainStreamMonthSearcher == null) return;
            Message msg = Message.obtain();
            msg.what = MSG_MAIN_MONTH_RESULT;
            msg.obj = param;
            handler.sendMessage(msg);
        }

        @Override
        public void day_callback(String param) {

        }

        @Override
        public void playback_callback(String param) {

        }
    };

    /**
     * Same as mainMonthCallback but for the sub-stream searcher, using MSG_SUB_MONTH_RESULT.
     */
    PlaybackCallback subMonthCallback = new PlaybackCallback() {
        @Override
        public void month_callback(String param) {
            if (subStreamMonthSearcher == null) return;
            Message msg = Message.obtain();
            msg.what = MSG_SUB_MONTH_RESULT;
            msg.obj = param;
            handler.sendMessage(msg);
        }

        @Override
        public void day_callback(String param) {

        }

        @Override
        public void playback_callback(String param) {

        }
    };

    /**
     * Holds only the context and the host view. The channel and playback info arrive later through
     * setRsChannel and startPlayBack.
     */
    public RemotePlaybackVideoViewViewModel(Context context, RemotePlaybackVideoView videoView) {
        this.context = context;
        this.videoView = videoView;
    }

    /**
     * Relay budget used up: the session is stopped, the sleep overlay is shown and event 11 is
     * posted. onClickStart hides the overlay and starts playback again.
     */
    private void relayTimerOvered() {
        if (playback == null) return;
        stopPlayBack();
        showSleepStatus();
        sendPlaybackEvent(11, null);
    }

    /**
     * Reached when a month search delivers a null result. The searcher is stopped before event 1
     * is posted with the day mask, so later callbacks from it are dropped.
     */
    private void searchMonthOver(boolean isMainStream) {
        if (isMainStream) {
            stopMainStreamMonthSearch();
        } else {
            stopSubStreamMonthSearch();
        }
        // The mask is boxed as the event data; for example, days 1 and 3 give 0b101 = 5.
        sendPlaybackEvent(1, new Integer(monthDaysMask));
    }

    /**
     * The two-argument event constructor is used when objData is null and the three-argument one
     * otherwise.
     */
    private void sendPlaybackEvent(int type, Object objData) {
        RemotePlaybackVideoViewViewModelEvent event = null;
        if (objData != null) {
            event = new RemotePlaybackVideoViewViewModelEvent(type, this, objData);
        } else {
            event = new RemotePlaybackVideoViewViewModelEvent(type, this);
        }
        EventBus.getDefault().post(event);
    }

    private void setmRemotePlaybackInfo(PlaybackInfo2 mRemotePlaybackInfo) {
        this.playbackInfo = mRemotePlaybackInfo;
    }

    /**
     * Maps a play mode key to its on-screen label, such as "4 times slower" to "1/4". An unknown
     * key leaves the text empty but the label is still made visible.
     */
    private void showPlaybackPlayMode(String playMode) {
        String text = "";
        if (playMode.equals("normal")) {
            text = "x1";
        } else if (playMode.equals("pause")) {
            text = getContext().getResources().getString(R.string.HELP_PLAYBACK_SECOND_FOUR);
        } else if (playMode.equals("single frame")) {
            text = getContext().getResources().getString(R.string.HELP_PLAYBACK_SECOND_ONE);
        } else if (playMode.equals("16 times slower")) {
            text = "1/16";
        } else if (playMode.equals("8 times slower")) {
            text = "1/8";
        } else if (playMode.equals("4 times slower")) {
            text = "1/4";
        } else if (playMode.equals("2 times slower")) {
            text = "1/2";
        } else if (playMode.equals("2 times faster")) {
            text = "x2";
        } else if (playMode.equals("4 times faster")) {
            text = "x4";
        } else if (playMode.equals("8 times faster")) {
            text = "x8";
        } else if (playMode.equals("16 times faster")) {
            text = "x16";
        }

        playModeVisible.set(true);
        playModeText.set(text);
    }

    /**
     * Start path used by playbackChangeStream when no session exists. It takes an explicit stream
     * type, starts at the info's current time, takes its surface view from GLSurfaceViewPool, runs
     * the day search with autoMainStream false, and resets the mode to "normal" unless sync play
     * is on.
     */
    private void startPlayBackWithStreamType(PlaybackInfo2 playbackInfo, RSDefine.StreamType streamType) {
        if (channel == null || playbackInfo == null) return;
        hideCurrentStatus();
        hideSleepStatus();
        this.playbackInfo = playbackInfo;
        if (!channel.getmDevice().isConnected.get()) {
            showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
            return;
        }
        if (!channel.isHaveRemotePlaybackPermission()) {
            showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PTZ_NO_PERMISSION));
            return;
        }
        showProgress();
        // The session object is created now, but startPlay is deferred to surfaceCreated, so the
        // session id stays 0 until a surface exists.
        playback = new RSPlayback();

        playbackInfo.setmStreamType(streamType);

        // A new view and callback are built only when the host view holds none. stopPlayBack
        // removes and recycles the view, so each stop followed by a start builds a new one.
        RSSurfaceView surfaceView = videoView.getSurfaceView();
        if (surfaceView == null) {
            surfaceView = GLSurfaceViewPool.obtain(context);
            surfaceCallback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                    // Size changes are forwarded only once startPlay has given the session a
                    // non-zero id.
                    if (playback != null && playback.getSessionId() != 0) {
                        playback.onSurfaceChange(width, height, holder.getSurface());
                    }
                    Log.d("PlaybackVideo", "startPlayBackWithStreamType:  onSurfaceChange " + channel.getModel().getChannelNO());
                }

                @Override
                public void surfaceCreated(@NonNull SurfaceHolder holder) {
                    // The session id of 0 ensures startPlay runs once per session. Its arguments
                    // are read from playbackInfo at the moment the surface is created.
                    if (playback != null && playback.getSessionId() == 0) {
                        playback.startPlay(holder.getSurface(), channel, playbackInfo.getmCurrentTime(),
                                playbackInfo.getmEndTime(), playbackInfo.getmStreamType(),
                                playbackInfo.getRecordType(), playbackInfo.getRecordTypeEx(),
                                playbackInfo.getCloudDeviceRecordType(), syncPlay,
                                RemotePlaybackVideoViewViewModel.this, RemotePlaybackVideoViewViewModel.this);
                    }
                    Log.d("PlaybackVideo", "startPlayBackWithStreamType:  startPlay " + channel.getModel().getChannelNO());

                }

                @Override
                public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                    // Passing 0, 0 and a null surface detaches rendering from the destroyed
                    // surface while the session stays open.
                    if (playback != null && playback.getSessionId() != 0) {
                        playback.onSurfaceChange(0, 0, null);
                    }
                    Log.d("PlaybackVideo", "startPlayBackWithStreamType:  onSurfaceDestroyed " + channel.getModel().getChannelNO());
                }
            };
            surfaceView.getHolder().addCallback(surfaceCallback);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // Inserted at index 0 so the status, progress and tool overlays stay drawn above the
            // video.
            videoView.addView(surfaceView, 0, layoutParams);
            videoView.setSurfaceView(surfaceView);
            // Touch events go to the SDK only while a session is running. The session id of the
            // event and that of the current playback are both passed.
            surfaceView.setVideoMouseEvent((xPercent, yPercent, sessionID, mouseEvent) -> {
                if (playback == null || playback.getSessionId() == 0) {
                    return;
                }
                JniHandler.se_video_mouse_event(xPercent, yPercent, sessionID, mouseEvent, playback.getSessionId());
            });
            Log.d("PlaybackVideo", "startPlayBackWithStreamType:  addVideoView " + channel.getModel().getChannelNO());
        }
        // Marked as playing before the search starts, so listeners see the channel as busy during
        // the day search.
        channel.isPlaybackPlaying.set(true);

        daySearcher.startDaySearch(channel, playbackInfo.getmBeginTime(), playbackInfo.getmEndTime(),
                playbackInfo.getRecordType(), playbackInfo.getRecordTypeEx(), playbackInfo.getCloudDeviceRecordType(),
                playbackInfo.getmStreamType(), false, daySearchCallback);

        daySearchStartTime = playbackInfo.getmBeginTime();

        if (syncPlay) {
            setPlayBackPlayMode(SyncPlaybackManager.getInstance().getSyncPlayMode());
        } else {
            setPlayBackPlayMode("normal");
        }
        // Restores sound that was on before the restart. The session is not yet started here, so
        // the result depends on RSPlayback.openSound.
        if (soundRequested) {
            playbackOpenSound();
        }

        mainStreamSelected.set(playbackInfo.getmStreamType() == RSDefine.StreamType.MainStream);
        // Event 2 announces that a playback start was requested.
        sendPlaybackEvent(2, null);
    }

    /**
     * Runs only with a session and a relay-limited device. Any running countdown is stopped first
     * and the countdown restarts at 600 seconds, ticking once a second from now.
     */
    private void startRelayTimer() {
        if (playback == null) return;
        if (!channel.getmDevice().isNeedRelayLimited()) return;
        stopRelayTimer();
        relayCountdown = RELAY_TIME_LIMIT;
        // The local reference lets each tick check its own executor. A late tick from an executor
        // that was shut down and replaced by a newer one is ignored.
        final ScheduledExecutorService timer = new ScheduledThreadPoolExecutor(1, new PlaybackThreadFactory());
        relayTimer = timer;
        relayTimer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Each tick moves to the main thread, because relayCountdown and the bound title
                // are read and written there.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (timer.isShutdown()) return;
                        updateDeviceChannelName();

                        // After reaching 0, later ticks only refresh the title until
                        // stopRelayTimer shuts the executor down.
                        if (relayCountdown <= 0) return;
                        relayCountdown--;
                        // With 600 seconds, the 600th tick brings the count to 0 and sends
                        // MSG_RELAY_TIMEOUT once. relayTimerOvered then stops playback, which
                        // stops this timer.
                        if (relayCountdown == 0) {
                            Message msg = new Message();
                            msg.what = MSG_RELAY_TIMEOUT;
                            msg.obj = null;
                            handler.sendMessage(msg);
                        }
                    }
                });
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Hides the tools 5 seconds after the last call. hideTools runs on the executor thread and
     * calls stopToolsTimer, which shuts this executor down, so the fixed-rate task fires only
     * once.
     */
    private void startToolsTimer() {
        stopToolsTimer();
        toolsTimer = new ScheduledThreadPoolExecutor(1, new PlaybackThreadFactory());
        toolsTimer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                hideTools();
            }
        }, 5 * 1000, 5 * 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Teardown order matters. Searches stop first so their callbacks end. The surface is detached
     * and returned to the pool. Sound and recording are closed while playback is still non-null,
     * because those methods return early on null. The relay timer stops last, after playback is
     * nulled, so its title refresh drops the countdown.
     */
    private void stopPlayBack() {
        if (daySearcher != null) {
            daySearcher.stopSearch();
        }
        stopMainStreamMonthSearch();
        stopSubStreamMonthSearch();
        if (channel != null && channel.isPlaybackPlaying != null) {
            channel.isPlaybackPlaying.set(false);
        }

        RSSurfaceView surfaceView = videoView.getSurfaceView();
        if (surfaceView != null) {
            // Removing the callback before recycling keeps a pooled view from calling back into
            // this model.
            surfaceView.getHolder().removeCallback(surfaceCallback);
            surfaceView.setVideoMouseEvent(null);
            videoView.removeView(videoView.getSurfaceView());
            GLSurfaceViewPool.recycle(surfaceView);
            videoView.setSurfaceView(null);
        }

        if (playback != null) {
            // Must run before playback is set to null, or playbackCloseSound would return early
            // and leave soundOpened true.
            if (soundOpened) {
                playbackCloseSound();
            }
            if (channel != null) {
                if (channel.isPlaybackRecording.get()) {
                    playbackStopRecord();
                }
            }
            playback.stopPlay();
            if (channel != null) {
                Log.d("PlaybackVideo", "stopPlayBack: " + channel.getModel().getChannelNO());
            }
            playback = null;
        }
        if (channel != null) {
            channel.isPlaybackPlaying.set(false);
        }
        // Recomputes pauseStatus from the current mode and posts event 4, then clears the mode
        // label and overlays.
        checkPauseStatus();
        hidePlaybackPlayMode();
        hideCurrentStatus();
        hideProgress();
        hideSleepStatus();
        stopRelayTimer();
    }

    private void hidePlaybackPlayMode() {
        playModeVisible.set(false);
        playModeText.set("");
    }

    /**
     * The countdown is zeroed before the title refresh so the "[mm:ss]" suffix is removed.
     * relayTimer keeps its reference, and calling shutdownNow again on a stopped executor has no
     * further effect.
     */
    private void stopRelayTimer() {
        relayCountdown = 0;
        if (relayTimer != null) {
            relayTimer.shutdownNow();
        }
        updateDeviceChannelName();
    }

    private void stopToolsTimer() {
        if (toolsTimer != null) {
            toolsTimer.shutdownNow();
        }
    }

    private void updateDeviceChannelNameRelayTimeOut() {
        if (channel == null) {
            channelName.set(context.getResources().getString(R.string.LIVE_PLAY_NO_CHANNEL));
            return;
        }
    }

    /**
     * Until a session exists and has a non-zero id, the request is stored in pendingSoundState.
     * startPlayBack's surfaceCreated applies it after startPlay.
     */
    public void checkAndCtrlSound(boolean openSound) {
        if (playback == null) {
            pendingSoundState = openSound;
            return;
        }
        if (playback.getSessionId() == 0) {
            pendingSoundState = openSound;
            return;
        }
        setNeedOpenSound(openSound);
    }

    /**
     * pauseStatus is written only when its value changes, which avoids needless binding
     * notifications. Event 4 is posted on every call.
     */
    public void checkPauseStatus() {
        boolean oldValue = pauseStatus.get();
        boolean newValue = "normal".equals(playMode);
        if (newValue != oldValue) {
            pauseStatus.set(newValue);
        }
        sendPlaybackEvent(4, null);
    }

    /**
     * Stops playback (posting event 3), detaches the property listeners from the channel and
     * forgets the playback info, leaving the tile empty.
     */
    public void clearPlayback() {
        pausePlayback();
        setRsChannel(null);
        setmRemotePlaybackInfo(null);
    }

    /**
     * Unlike playbackCloseSound, this does not clear soundOpened or soundRequested after the SDK
     * call.
     */
    public void closeSound() {
        if (!soundOpened) return;
        if (playback == null) return;
        playback.closeSound();
    }

    /**
     * Opens DownloadRecordActivity with the day's record list and the device and channel identity.
     * It reads playbackInfo and channel without null checks, so both must be set.
     */
    public void downloadRecord() {
        Intent intent = new Intent();
        intent.setClass(context, DownloadRecordActivity.class);
        intent.putExtra("videoInfo", (Serializable) playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList());
        intent.putExtra("deviceId", playbackInfo.getmChannel().getmDevice().getmConnection().getDeviceId());
        intent.putExtra("channelNo", playbackInfo.getmChannel().getModel().getChannelNO());
        intent.putExtra("devicePrimaryKey", channel.getmDevice().getModel().getPrimaryKey());
        intent.putExtra("recordType", playbackInfo.getRecordType());
        intent.putExtra("recordTypeEx", (Serializable) playbackInfo.getRecordTypeEx());
        intent.putExtra("recordTypeArr", (Serializable) playbackInfo.getCloudDeviceRecordType());
        ActivityUtils.startActivity(intent);
    }

    /**
     * Ignored while no session exists.
     */
    public void dragSeekByTime(String strTime) {
        if (playback == null) return;
        playback.dragSeekByTime(strTime);
    }

    /**
     * Steps up through x2, x4, x8 and x16. Normal, pause, single frame, any slow mode and x16 all
     * go to x2, so from x16 the next press returns to x2.
     */
    public void fast() {
        if (playMode.equals("normal") || playMode.equals("pause")
                || playMode.equals("single frame") || playMode.equals("16 times slower")
                || playMode.equals("8 times slower") || playMode.equals("4 times slower")
                || playMode.equals("2 times slower") || playMode.equals("16 times faster")) {
            setPlayBackPlayMode("2 times faster");
        } else if (playMode.equals("2 times faster")) {
            setPlayBackPlayMode("4 times faster");
        } else if (playMode.equals("4 times faster")) {
            setPlayBackPlayMode("8 times faster");
        } else if (playMode.equals("8 times faster")) {
            setPlayBackPlayMode("16 times faster");
        }
    }

    @Override
    public RSDefine.RSErrorCode fisheyePtzControl(String data) {
        // Returns rs_fail while no session exists, otherwise the session's result.
        if (playback == null) return RSDefine.RSErrorCode.rs_fail;
        return playback.fisheyePtzControl(data);
    }

    public String geCurrentPlayModel() {
        return playMode;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns null without a session. Otherwise it asks the session for its time and caches a
     * non-empty value in playbackInfo, so a restart with isFromBeginTime false resumes from that
     * point.
     */
    public String getCurrentTime() {
        if (playback == null) {
            return null;
        }
        if (playbackInfo != null) {
            if (!TextUtils.isEmpty(playback.getCurrentTime()) && playback.getCurrentTime() != null) {
                playbackInfo.setmCurrentTime(playback.getCurrentTime());
            }
        }

        return playback.getCurrentTime();
    }

    public String getDaySearchStartTime() {
        return daySearchStartTime;
    }

    public int getPosition() {
        return position;
    }

    public RSChannel getRsChannel() {
        return channel;
    }

    public RSPlayback getRsPlayback() {
        return playback;
    }

    public RemotePlaybackVideoView getVideoView() {
        return videoView;
    }

    public PlaybackInfo2 getmRemotePlaybackInfo() {
        return playbackInfo;
    }

    /**
     * Clears both the flag and the text, so a later showCurrentStatus starts from an empty
     * message.
     */
    public void hideCurrentStatus() {
        currentStatusVisible.set(false);
        currentStatusText.set("");
    }

    public void hideProgress() {
        progressVisible.set(false);
    }

    public void hideRecordImageView() {
        recordImageVisible.set(false);

    }

    public void hideSleepStatus() {
        sleepStatusVisible.set(false);
    }

    /**
     * Hides every tool button and cancels the pending auto-hide.
     */
    public void hideTools() {
        toolsVisible.set(false);
        doubleStreamVisible.set(false);
        downloadVisible.set(false);
        fishEyeVisible.set(false);
        stopToolsTimer();
    }

    public boolean isDelete() {
        return deleted;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Toggles the fisheye flag. Event 6 with the new Boolean value is posted only while a session
     * exists.
     */
    public void onClickFishEye() {
        fishEyeEnabled.set(!fishEyeEnabled.get());
        if (playback != null) {
            sendPlaybackEvent(6, fishEyeEnabled.get());
        }
    }

    /**
     * Used to resume after the relay sleep: playback restarts from the begin time, and the title
     * is refreshed.
     */
    public void onClickStart() {
        hideSleepStatus();
        startPlayBack(playbackInfo, true, true);
        updateDeviceChannelName();
    }

    @Override
    public void onSyncPlayStatusChanged(String playMode) {
        setPlayBackPlayMode(playMode);
    }

    /**
     * Stopping fully releases the session. Event 3 carries this view model as its data.
     */
    public void pausePlayback() {
        stopPlayBack();
        sendPlaybackEvent(3, this);
    }

    /**
     * Captures a frame to the first path from MediaFileUtils. It returns that path on rs_success
     * and null on failure, on a JSON error, or when no session exists.
     */
    public String playBackCapture() {
        if (playback == null) return null;
        String[] paths = MediaFileUtils.getMediaFilePath(channel, "IMAGE");
        String fullPath = paths[0];
        RSDefine.RSErrorCode result = RSDefine.RSErrorCode.rs_fail;
        try {
            result = playback.capture(fullPath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (result == RSDefine.RSErrorCode.rs_success) {
            return fullPath;
        }
        return null;
    }

    /**
     * Any mode other than "normal", including pause and the fast or slow modes, goes back to
     * "normal". "normal" goes to "pause".
     */
    public void playOrPause() {
        if (!playMode.equals("normal")) {
            setPlayBackPlayMode("normal");
        } else {
            setPlayBackPlayMode("pause");
        }
    }

    /**
     * Stops any session, moves the info to the new time and starts again. With isFromBeginTime
     * false, startPlayBack starts at the info's current time when that is non-null, and at the
     * begin time otherwise.
     */
    public void playbackChangePlayTime(String changePlayTime) {
        if (playbackInfo == null) {
            return;
        }

        if (playback != null) {
            stopPlayBack();
        }

        playbackInfo.setmBeginTime(changePlayTime, changePlayTime);
        if (channel != null && channel.getmDevice() != null) {
            // Devices without double-stream playback are kept on the main stream.
            if (!channel.getmDevice().isSupportDoubleStreamPlayback()) {
                playbackInfo.setmStreamType(RSDefine.StreamType.MainStream);
            }
        }
        startPlayBack(playbackInfo, true, false);
    }

    /**
     * Clears the day's record list before restarting, so the new search fills it only with the
     * chosen record types. Playback restarts from the begin time.
     */
    public void playbackChangeRecordType(int recordType, List<Long> recordTypeEx, List<String> cloudDeviceRecordType) {
        if (playbackInfo == null) {
            return;
        }

        if (playback != null) {
            stopPlayBack();
        }

        playbackInfo.setRecordType(recordType);
        playbackInfo.setRecordTypeEx(recordTypeEx);
        playbackInfo.setCloudDeviceRecordType(cloudDeviceRecordType);
        playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList().clear();

        startPlayBack(playbackInfo, true, true);
    }

    /**
     * Toggles between main and sub stream based on the bound toggle (main becomes sub, sub becomes
     * main) and discards the previous day results. With no session it starts one on the chosen
     * stream; otherwise it reruns the day search and switches the running session. The tools
     * auto-hide then restarts.
     */
    public void playbackChangeStream() {
        if (playbackInfo == null) {
            return;
        }
        // The value read here is overwritten by the toggle on the next line.
        RSDefine.StreamType streamType = playbackInfo.getmStreamType();

        streamType = mainStreamSelected.get() == true ? RSDefine.StreamType.SubStream : RSDefine.StreamType.MainStream;

        mainStreamSelected.set(!mainStreamSelected.get());
        playbackInfo.setmStreamType(streamType);
        playbackInfo.getmDaySearchResult().setmSearchOvered(false);
        playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList().clear();

        if (playback == null) {
            startPlayBackWithStreamType(playbackInfo, streamType);
        } else {
            try {
                daySearcher.startDaySearch(channel, playbackInfo.getmBeginTime(), playbackInfo.getmEndTime(),
                        playbackInfo.getRecordType(), playbackInfo.getRecordTypeEx(), playbackInfo.getCloudDeviceRecordType(),
                        playbackInfo.getmStreamType(), false, daySearchCallback);
                playback.changeStreamType(streamType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        startToolsTimer();
    }

    /**
     * Both flags are cleared only when the SDK reports success, so a failed close leaves sound
     * marked as open.
     */
    public void playbackCloseSound() {
        if (!soundOpened) return;
        if (playback == null) return;
        RSDefine.RSErrorCode result = playback.closeSound();
        if (RSDefine.RSErrorCode.rs_success == result) {
            soundOpened = false;
            soundRequested = false;
        }
    }

    /**
     * Both flags are set only when the SDK reports success.
     */
    public void playbackOpenSound() {
        if (soundOpened) return;
        if (playback == null) return;
        RSDefine.RSErrorCode result = playback.openSound();
        if (RSDefine.RSErrorCode.rs_success == result) {
            soundOpened = true;
            soundRequested = true;
        }
    }

    /**
     * The first MediaFileUtils path and the second path are passed to RecordManager. On success
     * the channel is marked as recording, the record icon appears and event 5 is posted; on
     * failure only a toast is shown.
     */
    public boolean playbackStartRecord() {
        if (playback == null) return false;
        String[] paths = MediaFileUtils.getMediaFilePath(channel, "VIDEO");
        RSDefine.RSErrorCode result = RecordManager.INSTANCE.startRecord(playback, paths[0], paths[1]);
        if (result == RSDefine.RSErrorCode.rs_success) {
            ToastUtils.showShort(R.string.PLAYBACK_START);
            channel.isPlaybackRecording.set(true);
            showRecordImageView();
            sendPlaybackEvent(5, null);
            return true;
        } else {
            ToastUtils.showShort(R.string.PLAYBACK_RECORD_EXCEPTION);
            return false;
        }
    }

    /**
     * The recording flag and icon are cleared before the stop call, whatever its result, and event
     * 5 is posted either way.
     */
    public void playbackStopRecord() {
        if (playback == null) return;
        if (!channel.isPlaybackRecording.get()) return;
        channel.isPlaybackRecording.set(false);
        hideRecordImageView();
        RSDefine.RSErrorCode result = RecordManager.INSTANCE.stopRecord(playback);
        if (result == RSDefine.RSErrorCode.rs_success) {
            ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
        } else {
            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
        }
        sendPlaybackEvent(5, null);
    }

    /**
     * SDK status callback. It is dropped when no session exists; otherwise the raw JSON is sent to
     * the handler for processing on the main thread.
     */
    @Override
    public void playback_callback(String result) {
        if (playback == null) {
            return;
        }

        Message msg = Message.obtain();
        msg.what = MSG_PLAYBACK_STATUS;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    /**
     * A null result marks the end of a month search. Otherwise the JSON "day" is 1-based and sets
     * bit (day - 1): "12" sets bit 11, adding 2048 to the mask.
     */
    public void processMonthSearch(String day, boolean isMainStream) throws JSONException {
        if (day == null) {
            searchMonthOver(isMainStream);
            return;
        }
        if (playbackInfo == null) {
            return;
        }

        // getString throws JSONException when "day" is missing. The handler catches and prints it.
        String strDay = new JSONObject(day).getString("day");
        if (strDay == null) return;
        int iDay = Integer.parseInt(strDay);
        monthDaysMask |= 1 << (iDay - 1);
    }

    /**
     * The first block keeps frameReceived in step with every status. The second block reacts to
     * particular states. Unknown statuses go through StreamErrorUtils and stop playback when they
     * map to a message.
     */
    public void processPlaybackStreamStatus(String result) throws JSONException {
        if (playback == null || channel == null) return;

        JSONObject jsonResult = new JSONObject(result);
        String status = jsonResult.getString("status");
        this.status = status;

        if ("network frame arrieved".equals(status)) {
            frameReceived.set(true);
            if (channel.getmDevice().isDoorbellDevice()) {
                // Doorbell devices switch to "picture proportion" each time this frame status
                // arrives.
                playback.setVideoProportion("picture proportion");
            }
        } else {
            frameReceived.set(false);
        }

        if ("network frame arrieved".equals(status)) {
            // First video is on screen. Because startRelayTimer restarts the countdown, every
            // arrival of this status resets the relay budget to 600 seconds.
            videoView.getSurfaceView().setVisibility(View.VISIBLE);
            hideProgress();
            hideCurrentStatus();
            if (ProductConfigs.currentConfig.isEnableRelayMode()) {
                startRelayTimer();
            }
        } else if (result.contains("start open stream")) {
            showProgress();
        } else if ("open stream success".equals(status)) {
            if (channel != null) {
                channel.getModel();
            }
        } else if ("open stream failed".equals(status)) {
            // A failed open stops any recording so the channel is not left marked as recording.
            if (channel.isPlaybackRecording != null && channel.isPlaybackRecording.get()) {
                playbackStopRecord();
            }
            Logger.info(TAG, "===>>  Open stream failed!");
        } else if ("preivew closed".equals(status)) {
            if (channel != null) {
                channel.getModel();
            }
        } else if ("record no data".equals(status)) {
        } else {
            // An empty string from StreamErrorUtils leaves playback running. A non-empty one tears
            // the session down and shows that message.
            String statusError = StreamErrorUtils.checkStreamError(status, context);
            if (!statusError.isEmpty()) {
                stopPlayBack();
                showCurrentStatus(statusError);
            }
        }
    }

    /**
     * Replaces any running main-stream month search. Because the day mask is shared, starting this
     * search also clears bits collected by a sub-stream search.
     */
    public void searchMainStreamRecordByMonth(String currentDay, RSDefine.StreamType streamType, int recordType, List<Long> recordTypeEx) {
        if (channel == null) {
            return;
        }
        if (playbackInfo == null) {
            return;
        }
        stopMainStreamMonthSearch();
        mainStreamMonthSearcher = new RecordSearch2();
        monthDaysMask = 0;
        mainStreamMonthSearcher.startSearch(channel, currentDay, streamType, recordType, recordTypeEx, mainMonthCallback);
    }

    /**
     * Sub-stream counterpart of searchMainStreamRecordByMonth, sharing the same reset day mask.
     */
    public void searchSubStreamRecordByMonth(String currentDay, RSDefine.StreamType streamType, int recordType, List<Long> recordTypeEx) {
        if (channel == null) {
            return;
        }
        if (playbackInfo == null) {
            return;
        }
        stopSubStreamMonthSearch();
        subStreamMonthSearcher = new RecordSearch2();
        monthDaysMask = 0;
        subStreamMonthSearcher.startSearch(channel, currentDay, streamType, recordType, recordTypeEx, subMonthCallback);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Stores the mode without sending it to the session or updating the label. startPlayBack
     * applies it on the next start when sync play is off.
     */
    public void setCurrentPlayMode(String mode) {
        this.playMode = mode;
    }

    public void setDelete(boolean aDelete) {
        deleted = aDelete;
    }

    @Override
    public RSDefine.RSErrorCode setFishEyeMode(int mode) {
        if (playback == null) return RSDefine.RSErrorCode.rs_fail;
        return playback.setFishEyeMode(mode);
    }

    /**
     * A repeated value is ignored. Maximizing shows the tools and restoring hides them, but only
     * while a channel is bound.
     */
    public void setMaxSize(boolean value) {
        if (this.maximized == value) return;
        this.maximized = value;
        if (channel == null) return;
        if (value) {
            showTools();
        } else {
            hideTools();
        }

    }

    /**
     * No-op when the value matches the current request. The request is recorded even without a
     * session, so the next start can open sound.
     */
    public void setNeedOpenSound(boolean needOpenSound) {
        if (soundRequested == needOpenSound) return;
        soundRequested = needOpenSound;
        if (playback == null) return;
        if (needOpenSound) {
            playbackOpenSound();
        } else {
            playbackCloseSound();
        }
    }

    /**
     * Ignored while no session exists, in which case playMode keeps its old value. In sync mode
     * only the local mode, label and pause state change.
     */
    public void setPlayBackPlayMode(String mode) {
        if (playback == null) return;

        this.playMode = mode;
        if (!syncPlay) {
            playback.setPlayMode(mode);
        }
        showPlaybackPlayMode(mode);
        checkPauseStatus();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Listeners are removed from the old channel's observables before switching, so only the
     * current channel can restart or stop playback. A running session is not stopped here.
     */
    public void setRsChannel(RSChannel channel) {
        if (this.channel != null) {
            this.channel.devchnNameObservable.removeOnPropertyChangedCallback(propertyCallback);
            this.channel.getmDevice().mConnectionType.removeOnPropertyChangedCallback(propertyCallback);
            this.channel.getmDevice().isConnected.removeOnPropertyChangedCallback(propertyCallback);
        }
        this.channel = channel;
        daySearcher = new DaySearcher();
        if (channel == null) {
            updateDeviceChannelName();
            hideCurrentStatus();
            hideSleepStatus();
        } else {
            updateDeviceChannelName();
            channel.devchnNameObservable.addOnPropertyChangedCallback(propertyCallback);
            channel.getmDevice().mConnectionType.addOnPropertyChangedCallback(propertyCallback);
            channel.getmDevice().isConnected.addOnPropertyChangedCallback(propertyCallback);
            hideCurrentStatus();
        }
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSyncPlay(boolean syncPlay) {
        this.syncPlay = syncPlay;
    }

    /**
     * Shows a message over the video, such as offline, no permission, no video or a stream error.
     */
    public void showCurrentStatus(String status) {
        currentStatusVisible.set(true);
        currentStatusText.set(status);
    }

    /**
     * Writes only when the flag is not already set, avoiding a repeat notification.
     */
    public void showProgress() {
        boolean oldValue = progressVisible.get();
        if (oldValue) return;
        progressVisible.set(true);
    }

    public void showRecordImageView() {
        recordImageVisible.set(true);

    }

    public void showSleepStatus() {
        sleepStatusVisible.set(true);
    }

    /**
     * The double-stream button appears only on a connected device that supports it. The download
     * button needs download support, a connected device and a non-empty day list. The fisheye
     * button needs a session and a fisheye channel. The 5-second auto-hide then restarts.
     */
    public void showTools() {
        toolsVisible.set(true);
        toolsShown = true;
        if (channel != null && playbackInfo != null) {

            if (channel.getmDevice().isConnected.get() && channel.getmDevice().isSupportDoubleStreamPlayback()) {
                doubleStreamVisible.set(true);
            }
            if (ProductConfigs.currentConfig.isSupportDownloadFile() && channel.getmDevice().isConnected.get()
                    && playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList() != null && playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList().size() > 0) {
                downloadVisible.set(true);
            } else {
                downloadVisible.set(false);
            }
        }
        if (playback != null && channel.isFishEye()) {
            fishEyeVisible.set(true);
        }
        startToolsTimer();
    }

    public void singleFrame() {
        setPlayBackPlayMode("single frame");
    }

    /**
     * Mirror of fast: normal, pause, single frame, any fast mode and 1/16 go to 1/2, then 1/4, 1/8
     * and 1/16.
     */
    public void slow() {
        if (playMode.equals("normal") || playMode.equals("pause")
                || playMode.equals("single frame") || playMode.equals("16 times faster")
                || playMode.equals("8 times faster") || playMode.equals("4 times faster")
                || playMode.equals("2 times faster") || playMode.equals("16 times slower")) {
            setPlayBackPlayMode("2 times slower");
        } else if (playMode.equals("2 times slower")) {
            setPlayBackPlayMode("4 times slower");
        } else if (playMode.equals("4 times slower")) {
            setPlayBackPlayMode("8 times slower");
        } else if (playMode.equals("8 times slower")) {
            setPlayBackPlayMode("16 times slower");
        }

    }

    /**
     * Main start path. It checks connection and permission, creates the session, picks the stream
     * and start time, attaches a surface, starts the day search, and applies the mode and sound
     * before posting event 2. autoMainStream is passed to DaySearcher, which may call
     * changeStream.
     */
    public void startPlayBack(PlaybackInfo2 playbackInfo, boolean autoMainStream, boolean isFromBeginTime) {
        if (channel == null || playbackInfo == null) return;
        hideCurrentStatus();
        hideSleepStatus();

        this.playbackInfo = playbackInfo;
        if (!channel.getmDevice().isConnected.get()) {
            showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
            return;
        }
        if (!channel.isHaveRemotePlaybackPermission()) {
            showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PTZ_NO_PERMISSION));
            return;
        }
        showProgress();
        playback = new RSPlayback();

        // The stream type comes from the channel's setting here, or is the main stream on a device
        // without double-stream playback. Any type left in the info by an earlier stream change is
        // overwritten.
        playbackInfo.setmStreamType(channel.getmDevice().isSupportDoubleStreamPlayback() ? ChannelUtils.getStreamType(channel) : RSDefine.StreamType.MainStream);

        // Start from the current time unless asked to start from the begin time.
        if (isFromBeginTime || playbackInfo.getmCurrentTime() == null) {
            startTime = playbackInfo.getmBeginTime();
        } else {
            startTime = playbackInfo.getmCurrentTime();
        }
        RSSurfaceView surfaceView = videoView.getSurfaceView();
        if (surfaceView == null) {
            // This path builds a new RSSurfaceView, while stopPlayBack returns views to
            // GLSurfaceViewPool.
            surfaceView = new RSSurfaceView(context);
            surfaceCallback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                    if (playback != null && playback.getSessionId() != 0) {
                        playback.onSurfaceChange(width, height, holder.getSurface());
                    }
                }

                @Override
                public void surfaceCreated(@NonNull SurfaceHolder holder) {
                    if (playback != null && playback.getSessionId() == 0) {
                        playback.startPlay(holder.getSurface(), channel, startTime, playbackInfo.getmEndTime(),
                                playbackInfo.getmStreamType(), playbackInfo.getRecordType(), playbackInfo.getRecordTypeEx(),
                                playbackInfo.getCloudDeviceRecordType(), syncPlay, RemotePlaybackVideoViewViewModel.this,
                                RemotePlaybackVideoViewViewModel.this);
                        // A sound change requested before the session existed is applied right
                        // after startPlay and then cleared.
                        if (pendingSoundState != null) {
                            setNeedOpenSound(pendingSoundState);
                            pendingSoundState = null;
                        }
                    }
                }

                @Override
                public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                    if (playback != null) {
                        // Called on every destroy while a session object exists, even before
                        // startPlay has run.
                        playback.onSurfaceDestroy();
                    }
                }
            };
            surfaceView.getHolder().addCallback(surfaceCallback);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            videoView.addView(surfaceView, 0, layoutParams);
            videoView.setSurfaceView(surfaceView);
            surfaceView.setVideoMouseEvent((xPercent, yPercent, sessionID, mouseEvent) -> {
                if (playback == null || playback.getSessionId() == 0) {
                    return;
                }
                JniHandler.se_video_mouse_event(xPercent, yPercent, sessionID, mouseEvent, playback.getSessionId());
            });
        }
        channel.isPlaybackPlaying.set(true);

        daySearcher.startDaySearch(channel, playbackInfo.getmBeginTime(), playbackInfo.getmEndTime(),
                playbackInfo.getRecordType(), playbackInfo.getRecordTypeEx(), playbackInfo.getCloudDeviceRecordType(),
                playbackInfo.getmStreamType(), autoMainStream, daySearchCallback);

        daySearchStartTime = playbackInfo.getmBeginTime();

        if (syncPlay) {
            setPlayBackPlayMode(SyncPlaybackManager.getInstance().getSyncPlayMode());
        } else {
            // Keeps the mode from before the restart, such as "pause" or "2 times faster", unlike
            // startPlayBackWithStreamType, which resets to "normal".
            setPlayBackPlayMode(this.playMode);
        }
        if (soundRequested) {
            playbackOpenSound();
        }

        mainStreamSelected.set(playbackInfo.getmStreamType() == RSDefine.StreamType.MainStream);

        sendPlaybackEvent(2, null);
    }

    /**
     * Nulling the field after stopSearch makes mainMonthCallback drop any result that arrives
     * late.
     */
    public void stopMainStreamMonthSearch() {
        if (mainStreamMonthSearcher == null) return;
        mainStreamMonthSearcher.stopSearch();
        mainStreamMonthSearcher = null;
    }

    public void stopSubStreamMonthSearch() {
        if (subStreamMonthSearcher == null) return;
        subStreamMonthSearcher.stopSearch();
        subStreamMonthSearcher = null;
    }

    /**
     * The countdown suffix appears only with a session, a relay-limited device, a non-zero
     * countdown and relay mode enabled. For example, 125 seconds shows as "[02:05]". All other
     * cases show the plain name, or the no-channel text when none is bound.
     */
    public void updateDeviceChannelName() {
        if (channel == null) {
            channelName.set(context.getResources().getString(R.string.LIVE_PLAY_NO_CHANNEL));
            return;
        }
        if (playback != null) {
            if (channel.getmDevice().isNeedRelayLimited()) {
                if (this.relayCountdown != 0 && ProductConfigs.currentConfig.isEnableRelayMode()) {
                    channelName.set(channel.devchnNameObservable.get() + String.format("[%02d:%02d]", relayCountdown / 60, relayCountdown % 60));
                } else {
                    channelName.set(channel.devchnNameObservable.get());
                }
                return;
            }
        }
        channelName.set(channel.devchnNameObservable.get());
    }

    /**
     * Day and month results reach this model through daySearchCallback and the two month
     * callbacks, so these overrides do nothing.
     */
    @Override
    public void day_callback(String result) {

    }

    @Override
    public void month_callback(String result) {

    }

    /**
     * Names threads "pool-N" followed by "playBackVideoView-thread-M". N comes from a static
     * counter that grows with each new factory, and M from a counter kept per factory. Each timer
     * start creates its own factory, so the first thread of the first factory is
     * "pool-1playBackVideoView-thread-1".
     */
    private static class PlaybackThreadFactory implements ThreadFactory {
        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        PlaybackThreadFactory() {
            // Uses the security manager's thread group when one is installed, otherwise the group
            // of the creating thread.
            @SuppressWarnings("removal")
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            namePrefix = "pool-" +
                    poolNumber.getAndIncrement() +
                    "playBackVideoView-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(group, r,
                    namePrefix + threadNumber.getAndIncrement(),
                    0);
            // Threads inherit daemon status and priority from their creator, so both are reset.
            // The timers therefore run on non-daemon threads at normal priority.
            if (t.isDaemon())
                t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY)
                t.setPriority(Thread.NORM_PRIORITY);
            return t;
        }
    }
}
