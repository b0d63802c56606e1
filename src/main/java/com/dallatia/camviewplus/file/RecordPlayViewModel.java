/*
 * Drives playback of one recorded file: it starts, pauses, seeks and changes the speed of a
 * RecordPlayVideoViewViewModel and mirrors its state into observable fields for data binding.
 * While the video plays, a repeating timer polls the current timestamp and hands it to a
 * main-looper Handler, which updates the time text and the seek bar progress. Progress is measured
 * as milliseconds past the file's start time, which setFileTime sets in baseTime. Dragging the
 * seek bar stops polling, streams preview thumbnails through the LocalThumbnailCallback, and on
 * release seeks to the chosen time. A second one-shot timer hides the controls unless layoutLocked
 * is set.
 */
package com.dallatia.camviewplus.file;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.functions.PlaybackThumbnailFunctions;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.secur.sdkwrapper.callback.LocalThumbnailCallback;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import logging.Logger;

public class RecordPlayViewModel extends BaseObservable implements LocalThumbnailCallback {

    /**
     * Message codes for the handler; timer callbacks send these so that observable fields change
     * only on the main looper.
     */
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_STOP_PROGRESS = 2;
    private static final int MSG_HIDE_LAYOUT = 3;

    /**
     * Static, so every instance shares this formatter and the GMT zone the constructor sets on it.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    /**
     * Set from outside through setBottomBarTop and passed to snapShotUtil as the snapshot's final
     * position.
     */
    private int bottomBarTop;
    /**
     * Speed step from -4 to 4; 0 means normal speed, and fastPlay or slowPlay never leave it at 0.
     */
    private int playSpeed;
    private long baseTime;
    private static int phoneYear = 0;
    private Disposable sbTimer;
    private Disposable layoutTimer;
    /**
     * Static because the static binding adapter reads it to decide whether to show a live
     * thumbnail or the default one.
     */
    private static boolean isDragging;
    private static Bitmap defaultThumbnail;

    @Inject public RecordPlayVideoViewViewModel videoViewModel;
    @Inject SnapShotUtil snapShotUtil;
    @Inject String filePath;

