/*
 * Drives one live-video tile. It binds to an RSChannel and copies the flags of the channel and its
 * device into data-bound fields for the layout, and it starts or stops a Preview stream on an
 * OpenGL surface taken from a pool. propertyListener reacts to channel and device changes by
 * refreshing icons and by calling startPlay or stopPlay. Status strings from the stream arrive in
 * preview_callback, move to the main thread through messageHandler and are parsed in
 * processPreviewStreamStatus. The stream only starts once the surface exists, so sound requests
 * made earlier wait in pendingSoundOpen. Button clicks post LiveVideoViewViewModelEvent objects on
 * EventBus, and in relay mode a countdown can stop the stream.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.customwidget.opengl.ZeroChannelEventListener;
import com.dallatia.camviewplus.functions.FishEyeControl;
import com.dallatia.camviewplus.functions.Preview;
import com.dallatia.camviewplus.functions.PreviewStateListener;
import com.dallatia.camviewplus.functions.RemoteTestFunctions;
import com.dallatia.camviewplus.functions.SimpleCommandFunctions;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSChannelEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.clouddevice.utils.DeviceIconUtilsKtKt;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.ImageLoader;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.RecordManager;
import com.dallatia.camviewplus.utils.SplitPositionUtil;
import com.dallatia.camviewplus.utils.StreamErrorUtils;
import com.dallatia.camviewplus.utils.StringCodecUtil;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.ChannelRequestBean;
import com.dallatia.network.dallatia.bean.PrivacyModeData;
import com.dallatia.network.dallatia.function.PreviewChannelFunctions;
import com.secur.sdkwrapper.callback.PreviewCallback;
import com.secur.sdkwrapper.callback.RemoteTestCallback;
import com.secur.sdkwrapper.functions.JniHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The overridden preview_callback, changeStreamType, setFishEyeMode, fisheyePtzControl and
 * onDoubleTapZeroChannel come from the implemented interfaces. Outside code can therefore push
 * stream status in, steer fish-eye and stream type, and forward zero-channel double taps into this
 * tile.
 */
public class LiveVideoViewViewModel implements PreviewCallback, FishEyeControl, PreviewStateListener, ZeroChannelEventListener {

    /**
     * 600 seconds. startRelayTimer loads this into relayCountdown, and updateDeviceChannelName
     * renders it as minutes and seconds, so the first tick shows "[10:00]".
     */
    public static final int RELAY_LIMIT_SECONDS = 10 * 60;

    private static final String LOG_TAG = "LiveVideoViewViewModel";
    private Context context;
    private LiveVideoView videoView;

    /**
     * messageHandler switches on these codes. SLEEP_EVENT_TYPE is posted with the channel number
     * when the channel goes to sleep.
     */
    public final static int MSG_PREVIEW_STATUS = 0;
    public final static int MSG_RELAY_TIMEOUT = 1;
    public final static int SLEEP_EVENT_TYPE = 10;

    /**
     * Shown until a channel is bound. After that, updateDeviceChannelName overwrites it with the
     * channel name or the "no channel" string.
     */
    public final ObservableField<String> channelName = new ObservableField<>("No channel.");
    public ObservableBoolean castConnected = new ObservableBoolean(false);
    public ObservableBoolean flingConnected = new ObservableBoolean(false);
    /**
     * When true, showLightSirenView hides the light and siren buttons even if the channel supports
     * them. setLightSirenAllowed and onAbilityChange write it.
     */
    private boolean lightSirenHidden = false;
    /**
     * Set by changeStreamType when the status text shows the playback message. surfaceCreated then
     * uses switchStreamType instead of the saved full-window setting.
     */
    private boolean playbackActive = false;
    public ObservableBoolean soundOn = new ObservableBoolean(false);
    public ObservableBoolean talkMode = new ObservableBoolean(false);
    public ObservableBoolean floodLightEnabled = new ObservableBoolean(true);
    public ObservableBoolean alertEnabled = new ObservableBoolean(true);
    public ObservableBoolean selvaZaEnabled = new ObservableBoolean(false);
    public ObservableBoolean rbLightEnabled = new ObservableBoolean(true);
    public ObservableBoolean channelTalkEnabled = new ObservableBoolean(true);

    /**
     * toolsShown tracks the auto-hiding tool row. allToolsShown records whether the light and
     * siren group should reappear when onAbilityChange re-evaluates visibility.
     */
    public ObservableBoolean toolsShown = new ObservableBoolean(false);
    private ObservableBoolean allToolsShown = new ObservableBoolean(false);
    /**
     * Read by setMaxSize and updateShowFaceView. Only a selected tile switches stream on shrink
     * and posts event 17.
     */
    private boolean selected = false;//记录该视图是否被选中

    private boolean maxSize = false;//记录该视图是否最大化版

    private Preview preview;

    /**
     * Passed to preview.startPlay in surfaceCreated. Changing it only affects streams started
     * afterwards.
     */
    private boolean useHwDecode;
    /**
     * null means nothing is pending. checkAndCtrlSound stores a request here while no session
     * exists, and surfaceCreated applies and clears it right after starting the stream.
     */
    private Boolean pendingSoundOpen = null;
    /**
     * Guards previewOpenSound and previewCloseSound so each acts only on a real state change and
     * keeps soundOn in step.
     */
    private boolean soundOpened = false;
    private RSChannel rsChannel;
    private int position;

    /**
     * Seconds left before the relay stream is cut. 0 means no countdown, which also makes
     * updateDeviceChannelName drop the time suffix.
     */
    private int relayCountdown = 0;
    public final ObservableBoolean progressShown = new ObservableBoolean(false);
    public final ObservableBoolean coverVisible = new ObservableBoolean(true);
    public final ObservableBoolean recordImageShown = new ObservableBoolean(false);

    //hide views when close preview.
    public final ObservableBoolean ptzVisible = new ObservableBoolean(false);
    public final ObservableBoolean zeroChannelVisible = new ObservableBoolean(false);
    public final ObservableBoolean fishEyeVisible = new ObservableBoolean(false);
    public final ObservableBoolean castVisible = new ObservableBoolean(false);
    public final ObservableBoolean flingVisible = new ObservableBoolean(false);
    public final ObservableBoolean fishEyeOn = new ObservableBoolean(false);
    public final ObservableBoolean statusShown = new ObservableBoolean(false);
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableBoolean alertVisible = new ObservableBoolean(false);
    public final ObservableBoolean floodLightVisible = new ObservableBoolean(false);
    public final ObservableBoolean redBlueVisible = new ObservableBoolean(false);
    public final ObservableBoolean sleepVisible = new ObservableBoolean(false);
    public final ObservableBoolean sleepShown = new ObservableBoolean(false);
    public final ObservableBoolean privacyShown = new ObservableBoolean(false);
    public final ObservableBoolean talkVisible = new ObservableBoolean(false);
    public final ObservableBoolean selvaZaVisible = new ObservableBoolean(false);
    public final ObservableBoolean privacyModeVisible = new ObservableBoolean(false);
    public final ObservableInt alertIcon = new ObservableInt(R.drawable.ic_alertoff);
    public final ObservableInt flashlightIcon = new ObservableInt(R.drawable.ic_flashlightoff);
    public final ObservableInt rbLightIcon = new ObservableInt(R.drawable.ic_rblight);
    public final ObservableInt talkIcon = new ObservableInt(R.drawable.ic_twowaytalk_white);
    public final ObservableInt selvaZaIcon = new ObservableInt(R.drawable.ic_baby_mode_off);
    public final ObservableBoolean faceViewShown = new ObservableBoolean(false);
    public final ObservableBoolean recording = new ObservableBoolean(false);
    public final ObservableBoolean talking = new ObservableBoolean(false);
    public final ObservableBoolean panoramaVisible = new ObservableBoolean(false);//panorama.
    private ImageView sleepImageView;
    private ImageView coverImageView;
    private SurfaceHolder.Callback surfaceCallback;
    /**
     * 3-second wait used in preview() for CtViewer builds. It is disposed before being replaced,
     * so only one wait is pending at a time.
     */
    private Disposable previewTimeout;
    private io.reactivex.disposables.Disposable floodlightDisposable;//get current icon status.
    private io.reactivex.disposables.Disposable selvaZaDisposable;
    private io.reactivex.disposables.Disposable toolsTimer;
    private io.reactivex.disposables.Disposable relayTimer;

    /**
     * preview() reloads this from the "force_preview" preference on every call, and a true value
     * stops it before anything is shown.
     */
    private Boolean forcePreview;

