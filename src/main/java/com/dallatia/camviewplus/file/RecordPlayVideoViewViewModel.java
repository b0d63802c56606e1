/*
 * Plays a local recording through a LocalPlayback into an RSSurfaceView that it adds to, and later
 * removes from, its RecordPlayVideoView. startPlay tears down any earlier playback and creates the
 * player and surface; the surface callbacks then start the player once the surface exists and pass
 * on size changes. stopPlay reverses this and sets player to null, after which the sound, seek,
 * time, mode, capture and file-time methods do nothing or return 0, an empty string, null or
 * zeros. The observable fields feed data binding, and the end-of-file callback posts its teardown
 * to the main thread.
 */
package com.dallatia.camviewplus.file;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.functions.LocalPlayback;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.secur.sdkwrapper.callback.PlaylocalCallback;
import com.secur.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

public class RecordPlayVideoViewViewModel implements PlaylocalCallback {
    private final RecordPlayVideoView videoView;
    public final ObservableBoolean playing = new ObservableBoolean(false);
    public final ObservableBoolean playModeVisible = new ObservableBoolean(false);
    public final ObservableField<String> playModeText = new ObservableField<>("x1");
    /**
     * Main-looper handler used so the end-of-play teardown runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private static final String TAG = "RecordPlayVideoViewViewModel";

    /**
     * Substring looked for in playlocal_callback results to detect the end of the file.
     */
    private static final String PLAY_END_TEXT = "file play end";

    private LocalPlayback player;
    private SurfaceHolder.Callback surfaceCallback;

    public RecordPlayVideoViewViewModel(RecordPlayVideoView recordPlayVideoView) {
        this.videoView = recordPlayVideoView;
    }

    public RecordPlayVideoView getVideoView() {
        return videoView;
    }

    public void startPlay(final String filePath) {
        // Clears any earlier player and its surface, so the check below finds no surface whenever
        // a player existed.
        stopPlay();

        playing.set(true);
        playModeVisible.set(true);

        player = new LocalPlayback();
        // A new surface is made only when none is attached; its callbacks capture this call's
        // filePath.
        if (videoView.getSurfaceView() == null) {
            final RSSurfaceView surfaceView = new RSSurfaceView(videoView.getContext());
            surfaceCallback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
                    // The player is started only while it still exists and getSessionid() returns
                    // 0; stopPlay sets player to null, which blocks a late start.
                    if (player != null && player.getSessionid() == 0) {
                        player.startPlay(surfaceHolder.getSurface(), filePath, RecordPlayVideoViewViewModel.this);
                    }
                }

                @Override
                public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width,
                                           int height) {
                    if (player != null) {
                        player.onSurfaceChange(width, height, surfaceHolder.getSurface());
                    }
                }

