/*
 * Runs a live preview of one RSChannel inside a RemoteSettingVideoView and publishes status text
 * and progress visibility as observable fields for data binding. setRsChannel must be called
 * first; startPlay then checks that the channel is online and has preview permission, picks a
 * stream, and adds a pooled GL surface to the view, and the Preview player starts only when that
 * surface is created. Player status JSON arrives through preview_callback and is posted to a
 * main-looper handler, and processPreviewStreamStatus then toggles progress, shows errors or stops
 * playback. stopPlay tears the player down and returns the surface to the pool.
 */
package com.dallatia.camviewplus.remotesetting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.functions.Preview;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.Logger;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.StringCodecUtil;
import com.dallatia.camviewplus.utils.StreamErrorUtils;
import com.secur.sdkwrapper.callback.PreviewCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteSettingVideoViewViewModel implements PreviewCallback{
    private static final String TAG = "RemoteSettingVideoViewViewModel";
    /**
     * Message code used by preview_callback; the handler tests for the same value 0.
     */
    public static final int R = 0;

    public final ObservableBoolean statusVisible = new ObservableBoolean(false);
    public final ObservableField<String> statusText = new ObservableField<>("");

    public final ObservableBoolean progressVisible = new ObservableBoolean(false);

    private Preview player;
    private RSSurfaceView surfaceView;
    private boolean playSuccess = false;
    private RSChannel channel;

    private Context context;

    private RemoteSettingVideoView view;

    private SurfaceHolder.Callback surfaceCallback;
    /**
     * Bound to the main looper so status handling and observable updates run on the UI thread,
     * whatever thread preview_callback is called on.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == 0){
                String str = (String) msg.obj;
                // A status string without a "status" key throws JSONException, which is printed
                // and the message dropped.
                try {
                    processPreviewStreamStatus(str);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Registered by setRsChannel and removed by stopPlay; it fires on each change of
     * channel.isOnline.
     */
    private Observable.OnPropertyChangedCallback channelOnlineCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            channelOnlineStatusChange();
        }
    };

    public RemoteSettingVideoViewViewModel(Context context,RemoteSettingVideoView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Going online starts playback only when nothing is playing; going offline shows a message but
     * leaves a running player alone.
     */
    private void channelOnlineStatusChange(){
        if (channel.isOnline.get()){
            if (player == null){
                startPlay();
            }
        }else {
            showCurrentStatus(context.getResources().getString(AppResources.string.LIVE_PLAY_CHANNEL_OFFLINE));
        }
    }

    public boolean isPlaySuccess() {
        return playSuccess;
    }

    public void hideCurrentStatus() {
        statusVisible.set(false);
        statusText.set("");
    }

    public void showCurrentStatus(String message) {
        statusVisible.set(true);
        statusText.set(message);
    }

    public void showProgress(){
        if (progressVisible.get()) return;
        progressVisible.set(true);
    }

    public void hideProgress(){
        progressVisible.set(false);
    }

    @Override
    public void preview_callback(String data) {
        // Callbacks that arrive after stopPlay has cleared player are dropped.
        if(player == null){
            return;
        }
        Message msg = new Message();
        msg.what = R;
        msg.obj = data;
        handler.sendMessage(msg);
    }

    public void processPreviewStreamStatus(String jsonStr) throws JSONException {
        if(player == null){
            return;
        }
        // Every status update first clears the old status text, so a shown error lasts only until
        // the next callback.
        hideCurrentStatus();
        AppLog.Logger.e("preview_callback", StringCodecUtil.replaceAllBlank(jsonStr));
        String status;
        JSONObject jsonObject = new JSONObject(jsonStr);
        status = jsonObject.getString("status");
        // Status values are compared exactly as the player spells them.
        if ("network frame arrieved".equals(status)) {
            // 收到码流
            hideProgress();
        } else if (jsonStr.contains("start open stream")) {
            // Matched anywhere in the raw JSON text, not against the status field.
            showProgress();
        } else if ("open stream success".equals(status)) {
            Logger.i(TAG, "===>>  Open stream successfully!");
        } else if ("open stream failed".equals(status)) {
            Logger.i(TAG, "===>>  Open stream failed!");
        }  else if ("preivew closed".equals(status)) {
        }  else {
            // Any other status goes through StreamErrorUtils; an empty result is ignored,
            // otherwise playback stops and the message is shown.
            String error = StreamErrorUtils.checkStreamError(status, context);
            if (!error.isEmpty()) {
                stopPlay();
                showCurrentStatus(error);
            }
        }
    }

    /**
     * startPlay and stopPlay return early while channel is null, so this must be called before
     * them.
     */
    public void setRsChannel(@NonNull RSChannel channel) {
        this.channel = channel;
        channel.isOnline.addOnPropertyChangedCallback(channelOnlineCallback);
    }

    public void startPlay(){
        if(channel == null){
            return;
        }
        // A non-null player means playback is already set up, so repeated calls do nothing.
        if(player != null){
            return;
        }
        hideCurrentStatus();

        // An offline wireless channel is reported as not paired, a wired one as offline.
        if (channel.getmDevice().isWirelessDevice()) {
            if (!channel.isOnline.get()) {
                showCurrentStatus(context.getResources().getString(AppResources.string.LIVE_PLAY_CHANNEL_NO_PAIR));
                return;
            }
        } else {
            if (!channel.isOnline.get()) {
                showCurrentStatus(context.getResources().getString(AppResources.string.LIVE_PLAY_CHANNEL_OFFLINE));
                return;
            }
        }

        if (!channel.isHavePreviewPermission()) {
            showCurrentStatus(context.getResources().getString(AppResources.string.LIVE_PTZ_NO_PERMISSION));
            return;
        }

        showProgress();
        player = new Preview();
        List<RSDefine.StreamType> streamTypes = channel.getSupportStreams();
        if(streamTypes.size() > 0){
            // Main stream is preferred, then sub stream (assigned inside the else-if test itself),
            // then mobile stream as the fallback; supported [SubStream, MobileStream] picks
            // SubStream.
            RSDefine.StreamType streamType = RSDefine.StreamType.MainStream;
            if(streamTypes.contains(streamType)){
                streamType = RSDefine.StreamType.MainStream;
            }else if(streamTypes.contains(streamType = RSDefine.StreamType.SubStream)){
                
            }else{
                streamType = RSDefine.StreamType.MobileStream;
            }

            surfaceView = GLSurfaceViewPool.obtain(context);
            // Copied to an effectively final local so the anonymous callback can capture it.
            RSDefine.StreamType finalStreamType = streamType;
            surfaceCallback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(@NonNull SurfaceHolder holder) {
                    // start play
                    if(player!=null && player.getSessionid() == 0){
                        // A session id of 0 means the player has not started, so playback begins
                        // on surface creation only once; hardware decoding follows the stored
                        // preference, default false.
                        boolean isHardware = PrefsHelper.getBoolean(Utils.getApp(), "configHardwareDecode", false);
                        player.startPlay(channel, finalStreamType, RemoteSettingVideoViewViewModel.this, holder.getSurface(), isHardware);
                    }
                }

                @Override
                public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                    // process surface and video size show
                    if(player!=null && player.getSessionid() != 0){
                        // Only a started session receives size updates, and the channel is marked
                        // as previewing at the same time.
                        if(channel!=null){
                            channel.isPreviewPlaying.set(true);
                        }
                        player.onSurfaceChange(width, height, holder.getSurface());
                    }
                }

                @Override
                public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                    // detach the surface from the running player
                    if(channel!=null){
                        channel.isPreviewPlaying.set(false);
                    }
                    if(player!=null && player.getSessionid() != 0){
                        // Zero size and a null surface detach rendering while the player session
                        // keeps running.
                        player.onSurfaceChange(0, 0, null);
                    }
                }
            };
            surfaceView.getHolder().addCallback(surfaceCallback);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            // Index 0 puts the video surface beneath the view's other children.
            view.addView(surfaceView,0,layoutParams);
            // Set as soon as the surface is attached, before any frame has arrived.
            playSuccess = true;
            showProgress();
        }else{
            // With no supported stream the player is discarded so a later startPlay can try again.
            player = null;
            hideProgress();
            showCurrentStatus("Stream type error.");
            return;
        }
    }

    public void stopPlay(){
        if(channel == null){
            return;
        }
        hideProgress();
        // The online listener is removed even when nothing plays, so going online no longer
        // restarts playback until setRsChannel registers it again.
        channel.isOnline.removeOnPropertyChangedCallback(channelOnlineCallback);
        if(player == null){
            return;
        }

        player.stopPlay();
        surfaceView.getHolder().removeCallback(surfaceCallback);
        view.removeView(surfaceView);
        // The surface is detached from the view and from its callback before going back to the
        // pool, so a later obtain does not carry this model's callback.
        GLSurfaceViewPool.recycle(surfaceView);
        playSuccess = false;
        // Clearing player lets startPlay run again and makes preview_callback ignore further
        // status.
        player = null;
    }
}