    /**
     * Bound to the main looper. Status parsing and relay timeout handling therefore touch the
     * observable fields on the UI thread, whatever thread the native callback or the timer used.
     */
    private Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PREVIEW_STATUS:
                    try {
                        // preview_callback always puts a String in obj for this code. A
                        // JSONException from the parser is only printed, so a malformed status
                        // leaves the view unchanged.
                        String status = (String) msg.obj;
                        processPreviewStreamStatus(status);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_RELAY_TIMEOUT:
                    relayTimerOver();
                    break;
            }
        }
    };

    /**
     * One callback is registered on many observables, and the changed one is found by reference
     * comparison. The channel-level checks run before the device null guard below, so they still
     * work on a channel without a device.
     */
    private Observable.OnPropertyChangedCallback propertyListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (rsChannel == null) {
                return;
            }

            if (sender == rsChannel.devchnNameObservable) {
                updateDeviceChannelName();
            }
            if (sender == rsChannel.isFloodLightOn) {
                updateFloodLightEnableStatus();
            }
            if (sender == rsChannel.isFloodLightEnable) {
                updateFloodLightEnableStatus();
            }
            if (sender == rsChannel.isFloodAlertOn) {
                updateAlertEnableStatus();
            }
            if (sender == rsChannel.isAlertEnable) {
                updateAlertEnableStatus();
            }
            if (sender == rsChannel.isRedBlueOn) {
                updateRbLightEnableStatus();
            }
            if (sender == rsChannel.isRbLightEnable) {
                updateRbLightEnableStatus();
            }
            if (sender == rsChannel.isChannelTalkEnable) {
                updateChannelTalkEnableStatus();
            }
            if (sender == rsChannel.isSelvaZaOn) {
                updateSelvaZa();
            }
            if (sender == rsChannel.isSelvaZaEnable) {
                updateSelvaZaEnableStatus();
            }
            if (sender == rsChannel.isSleep) {
                channelSleepStatusChange();
            }
            // Going online or offline also restarts or stops the stream inside
            // channelOnlineStatusChange. Tools are shown again only in full size, because
            // showAllTools checks maxSize.
            if (sender == rsChannel.isOnline) {
                channelOnlineStatusChange();
                updateShowFaceView();
                if (rsChannel.isOnline.get()) {
                    showAllTools();
                } else {
                    hideAllTools();
                }
            }
            boolean permission = true;
            // Losing preview permission stops the stream and shows the no-authority text.
            // Regaining it goes back through startPlay, which repeats every precondition check in
            // preview().
            if (sender == rsChannel.previewPermission) {
                permission = rsChannel.previewPermission.get();
                setTalkIconStatus(permission);
                if (!rsChannel.previewPermission.get()) {
                    stopPlay();
                    showCurrentStatus(context.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NO_AUTHORITY));
                } else {
                    startPlay();
                }
            }
            // A change in stream ability restarts the stream without taking a snapshot, so the new
            // stream list is used for the next stream type choice.
            if (sender == rsChannel.isStreamAbilityChange) {
                stopPreview(false);
                startPlay();
            }
            // Privacy on stops the stream and shows the privacy overlay. Privacy off restarts it.
            // The bottom toolbar event carries the new state either way.
            if (sender == rsChannel.privacyProtection) {
                if (permission) {
                    enableBottomToolbar(rsChannel.privacyProtection.get());
                    if (rsChannel.privacyProtection.get()) {
                        stopPlay();
                    } else {
                        startPlay();
                    }
                    showPrivacyModeStatus(rsChannel.privacyProtection.get());
                }
            }
            if (sender == rsChannel.isTalking) {
                talking.set(rsChannel.isTalking.get());
            }
            // The branches below observe the device, so they need it. setRsChannel registers these
            // device observables only when a channel with a device is bound.
            if (rsChannel.getmDevice() == null) {
                return;
            }
            if (sender == rsChannel.getmDevice().isConnected) {
                if (rsChannel.getmDevice().isConnected.get()) {
                    updateChannelPlayStatus();
                } else if (statusShown.get()) {
                    showCurrentStatus(StringUtils.getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
                }
            }
            // The connection type decides whether the relay limit applies. The name is refreshed
            // for the time suffix, and the countdown starts or stops only while a preview exists
            // and the product enables relay mode.
            if (sender == rsChannel.getmDevice().mConnectionType) {
                updateDeviceChannelName();
                if (preview == null) {
                    return;
                }
                if (!ProductConfigs.currentConfig.isEnableRelayMode()) {
                    return;
                }
                if (rsChannel.getmDevice().isNeedRelayLimited()) {
                    startRelayTimer();
                } else {
                    stopRelayTimer();
                }
            }
            if (sender == rsChannel.getmDevice().mMsgDevAllStatusReq) {
                updateShowFaceView();
            }
        }
    };

    //the constructor
    public LiveVideoViewViewModel(Context mContext, LiveVideoView mVideoView) {
        this.context = mContext;
        this.videoView = mVideoView;
    }

    //set data after the ViewModel instance created
    public void setRsChannel(RSChannel rsChannel) {
        // Rebinding the same channel would register propertyListener twice, so it is ignored.
        if (this.rsChannel == rsChannel) return;


        // Detach every observable from the old channel first. Otherwise changes on the old channel
        // would keep driving this tile after it shows another one.
        if (this.rsChannel != null) {
            this.rsChannel.devchnNameObservable.removeOnPropertyChangedCallback(propertyListener);
            this.rsChannel.isFloodLightOn.removeOnPropertyChangedCallback(propertyListener);
            this.rsChannel.isFloodLightEnable.removeOnPropertyChangedCallback(propertyListener);
            this.rsChannel.isFloodAlertOn.removeOnPropertyChangedCallback(propertyListener);
            this.rsChannel.isAlertEnable.removeOnPropertyChangedCallback(propertyListener);
            this.rsChannel.isRbLightEnable.removeOnPropertyChangedCallback(propertyListener);
            this.rsChannel.isChannelTalkEnable.removeOnPropertyChangedCallback(propertyListener);
            this.rsChannel.isRedBlueOn.removeOnPropertyChangedCallback(propertyListener);
            this.rsChannel.isSleep.removeOnPropertyChangedCallback(propertyListener);
            this.rsChannel.isOnline.removeOnPropertyChangedCallback(propertyListener);
            this.rsChannel.isTalking.removeOnPropertyChangedCallback(propertyListener);
            this.rsChannel.privacyProtection.removeOnPropertyChangedCallback(propertyListener);
            this.rsChannel.previewPermission.removeOnPropertyChangedCallback(propertyListener);
            this.rsChannel.isStreamAbilityChange.removeOnPropertyChangedCallback(propertyListener);
            this.rsChannel.isSelvaZaOn.removeOnPropertyChangedCallback(propertyListener);
            this.rsChannel.isSelvaZaEnable.removeOnPropertyChangedCallback(propertyListener);
            this.rsChannel.getmDevice().isConnected.removeOnPropertyChangedCallback(propertyListener);
            this.rsChannel.getmDevice().mConnectionType.removeOnPropertyChangedCallback(propertyListener);
            this.rsChannel.getmDevice().mMsgDevAllStatusReq.removeOnPropertyChangedCallback(propertyListener);
            this.rsChannel.getmDevice().mEcoEnable.removeOnPropertyChangedCallback(propertyListener);
            unRegisterEvent();
        }

        this.rsChannel = rsChannel;
        // Unbinding resets the name to the "no channel" string and clears the status and sleep
        // overlays. The stream itself is stopped separately, as clear() does before calling this.
        if (rsChannel == null) {
            updateDeviceChannelName();
            hideCurrentStatus();
            hideSleepStatus();
        } else {
            updateDeviceChannelName();
            rsChannel.devchnNameObservable.addOnPropertyChangedCallback(propertyListener);
            rsChannel.isFloodLightOn.addOnPropertyChangedCallback(propertyListener);
            rsChannel.isFloodLightEnable.addOnPropertyChangedCallback(propertyListener);
            rsChannel.isFloodAlertOn.addOnPropertyChangedCallback(propertyListener);
            rsChannel.isAlertEnable.addOnPropertyChangedCallback(propertyListener);
            rsChannel.isRbLightEnable.addOnPropertyChangedCallback(propertyListener);
            rsChannel.isChannelTalkEnable.addOnPropertyChangedCallback(propertyListener);
            rsChannel.isRedBlueOn.addOnPropertyChangedCallback(propertyListener);
            rsChannel.isSleep.addOnPropertyChangedCallback(propertyListener);
            rsChannel.isOnline.addOnPropertyChangedCallback(propertyListener);
            rsChannel.privacyProtection.addOnPropertyChangedCallback(propertyListener);
            rsChannel.previewPermission.addOnPropertyChangedCallback(propertyListener);
            rsChannel.isTalking.addOnPropertyChangedCallback(propertyListener);
            rsChannel.isStreamAbilityChange.addOnPropertyChangedCallback(propertyListener);
            rsChannel.isSelvaZaOn.addOnPropertyChangedCallback(propertyListener);
            rsChannel.isSelvaZaEnable.addOnPropertyChangedCallback(propertyListener);
            this.rsChannel.getmDevice().isConnected.addOnPropertyChangedCallback(propertyListener);
            this.rsChannel.getmDevice().mConnectionType.addOnPropertyChangedCallback(propertyListener);
            this.rsChannel.getmDevice().mMsgDevAllStatusReq.addOnPropertyChangedCallback(propertyListener);
            this.rsChannel.getmDevice().mEcoEnable.addOnPropertyChangedCallback(propertyListener);
            // Callbacks fire only on later changes, so the icons, face view and privacy overlay
            // are synced once from the current values here.
            updateFloodLightEnableStatus();
            updateSelvaZa();
            updateShowFaceView();
            updateAlertEnableStatus();
            updateRbLightEnableStatus();
            updateChannelTalkEnableStatus();
            updatePrivacyProtection();
            // Needed for onAbilityChange. registerEvent checks first, so repeated binds do not
            // register twice.
            registerEvent();
        }
    }

    /**
     * In talk mode the unguarded openSound and closeSound are used, which leave soundOn and
     * soundOpened unchanged. Otherwise the guarded pair also updates the sound indicator.
     */
    public void setNeedOpenSound(final boolean needOpenSound) {
        if (preview == null) return;
        if (talkMode.get()) {
            isOpenSound(needOpenSound);
        } else {
            if (needOpenSound) {
                previewOpenSound();
            } else {
                previewCloseSound();
            }
        }
    }

    public Preview getRsPreview() {
        return preview;
    }

    public void setUseHWDecode(boolean isHWDecode) {
        this.useHwDecode = isHWDecode;
    }

    /**
     * A session id of 0 means surfaceCreated has not started the stream yet, so the request is
     * stored in pendingSoundOpen and replayed once startPlay has run there.
     */
    public void checkAndCtrlSound(final boolean needOpenSound) {
        if (preview == null) {
            pendingSoundOpen = needOpenSound;
            return;
        }

        if (preview.getSessionid() == 0) {
            pendingSoundOpen = needOpenSound;
            return;
        }
        setNeedOpenSound(needOpenSound);
    }

    /**
     * Reads the "proportion" preference with "full window" as default. Doorbell devices always use
     * "picture proportion". surfaceChanged and the first network frame call this.
     */
    public void setVideoProportion() {
        String proportion = PrefsHelper.getString(context, "proportion", "full window");
        try {
            if (null != preview) {
                if (rsChannel.getmDevice().isDoorbellDevice()) {
                    proportion = "picture proportion";
                }
                preview.setVideoProportion(proportion);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rule as the no-argument version, but the caller supplies the value. Doorbell devices
     * still override it with "picture proportion".
     */
    public void setVideoProportion(String videoProportion) {
        try {
            if (null != preview) {
                if (rsChannel.getmDevice().isDoorbellDevice()) {
                    videoProportion = "picture proportion";
                }
                preview.setVideoProportion(videoProportion);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Re-evaluates the face view, because only a selected tile can show it and post event 17.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        updateShowFaceView();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Does nothing when the size is unchanged. Growing to full size shows tools only when asked
     * and when preview permission is granted, then applies the saved full-window stream type.
     * Shrinking hides the tools, and a selected tile drops to the lightest stream its channel
     * supports.
     */
    public void setMaxSize(boolean maxSize, boolean showTool) {

        if (this.maxSize == maxSize) return;

        this.maxSize = maxSize;

        if (maxSize) {
            if (showTool && rsChannel != null && rsChannel.previewPermission.get()) {
                showTools();
                showLightSirenView();
            } else {
                hideTools();
                hideLightSirenView();
            }

            setStreamType();
        } else {
            hideTools();
            hideLightSirenView();

            if (selected && rsChannel != null) {
                RSDefine.StreamType streamType = switchStreamType();
                try {
                    setStreamType(streamType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public LiveVideoView getVideoView() {
        return videoView;
    }

    /**
     * Returns early if the spinner is already up. Clearing sleepShown keeps the spinner and the
     * sleep overlay from showing together.
     */
    private void showProgress() {
        if (progressShown.get()) return;
        progressShown.set(true);
        sleepShown.set(false);
    }

    private void hideProgress() {
        progressShown.set(false);
    }

    private void hideImageCover() {
        coverVisible.set(false);
    }

    /**
     * In CtViewer builds the text is suppressed while a saved snapshot exists, so the cover image
     * is not hidden behind a status message.
     */
    private void showCurrentStatus(String status) {
        if (ProductConfigs.isCtViewerApp()) {
            if (!hasImageCover()) {
                statusShown.set(true);
                statusText.set(status);
            }
        } else {
            statusShown.set(true);
            statusText.set(status);
        }
    }

    /**
     * The light, siren and privacy-related buttons are only forced off when privacy protection is
     * on. The other tool buttons always go.
     */
    private void hideToolViews() {
        fishEyeVisible.set(false);
        castVisible.set(false);
        flingVisible.set(false);
        ptzVisible.set(false);
        zeroChannelVisible.set(false);
        talkVisible.set(false);
        privacyModeVisible.set(false);
        if (rsChannel.privacyProtection.get()) {
            floodLightVisible.set(false);
            redBlueVisible.set(false);
            alertVisible.set(false);
            selvaZaVisible.set(false);
        }
        panoramaVisible.set(false);
    }

    private void hideCurrentStatus() {
        statusShown.set(false);
        statusText.set("");
    }

    private void hideSleepStatus() {
        sleepVisible.set(false);
        sleepShown.set(false);
    }

    /**
     * Loads the snapshot from the wireless media path, which is the same path previewSleepCapture
     * writes before a sleep stop. The overlay shows the last captured frame.
     */
    private void showSleepStatus() {
        sleepVisible.set(true);
        sleepShown.set(true);
        String filePath = AppUtil.getMediaWirelessFilePath(rsChannel, "IMAGE");
        ImageLoader.load(context, filePath, sleepImageView);
    }

    /**
     * True when a snapshot file exists at the wireless media path. showCurrentStatus uses this to
     * decide whether to show text in CtViewer builds.
     */
    private boolean hasImageCover() {
        String filePath = AppUtil.getMediaWirelessFilePath(rsChannel, "IMAGE");
        return FileUtils.isFileExists(filePath);
    }

    private void showRecordImageView() {
        recordImageShown.set(true);
    }

    private void hideRecordImageView() {
        recordImageShown.set(false);
    }

    /**
     * The countdown suffix needs a running preview, a relay-limited device, a non-zero count and
     * relay mode enabled. For example, 125 seconds left gives the name followed by "[02:05]"
     * (125/60 = 2, 125%60 = 5).
     */
    public void updateDeviceChannelName() {
        if (rsChannel == null) {
            channelName.set(context.getResources().getString(R.string.LIVE_PLAY_NO_CHANNEL));
        } else {
            if (null != preview && rsChannel.getmDevice().isNeedRelayLimited() && relayCountdown != 0 && ProductConfigs.currentConfig.isEnableRelayMode()) {
                channelName.set(rsChannel.devchnNameObservable.get() + String.format("[%02d:%02d]", relayCountdown / 60, relayCountdown % 60));
            } else {
                channelName.set(rsChannel.devchnNameObservable.get());
            }
        }
    }

    /**
     * Only the unbound case changes the name. For a bound channel the name stays as the last
     * countdown tick left it.
     */
    private void updateDeviceChannelNameRelayTimeOut() {
        if (rsChannel == null) {
            channelName.set(context.getResources().getString(R.string.LIVE_PLAY_NO_CHANNEL));
        }
    }

    /**
     * Unlike the previewOpen and previewClose helpers, these skip the soundOpened guard and the
     * soundOn update.
     */
    public void isOpenSound(final boolean isOpen) {
        if (preview == null) return;
        if (isOpen) {
            openSound();
        } else {
            closeSound();
        }
    }

    private void openSound() {
        if (preview == null) return;
        preview.openSound();
    }

    private void closeSound() {
        if (preview == null) return;
        preview.closeSound();
    }

    /**
     * IsiwiPlus builds pass false, so a sleeping wireless channel still tries to stream. Other
     * builds show the sleep overlay instead.
     */
    public void startPlay() {
        if (ProductConfigs.isIsiwiPlusApp()) {
            preview(false);
        } else {
            preview(true);
        }
    }

    /**
     * CtViewer builds always keep a snapshot for the cover image. Other builds capture only when
     * the channel is asleep, for the sleep overlay.
     */
    public void stopPlay() {
        if (rsChannel == null) return;

        if (ProductConfigs.isCtViewerApp()) {
            stopPreview(true);
        } else {
            stopPreview(rsChannel.isSleep.get());
        }
    }

    /**
     * The order matters. Capture, recording stop and sound close each return early on a null
     * preview, so they must run before preview is cleared. The surface is then returned to the
     * pool with its callbacks removed, so a reused view no longer calls into this model.
     */
    private void stopPreview(boolean needCapture) {
        if (preview != null) {
            if (needCapture) {
                previewSleepCapture();
            }
            previewStopRecord();
            previewCloseSound();
            preview.stopPlay();
            preview = null;
            recording.set(false);
        }
        if (rsChannel != null) {
            rsChannel.isPreviewPlaying.set(false);
        }

        hideToolViews();
        hideProgress();
        hideCurrentStatus();
        hideSleepStatus();
        stopRelayTimer();
        hideImageCover();

        // Removing the surface from the tile means the next preview() obtains a surface and builds
        // a fresh callback for it.
        RSSurfaceView rsSurfaceView = videoView.getOpenGLSurfaceView();
        if (rsSurfaceView != null) {
            GLSurfaceViewPool.recycle(rsSurfaceView);
            rsSurfaceView.getHolder().removeCallback(surfaceCallback);
            rsSurfaceView.setVideoMouseEvent(null);
            rsSurfaceView.setZeroChannelEventListener(null);
            videoView.removeView(rsSurfaceView);
            videoView.setOpenGLSurfaceView(null);
        }
    }

    public void setIvCover(ImageView ivCover) {
        coverImageView = ivCover;
    }

    public void setSleepIv(ImageView sleepIv) {
        sleepImageView = sleepIv;
    }

    /**
     * Runs a chain of checks, and each failure shows a reason and returns without creating a
     * Preview. When all pass, only the Preview object and the surface are set up. The stream
     * itself starts later, in surfaceCreated. Calling again while a preview exists does nothing.
     */
    private void preview(boolean closePreviewWhenSleep) {
        if (rsChannel == null || rsChannel.getmDevice() == null) return;
        if (null != preview) return;
        forcePreview = PrefsHelper.getBoolean(context, "force_preview", false);
        if (forcePreview) return;

        hideCurrentStatus();
        hideSleepStatus();

        showImageCover();

        AppLog.Logger.printf(LOG_TAG, "[%s] online: %d %b", rsChannel.getmDevice().getModel().getAddress(), rsChannel.getModel().getChannelNO(), rsChannel.isOnline.get());

        // Wireless channels check sleep and pairing. Wired channels check configuration,
        // permission, privacy and reachability, in that order.
        if (rsChannel.getmDevice().isWirelessDevice()) {
            if (closePreviewWhenSleep && rsChannel.isSleep.get()) {
                showSleepStatus();
                return;
            }

            // For long-power-supply channels a channel status of 0 means offline and any other
            // value means unpaired. Other wireless channels always show the unpaired text.
            if (!rsChannel.isOnline.get() || !rsChannel.getmDevice().isOnline()) {
                if (rsChannel.isSupportLongPowerSupply()) {
                    if (rsChannel.getChannelStatus() == 0) {
                        showCurrentStatus(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
                    } else {
                        showCurrentStatus(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR));
                    }
                } else {
                    showCurrentStatus(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR));
                }
                return;
            }
        } else {
            if (rsChannel.isNotConfigured.get()) {
                showCurrentStatus(context.getResources().getString(R.string.IDS_NO_CAMERA));
                return;
            }

            if (!rsChannel.previewPermission.get()) {
                showCurrentStatus(context.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NO_AUTHORITY));
                return;
            }
            if (rsChannel.privacyProtection.get()) {
                showPrivacyModeStatus(rsChannel.privacyProtection.get());
                return;
            }

            if (!rsChannel.isOnline.get() || !rsChannel.getmDevice().isOnline()) {
                // A channel whose connect status is "UnAuther" shows the no-camera text instead of
                // offline.
                if (rsChannel.getChannelApiInfo() != null && rsChannel.getChannelApiInfo().getConnectStatus().equals("UnAuther")) {
                    showCurrentStatus(context.getResources().getString(R.string.IDS_NO_CAMERA));
                    return;
                }

                // CtViewer shows the spinner for 3 seconds and reports offline only if the channel
                // is still offline then. This gives a channel about to reconnect a chance to avoid
                // the offline text.
                if (ProductConfigs.isCtViewerApp()) {
                    showProgress();
                    DeviceIconUtilsKtKt.dispose(previewTimeout);
                    previewTimeout = TimerUtils.time(3000, new TimerUtils.TimerCallback() {
                        @Override
                        public void doNext(long number) {
                            if (rsChannel != null && !rsChannel.isOnline.get()) {
                                hideProgress();
                                hideImageCover();
                                showCurrentStatus(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
                            }
                        }
                    });
                } else {
                    showCurrentStatus(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
                }
                return;
            }
        }

        if (!rsChannel.isHavePreviewPermission()) {
            showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PTZ_NO_PERMISSION));
            return;
        }

        // The Preview must exist before the surface is added, because surfaceCreated only starts a
        // stream when preview is non-null.
        showProgress();
        preview = new Preview();

        // A surface is built only when none is attached. stopPreview always detaches it, so each
        // start after a stop gets a new one.
        if (null == videoView.getOpenGLSurfaceView()) {
            RSSurfaceView rsSurfaceView = GLSurfaceViewPool.obtain(context);
            surfaceCallback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
                    // The session id 0 check keeps a re-created surface from starting a second
                    // session. In small size, or in full size after playback, the lightest
                    // supported stream is used. Otherwise streamTypeChange applies the saved
                    // full-window setting.
                    if (preview != null && preview.getSessionid() == 0) {
                        RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
                        if (maxSize) {
                            if (playbackActive) {
                                streamType = switchStreamType();
                            } else {
                                streamType = streamTypeChange();
                            }
                        } else {
                            streamType = switchStreamType();
                        }
                        preview.startPlay(rsChannel, streamType, LiveVideoViewViewModel.this, surfaceHolder.getSurface(), useHwDecode);
                        // Replays a sound request that checkAndCtrlSound stored before the session
                        // existed, then clears it so it runs once.
                        if (pendingSoundOpen != null) {
                            setNeedOpenSound(pendingSoundOpen);
                            pendingSoundOpen = null;
                        }
                    }
                }

                @Override
                public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {
                    // The size change is passed on and the proportion applied again.
                    // isPreviewPlaying is set here rather than at creation.
                    if (preview != null) {
                        if (rsChannel != null) {
                            rsChannel.isPreviewPlaying.set(true);
                        }
                        preview.onSurfaceChange(width, height, surfaceHolder.getSurface());
                        setVideoProportion();
                    }
                }

                @Override
                public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
                    if (rsChannel != null) {
                        rsChannel.isPreviewPlaying.set(false);
                    }
                    if (preview != null) {
                        preview.onSurfaceDestroy();
                    }
                }
            };
            rsSurfaceView.getHolder().addCallback(surfaceCallback);
            // Touch events go to the native layer tagged with the session id, and only once a
            // session exists.
            rsSurfaceView.setVideoMouseEvent((x, y, type, keyEvent) -> {
                if (preview != null) {
                    if (preview.getSessionid() != 0) {
                        JniHandler.se_video_mouse_event(x, y, type, keyEvent, preview.getSessionid());
                    }
                }
            });
            // Only zero-channel surfaces get the double-tap listener, and stopPreview clears it
            // before the surface returns to the pool.
            if (rsChannel.isZeroChannel.get()) {
                rsSurfaceView.setZeroChannelEventListener(this);
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Index 0 puts the video behind the tile's other children, so status and tool overlays
            // stay on top.
            videoView.addView(rsSurfaceView, 0, params);
            videoView.setOpenGLSurfaceView(rsSurfaceView);
        }
    }


    /**
     * Writes to the wireless snapshot path used by the cover and sleep images. error starts as
     * rs_fail, so a JSONException also gives null.
     */
    private String previewSleepCapture() {
        if (preview == null) return null;
        String fileName = AppUtil.getMediaWirelessFilePath(rsChannel, "IMAGE");
        RSErrorCode error = RSErrorCode.rs_fail;
        try {
            error = preview.capture(fileName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return error == RSErrorCode.rs_success ? fileName : null;
    }

    /**
     * Only the first open after a close reaches the preview, so repeated calls do not toggle sound
     * twice.
     */
    private void previewOpenSound() {
        if (soundOpened) return;
        if (preview == null) return;
        preview.openSound();
        soundOn.set(true);

        soundOpened = true;
    }

    private void previewCloseSound() {
        if (!soundOpened) return;
        if (preview == null) return;
        preview.closeSound();
        soundOn.set(false);

        soundOpened = false;
    }

    /**
     * User snapshot into the first path returned by getMediaFilePath. It returns null with no
     * preview or on any capture failure.
     */
    public String previewCapture() {
        if (preview == null) return null;
        String fileName = AppUtil.getMediaFilePath(rsChannel, "IMAGE")[0];
        RSErrorCode error = RSErrorCode.rs_fail;
        try {
            error = preview.capture(fileName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return error == RSErrorCode.rs_success ? fileName : null;
    }

    /**
     * if start record success, return true.
     */
    public boolean previewStartRecord() {
        // getMediaFilePath returns two paths, and both are passed to RecordManager. The channel's
        // isPreviewRecording flag reflects the result, and stopPreview reads it to finish a
        // recording before closing the stream.
        if (preview == null) {
            return false;
        }
        String[] mediaFilePath = AppUtil.getMediaFilePath(rsChannel, "VIDEO");
        if (RecordManager.INSTANCE.startRecord(preview, mediaFilePath[0], mediaFilePath[1]) == RSErrorCode.rs_success) {
            ToastUtils.showShort(R.string.PLAYBACK_START);
            rsChannel.isPreviewRecording.set(true);
            showRecordImageView();
            return true;
        } else {
            rsChannel.isPreviewRecording.set(false);
            ToastUtils.showShort(R.string.PLAYBACK_RECORD_EXCEPTION);
            return false;
        }
    }

    /**
     * Does nothing unless the channel is marked as recording. On failure the flag and the record
     * indicator stay set, so a later call tries again.
     */
    public void previewStopRecord() {
        if (preview == null) {
            return;
        }
        if (!rsChannel.isPreviewRecording.get()) {
            return;
        }
        if (RecordManager.INSTANCE.stopRecord(preview) == RSErrorCode.rs_success) {
            rsChannel.isPreviewRecording.set(false);
            hideRecordImageView();
            ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
        } else {
            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
        }
    }

    /**
     * Statuses arriving after the preview was cleared are dropped. The rest are posted to the main
     * thread because processPreviewStreamStatus updates observable fields.
     */
    @Override
    public void preview_callback(String status) {
        if (preview == null) return;
        Message msg = Message.obtain();
        msg.what = MSG_PREVIEW_STATUS;
        msg.obj = status;
        messageHandler.sendMessage(msg);
    }

    /**
     * result must be JSON with a "status" field; a missing field throws JSONException. The first
     * network frame hides the progress and cover, restarts the relay countdown from its full value
     * in relay mode, and applies the picture proportion.
     */
    public void processPreviewStreamStatus(String result) throws JSONException {
        if (preview == null) return;

        if (rsChannel.getmDevice() == null) return;
        AppLog.Logger.d(LOG_TAG, "[%s] preview status: %s channelNo: %d", rsChannel.getmDevice().getModel().getAddress(), StringCodecUtil.replaceAllBlank(result), rsChannel.getModel().getChannelNO());
        JSONObject jsonResult = new JSONObject(result);
        String status = jsonResult.getString("status");
        if ("network frame arrieved".equals(status)) {
            hideProgress();
            hideImageCover();

            if (ProductConfigs.currentConfig.isEnableRelayMode()) {
                startRelayTimer();
            }
            setVideoProportion();
        } else if ("start open stream".contains(status)) {
            showProgress();
        } else if ("open stream success".equals(status)) {
            if (rsChannel == null || rsChannel.getModel() == null) return;
            AppLog.Logger.print(LOG_TAG, "===>>  Open stream success channelNo:" + rsChannel.getModel().getChannelNO() + "===dev: "
                    + rsChannel.getmDevice().getModel().getAddress());
        } else if ("open stream failed".equals(status)) {

            AppLog.Logger.print(LOG_TAG, "===>>  Open stream failed!");
        } else if ("preivew closed".equals(status)) {
            if (rsChannel == null || rsChannel.getModel() == null) return;
            AppLog.Logger.print(LOG_TAG, "===>>  preivew closed channelNo:" + rsChannel.getModel().getChannelNO() + "===dev: "
                    + rsChannel.getmDevice().getModel().getAddress());
        } else {
            // Any other status goes to StreamErrorUtils. A non-empty message stops the stream and
            // is shown, while an empty one is ignored.
            String errorMsg = StreamErrorUtils.checkStreamError(status, context);
            if (!errorMsg.isEmpty()) {

                stopPlay();
                showCurrentStatus(errorMsg);
            }
        }
    }

    /**
     * EventBus throws when the same subscriber registers twice, so the check comes first.
     */
    protected void registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * stopPlay returns early when no channel is bound, so it must run before setRsChannel(null).
     * The talking flag is reset while the channel is still reachable.
     */
    public void clear() {
        hideAllTools();
        stopPlay();
        if (rsChannel != null) {
            rsChannel.isTalking.set(false);
        }
        setRsChannel(null);
    }

    /**
     * Needs a preview, a channel and preview permission. Each capability flag is switched on, and
     * privacy protection then switches the controls off again. A 5-second timer hides the row.
     * New-API devices are asked for live light and siren states.
     */
    public void showTools() {
        if (preview == null) return;
        if (rsChannel == null) return;
        if (!rsChannel.previewPermission.get()) return;

        toolsShown.set(true);
        allToolsShown.set(true);
        if (rsChannel.isPtz()) {
            ptzVisible.set(true);
        }
        if (rsChannel.isFishEye()) {
            fishEyeVisible.set(true);
        }
        if (rsChannel.isSupportChannelTalk()) {
            talkVisible.set(true);
        }
        if (rsChannel.getmDevice().isSupportCast()) {
            castVisible.set(true);
            flingVisible.set(true);
        }

        if (rsChannel.privacyProtection.get()) {
            hideLightSirenView();
            ptzVisible.set(false);
            fishEyeVisible.set(false);
            privacyModeVisible.set(false);
            talkVisible.set(false);
            castVisible.set(false);
            flingVisible.set(false);
            zeroChannelVisible.set(false);
        } else {
            // The zero-channel button is shown only when the channel is not itself a zero channel.
            zeroChannelVisible.set(!rsChannel.isZeroChannel.get());
            showLightSirenView();
        }
        updateRbLightEnableStatus();
        updateFloodLightEnableStatus();
        updateAlertEnableStatus();
        updateChannelTalkEnableStatus();
        updateSelvaZa();
        updateSelvaZaEnableStatus();

        startToolsTimer();
        RSDevice device = rsChannel.getmDevice();
        if (device.isSupportPanorama()) {
            panoramaVisible.set(true);
        }
        if (rsChannel.isSupportRedBlueLight() && device.isNewApi()) {
            ChannelRequestBean channelRequestBean = new ChannelRequestBean();
            channelRequestBean.setChannel(rsChannel.getChannelApiInfo().getChannel());
            // The reply is written into the channel's observables, and propertyListener then turns
            // those values into icons. Errors are ignored and the icons keep their last state.
            floodlightDisposable = PreviewChannelFunctions.getFloodlight2AudioAlarm(context, channelRequestBean, device.getApiLoginInfo()).subscribe(result -> {
                if ("success".equals(result.getResult())) {
                    rsChannel.isFloodAlertOn.set(result.getData().isAudioAlarmSwitch());
                    rsChannel.isFloodLightOn.set(result.getData().isFloodLightSwitch());
                    rsChannel.isRedBlueOn.set(result.getData().isRedBlueLightSwitch());
                } else if (result.getResult() != null) {
                    AppLog.Logger.e(LOG_TAG, "reason" + result.getReason());
                }
            }, throwable -> {

            });
        }
        if (rsChannel.isSupportSelvaZa() && device.isNewApi()) {
            ChannelRequestBean channelRequestBean = new ChannelRequestBean();
            channelRequestBean.setChannel(rsChannel.getChannelApiInfo().getChannel());
            selvaZaDisposable = PreviewChannelFunctions.getSelvaZa(context, channelRequestBean, device.getApiLoginInfo()).subscribe(result -> {
                if ("success".equals(result.getResult())) {
                    rsChannel.isSelvaZaOn.set(result.getData().getEnable());
                }
            }, throwable -> {

            });
        }
    }

    /**
     * Disposing stops the pending light and siren queries from writing into the channel after the
     * tools close.
     */
    public void hideTools() {
        if (floodlightDisposable != null && !floodlightDisposable.isDisposed()) {//get icon status
            floodlightDisposable.dispose();
        }
        if (selvaZaDisposable != null && !selvaZaDisposable.isDisposed()) {
            selvaZaDisposable.dispose();
        }
        toolsShown.set(false);
        fishEyeVisible.set(false);
        flingVisible.set(false);
        castVisible.set(false);
        ptzVisible.set(false);
        zeroChannelVisible.set(false);
        privacyModeVisible.set(false);
        talkVisible.set(false);
        panoramaVisible.set(false);
        stopToolsTimer();
    }

    /**
     * Visibility follows the channel's capabilities. The enable flags written onto the channel
     * then reach propertyListener, which refreshes the icons. Privacy or lightSirenHidden hides
     * the whole group instead.
     */
    private void showLightSirenView() {
        if (rsChannel != null && !rsChannel.privacyProtection.get() && !lightSirenHidden) {
            floodLightVisible.set(rsChannel.isSupportFloodLight());
            redBlueVisible.set(rsChannel.isSupportRedBlueLight());
            alertVisible.set(rsChannel.isSupportAlert());
            selvaZaVisible.set(ProductConfigs.currentConfig.isSupportSelvaZa() && rsChannel.isSupportSelvaZa());
            privacyModeVisible.set(rsChannel.isSupportPrivacyMode());
            rsChannel.isSelvaZaEnable.set(rsChannel.isSupportSelvaZa());
            rsChannel.isFloodLightEnable.set(!rsChannel.isSupportFloodLightDisable());
            rsChannel.isAlertEnable.set(!rsChannel.isSupportAlertDisable());
            rsChannel.isRbLightEnable.set(!rsChannel.isSupportRedBlueLightDisable());
            rsChannel.isChannelTalkEnable.set(!rsChannel.isSupportTalkBackDisable());
        } else {
            hideLightSirenView();
        }
    }

    /**
     * Also hides the PTZ and privacy-mode buttons, so callers rely on this to clear them together
     * with the lights.
     */
    private void hideLightSirenView() {
        floodLightVisible.set(false);
        redBlueVisible.set(false);
        alertVisible.set(false);
        ptzVisible.set(false);
        selvaZaVisible.set(false);
        privacyModeVisible.set(false);
    }

    /**
     * Only a full-size tile shows tools. A small tile ignores this call.
     */
    public void showAllTools() {
        if (maxSize) {
            showTools();
            allToolsShown.set(true);
            showLightSirenView();
        }
    }

    public void hideAllTools() {
        allToolsShown.set(false);
        hideTools();
        hideLightSirenView();
    }

    /**
     * Sticky post with event type 27, so a subscriber that registers later still gets the latest
     * toolbar state.
     */
    public void enableBottomToolbar(boolean show) {
        LiveVideoViewViewModelEvent event = new LiveVideoViewViewModelEvent(27, this, show);
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Event type 6 with no data. A subscriber decides what to toggle.
     */
    public void onClickLight() {
        if (null == preview) return;
        sendPreviewEvent(6, null);
    }

    public void onClickAlert() {
        if (null == preview) return;
        // The off icon means the next state is on, so the request is true. Any other icon,
        // including the disabled one, sends false.
        if (alertIcon.get() == R.drawable.ic_alertoff) {
            sendPreviewEvent(7, true);
        } else {
            sendPreviewEvent(7, false);
        }
    }

    public void onClickSelvaZa() {
        if (null == preview) return;

        // True when the current icon is the off icon, in the same way as onClickAlert.
        sendPreviewEvent(31, selvaZaIcon.get() == R.drawable.ic_baby_mode_off);
    }

    public void onClickRbLight() {
        if (preview != null) {
            // True when the icon shows the light as off.
            sendPreviewEvent(21, rbLightIcon.get() == R.drawable.ic_rblight);
        }
    }

    public void onClickTalk() {
        if (null == preview) return;

        // All tools are hidden before event type 9 is posted with the current fishEyeOn value.
        hideAllTools();
        sendPreviewEvent(9, fishEyeOn.get());
    }

    public void setTalkIconStatus(boolean previewPermission) {
        LiveVideoViewViewModelEvent event = new LiveVideoViewViewModelEvent(28, this, previewPermission);
        EventBus.getDefault().postSticky(event);
    }

    public void onClickFishEye() {
        // The flag flips even with no preview, so the next click with a preview sends the opposite
        // state.
        fishEyeOn.set(!fishEyeOn.get());
        if (null == preview) return;
        hideTools();
        sendPreviewEvent(0, fishEyeOn.get());
    }

    public void onClickPtz() {
        if (null == preview) return;
        // PTZ needs its own permission on top of a running preview. Without it only a toast is
        // shown.
        if (!rsChannel.isHavePTZPermission()) {
            ToastUtils.showShort(R.string.LIVE_PTZ_NO_PERMISSION);
            return;
        }
        hideTools();
        sendPreviewEvent(3, null);
    }

    /**
     * Passes false, so a sleeping wireless channel is streamed anyway.
     */
    public void onClickStart() {
        sleepShown.set(false);
        preview(false);
        updateDeviceChannelName();
    }

    public void onClickStreamStatus() {
        if (null == preview) {
            // With no preview it only continues while the status text shows the playback message.
            if (!statusText.get().equals(getContext().getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_PLAYBACKING))) {
                return;
            }
        }

        hideTools();
        sendPreviewEvent(5, null);
    }

    public void onClickPanorama() {
        if (null == preview) {
            // Same rule as onClickStreamStatus: without a preview, event 30 is posted only while
            // the playback message is shown.
            if (statusText.get().equals(getContext().getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_PLAYBACKING))) {
                hideTools();
                sendPreviewEvent(30, null);
            }
            return;
        } else {
            hideTools();
            sendPreviewEvent(30, null);
        }
    }

    public void onClickCast() {
        if (rsChannel != null) {
            sendPreviewEvent(16, rsChannel);
        }
    }

    public void onClickFling() {
        if (rsChannel != null) {
            sendPreviewEvent(18, rsChannel);
        }
    }

    public void onClosePrivacyMode() {
        setPrivacyProtection(false);
    }

    public void onOpenPrivacyMode() {
        if (null == preview) return;
        hideTools();
        setPrivacyProtection(true);
    }

    /**
     * The channel flag changes only after the server reports "success". propertyListener then
     * stops or restarts the stream. Without login info nothing is sent, and a network error shows
     * the save-failed toast.
     */
    private void setPrivacyProtection(boolean privacyMode) {
        if (rsChannel != null) {
            ApiLoginInfo apiLoginInfo = rsChannel.getmDevice().getApiLoginInfo();
            String channel = rsChannel.getChannelApiInfo().getChannel();
            PrivacyModeData privacyModeData = new PrivacyModeData(channel, privacyMode, "privacy_protection");
            if (apiLoginInfo != null) {
                PreviewChannelFunctions.setPrivacyMode(context, privacyModeData, apiLoginInfo)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                            if ("success".equals(result.getResult())) {
                                rsChannel.privacyProtection.set(privacyMode);
                            }
                        }, throwable -> ToastUtils.showShort(R.string.LIVE_SAVE_FAILED));
            }
        }
    }

    private void showPrivacyModeStatus(boolean privacyMode) {
        privacyShown.set(privacyMode);
    }


    @Override
    public void onDoubleTapZeroChannel(View showView, int row, int column) {
        // Two steps. remoteTest 336 reads the current layout, and the callback works out which
        // cell was tapped, indexes ChnList with it and sends command 336 with the PreviewMode
        // flipped. Example: PreviewMode 0, tapped cell 2, ChnList [5,6,7,8] gives PreviewMode 1
        // and Channel 7. Out-of-range cells give 0 through optInt.
        RemoteTestCallback remoteTestCallback = new RemoteTestCallback() {
            @Override
            public void remoteTestCallback(int id, String s) throws JSONException {
                AppLog.Logger.write(LOG_TAG, "remoteTestCallback param: " + s);
                if (336 == id) {
                    JSONObject jsonObject = new JSONObject(s);
                    int previewMode = jsonObject.optInt("PreviewMode");
                    int splitMode = jsonObject.optInt("SplitMode");
                    JSONArray jsonArray = jsonObject.getJSONArray("ChnList");
                    int channel = SplitPositionUtil.getPositionInZeroChannel(showView, row, column, splitMode);
                    JSONObject simpleCmdObject = new JSONObject();
                    if (previewMode == 0) {
                        simpleCmdObject.put("PreviewMode", 1);
                    } else {
                        simpleCmdObject.put("PreviewMode", 0);
                    }
                    int channelNo = jsonArray.optInt(channel);
                    simpleCmdObject.put("Channel", channelNo);
                    AppLog.Logger.write(LOG_TAG, "send simple cmd: " + simpleCmdObject.toString());
                    SimpleCommandFunctions.sendSimpleCommand(rsChannel.getmDevice().getmConnection().getDeviceId(),
                            336, 0, simpleCmdObject.toString());
                }
            }
        };
        RemoteTestFunctions.remoteTest(rsChannel.getmDevice().getmConnection().getDeviceId(),
                336, "{}", remoteTestCallback);
    }

    /**
     * Only event type 1 is handled. Light and siren are hidden whenever preview permission is
     * missing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAbilityChange(RSChannelEvent event) {
        if (event.getEventType() == 1) {
            lightSirenHidden = !rsChannel.previewPermission.get();
            if (toolsShown.get()) {
                if (rsChannel.isPtz()) {
                    ptzVisible.set(true);
                }
                if (rsChannel.isFishEye()) {
                    fishEyeVisible.set(true);
                }
                if (rsChannel.getmDevice().isSupportCast()) {
                    castVisible.set(true);
                    flingVisible.set(true);
                }
                zeroChannelVisible.set(!rsChannel.isZeroChannel.get());
                if (rsChannel.getmDevice().isSupportPanorama()) {
                    panoramaVisible.set(true);
                }
            }

            // In full size, privacy or hidden lights remove the talk, zero-channel and light
            // buttons. Otherwise the light group follows allToolsShown.
            if (maxSize) {
                if (rsChannel.privacyProtection.get() || lightSirenHidden) {
                    zeroChannelVisible.set(false);
                    talkVisible.set(false);
                    hideLightSirenView();
                } else {
                    if (allToolsShown.get()) {
                        showLightSirenView();
                    } else {
                        hideLightSirenView();
                    }
                    zeroChannelVisible.set(true);

                    if (rsChannel.isSupportChannelTalk()) {
                        talkVisible.set(true);
                    }
                }
            }
        }
    }

    /**
     * Non-sticky post, unlike enableBottomToolbar. A null data value picks the constructor without
     * data.
     */
    private void sendPreviewEvent(int eventType, Object data) {
        LiveVideoViewViewModelEvent event;
        if (data != null) {
            event = new LiveVideoViewViewModelEvent(eventType, this, data);
        } else {
            event = new LiveVideoViewViewModelEvent(eventType, this);
        }
        EventBus.getDefault().post(event);
    }

    /**
     * Starts from false. Cloud devices never show it. New-API devices ask the device, and
     * otherwise the product config can hide AI before the channel flag is used. Event 17 goes out
     * only for a selected, bound tile.
     */
    private void updateShowFaceView() {
        faceViewShown.set(false);
        if (selected && rsChannel != null) {
            if (rsChannel.getmDevice().isCloudDevice()) {
                faceViewShown.set(false);
            } else {
                boolean enable = false;
                if (rsChannel.getmDevice().isNewApi()) {
                    enable = rsChannel.getmDevice().checkSupportAI();
                } else if (ProductConfigs.currentConfig.isHideAI()) {
                    enable = false;
                } else {
                    enable = rsChannel.isShowAi();
                }
                faceViewShown.set(enable);
            }
            sendPreviewEvent(17, null);
        }
    }

    /**
     * When disabled, the invalid icon wins whatever the on/off state. Otherwise the icon follows
     * isFloodLightOn.
     */
    private void updateFloodLightEnableStatus() {
        floodLightEnabled.set(rsChannel.isFloodLightEnable.get());
        if (rsChannel.isFloodLightEnable.get()) {
            updateFloodLightStatus();
        } else {
            flashlightIcon.set(R.drawable.ic_flashlightinvalid);
        }
    }

    private void updateFloodLightStatus() {
        if (rsChannel.isFloodLightOn.get()) {
            flashlightIcon.set(R.drawable.ic_flashlighton);
        } else {
            flashlightIcon.set(R.drawable.ic_flashlightoff);
        }
    }

    /**
     * Same pattern as the flood light: disabled shows the invalid icon, enabled shows the alert's
     * on/off state.
     */
    private void updateAlertEnableStatus() {
        alertEnabled.set(rsChannel.isAlertEnable.get());
        if (rsChannel.isAlertEnable.get()) {
            updateFloodAlertStatus();
        } else {
            alertIcon.set(R.drawable.ic_alertinvalid);
        }
    }

    private void updateFloodAlertStatus() {
        if (rsChannel.isFloodAlertOn.get()) {
            alertIcon.set(R.drawable.ic_alerton);
        } else {
            alertIcon.set(R.drawable.ic_alertoff);
        }
    }

    /**
     * Disabled gives the invalid icon. Enabled gives the on icon or the plain one.
     */
    private void updateRbLightEnableStatus() {
        rbLightEnabled.set(rsChannel.isRbLightEnable.get());
        if (rsChannel.isRbLightEnable.get()) {
            rbLightIcon.set(rsChannel.isRedBlueOn.get() ? R.drawable.ic_rblighton : R.drawable.ic_rblight);
        } else {
            rbLightIcon.set(R.drawable.ic_rblightinvalid);
        }
    }

    private void updateChannelTalkEnableStatus() {
        channelTalkEnabled.set(rsChannel.isChannelTalkEnable.get());
        if (rsChannel.isChannelTalkEnable.get()) {
            talkIcon.set(R.drawable.ic_twowaytalk_white);
        } else {
            talkIcon.set(R.drawable.ic_twowaytalk_invalid);
        }
    }

    private void updateSelvaZa() {
        if (rsChannel.isSelvaZaOn.get()) {
            selvaZaIcon.set(R.drawable.ic_baby_mode_on);
        } else {
            selvaZaIcon.set(R.drawable.ic_baby_mode_off);
        }
    }

    public void updatePrivacyProtection() {
        privacyShown.set(rsChannel.privacyProtection.get());
    }

    private void updateSelvaZaEnableStatus() {
        selvaZaEnabled.set(rsChannel.isSelvaZaEnable.get());

        // Disabled gives the invalid icon. Enabled picks on or off from isSelvaZaOn.
        selvaZaIcon.set(rsChannel.isSelvaZaEnable.get() ? rsChannel.isSelvaZaOn.get() ? R.drawable.ic_baby_mode_on : R.drawable.ic_baby_mode_off : R.drawable.ic_baby_mode_invalid);
    }

    /**
     * The offline and unpaired texts are rewritten only when a status is already shown. The
     * new-API connect status can override that text for wired channels.
     */
    private void updateChannelPlayStatus() {
        if (rsChannel.getmDevice().isWirelessDevice()) {
            if (statusShown.get()) {
                if (rsChannel.isSupportLongPowerSupply()) {
                    if (rsChannel.getChannelStatus() == 0) {
                        showCurrentStatus(StringUtils.getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
                    } else {
                        showCurrentStatus(StringUtils.getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR));
                    }
                } else {
                    showCurrentStatus(StringUtils.getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR));
                }
            }
        } else {
            if (statusShown.get()) {
                showCurrentStatus(StringUtils.getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
            }

            if (rsChannel.getmDevice().isNewApi() && rsChannel.getChannelApiInfo() != null) {
                if (rsChannel.getChannelApiInfo().getConnectStatus().equals("UnAuther")) {
                    showCurrentStatus(StringUtils.getString(R.string.IDS_NO_CAMERA));
                } else if (rsChannel.getChannelApiInfo().getConnectStatus().equals("FailConnectNetwork")) {
                    showCurrentStatus(StringUtils.getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
                }
            }
        }
    }

    /**
     * Going offline forces statusShown on before updateChannelPlayStatus, so the offline text is
     * shown even if nothing was shown before.
     */
    private void channelOnlineStatusChange() {
        if (rsChannel.isOnline.get()) {
            if (preview == null) {
                startPlay();
            }
        } else {
            if (preview != null) {
                stopPlay();
            }
            statusShown.set(true);
            updateChannelPlayStatus();
            hideSleepStatus();
        }
    }

    private void channelSleepStatusChange() {
        // The sleep event goes out first. stopPlay then takes a snapshot, because isSleep is
        // already true, and the sleep overlay loads that image.
        if (rsChannel.isSleep.get()) {
            EventBus.getDefault().post(new LiveVideoViewViewModelEvent(SLEEP_EVENT_TYPE, rsChannel.getModel().getChannelNO()));
            stopPlay();
            showSleepStatus();
        } else {
            hideSleepStatus();
            startPlay();
        }
    }

    @Override
    public RSErrorCode changeStreamType(RSDefine.StreamType streamType) throws JSONException {
        if (rsChannel == null) return RSErrorCode.rs_fail;
        // A request for the current stream type succeeds without any work.
        if (rsChannel.streamTypeObservable.get() == streamType) return RSErrorCode.rs_success;

        if (statusText != null && statusText.get().equals(getContext().getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_PLAYBACKING))) {
            startPlay();
            playbackActive = true;
        }

        // An unsupported request falls back to the last supported stream. For example, MainStream
        // with [SubStream, MobileStream] becomes MobileStream.
        if (rsChannel != null && rsChannel.getSupportStreams().size() > 0) {
            if (!rsChannel.getSupportStreams().contains(streamType)) {
                streamType = rsChannel.getSupportStreams().get(rsChannel.getSupportStreams().size() - 1);
            }
        }

        RSErrorCode err = setStreamType(streamType);
        // The choice is saved to the channel only when the full-window setting is not
        // defaultScenes.
        if (err == RSErrorCode.rs_success) {
            int streamInfoTemp = PrefsHelper.getInt(context, "configMaxSizeStreamType",
                    ProductConfigs.currentConfig.getDefaultStreamTypeInFullWindow());
            if (streamInfoTemp != RSDefine.MaxSizeStreamType.defaultScenes.ordinal()) {
                updateChannelStreamType(streamType);
            }
        }
        return err;
    }

    public RSErrorCode setStreamType(RSDefine.StreamType streamType) throws JSONException {
        if (preview == null) return RSErrorCode.rs_fail;
        if (rsChannel == null) return RSErrorCode.rs_fail;

        // The same equality check as changeStreamType, so a direct call also avoids restarting an
        // unchanged stream.
        if (rsChannel.streamTypeObservable.get() == streamType) return RSErrorCode.rs_success;

        hideCurrentStatus();
        return preview.changeStreamType(rsChannel, streamType);
    }

    // picks the full-window stream type from the saved setting and applies it
    private void setStreamType() {
        if (rsChannel == null) return;
        if (rsChannel.getModel() == null) return;
        int streamInfoTemp = PrefsHelper.getInt(context, "configMaxSizeStreamType",
                ProductConfigs.currentConfig.getDefaultStreamTypeInFullWindow());
        try {
            // The start value is SubStream, or MobileStream in Xvision builds. MainSize gives
            // Main, MobileSize gives Mobile, and LastScenes takes the type saved on the channel
            // model. A type the channel cannot play falls back to switchStreamType.
            RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
            if (ProductConfigs.isXvisionIpcctvApp()) {
                streamType = RSDefine.StreamType.MobileStream;
            }
            if (streamInfoTemp == RSDefine.MaxSizeStreamType.MainSize.ordinal()) {
                streamType = RSDefine.StreamType.MainStream;
            } else if (streamInfoTemp == RSDefine.MaxSizeStreamType.LastScenes.ordinal()) {
                if (rsChannel.getModel().getStreamType() == RSDefine.StreamType.MainStream.ordinal()) {
                    streamType = RSDefine.StreamType.MainStream;
                } else if (rsChannel.getModel().getStreamType() == RSDefine.StreamType.MobileStream.ordinal()) {
                    streamType = RSDefine.StreamType.MobileStream;
                }
            } else if (streamInfoTemp == RSDefine.MaxSizeStreamType.MobileSize.ordinal()) {
                streamType = RSDefine.StreamType.MobileStream;
            }
            if (!rsChannel.getSupportStreams().contains(streamType)) {
                streamType = switchStreamType();
            }
            changeStreamType(streamType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RSErrorCode setFishEyeMode(int type) {
        if (null == preview) return RSErrorCode.rs_fail;
        return preview.setFishEyeMode(type);
    }

    @Override
    public RSErrorCode fisheyePtzControl(String params) {
        if (null == preview) return RSErrorCode.rs_fail;
        return preview.fisheyePtzControl(params);
    }

    /**
     * Maps the saved full-window setting to a stream type and saves it on the channel whenever it
     * differs. With LastScenes, saved values 0, 1 and 2 give Main, Sub and Mobile. An unsupported
     * result is replaced by switchStreamType and saved too.
     */
    public RSDefine.StreamType streamTypeChange() {
        RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
        if (rsChannel == null) return streamType;
        int streamInfoTemp = PrefsHelper.getInt(context, "configMaxSizeStreamType",
                ProductConfigs.currentConfig.getDefaultStreamTypeInFullWindow());
        if (streamInfoTemp == RSDefine.MaxSizeStreamType.MainSize.ordinal()) {
            streamType = RSDefine.StreamType.MainStream;

            if (rsChannel.getModel().getStreamType() != streamType.ordinal()) {
                updateChannelStreamType(streamType);
            }
        } else if (streamInfoTemp == RSDefine.MaxSizeStreamType.SubSize.ordinal()) {
            streamType = RSDefine.StreamType.SubStream;

            if (rsChannel.getModel().getStreamType() != streamType.ordinal()) {
                updateChannelStreamType(streamType);
            }
        } else if (streamInfoTemp == RSDefine.MaxSizeStreamType.MobileSize.ordinal()) {
            streamType = RSDefine.StreamType.MobileStream;

            if (rsChannel.getModel().getStreamType() != streamType.ordinal()) {
                updateChannelStreamType(streamType);
            }
        } else if (streamInfoTemp == RSDefine.MaxSizeStreamType.LastScenes.ordinal()) {
            if (rsChannel.getModel().getStreamType() == 0) {
                streamType = RSDefine.StreamType.MainStream;
            } else if (rsChannel.getModel().getStreamType() == 1) {
                streamType = RSDefine.StreamType.SubStream;
            } else if (rsChannel.getModel().getStreamType() == 2) {
                streamType = RSDefine.StreamType.MobileStream;
            }
        }
        if (!rsChannel.getSupportStreams().contains(streamType)) {
            streamType = switchStreamType();
            updateChannelStreamType(streamType);
        }
        return streamType;
    }

    /**
     * Prefers MobileStream, then SubStream, then MainStream from what the channel reports.
     */
    private RSDefine.StreamType switchStreamType() {
        if (rsChannel != null && rsChannel.isOnline.get()) {
            List<RSDefine.StreamType> streamTypes = rsChannel.getSupportStreams();
            if (streamTypes.size() > 0) {
                if (ProductConfigs.isAiColorApp()) {
                    if (streamTypes.contains(RSDefine.StreamType.MobileStream)) {
                        return RSDefine.StreamType.MobileStream;
                    } else if (streamTypes.contains(RSDefine.StreamType.SubStream)) {
                        return RSDefine.StreamType.SubStream;
                    } else {
                        return RSDefine.StreamType.MainStream;
                    }

                } else {
                    if (streamTypes.contains(RSDefine.StreamType.MobileStream)) {
                        return RSDefine.StreamType.MobileStream;
                    } else if (streamTypes.contains(RSDefine.StreamType.SubStream)) {
                        return RSDefine.StreamType.SubStream;
                    } else {
                        return RSDefine.StreamType.MainStream;
                    }

                }
            }
        }
        //if there's no connection int the view, just return SubStream as default.
        return RSDefine.StreamType.SubStream;
    }

    /**
     * Writes the ordinal into the channel model and stores it through the repository, so
     * LastScenes can reuse it later.
     */
    private void updateChannelStreamType(RSDefine.StreamType streamType) {
        rsChannel.getModel().setStreamType(streamType.ordinal());
        DeviceRepostiory.INSTANCE.updateChannel(rsChannel);
    }

    public void clickForcePreview(Boolean forcePreview) {
        this.forcePreview = forcePreview;
        // true stops the stream and false starts it again through the normal startPlay checks.
        if (forcePreview) {
            stopPlay();
        } else {
            startPlay();
        }
    }

    /**
     * Only CtViewer builds show the saved snapshot as a cover while the stream opens. In other
     * builds the cover is only ever hidden.
     */
    private void showImageCover() {
        if (ProductConfigs.isCtViewerApp()) {
            coverVisible.set(true);
            String filePath = AppUtil.getMediaWirelessFilePath(rsChannel, "IMAGE");
            ImageLoader.load(context, filePath, coverImageView);
        }
    }

    /**
     * Any running timer is cancelled first, so each showTools call gives a full 5 seconds before
     * hideTools runs.
     */
    private void startToolsTimer() {
        stopToolsTimer();
        toolsTimer = TimerUtils.time(5000, new TimerUtils.TimerCallback() {
            @Override
            public void doNext(long number) {
                hideTools();
            }
        });
    }

    private void stopToolsTimer() {
        if (toolsTimer != null && !toolsTimer.isDisposed()) {
            toolsTimer.dispose();
            toolsTimer = null;
        }
    }

    /**
     * Needs a preview and a relay-limited device. Each tick refreshes the name and then
     * decrements. Starting from 600, the first tick shows "[10:00]", and the 600th tick reaches 0
     * and posts MSG_RELAY_TIMEOUT. Later ticks do nothing but refresh the name.
     */
    private void startRelayTimer() {
        if (preview == null) return;
        if (rsChannel == null) return;
        if (!rsChannel.getmDevice().isNeedRelayLimited()) return;

        stopRelayTimer();
        relayCountdown = RELAY_LIMIT_SECONDS;
        relayTimer = TimerUtils.interval(0, 1000, new TimerUtils.TimerCallback() {
            @Override
            public void doNext(long number) {
                updateDeviceChannelName();
                if (relayCountdown <= 0) return;
                --relayCountdown;
                if (relayCountdown == 0) {
                    Message message = Message.obtain();
                    message.what = MSG_RELAY_TIMEOUT;
                    message.obj = null;
                    messageHandler.sendMessage(message);
                }
            }
        });
    }

    private void stopRelayTimer() {
        // The count is zeroed before the name is refreshed, so the time suffix is removed at once.
        relayCountdown = 0;
        if (relayTimer != null && !relayTimer.isDisposed()) {
            relayTimer.dispose();
            relayTimer = null;
        }
        updateDeviceChannelName();
    }

    /**
     * Stops without a new snapshot, shows the sleep overlay with the last saved image and posts
     * event 32. A timeout that arrives after the preview is gone is ignored.
     */
    private void relayTimerOver() {
        if (preview == null) return;
        stopPreview(false);
        showSleepStatus();
        updateDeviceChannelNameRelayTimeOut();
        sendPreviewEvent(32, null);
    }

    void setCastConnected(boolean castConnected) {
        this.castConnected.set(castConnected);
    }

    void setFlingConnected(boolean flingConnected) {
        this.flingConnected.set(flingConnected);
    }

    /**
     * A full-size tile re-evaluates its light and siren buttons at once. A small one uses the new
     * value the next time the group is shown.
     */
    void setLightSirenAllowed(boolean allowed) {
        lightSirenHidden = !allowed;
        if (maxSize) {
            showLightSirenView();
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }
}