                @Override
                public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
                    if (player != null) {
                        // Zero size and a null surface tell the player the surface is gone.
                        player.onSurfaceChange(0, 0, null);
                    }
                }
            };

            surfaceView.getHolder().addCallback(surfaceCallback);
            surfaceView.setVideoMouseEvent(new RSSurfaceView.VideoMouseEvent() {
                @Override
                public void onEvent(float x, float y, float sizeRate, int type) {
                    // Touch events go to the native layer only once the player has a non-zero
                    // session id.
                    if (null != player && player.getSessionid() != 0)
                        JniHandler.se_video_mouse_event(x, y, sizeRate, type,
                                player.getSessionid());
                }
            });
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Index 0 puts the surface behind the views already inflated into the video view, so
            // they draw on top of the video.
            videoView.addView(surfaceView,0, layoutParams);
            videoView.setSurfaceView(surfaceView);
        }

    }

    public void stopPlay() {
        // Returns at once when no player exists, so repeated calls do nothing.
        if (player == null) return;
        playing.set(false);

        player.stopPlay();

        RSSurfaceView surfaceView = videoView.getSurfaceView();
        if (surfaceView != null) {
            // Callbacks and listeners are detached before the view is removed, so removing it does
            // not feed surfaceDestroyed back into this model.
            surfaceView.getHolder().removeCallback(surfaceCallback);
            surfaceView.setVideoMouseEvent(null);
            surfaceView.setZeroChannelEventListener(null);
            videoView.removeView(surfaceView);
            videoView.setSurfaceView(null);
        }
        // Cleared last; the surface and native callbacks all check player for null.
        player = null;
    }

    public void openSound() {
        if (player == null) return;
        player.openSound();
    }

    public void closeSound() {
        if (player == null) return;
        player.closeSound();
    }

    public void dragSeekByTime(String timestamp) {
        if (player == null) return;
        // Any non-zero error value shows the seek-failure toast.
        if (player.dragSeekByTime(timestamp).getValue() != 0)
            ToastUtils.showShort(R.string.FILE_RECORDPLAY_ERROR);
    }

    public long getCurrentTimeMillisecond() {
        if (player == null) {
            return 0;
        }
        return player.getCurrentTimeMillisecond();
    }

    public String getCurrentTime() {
        if (player == null) return "";
        return player.getCurrentTime();
    }

    public void switchPlayMode(String mode) {
        if (player == null) return;

        // 显示播放模式
        showPlayMode(mode);

        if (player.switchPlayMode(mode).getValue() != 0)
            ToastUtils.showShort(R.string.FILE_RECORDPLAY_SWITCH_ERROR);
    }

    public String capture(String path) {
        if (player == null) return null;
        // Starts as rs_fail so a JSONException from capture ends in a null return.
        RSDefine.RSErrorCode result = RSDefine.RSErrorCode.rs_fail;
        try {
            result = player.capture(path);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (result == RSDefine.RSErrorCode.rs_success) return path;
        return null;
    }

    /**
     * 获取文件开始和结束时间
     * @param filePath 文件路径
     * @return long型数组 0-开始时间，单位毫秒  1-结束时间，单位毫秒
     */
    public long[] getFileTime(String filePath) {
        if (player == null) return new long[]{0,0};
        long[] longs = new long[2];
        String jsonString = player.getFileTime(filePath);
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // If parsing fails partway, values not yet read stay 0: a missing end key leaves
            // {begin, 0}, and an unparsable string leaves {0, 0}.
            longs[0] = jsonObject.getLong("begin time millisecond");
            longs[1] = jsonObject.getLong("end time millisecond");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return longs;
    }

    @Override
    public void playlocal_callback(String result) {
        if (player == null) return;
        Logger.e(TAG, "playlocal_callback " + result);
        // Posted to the main-looper handler so the observable updates and the view removal in
        // stopPlay run on the main thread.
        if (result.contains(PLAY_END_TEXT)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    hidePlayMode();
                    playing.set(false);
                    // notifyChange fires observers even when playing was already false.
                    playing.notifyChange();
                    stopPlay();
                }
            });
        }
    }

    private void showPlayMode(String mode) {
        String text = "";
        // An unrecognised mode leaves the text empty but still makes the label visible.
        switch (mode) {
            case "16 times faster":
                text = "x16";
                break;
            case "4 times faster":
                text = "x4";
                break;
            case "normal":
                text = "x1";
                break;
            case "16 times slower":
                text = "1/16";
                break;
            case "4 times slower":
                text = "1/4";
                break;
            case "2 times faster":
                text = "x2";
                break;
            case "pause":
                text = StringUtils.getString(R.string.HELP_FILE_SECOND_FOUR);
                break;
            case "2 times slower":
                text = "1/2";
                break;
            case "single frame":
                text = StringUtils.getString(R.string.HELP_FILE_SECOND_ONE);
                break;
            case "8 times faster":
                text = "x8";
                break;
            case "8 times slower":
                text = "1/8";
                break;
        }
        playModeVisible.set(true);
        playModeText.set(text);
    }

    /**
     * Hides the label and clears its text, the reverse of showPlayMode.
     */
    private void hidePlayMode() {
        playModeVisible.set(false);
        playModeText.set("");
    }
}
