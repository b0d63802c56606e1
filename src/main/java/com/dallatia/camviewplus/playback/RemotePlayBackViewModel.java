/*
 * View model for the remote playback screen. It keeps the selected playback window in
 * mVideoViewModel and sends playback commands to it, or to SyncPlaybackManager in sync mode. It
 * turns device, channel and alarm choices into PlaybackInfo2 lists for the grid adapter, and
 * toggles the device list, calendar, record type and fisheye panels. A one-second timer and
 * EventBus events keep the time bar and month calendar current. The adapter, device-change
 * listener and record type adapter must be set before the play and panel methods run.
 * registerEvent and unRegisterEvent bound when window events arrive.
 */
package com.dallatia.camviewplus.playback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.DragEvent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RecordTypeAdapter;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.timebar.VideoOneDayInfo;
import com.dallatia.camviewplus.functions.SyncPlaybackManager;
import com.dallatia.camviewplus.live.BaseItemListener;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.ApiDevice;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSDeviceEvent;
import com.dallatia.camviewplus.utils.ChannelListUtils;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens to panel item clicks, time bar drags, split and tap changes, and window selection. Panel
 * results go to the grid adapter, and time bar and calendar data go back out as
 * RemotePlaybackViewModelEvent posts.
 */
public class RemotePlayBackViewModel extends BaseObservable implements BaseItemListener, View.OnDragListener, ScalableTimebarView.OnBarMoveListener, PlaybackPanelListener, PlaybackViewCallback {

    /**
     * Page codes for showPage. SHOW_FISHEYE only turns on the fisheye flag and leaves the other
     * panels as they are; each other code hides every panel first and then shows one.
     */
    private static final int SHOW_CALENDAR = 1;
    private static final int SHOW_DEVICELIST = 0;
    private static final int SHOW_FISHEYE = 3;
    private static final int SHOW_RECORDTYPE = 2;

    private static final String TAG = "RemotePlayBackViewModel";

    private PlaybackGridAdapter mRemotePlaybackGridAdapter;

    /**
     * Runs the countdown that hides the bottom tool layout 5 seconds after the last interaction. A
     * new executor is made on each restart.
     */
    private ScheduledExecutorService landToolExecutorService;

    /**
     * Ticks every second while the selected window is playing to refresh calendarDate and the time
     * bar.
     */
    private ScheduledExecutorService playTimeExecutorService;

    private ChangeSelectDeviceListener mChangeSelectDeviceListener;

    /**
     * Volatile because the timer thread reads it while the time bar callbacks set it. While it is
     * true, timer ticks skip refreshing the time, so the dragged position is not overwritten.
     */
    private volatile boolean isDragingTimeBar;

    /**
     * Set to true when a device is picked from the list. Other code reads it through
     * isNeedResetDate and clears it with setNeedResetDate.
     */
    private boolean isNeedResetDate;

    public final ObservableField<String> calendarDate = new ObservableField<>();
    public final ObservableField<String> calendarDateOfMonth = new ObservableField<>();
    public final ObservableBoolean showDevListObservable = new ObservableBoolean(false);
    public final ObservableBoolean showCalendarObservable = new ObservableBoolean(false);
    public final ObservableBoolean showRecordTypeObservable = new ObservableBoolean(false);
    public final ObservableBoolean showBottomToolLayoutObservable = new ObservableBoolean(true);

    public final ObservableBoolean showTimeLineObservable = new ObservableBoolean(true);

    public final ObservableBoolean isShowFishEye = new ObservableBoolean(false);

    public final ObservableBoolean isOnFrame = new ObservableBoolean(false);//单帧播放

    public final ObservableBoolean isOnSlow = new ObservableBoolean(false);//慢速播放

    public final ObservableBoolean isOnFast = new ObservableBoolean(false);//快速播放

    public final ObservableField<String> mTitleText = new ObservableField<>("1/1");//翻页

    public final ObservableField<RemotePlaybackVideoViewViewModel> mVideoViewModel = new ObservableField<>();//选中视频画面

    /**
     * Holds the play-all or close-all icon and also serves as state: ic_closeall means players are
     * loaded, ic_playall means onClear has emptied them. Several methods branch on this value.
     */
    public final ObservableInt playSrcObservable = new ObservableInt(R.drawable.ic_closeall);

    public final ObservableBoolean isSyncPlayObservable = new ObservableBoolean(false);

    public final ObservableBoolean showUsbBackupObservable = new ObservableBoolean(false);

    public final ObservableBoolean showTimePickerObservable = new ObservableBoolean(false);


    /**
     * Becomes true after onClear empties the players and false when they are restored.
     */
    public MutableLiveData<Boolean> observeClear = new MutableLiveData<>(false);//清除

    public MutableLiveData<String> observeDate = new MutableLiveData<>();

    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;

    private RecordTypeAdapter mRecordTypeAdapter;

    /**
     * Record type passed to month and day searches. -1 is the value used for plain playback, and
     * alarm playback or a record type click replaces it.
     */
    private int mRecordType = -1;

    /**
     * Bitmask of record days for the month, merged by addRecordDays and reset by
     * setRecordDaysOfMonth(0).
     */
    private int mMonthSearchResult = 0;

    private List<Long> mRecordTypeEx;

    /**
     * Top edge of the bottom tool bar, set by the view. saveSnapShot uses it as the final position
     * of the snapshot.
     */
    private int bottomToolBarTop;

    @Inject
    FishEyeViewModel mFishEyeViewModel;

    @Inject
    SnapShotUtil mSnapShotUtil;

    /**
     * Sets calendarDate and observeDate to the start of today and the month field to the current
     * year-month. Product configuration decides whether USB backup and the time picker are shown
     * and whether sound starts checked.
     */
    @Inject
    public RemotePlayBackViewModel() {
        mRecordTypeEx = new ArrayList<>();
        mRecordTypeEx.add(31L);
        mCloudDeviceRecordType = new ArrayList<>();
        mAllCloudDeviceRecordType = new ArrayList<>();

        String nowDayStart = DateFormatUtil.getNowDayStart();
        String nowYearMonth = DateFormatUtil.getNowYearMonth();

        calendarDate.set(nowDayStart);
        calendarDateOfMonth.set(nowYearMonth);
        observeDate.setValue(nowDayStart);
        showUsbBackupObservable.set(ProductConfigs.currentConfig.isSupportUsbBackup());
        showTimePickerObservable.set(ProductConfigs.currentConfig.isSupportTimePicker());
        if (ProductConfigs.isSatvisionMobileProApp()) {
            isCheckSound.set(true);
        }
    }