    public ObservableBoolean layoutLocked = new ObservableBoolean();
    public final ObservableBoolean paused = new ObservableBoolean(false);
    public final ObservableBoolean soundOn = new ObservableBoolean(false);
    public final ObservableInt progress = new ObservableInt();
    public final ObservableInt maxProgress = new ObservableInt();
    public final ObservableField<String> timeText = new ObservableField<>();
    public final ObservableBoolean layoutVisible = new ObservableBoolean(true);
    public ObservableField<Bitmap> thumbnail = new ObservableField<>();

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PROGRESS:
                    // cTime is an absolute timestamp, so subtracting baseTime gives the seek bar
                    // position. For example, with baseTime 1,000,000 and cTime 1,012,000, progress
                    // becomes 12,000.
                    long cTime = (long) msg.obj;
                    timeText.set(DateFormatUtil.millis2String(cTime, timeFormat));
                    progress.set((int) (cTime - baseTime));
                    break;
                case MSG_STOP_PROGRESS:
                    progress.set(maxProgress.get());
                    break;
                case MSG_HIDE_LAYOUT:
                    layoutVisible.set(false);
                    break;
            }
        }
    };
    private final PlaybackThumbnailFunctions playbackHelper;

    public RecordPlayViewModel() {
        // All times on this screen are formatted in GMT.
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        playbackHelper = new PlaybackThumbnailFunctions();
        if (ProductConfigs.currentConfig.isOpenSoundSwitch()) { soundOn.set(true); }
    }

    @Override
    public void playlocal_thumbnails_callback(byte[] bytes) {
        // The thumbnail callback may arrive off the main thread, so the bitmap update is posted to
        // the handler.
        handler.post(new Runnable() {
            @Override
            public void run() {
                thumbnail.set(ConvertUtils.bytes2Bitmap(bytes));
            }
        });
    }

    private void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void setFileTime() {
        // fileTime[0] is the start timestamp and fileTime[1] the end timestamp. For example,
        // 1,000,000 and 1,060,000 give maxProgress 1,060,000 - 1,000,000 - 500 = 59,500.
        long[] fileTime = videoViewModel.getFileTime(filePath);
        baseTime = fileTime[0];
        long endTime = fileTime[1];
        timeText.set(DateFormatUtil.millis2String(baseTime, timeFormat));
        this.maxProgress.set((int) (endTime - baseTime - 500));
    }

    @BindingAdapter("thumbnail")
    public static void setImageViewThumbnail(ImageView imageView, Bitmap thumbnail) {
        // A live thumbnail is shown only while the seek bar is being dragged. Otherwise the
        // default icon is loaded on first use and cached statically for reuse.
        if (thumbnail != null && isDragging) {
            imageView.setImageBitmap(thumbnail);
        } else {
            if (defaultThumbnail == null) {
                defaultThumbnail = BitmapUtils.getBitmap(AppResources.drawable.ic_thumbnails, phoneYear);
            }
            imageView.setImageBitmap(defaultThumbnail);
        }
    }

    public void setPhoneYear(int phoneYear) {
        RecordPlayViewModel.phoneYear = phoneYear;
    }

    private void startSbTimer() {
        stopSbTimer();
        // Each tick calls updateProgress; any earlier timer is disposed first, so only one poller
        // runs at a time.
        sbTimer = TimerUtils.interval(100, 200, new TimerUtils.TimerCallback() {
            @Override
            public void doNext(long number) {
                updateProgress();
            }
        });
    }

    private void stopSbTimer() {
        dispose(sbTimer);
    }

    private void switchSpeed(int playSpeed) {
        // Maps the speed step to the mode string expected by switchPlayMode; a value outside -4..4
        // sends nothing and is only logged.
        switch (playSpeed) {
            case -4:
                videoViewModel.switchPlayMode("16 times slower");
                break;
            case -3:
                videoViewModel.switchPlayMode("8 times slower");
                break;
            case -2:
                videoViewModel.switchPlayMode("4 times slower");
                break;
            case -1:
                videoViewModel.switchPlayMode("2 times slower");
                break;
            case 0:
                videoViewModel.switchPlayMode("normal");
                break;
            case 1:
                videoViewModel.switchPlayMode("2 times faster");
                break;
            case 2:
                videoViewModel.switchPlayMode("4 times faster");
                break;
            case 3:
                videoViewModel.switchPlayMode("8 times faster");
                break;
            case 4:
                videoViewModel.switchPlayMode("16 times faster");
                break;
        }
        Logger.e("play_speed", "" + playSpeed);
    }

    private void updateProgress() {
        // Once playback has ended, polling stops and the bar is snapped to maxProgress so it shows
        // the end.
        if (!videoViewModel.playing.get()) {
            stopSbTimer();
            Message message = new Message();
            message.what = MSG_STOP_PROGRESS;
            handler.sendMessage(message);
        } else {
            long cTimeStamp = videoViewModel.getCurrentTimeMillisecond();
            // A zero timestamp is treated as unavailable, and that tick leaves the UI unchanged.
            if (cTimeStamp != 0) {
                Message message = new Message();
                message.what = MSG_PROGRESS;
                message.obj = cTimeStamp;
                handler.sendMessage(message);
            } else {
                Logger.e("cTimeStamp","error>>>>>>");
            }
        }
    }

    public void capture() {
        FileItemData itemData = new FileItemData(filePath);
        // Joins device and channel keys and names with "%^%", including a trailing separator, to
        // build the key for the media path.
        String key = itemData.devicePKey.get() + "%^%" + itemData.deviceName.get() + "%^%" + itemData.channelPKey.get() + "%^%" + itemData.channelName.get() + "%^%";
        String pictureFilePath = AppUtil.getMediaFilePath(key, "IMAGE");
        // This local filePath shadows the field and holds the path returned by the capture call;
        // null means the capture failed.
        String filePath = videoViewModel.capture(pictureFilePath);
        if (filePath != null) {
            View videoView = videoViewModel.getVideoView();
            // The video view's size and window position, together with bottomBarTop, are passed to
            // snapShotUtil as the snapshot's source and final geometry.
            int[] location = new int[2];
            int width = videoView.getWidth();
            int height = videoView.getHeight();
            videoView.getLocationInWindow(location);
            snapShotUtil.setFilePath(filePath).setSourceWidth(width).setSourceHeight(height).setFinalPosition(bottomBarTop).setSourcePosition(location).saveSnapShot();
        } else {
            ToastUtils.showShort(AppResources.string.LIVE_CAPTURE_ERROR);
        }
    }

    public void fastPlay() {
        if (!videoViewModel.playing.get()) return;
        // Skips 0 and caps at 4. For example, -1 becomes 0 and then 1, and 4 becomes 5 and is
        // clamped back to 4.
        playSpeed = ++playSpeed == 0 ? 1 : playSpeed;
        playSpeed = playSpeed > 4 ? 4 : playSpeed;
        // Setting paused makes the next playOrPause take its resume branch, which returns to
        // normal speed and resets playSpeed to 0.
        paused.set(true);
        startSbTimer();
        switchSpeed(playSpeed);
    }

    public String getCurrentTime() {
        return videoViewModel.getCurrentTime();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are handled. The preview time is baseTime plus progress, for example
        // 1,000,000 + 30,000 = 1,030,000, and that time is also sent to the thumbnail helper.
        if (fromUser) {
            long cTick = baseTime + progress;
            timeText.set(DateFormatUtil.millis2String(cTick, timeFormat));
            playbackHelper.inputLocalPlaybackTime(cTick);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        // Polling stops so the timer cannot overwrite the position being dragged; thumbnail
        // streaming starts with this object as the callback.
        isDragging = true;
        stopSbTimer();
        if (!layoutLocked.get()) stopLayoutTimer();
        playbackHelper.startLocalPlayBackThumbnails(filePath, this);
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        String time = DateFormatUtil.millis2String(baseTime + seekBar.getProgress(), timeFormat);
        // If playback has ended, startPlay runs first, which reloads the file times, and the seek
        // follows it; otherwise the seek happens immediately and polling and the hide timer
        // restart.
        if (!videoViewModel.playing.get()) {
            startPlay();
            videoViewModel.dragSeekByTime(time);
        } else {
            videoViewModel.dragSeekByTime(time);
            startSbTimer();
            if (!layoutLocked.get()) startLayoutTimer();
            paused.set(false);
        }
        // Reapplies the current speed after seeking; after startPlay this is step 0, normal speed.
        switchSpeed(playSpeed);
        isDragging = false;
        playbackHelper.stopLocalPlaybackThumbnails();
        // Resets the bound thumbnail to the cached default once dragging ends.
        if (defaultThumbnail == null) {
            defaultThumbnail = BitmapUtils.getBitmap(AppResources.drawable.ic_thumbnails, phoneYear);
        }
        thumbnail.set(defaultThumbnail);
    }

    public void pausePlay() {
        if (videoViewModel.playing.get()) {
            videoViewModel.switchPlayMode("pause");
            paused.set(true);
        }
    }

    public void playOrPause() {
        if (!videoViewModel.playing.get()) {
            startPlay();
            return;
        }
        // paused is toggled only after the mode switch, so the branch reflects the state before
        // this call.
        if (!paused.get()) {
            videoViewModel.switchPlayMode("pause");
            stopSbTimer();
        } else {
            videoViewModel.switchPlayMode("normal");
            playSpeed = 0;
            startSbTimer();
        }
        paused.set(!paused.get());
    }

    public void setBottomBarTop(int top) {
        bottomBarTop = top;
    }

    /**
     * Toggles the controls and restarts the auto-hide timer only when they become visible.
     */
    public void showPlayLayout() {
        layoutVisible.set(!layoutVisible.get());
        if (layoutVisible.get()) startLayoutTimer();
    }

    public void singleFramePlay() {
        if (!videoViewModel.playing.get()) return;
        paused.set(true);
        videoViewModel.switchPlayMode("single frame");
    }

    public void slowPlay() {
        if (!videoViewModel.playing.get()) return;
        // Mirror of fastPlay: skips 0 and floors at -4. For example, 1 becomes 0 and then -1, and
        // -4 becomes -5 and is clamped to -4.
        playSpeed = --playSpeed == 0 ? -1 : playSpeed;
        playSpeed = playSpeed < -4 ? -4 : playSpeed;
        paused.set(true);
        startSbTimer();
        switchSpeed(playSpeed);
    }

    public void soundOpenOrClose() {
        if (soundOn.get()) videoViewModel.closeSound();
        else videoViewModel.openSound();
        soundOn.set(!soundOn.get());
    }

    public void startLayoutTimer() {
        stopLayoutTimer();
        // One-shot timer for hiding the controls; any previous timer is disposed first so that
        // only the latest request fires.
        layoutTimer = TimerUtils.time(5000, new TimerUtils.TimerCallback() {
            @Override
            public void doNext(long number) {
                Message message = new Message();
                message.what = MSG_HIDE_LAYOUT;
                handler.sendMessage(message);
            }
        });
    }

    public void startPlay() {
        videoViewModel.startPlay(filePath);
        // Applies the remembered sound state to the new playback session.
        if (soundOn.get()) videoViewModel.openSound();
        else videoViewModel.closeSound();
        progress.set(0);
        paused.set(false);
        // Must run after startPlay, because the file's start and end times set the progress range
        // for the poller started below.
        setFileTime();
        playSpeed = 0;
        startSbTimer();
        // Locked controls are never scheduled to hide.
        if (!layoutLocked.get()) startLayoutTimer();
    }

    public void stopLayoutTimer() {
        dispose(layoutTimer);
    }

    public void stopPlay() {
        // Polling stops before playback does, so no further timestamps are read from the stopped
        // video.
        stopSbTimer();
        if (!layoutLocked.get()) stopLayoutTimer();
        videoViewModel.closeSound();
        videoViewModel.stopPlay();
    }
}
