/*
 * Lazily created singleton that discovers Fling players and tracks which one receives media. start
 * creates the status listener and begins discovery. Discovery callbacks add, refresh or drop
 * players in deviceList, which getDeviceList hands out directly, and report through the single
 * FlingListener. setCurrentDevice moves the status listener onto the chosen player, and fling
 * loads a URL on that player, with PlayErrorHandler reporting failures. start must come before a
 * device is chosen, because setCurrentDevice only attaches a listener that already exists.
 */
package com.dallatia.camviewplus.live.fling;

import AppLog.Logger;

import android.annotation.SuppressLint;
import android.content.Context;

import app.fling.FlingDiscovery;
import app.fling.FlingPlayer;

import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Future;

public class FlingManager {

    public enum PlaybackState {

        NoSource,
        PreparingMedia,
        ReadyToPlay,
        Playing,
        Paused,
        Seeking,
        Finished,
        Error
    }

    private static final String LOG_TAG = "FlingManager";
    private static final long DISCOVERY_INTERVAL_MS = 1000;

    /**
     * Shared with callers of getDeviceList, so changes here show up in the device view's next
     * rebuild.
     */
    private List<FlingPlayer> deviceList = new LinkedList<>();

    private com.amazon.whisperplay.fling.media.service.CustomMediaPlayer.StatusListener statusListener;

    private FlingPlayer currentDevice;

    private FlingDiscovery discoveryManager;

    private FlingListener flingListener;

    private static FlingManager instance;

    /**
     * Keeps only the application context, so the singleton does not hold on to the caller's
     * Activity.
     */
    private FlingManager(Context context) {

        Context ctx = context.getApplicationContext();
        discoveryManager  = new FlingDiscovery(ctx);

    }

    /**
     * The context is used on the first call only; later calls return the existing instance
     * whatever they pass.
     */
    public static FlingManager getInstance(Context context){
        if (instance == null){
            instance = new FlingManager(context);
        }
        return instance;
    }

    /**
     * Any state not matched below maps to Error, so Finished is never returned here.
     */
    private PlaybackState getState(MediaPlayerStatus mediaStatus) {

        MediaPlayerStatus.MediaState state = mediaStatus.getState();
        if (state.equals(MediaPlayerStatus.MediaState.NoSource)) {
            return PlaybackState.NoSource;
        }
        if (state.equals(MediaPlayerStatus.MediaState.PreparingMedia)) {
            return PlaybackState.PreparingMedia;
        }
        if (state.equals(MediaPlayerStatus.MediaState.ReadyToPlay)) {
            return PlaybackState.ReadyToPlay;
        }
        if (state.equals(MediaPlayerStatus.MediaState.Playing)) {
            return PlaybackState.Playing;
        }
        if (state.equals(MediaPlayerStatus.MediaState.Paused)) {
            return PlaybackState.Paused;
        }
        if (state.equals(MediaPlayerStatus.MediaState.Seeking)) {
            return PlaybackState.Seeking;
        }
        return PlaybackState.Error;
    }

    private FlingDiscovery.DiscoveryListener discoveryListener = new FlingDiscovery.DiscoveryListener() {
        @Override
        public void discoveryFailure() {
            Logger.e(LOG_TAG, "Discovery Failure");
            if (flingListener != null) {
                flingListener.onDiscoverFailed();
            }
        }

        @Override
        public void playerDiscovered(final FlingPlayer player) {

            // Removing and then adding replaces a rediscovered player with the newly reported
            // instance and moves it to the end of the list. Listeners hear onDiscovered either
            // way.
            if (deviceList.contains(player)) {
                deviceList.remove(player);
                Logger.info(LOG_TAG, "Updating Device:" + player.getName());
            } else {
                Logger.info(LOG_TAG, "Adding Device:" + player.getName());
            }
            deviceList.add(player);
            if (flingListener != null) {
                flingListener.onDiscovered();
            }

        }

        @Override
        public void playerLost(FlingPlayer player) {
            if (deviceList.contains(player)) {
                Logger.info(LOG_TAG, "Removing Device:" + player.getName());

                // The current device is cleared only when a status listener exists, that is after
                // start; before that, a lost current device stays set.
                if (player.equals(currentDevice) && statusListener != null) {
                    player.removeListener(statusListener);
                    currentDevice = null;
                }
                deviceList.remove(player);
                if (flingListener != null) {
                    flingListener.onLost();
                }

            }
        }
    };

    /**
     * Completion callback for a player future: get rethrows any failure, which is logged with the
     * given message and, if asked, shown as a toast.
     */
    private class PlayErrorHandler implements FlingPlayer.FutureListener<Void> {

        private String message;
        private boolean castToast;

        PlayErrorHandler(String message, boolean castToast) {
            this.message = message;
            this.castToast = castToast;
        }

        PlayErrorHandler(String message) {
            this(message, false);
        }

        @Override
        public void futureIsNow(Future<Void> result) {
            try {
                result.get();
            } catch (Exception e) {
                // A failure is logged and, when asked, told to the user, who was told the start.
                Logger.errorThrowable(LOG_TAG, e, message);
                if (castToast) {
                    ToastUtils.showShort(R.string.ALERT_PLAY_FAILED);
                }
            }
        }
    }

    /**
     * Forwards status changes only while a current device is set; the status is logged but not
     * passed on.
     */
    private class StatusListener implements com.amazon.whisperplay.fling.media.service.CustomMediaPlayer.StatusListener {

        @SuppressLint("NewApi")
        @Override
        public void onStatusChange(MediaPlayerStatus status, long mediaId) {
            if (currentDevice != null) {

                Logger.e(LOG_TAG, "=== onStatusChange: " + status.getState());
                if (flingListener != null){
                    flingListener.onStatusChange();
                }

            }
        }
    }

    /**
     * Does nothing without a current device. The toast shows right after the load is requested,
     * without waiting for its result; a failed load shows a second one.
     */
    public void fling(String url, String title){
        Logger.info(LOG_TAG, "try setMediaSource: url - " + url + " title - " + title);

        if (currentDevice != null) {
            currentDevice.load(url, title, true, false).addCallback(new PlayErrorHandler("setMediaSource Error attempting to Play:", true));
            ToastUtils.showShort(R.string.CAST_START_PLAY);
        }
    }

    public FlingPlayer getCurrentDevice(){
        return currentDevice;
    }

    public List<FlingPlayer> getDeviceList(){
        return deviceList;
    }

    /**
     * Detaches the status listener from the previous device before attaching it to the new one, so
     * only the current device reports status. Passing null just detaches it.
     */
    public void setCurrentDevice(FlingPlayer player){
        if (currentDevice != null && statusListener != null) {
            currentDevice.removeListener(statusListener);
        }
        currentDevice = player;
        if (currentDevice != null && statusListener != null) {
            currentDevice.addListener(statusListener);
        }
    }

    /**
     * Holds only one listener: a new call replaces the previous one, and null stops notifications.
     */
    public void setFlingListener(FlingListener listener){
        flingListener = listener;
    }

    /**
     * A discovery start error is logged and swallowed, so the caller gets no exception.
     */
    public void start() {

        statusListener = new StatusListener();

        try {
            discoveryManager.startDiscovery(discoveryListener);
        }catch (Exception e){
            Logger.errorFormat(LOG_TAG, "start: %s", e.getMessage());
        }
    }

    /**
     * Errors are logged and swallowed, and the device list and current device are left as they
     * are.
     */
    public void stop() {
        try {
            discoveryManager.stopDiscovery();
        }catch (Exception e){
            Logger.errorFormat(LOG_TAG, "stop: %s", e.getMessage());
        }
    }
}