    /**
     * Creates the threads for both executors. Each factory instance takes the next pool number,
     * and each thread it makes takes the next thread number.
     */
    private static class PlaybackThreadFactory implements ThreadFactory {
        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final ThreadGroup threadGroup;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        PlaybackThreadFactory() {
            // Uses the security manager's thread group when one is installed, otherwise the
            // calling thread's group.
            SecurityManager securityManager = System.getSecurityManager();
            this.threadGroup = (securityManager != null) ? securityManager.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            // The prefix has no separator after the pool number, so the first thread of the first
            // factory is named "pool-1playback-thread-1".
            namePrefix = "pool-" +
                    poolNumber.getAndIncrement() +
                    "playback-" +
                    "thread-";
        }

        public Thread newThread(Runnable runnable) {
            // A stack size of 0 tells Thread to use the platform default.
            Thread t = new Thread(threadGroup, runnable,
                    namePrefix + threadNumber.getAndIncrement(),
                    0);
            // Threads are forced to non-daemon and normal priority, whatever they inherit from the
            // creating thread.
            if (t.isDaemon())
                t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY)
                t.setPriority(Thread.NORM_PRIORITY);
            return t;
        }
    }

    /**
     * Runs only while the calendar panel is open. It clears the day mask, which also posts it as
     * empty, and then starts searches on both streams with the current record type. Each result
     * comes back as window event type 1 and is merged by addRecordDays.
     */
    public void startMonthSearch(String date) {
        if (!showCalendarObservable.get()) {
            return;
        }
        setRecordDaysOfMonth(0);
        mRemotePlaybackGridAdapter.startMainStreamMonthSearch(date, mRecordType, mRecordTypeEx);
        mRemotePlaybackGridAdapter.startSubStreamMonthSearch(date, mRecordType, mRecordTypeEx);
    }

    /**
     * ORs bits 0 to 30 of recordDays into the stored mask and posts the result. For example, a
     * stored 0b0010 and an incoming 0b0101 become 0b0111, so main- and sub-stream results add up
     * instead of replacing each other.
     */
    private void addRecordDays(int recordDays) {
        for (int i = 0; i < 31; i++) {
            if (((recordDays >> i) & 1) != 0) {
                this.mMonthSearchResult |= 1 << i;
            }
        }
        setRecordDaysOfMonth(mMonthSearchResult);
    }

    /**
     * Uses the selected window's day search result only when players are loaded and that search
     * has finished. Otherwise it builds an empty day for today, so the time bar is never left
     * without data. It posts the hour list as event 1 and then refreshes the play time.
     */
    private void buildTimeBar() {
        VideoOneDayInfo oneDayInfo = null;
        if (mVideoViewModel.get() != null && playSrcObservable.get() == R.drawable.ic_closeall) {
            PlaybackInfo2 info = mVideoViewModel.get().getmRemotePlaybackInfo();
            if (info != null && info.getmDaySearchResult().ismSearchOvered())
                oneDayInfo = info.getmDaySearchResult();
        }
        if (oneDayInfo == null) {
            DateTimeParts dateTime = DateTimeParts.dataTimeFromString(DateFormatUtil.getNowDayStart());
            oneDayInfo = new VideoOneDayInfo(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay());
        }
        sendPlaybackViewModelEvent(1, oneDayInfo.getVideoHourOfDayInfoList());
        setCurrentPlayTime();
    }

    /**
     * Expects a selected window. With none selected, mVideoViewModel.get() returns null here.
     */
    public String getCurrentPlayTime() {
        return mVideoViewModel.get().getCurrentTime();
    }

    /**
     * Appends " 00:00:00" so a day string becomes that day's midnight, and the adapter starts
     * playback from there.
     */
    public void startPlayBackFromCalendar(String searchDay) {
        mRemotePlaybackGridAdapter.setPlayTime(searchDay + " 00:00:00");
    }

    /**
     * Shuts down any earlier timer first, so only one ticking executor is live. The first tick
     * comes after one second.
     */
    private void startTimer() {
        stopTimer();
        playTimeExecutorService = new ScheduledThreadPoolExecutor(1, new PlaybackThreadFactory());
        playTimeExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (!isDragingTimeBar) {
                    setCurrentPlayTime();
                }
            }
        }, 1000, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Restarts the 5-second hide countdown. If the tools are already hidden, it only cancels. The
     * task hides the layout and shuts down its own executor, so the fixed-rate schedule fires only
     * once.
     */
    private void startShowLandToolsTimer() {
        stopShowLandToolsTimer();
        if (!showBottomToolLayoutObservable.get()) {
            return;
        }

        landToolExecutorService = new ScheduledThreadPoolExecutor(1, new PlaybackThreadFactory());
        landToolExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                showBottomToolLayoutObservable.set(false);
                stopShowLandToolsTimer();
            }
        }, 5 * 1000, 5 * 1000, TimeUnit.MILLISECONDS);
    }

    private void stopShowLandToolsTimer() {
        if (landToolExecutorService != null) {
            landToolExecutorService.shutdownNow();
        }
    }

    /**
     * Only SHOW_FISHEYE leaves the other panels and the time line untouched. The last else branch
     * covers every other code, so an unknown value shows the time line.
     */
    private void showPage(int pageType) {
        if (pageType == SHOW_FISHEYE) {
            isShowFishEye.set(true);
        } else {
            showDevListObservable.set(false);
            showCalendarObservable.set(false);
            showRecordTypeObservable.set(false);
            showTimeLineObservable.set(false);
            isShowFishEye.set(false);
            if (pageType == SHOW_DEVICELIST) {
                showDevListObservable.set(true);
            } else if (pageType == SHOW_CALENDAR) {
                showCalendarObservable.set(true);
            } else if (pageType == SHOW_RECORDTYPE) {
                showRecordTypeObservable.set(true);
            } else {
                showTimeLineObservable.set(true);
            }
        }
    }

    /**
     * The argument is not read. Every panel and the fisheye flag are hidden and the time line is
     * shown again.
     */
    private void hidePage(int pageType) {
        showDevListObservable.set(false);
        showCalendarObservable.set(false);
        showRecordTypeObservable.set(false);
        isShowFishEye.set(false);
        showTimeLineObservable.set(true);
    }

    /**
     * Toggle: opening the device list cancels the tool hide countdown and posts event 3. A second
     * call closes it through hidePage.
     */
    public void showDevList() {
        if (!showDevListObservable.get()) {
            showPage(SHOW_DEVICELIST);
            showLandTools(false);
            sendPlaybackViewModelEvent(3, null);
        } else {
            hidePage(SHOW_DEVICELIST);
        }
    }

    /**
     * Opening the calendar also starts a month search through updateCalendarStatus and posts event
     * 7.
     */
    public void showCalendarPanel() {
        if (!showCalendarObservable.get()) {
            showPage(SHOW_CALENDAR);
            showLandTools(false);
            updateCalendarStatus();
            sendPlaybackViewModelEvent(7, null);
        } else {
            hidePage(SHOW_CALENDAR);
        }
    }

    public void showRecordTypePanel() {
        if (!showRecordTypeObservable.get()) {
            // A deleted (empty) selected window cannot pick a record type, so the user gets a
            // toast and the panel stays closed.
            if (mVideoViewModel.get() != null && mVideoViewModel.get().isDelete()) {
                ToastUtils.showShort(R.string.IDS_NO_SELECTED_CHANNEL);
                return;
            }
            showPage(SHOW_RECORDTYPE);
            showLandTools(false);
        } else {
            hidePage(SHOW_RECORDTYPE);
        }
    }

    /**
     * While any panel or the fisheye is showing, the countdown is not restarted, so the tools stay
     * as they are until the panel closes.
     */
    public void showLandTools(boolean set) {
        if (set) {
            if (showCalendarObservable.get() || showDevListObservable.get() || isShowFishEye.get() || showRecordTypeObservable.get()) {
                return;
            }
            startShowLandToolsTimer();
        } else {
            stopShowLandToolsTimer();
        }
    }

    public void stopTimer() {
        if (playTimeExecutorService != null) {
            playTimeExecutorService.shutdownNow();
        }
    }

    public void setRemotePlaybackGridAdapter(PlaybackGridAdapter remotePlaybackGridAdapter) {
        this.mRemotePlaybackGridAdapter = remotePlaybackGridAdapter;
    }

    public void setmFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
        this.mFishEyeViewModel = fishEyeViewModel;
    }

    public int getMonthSearchResult() {
        return mMonthSearchResult;
    }

    /**
     * Replaces the stored mask and posts it as event 4, so the calendar redraws from exactly this
     * value.
     */
    public void setRecordDaysOfMonth(int daysSetOfMonth) {
        this.mMonthSearchResult = daysSetOfMonth;
        sendPlaybackViewModelEvent(4, daysSetOfMonth);
    }

    public boolean isNeedResetDate() {
        return isNeedResetDate;
    }

    public void setChangeSelectDeviceListener(ChangeSelectDeviceListener changeDeviceListener) {
        this.mChangeSelectDeviceListener = changeDeviceListener;
    }

    public void setmRecordTypeAdapter(RecordTypeAdapter mRecordTypeAdapter) {
        this.mRecordTypeAdapter = mRecordTypeAdapter;
    }

    /**
     * Passes the window size and its position in the window to the snapshot helper, with the tool
     * bar top as the target, before saving the file.
     */
    private void saveSnapShot(String filepath, View videoView) {
        int width = videoView.getWidth();
        int height = videoView.getHeight();
        int tabY = bottomToolBarTop;
        int[] location = new int[2];
        videoView.getLocationInWindow(location);
        mSnapShotUtil
                .setFilePath(filepath)
                .setSourceWidth(width)
                .setSourceHeight(height)
                .setFinalPosition(tabY)
                .setSourcePosition(location)
                .saveSnapShot();
    }

    private List<String> mAllCloudDeviceRecordType;

    public final ObservableBoolean isCheckSound = new ObservableBoolean(false);
    public final ObservableBoolean isCheckRecord = new ObservableBoolean(false);
    public final ObservableBoolean isCheckPause = new ObservableBoolean(false);
    private boolean isDoubleClick = false;
    Calendar startTime = Calendar.getInstance();

    /**
     * Toggles between clearing and restoring. Clearing switches the icon to play-all, empties
     * every player, resets the speed and pause flags and puts the window in "stop" mode.
     */
    public void onClear() {
        RemotePlaybackVideoViewViewModel model = mVideoViewModel.get();
        if (playSrcObservable.get() == R.drawable.ic_closeall) {
            playSrcObservable.set(R.drawable.ic_playall);
            mRemotePlaybackGridAdapter.cleanAllPlayers();
            startShowLandToolsTimer();
            observeClear.setValue(true);
            isOnFrame.set(false);
            isOnSlow.set(false);
            isOnFast.set(false);
            isCheckPause.set(false);
            if (model != null) {
                model.setPlayBackPlayMode("stop");
            }
        } else {
            // Restoring switches the icon back, leaves alarm mode, asks the adapter to replay and
            // rebuild its playback info map, and puts the window in "normal" mode.
            playSrcObservable.set(R.drawable.ic_closeall);
            mRemotePlaybackGridAdapter.setAlarm(false);
            mRemotePlaybackGridAdapter.setReplay(true);
            mRemotePlaybackGridAdapter.replacePlaybackInfoMap();
            observeClear.setValue(false);
            isOnFrame.set(false);
            isOnSlow.set(false);
            isOnFast.set(false);
            if (model != null) {
                model.setPlayBackPlayMode("normal");
            }
        }
    }

    /**
     * Single frame is not offered in sync playback, so the call returns at once then. After that
     * only the per-window path can run.
     */
    public void onFrame() {
        if (isSyncPlayObservable.get()) {
            return;
        }
        if (!isSelectedViewPlaying()) {
            return;
        }
        isOnFrame.set(true);
        isOnSlow.set(false);
        isOnFast.set(false);
        if (isSyncPlayObservable.get()) {
            SyncPlaybackManager.getInstance().onSyncSingleFrame();
        } else {
            mVideoViewModel.get().singleFrame();
        }
        startShowLandToolsTimer();
    }

    /**
     * Slow and fast go to all windows through SyncPlaybackManager in sync mode, otherwise only to
     * the selected window. The three speed flags are exclusive.
     */
    public void onSlow() {
        if (!isSelectedViewPlaying()) {
            return;
        }
        isOnFrame.set(false);
        isOnSlow.set(true);
        isOnFast.set(false);
        if (isSyncPlayObservable.get()) {
            SyncPlaybackManager.getInstance().onSyncSlow();
        } else {
            mVideoViewModel.get().slow();
        }
        startShowLandToolsTimer();
    }

    public void onFast() {
        if (!isSelectedViewPlaying()) {
            return;
        }
        isOnFrame.set(false);
        isOnSlow.set(false);
        isOnFast.set(true);

        if (isSyncPlayObservable.get()) {
            SyncPlaybackManager.getInstance().onSyncFast();
        } else {
            mVideoViewModel.get().fast();
        }
        startShowLandToolsTimer();
    }

    /**
     * Runs only with a selected window whose device is connected. It flips the sound flag, passes
     * it to the window and restarts the hide countdown.
     */
    public void onSound() {
        RemotePlaybackVideoViewViewModel model = mVideoViewModel.get();
        if (model == null) {
            return;
        }
        RSChannel rsChannel = model.getRsChannel();
        if (rsChannel == null) {
            return;
        }
        if (!rsChannel.getmDevice().isConnected.get()) {
            return;
        }
        if (isCheckSound.get()) {
            isCheckSound.set(false);
        } else {
            isCheckSound.set(true);
        }
        model.setNeedOpenSound(isCheckSound.get());

        startShowLandToolsTimer();
    }

    /**
     * Requires a playing window and device permission 7. It toggles by the channel's current
     * recording flag; isCheckRecord is updated later, when window event 5 arrives.
     */
    public void onRecord() {
        if (!isSelectedViewPlaying()) {
            return;
        }
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        RSDevice rsDevice = rsChannel.getmDevice();
        if (!rsDevice.hasPermission(7)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }

        if (rsChannel.isPlaybackRecording.get()) {
            mVideoViewModel.get().playbackStopRecord();
        } else {
            mVideoViewModel.get().playbackStartRecord();
        }
    }

    /**
     * Requires device permission 8. A null path from the capture means it failed, so a toast is
     * shown and no snapshot is saved.
     */
    public void onSnapshot() {
        if (!isSelectedViewPlaying()) {
            return;
        }

        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        RSDevice rsDevice = rsChannel.getmDevice();
        if (!rsDevice.hasPermission(8)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }

        String filepath = mVideoViewModel.get().playBackCapture();
        if (filepath != null) {
            RemotePlaybackVideoViewViewModel model = mVideoViewModel.get();
            View videoView = model.getVideoView();
            saveSnapShot(filepath, videoView);
        } else {
            ToastUtils.showShort(R.string.LIVE_CAPTURE_ERROR);
        }
    }

    /**
     * Takes the sync decision from the adapter, not from isSyncPlayObservable as the speed methods
     * do.
     */
    public void onPlayOrPause() {
        if (!isSelectedViewPlaying()) {
            return;
        }
        if (mRemotePlaybackGridAdapter.isSyncPlay()) {
            SyncPlaybackManager.getInstance().onSyncPlayOrPause();
        } else {
            mVideoViewModel.get().playOrPause();
        }
        startShowLandToolsTimer();
    }

    /**
     * Does nothing with no selected window. A channel-less window or a device without USB backup
     * shows a not-supported toast. Otherwise backupStatus picks the activity to open, and the
     * device primary key goes in the "devicekey" extra.
     */
    public void onBackUp() {
        if (mVideoViewModel.get() != null) {
            if (mVideoViewModel.get().getRsChannel() != null) {
                RSDevice device = mVideoViewModel.get().getRsChannel().getmDevice();
                if (device == null) {
                    return;
                }
                if (device.hasUDiskBackUp()) {
                    if (device.backupStatus.get() == 1) {
                        Intent intent = new Intent(mVideoViewModel.get().getContext(), USBBackUpUpdateActivity.class);
                        intent.putExtra("devicekey", device.getModel().getPrimaryKey());
                        ActivityUtils.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mVideoViewModel.get().getContext(), USBBackUpActivity.class);
                        intent.putExtra("devicekey", mVideoViewModel.get().getRsChannel().getmDevice().getModel().getPrimaryKey().longValue());
                        ActivityUtils.startActivity(intent);
                    }
                } else {
                    ToastUtils.showLong(R.string.USB_BACKUP_STATUS_NOT_SUPPORT);
                }
            } else {
                ToastUtils.showLong(R.string.USB_BACKUP_STATUS_NOT_SUPPORT);
            }
        }
    }

    /**
     * Copies the window's pause flag and play mode into the toolbar flags. With no window or
     * channel, only the pause flag is cleared.
     */
    private void updatePauseStatus() {
        if (mVideoViewModel.get() == null) {
            isCheckPause.set(false);
            return;
        }
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        if (rsChannel ==null){
            isCheckPause.set(false);
            return;
        }
        isCheckPause.set(mVideoViewModel.get().pauseStatus.get());
        String curMode = mVideoViewModel.get().geCurrentPlayModel();
        updatePlayModel(curMode);
    }

    /**
     * Maps the window's mode string to the three exclusive speed flags. Any string not listed,
     * such as "normal" or "stop", clears all three.
     */
    private void updatePlayModel(String curPlayMode) {
        switch (curPlayMode) {
            case "single frame"://逐帧
                isOnFrame.set(true);
                isOnSlow.set(false);
                isOnFast.set(false);
                break;
            case "16 times slower":
            case "8 times slower":
            case "2 times slower":
            case "4 times slower":
                isOnFrame.set(false);
                isOnSlow.set(true);
                isOnFast.set(false);
                break;
            case "2 times faster":
            case "4 times faster":
            case "8 times faster":
            case "16 times faster":
                isOnFrame.set(false);
                isOnSlow.set(false);
                isOnFast.set(true);
                break;
            default:
                isOnFrame.set(false);
                isOnSlow.set(false);
                isOnFast.set(false);
                break;
        }
    }

    /**
     * Chooses the time to show: the playing position if the channel is playing, else the window's
     * day search start time, else calendarDate for a channel-less window, else the start of today.
     * A playing window with a null time aborts the update. It posts event 2 as
     * "playMillis:dayStartMillis:dayEndMillis".
     */
    private void setCurrentPlayTime() {
        String timeStamp = DateFormatUtil.getNowDayStart();
        long playTimeLineTimeStamp = DateFormatUtil.string2Millis(timeStamp);
        if (mVideoViewModel.get() != null) {
            RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
            if (rsChannel != null) {
                if (rsChannel.isPlaybackPlaying.get()) {
                    String time = mVideoViewModel.get().getCurrentTime();
                    if (time != null) {
                        timeStamp = time;
                        playTimeLineTimeStamp = DateFormatUtil.string2Millis(time);
                    } else {
                        return;
                    }
                } else {
                    // Only the displayed text takes the search start time here; the millisecond
                    // value posted for the time line keeps its earlier value.
                    RemotePlaybackVideoViewViewModel model = mVideoViewModel.get();
                    if (model != null && !TextUtils.isEmpty(model.getDaySearchStartTime())) {
                        timeStamp = model.getDaySearchStartTime();
                    }
                }
            } else {
                timeStamp = calendarDate.get();
                playTimeLineTimeStamp = DateFormatUtil.string2Millis(timeStamp);
            }

        }
        calendarDate.set(timeStamp);

        long buildTimeBarStartTimeStamp = 0;
        long buildTimeBarEndTimeStamp = 0;
        if (mVideoViewModel.get() != null) {
            RemotePlaybackVideoViewViewModel model = mVideoViewModel.get();
            // The bar's range is the day of the current play time, from the date part before the
            // space. With no time yet it is today's start and end.
            if (model.getCurrentTime() == null || "".equals(model.getCurrentTime())) {
                buildTimeBarStartTimeStamp = DateFormatUtil.string2Millis(DateFormatUtil.getNowDayStart());
                buildTimeBarEndTimeStamp = DateFormatUtil.string2Millis(DateFormatUtil.getNowDayEnd());
            } else {
                String date = model.getCurrentTime();
                String[] dateArray = date.split(" ");
                buildTimeBarStartTimeStamp = DateFormatUtil.string2Millis(dateArray[0] + " 00:00:00");
                buildTimeBarEndTimeStamp = DateFormatUtil.string2Millis(dateArray[0] + " 24:00:00");
            }
        } else {
            buildTimeBarStartTimeStamp = DateFormatUtil.string2Millis(DateFormatUtil.getNowDayStart());
            buildTimeBarEndTimeStamp = DateFormatUtil.string2Millis(DateFormatUtil.getNowDayEnd());
        }
        sendPlaybackViewModelEvent(2, playTimeLineTimeStamp + ":" + buildTimeBarStartTimeStamp + ":" + buildTimeBarEndTimeStamp);
    }

    /**
     * Most toolbar commands call this first, so they do nothing unless a selected window has a
     * channel that is playing.
     */
    private boolean isSelectedViewPlaying() {
        if (mVideoViewModel.get() == null) {
            return false;
        }
        if (mVideoViewModel.get().getRsChannel() == null) {
            return false;
        }
        return mVideoViewModel.get().getRsChannel().isPlaybackPlaying.get();
    }

    /**
     * Puts the new channel into the selected window's position only, after telling the listener
     * which device owns it.
     */
    private void playByOneChannel(RemotePlaybackVideoViewViewModel model, PlaybackInfo2 playbackInfo) {
        if (model == null || playbackInfo == null) {
            return;
        }
        RSChannel rsChannel = playbackInfo.getmChannel();
        mChangeSelectDeviceListener.onSelectDeviceChanged(rsChannel.getmDevice());
        mRemotePlaybackGridAdapter.setAlarm(false);
        mRemotePlaybackGridAdapter.insertData(model.getPosition(), playbackInfo);
    }

    /**
     * Only in single-view mode does a tap toggle the window tools. The first tap after a split
     * change is swallowed and clears the flag.
     */
    @Override
    public void onSingleTap() {
        if (mVideoViewModel.get() == null) {
            return;
        }
        if (isShowOneView) {
            if (isDoubleClick) {
                isDoubleClick = false;
                return;
            }
            if (mVideoViewModel.get().toolsVisible.get()) {
                mVideoViewModel.get().hideTools();
            } else {
                mVideoViewModel.get().showTools();
            }
        }
    }

    private boolean isShowOneView = false;

    /**
     * Marks a pending double click on every change of split mode, because the gesture that changed
     * the split also produces a single tap that should not toggle the tools.
     */
    @Override
    public void onSplitChanged(boolean maximize) {
        if (isShowOneView != maximize) {
            isDoubleClick = true;
            isShowOneView = maximize;
            if (mVideoViewModel.get() != null) {
                mVideoViewModel.get().setMaxSize(isShowOneView);
            }
        }
    }

    /**
     * While dragging, the calendar text follows the bar and the play timer is stopped, so ticks
     * cannot pull the display back. The hide countdown restarts.
     */
    @Override
    public void onBarMove(long currentTime) {
        isDragingTimeBar = true;
        calendarDate.set(DateFormatUtil.millis2String(currentTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)));
        startShowLandToolsTimer();
        stopTimer();
    }

    /**
     * Seeks to the last time shown by onBarMove, not to currentTime. The drag flag is cleared only
     * after the seek request.
     */
    @Override
    public void onBarMoveFinish(long currentTime) {
        dragStopToPlay(calendarDate.get());
        isDragingTimeBar = false;
    }

    /**
     * Ignores null or disconnected devices. It plays every allowed channel of the device and
     * switches the icon to close-all.
     */
    @Override
    public void deviceItemClick(RSDevice rsDevice) {
        if (rsDevice == null || !rsDevice.isConnected.get()) {
            return;
        }
        isNeedResetDate = true;
        playByDevice(rsDevice);
        playSrcObservable.set(R.drawable.ic_closeall);
    }

    /**
     * Uses the sub stream when the device supports dual-stream playback, unless the product
     * configuration check on this line holds.
     */
    private RSDefine.StreamType getStreamType(RSDevice rsDevice) {
        if (rsDevice.isSupportDoubleStreamPlayback() && !ProductConfigs.isSerageApp()) {
            return RSDefine.StreamType.SubStream;
        } else {
            return RSDefine.StreamType.MainStream;
        }
    }

    /**
     * Skips channels without playback permission when the configuration asks for this, then starts
     * from page 0 and window 0.
     */
    private void playByDevice(RSDevice rsDevice) {
        mChangeSelectDeviceListener.onSelectDeviceChanged(rsDevice);
        List<RSChannel> channelList = new ArrayList<>();
        for (RSChannel channel : ChannelListUtils.getChannelListNoZero(rsDevice)) {
            if (ProductConfigs.currentConfig.shouldRemoveUnauthorizedChannel() && !Boolean.TRUE.equals(channel.playBackEnable.getValue())) {
                continue;
            }
            channelList.add(channel);
        }
        mRemotePlaybackGridAdapter.setSelectedPosition(0);
        mRemotePlaybackGridAdapter.setCurrentPageIndex(0);
        playByChannels(channelList);
    }

    /**
     * Builds one PlaybackInfo2 per non-null channel for today, with record type -1 and extended
     * list [31]. The cloud record type list is taken from the first channel's device ability when
     * it is present, otherwise the previous list is kept. An empty list does nothing.
     */
    public void playByChannels(List<RSChannel> channelList) {
        if (channelList.isEmpty()) {
            return;
        }
        String date = DateFormatUtil.getNowDayStart();
        observeDate.setValue(date);
        List<PlaybackInfo2> playbackInfos = new ArrayList<>();
        List<Long> recordTypeExList = new ArrayList<>();
        recordTypeExList.add(31L);
        ApiDevice apiDevice = (ApiDevice) channelList.get(0).getmDevice().getDeviceAbility();
        if (apiDevice != null && apiDevice.getApiPlayBackRangeInfo() != null && apiDevice.getApiPlayBackRangeInfo().getTypeEnumArr() != null) {
            mAllCloudDeviceRecordType = apiDevice.getApiPlayBackRangeInfo().getTypeEnumArr();
        }

        for (int i = 0; i < channelList.size(); i++) {
            if (channelList.get(i) != null) {
                playbackInfos.add(new PlaybackInfo2(channelList.get(i), date, getStreamType(channelList.get(i).getmDevice()), -1, recordTypeExList, mAllCloudDeviceRecordType));
            }
        }
        mRemotePlaybackGridAdapter.setAlarm(false);
        mRemotePlaybackGridAdapter.replaceListData(playbackInfos);
    }

    /**
     * Selects the window at pos and turns to its page, using four windows per page when there is
     * more than one channel. For example, pos 5 goes to page 1.
     */
    public void playByChannelsFromLive(List<RSChannel> channelList, int pos) {
        mRemotePlaybackGridAdapter.setSelectedPosition(pos);
        if (channelList.size() > 1) {
            int page = pos / 4;
            mRemotePlaybackGridAdapter.setCurrentPageIndex(page);
        } else {
            mRemotePlaybackGridAdapter.setCurrentPageIndex(0);
        }
        playByChannels(channelList);
    }

    /**
     * Alarm playback: the search day comes from alarmTime, and each info also carries selectedTime
     * as the point to play from. Unlike playByChannels, null channels are not skipped here.
     */
    public void playByChannelsAndTime(List<RSChannel> channelList, long alarmTime, long selectedTime, int recordType) {
        if (channelList.isEmpty()) {
            return;
        }
        String date = DateFormatUtil.getAlarmDate(alarmTime);
        String playbackAlarmTime = DateFormatUtil.getAlarmDate(selectedTime);
        List<PlaybackInfo2> playbackInfos = new ArrayList<>();
        List<Long> recordTypeExList = new ArrayList<>();
        recordTypeExList.add(31L);

        ApiDevice apiDevice = (ApiDevice) channelList.get(0).getmDevice().getDeviceAbility();
        if (apiDevice != null && apiDevice.getApiPlayBackRangeInfo() != null && apiDevice.getApiPlayBackRangeInfo().getTypeEnumArr() != null) {
            mAllCloudDeviceRecordType = apiDevice.getApiPlayBackRangeInfo().getTypeEnumArr();
        }

        for (int i = 0; i < channelList.size(); i++) {
            playbackInfos.add(new PlaybackInfo2(channelList.get(i), date, getStreamType(channelList.get(i).getmDevice()), recordType, recordTypeExList, mAllCloudDeviceRecordType, playbackAlarmTime));
        }
        RSDevice rsDevice = channelList.get(0).getmDevice();
        mRecordType = recordType;

        // Each of these single-bit types is shown in the record type selection as 1 << 7, which is
        // 128; any other type is shown as itself.
        if (recordType == 1 << 4
                || recordType == 1 << 5
                || recordType == 1 << 6
                || recordType == 1 << 7
                || recordType == 1 << 9
                || recordType == 1 << 12
                || recordType == 1 << 13
                || recordType == 1 << 14) {
            // Devices on the new API also start a search for the type through setSearchRecordType;
            // older devices only update the adapter's highlighted type.
            if (rsDevice.isNewApi()) {
                setSearchRecordType(1 << 7, recordTypeExList, mCloudDeviceRecordType);
            } else {
                mRecordTypeAdapter.setSelectedRecordType(1 << 7);
            }
        } else {
            if (rsDevice.isNewApi()) {
                setSearchRecordType(mRecordType, recordTypeExList, mCloudDeviceRecordType);
            } else {
                mRecordTypeAdapter.setSelectedRecordType(mRecordType);
            }
        }
        // Alarm mode is set before the list is replaced, so the adapter loads these infos as alarm
        // playback.
        mRemotePlaybackGridAdapter.setAlarm(true);
        mRemotePlaybackGridAdapter.replaceListData(playbackInfos);
    }

    /**
     * Same setup as playByChannels, but the window count per page comes from the live view mode.
     */
    public void playByChannelsBySingeLive(List<RSChannel> channelList, boolean isSingeLive, int pos) {
        if (channelList.isEmpty()) {
            return;
        }
        String date = DateFormatUtil.getNowDayStart();
        observeDate.setValue(date);
        List<PlaybackInfo2> playbackInfos = new ArrayList<>();
        List<Long> recordTypeExList = new ArrayList<>();
        recordTypeExList.add(31L);

        ApiDevice apiDevice = (ApiDevice) channelList.get(0).getmDevice().getDeviceAbility();
        if (apiDevice != null && apiDevice.getApiPlayBackRangeInfo() != null && apiDevice.getApiPlayBackRangeInfo().getTypeEnumArr() != null) {
            mAllCloudDeviceRecordType = apiDevice.getApiPlayBackRangeInfo().getTypeEnumArr();
        }

        for (int i = 0; i < channelList.size(); i++) {
            if (channelList.get(i) != null) {
                playbackInfos.add(new PlaybackInfo2(channelList.get(i), date, getStreamType(channelList.get(i).getmDevice()), -1, recordTypeExList, mAllCloudDeviceRecordType));
            }
        }
        mRemotePlaybackGridAdapter.setAlarm(false);
        // One window per page for a single live view, otherwise four. For example, pos 5 is page 5
        // with one window and page 1 with four.
        int windowSize = 1;
        if (!isSingeLive) {
            windowSize = 4;
        }
        int page = pos / windowSize;
        mRemotePlaybackGridAdapter.setSelectedPosition(pos);
        mRemotePlaybackGridAdapter.setCurrentPageIndex(page);
        mRemotePlaybackGridAdapter.replaceListData(playbackInfos, windowSize);
    }

    /**
     * Does nothing without a selected window. The time string is in the "yyyy-MM-dd HH:mm:ss" form
     * written by onBarMove.
     */
    public void dragStopToPlay(String calendarStartToPlayTime) {
        if (mVideoViewModel.get() != null) {
            mVideoViewModel.get().dragSeekByTime(calendarStartToPlayTime);
        }
    }

    /**
     * After the players are emptied, the record flag is refreshed from the selected window.
     */
    public void cleanAllPlayers() {
        mRemotePlaybackGridAdapter.cleanAllPlayers();
        updateRecordStatus();
    }

    /**
     * Expects a selected window. The timer runs only while its channel is playing and is stopped
     * when there is no channel.
     */
    private void updateTimerStatus(){
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        if (rsChannel == null){
            stopTimer();
            return;
        }
        if(rsChannel.isPlaybackPlaying.get()){
            startTimer();
        }else {
            stopTimer();
        }
    }

    /**
     * Starts the play timer once the selected window reports a received frame, so the time line
     * starts moving together with the picture.
     */
    Observable.OnPropertyChangedCallback playStatusChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (observable == mVideoViewModel.get().frameReceived) {
                if (mVideoViewModel.get().frameReceived.get()) {
                    startTimer();
                }
            }
        }
    };

    /**
     * 用于多画面选中
     */
    @Override
    public void selectedView(RemotePlaybackVideoViewViewModel remoteViewModel) {
        // A null selection detaches the frame callback from the old window and clears the
        // selection.
        if (remoteViewModel == null) {
            if (mVideoViewModel.get() != null) {
                mVideoViewModel.get().frameReceived.removeOnPropertyChangedCallback(playStatusChangedCallback);
            }
            mVideoViewModel.set(null);
            return;
        }
        // Selecting the window that is already selected only reapplies the sound setting.
        if (mVideoViewModel.get() == remoteViewModel){
            remoteViewModel.checkAndCtrlSound(isCheckSound.get());
            return;
        }

        // Restarts the hide countdown if the tools are visible and cancels it otherwise.
        showLandTools(showBottomToolLayoutObservable.get());
        RemotePlaybackVideoViewViewModel oldModel = mVideoViewModel.get();
        // The old window loses selection, maximize and sound before the new one takes them over.
        // Its callback is removed so its frames no longer start the timer.
        if (oldModel != null) {
            oldModel.frameReceived.removeOnPropertyChangedCallback(playStatusChangedCallback);
            oldModel.setSelected(false);
            oldModel.setMaxSize(false);
            oldModel.setNeedOpenSound(false);
        }
        mVideoViewModel.set(remoteViewModel);
        remoteViewModel.setSelected(true);
        remoteViewModel.setMaxSize(isShowOneView);
        remoteViewModel.checkAndCtrlSound(isCheckSound.get());
        remoteViewModel.frameReceived.addOnPropertyChangedCallback(playStatusChangedCallback);

        // The time bar is rebuilt first, then pause, speed and record flags are copied from the
        // new window, and last the timer is started or stopped to match its playing state.
        buildTimeBar();
        updatePauseStatus();
        updateRecordStatus();
        updateTimerStatus();

        if (mVideoViewModel.get().getRsChannel() == null) {
            mVideoViewModel.get().updateDeviceChannelName();
        }
    }

    /**
     * With no window or channel the record flag is cleared; otherwise it mirrors the channel's
     * playback recording flag.
     */
    private void updateRecordStatus() {
        if (mVideoViewModel.get() == null) {
            isCheckRecord.set(false);
            return;
        }
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        if (rsChannel == null){
            isCheckRecord.set(false);
            return;
        }
        isCheckRecord.set(mVideoViewModel.get().getRsChannel().isPlaybackRecording.get());
    }

    /**
     * Skipped while players are cleared or the calendar is closed. Otherwise it clears the day
     * mask and searches the month shown in the calendar.
     */
    private void updateCalendarStatus() {
        if (playSrcObservable.get() == R.drawable.ic_playall) {
            return;
        }
        if (!showCalendarObservable.get()){
            return;
        }
        setRecordDaysOfMonth(0);
        startMonthSearch(calendarDateOfMonth.get());
    }


    /**
     * Runs on the posting thread. It drops a deleted channel from the grid and does nothing before
     * the adapter is set.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void Event(RSDeviceEvent event) {
        if (mRemotePlaybackGridAdapter != null) {
            int eventType = event.getEventType();
            Object object = event.getData();
            // 2: channel deleted
            if (eventType == 2) {
                RSChannel channel = (RSChannel) object;
                mRemotePlaybackGridAdapter.removeChannel(channel);
            }
        }
    }

    /**
     * Handles window events on the posting thread. Events 0, 2, 3 and 5 act only when sent by the
     * selected window: 2 starts the timer and 3 stops it, each followed by a time bar rebuild.
     * Event 1 merges month days and event 4 refreshes pause state for any sender.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void Event(RemotePlaybackVideoViewViewModelEvent event) {
        int eventType = event.getEventType();
        Object object = event.getObject();
        Object data = event.getData();
        if (eventType == 0) {
            if (mVideoViewModel.get() == null) {
                return;
            }
            if (object == mVideoViewModel.get()) {
                buildTimeBar();
            }
        } else if (eventType == 1) {
            // The data for event 1 is an Integer bitmask of days.
            addRecordDays((Integer) data);
        } else if (eventType == 2) {
            if (mVideoViewModel.get() == object) {
                startTimer();
                buildTimeBar();
            }
        } else if (eventType == 3) {
            if (mVideoViewModel.get() == object) {
                stopTimer();
                buildTimeBar();
            }
        } else if (eventType == 4) {
            updatePauseStatus();
        } else if (eventType == 5) {
            if (mVideoViewModel.get() == null) {
                return;
            }
            if (mVideoViewModel.get() == object) {
                updateRecordStatus();
            }
        } else if (eventType == 6) {
            if (mVideoViewModel.get() == null) {
                return;
            }
            // Event 6 carries a boolean that opens or closes the fisheye view for the selected
            // window.
            showFishEye((boolean) data);
        }
    }

    /**
     * Posts event 8 before changing the view. Showing the fisheye hands the selected window to the
     * fisheye model, cancels the hide countdown and hides the window tools. This part needs a
     * selected window.
     */
    public void showFishEye(boolean show) {
        sendPlaybackViewModelEvent(8,show);
        if (show) {
            mFishEyeViewModel.setIFishEyeInterface(mVideoViewModel.get());
            showPage(SHOW_FISHEYE);
            showLandTools(false);
            mVideoViewModel.get().hideTools();
        } else {
            hidePage(SHOW_FISHEYE);
        }
    }

    private List<String> mCloudDeviceRecordType = new ArrayList<>();

    public void setAllCloudDeviceRecordType(List<String> allCloudDeviceRecordType) {
        mAllCloudDeviceRecordType = allCloudDeviceRecordType;
    }

    public List<String> getAllCloudDeviceRecordType() {
        return mAllCloudDeviceRecordType;
    }

    /**
     * Stores the type and both lists as the current search filter, so later month searches use
     * them, and starts a new search in the adapter.
     */
    public void setSearchRecordType(int recordType, List<Long> recordTypeEx, List<String> AllCloudDeviceRecordType) {
        this.mRecordType = recordType;
        this.mRecordTypeEx = recordTypeEx;
        this.mCloudDeviceRecordType = AllCloudDeviceRecordType;
        mRemotePlaybackGridAdapter.setRecordType(recordType, recordTypeEx, AllCloudDeviceRecordType);
    }

    /**
     * Must be paired with unRegisterEvent. The unregister call checks registration first, so
     * calling it twice does not throw.
     */
    public void registerEvent() {
        EventBus.getDefault().register(this);
    }

    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Types 128 and 1560568 are always reselected and post event 9 without a grid search, even
     * when already selected. Any other type is ignored when it is already current; otherwise the
     * grid searches again with extended list [0] and the last cloud type list.
     */
    @Override
    public void recordTypeItemClick(int type) {
        if (128 == type || 1560568 == type) {
            mRecordType = type;
            sendPlaybackViewModelEvent(9, null);
            mRecordTypeAdapter.setSelectedRecordType(type);
        } else {
            if (mRecordType == type) {
                return;
            }
            mRecordType = type;
            mRecordTypeAdapter.setSelectedRecordType(type);
            List<Long> recordTypeExList = new ArrayList<>();
            recordTypeExList.add(0L);
            mRemotePlaybackGridAdapter.setRecordType(type, recordTypeExList, mAllCloudDeviceRecordType);
        }
    }

    /**
     * Ignores a null channel or one that is already playing. It loads the channel into the
     * selected window at the date in calendarDate.
     */
    @Override
    public void channelItemClick(RSDevice rsDevice, RSChannel rsChannel) {
        if (rsChannel == null || rsChannel.isPlaybackPlaying.get()) {
            return;
        }
        String searchTime = calendarDate.get();
        List<Long> recordTypeExList = new ArrayList<>();
        recordTypeExList.add(31L);

        ApiDevice apiDevice = (ApiDevice) rsChannel.getmDevice().getDeviceAbility();
        if (apiDevice != null && apiDevice.getApiPlayBackRangeInfo() != null && apiDevice.getApiPlayBackRangeInfo().getTypeEnumArr() != null) {
            mAllCloudDeviceRecordType = apiDevice.getApiPlayBackRangeInfo().getTypeEnumArr();
        }

        PlaybackInfo2 playbackInfo = new PlaybackInfo2(rsChannel, searchTime, getStreamType(rsDevice), -1, recordTypeExList, mAllCloudDeviceRecordType);
        playByOneChannel(mVideoViewModel.get(), playbackInfo);
        playSrcObservable.set(R.drawable.ic_closeall);
    }

    @Override
    public void deviceStatusChanged(RSDevice rsDevice) {

    }

    /**
     * pageIndex is zero-based, so index 0 of 3 shows "1/3". The month search is repeated for the
     * new page.
     */
    @Override
    public void pageIndexChanged(int pageIndex, int pageCount) {
        mTitleText.set((pageIndex + 1) + "/" + pageCount);
        updateCalendarStatus();
    }

    /****************************拖拽动作************************************/

    @Override
    public boolean onDrag(View v, DragEvent event) {

        // Returns true for every drag event, so this listener keeps getting the events of a drag.
        return true;
    }

    public void setNeedResetDate(boolean needResetDate) {
        isNeedResetDate = needResetDate;
    }

    public void setBottomToolBarTop(int top){
        bottomToolBarTop = top;
    }

    /**
     * Uses the constructor without data when data is null, so listeners can tell "no data" apart.
     * The view model itself goes along as the event source.
     */
    private void sendPlaybackViewModelEvent(int type ,Object data){
        RemotePlaybackViewModelEvent event;
        if (data != null){
            event = new RemotePlaybackViewModelEvent(type, this,data);
        }else {
            event = new RemotePlaybackViewModelEvent(type, this);
        }
        EventBus.getDefault().post(event);
    }

    public void showTimePicker() {
        // Posts event 10 with no data.
        sendPlaybackViewModelEvent(10,null);
    }
}
