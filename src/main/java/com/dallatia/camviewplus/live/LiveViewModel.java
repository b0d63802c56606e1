/*
 * Drives the live-preview screen. It tracks which video tile is selected, mirrors that tile's
 * channel and device state into the bottom toolbar's observable icons, and turns toolbar taps,
 * device-list clicks and bus events into playback, recording, snapshot, talk, light and rename
 * actions. Selection goes through selectedView, which moves the property callbacks from the
 * previous tile to the new one, and most later methods read currentVideoView and return early when
 * it or its channel is null. Blocking device calls run on the io scheduler and report back on the
 * main thread, bracketed by the loading indicator from loadInterface. The grid adapter, talk,
 * fisheye and load collaborators arrive through setters and must be set before the methods that
 * use them.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.Observable.OnPropertyChangedCallback;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModelEvent;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.talk.OnTalkStatusCallback;
import com.dallatia.camviewplus.customwidget.talk.TalkType;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.db.room.DbRepository;
import com.dallatia.camviewplus.functions.AlarmSettings;
import com.dallatia.camviewplus.functions.DeviceNameConfig;
import com.dallatia.camviewplus.live.cast.CastChannelListener;
import com.dallatia.camviewplus.live.group.GroupItemCallback;
import com.dallatia.camviewplus.live.voiceprompts.VoicePromptEvent;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSDeviceEvent;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.RSGroupChannel;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairDetailActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.disarming.DisarmingSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.disarming.IPCDisarmingSetActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.AudioHelper;
import com.dallatia.camviewplus.utils.SelvaZaUtils;
import com.dallatia.camviewplus.utils.ClickUtils;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.FloodLightUtils;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushData;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean;
import com.dallatia.network.dallatia.function.ManualPushApi;
import com.dallatia.network.dallatia.function.RemoteSettingApi;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import io.reactivex.functions.Consumer;
import javax.inject.Inject;
import logging.Logger;

public class LiveViewModel extends BaseObservable implements ChannelItemListener, GroupItemCallback, LiveViewCallback, OnTalkStatusCallback {
    private static final String TAG = "LiveViewModel";
    public final ObservableBoolean toolsVisible = new ObservableBoolean(false);
    public final ObservableField<String> pageText = new ObservableField<>("1/1");
    public final ObservableField<LiveVideoViewViewModel> currentVideoView = new ObservableField<>();//当前视频view
    public final ObservableField<Integer> currentTab = new ObservableField<>(0);
    public final ObservableBoolean castConnected = new ObservableBoolean(false);
    public final ObservableBoolean flingConnected = new ObservableBoolean(false);
    public final ObservableBoolean isBascom = new ObservableBoolean(ProductConfigs.isBascomApp());
    public final ObservableBoolean isPictureProportion = new ObservableBoolean(true);
    public final ObservableBoolean isSupportVideoProportion = new ObservableBoolean(ProductConfigs.currentConfig.isSupportSetVideoProportion());
    public final ObservableBoolean menuPending = new ObservableBoolean(false);
    public final ObservableBoolean showDevListObservable = new ObservableBoolean(false);
    public final ObservableField<String> accountStatusText = new ObservableField<>(StringUtils.getString(R.string.account_not_Logged_In));
    /**
     * The user's audio choice, where true means muted. It outlives tile changes and is reapplied
     * to every newly selected or newly played tile as setNeedOpenSound(!soundOff).
     */
    public boolean soundOff = true;
    public AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;
    @Inject
    SnapShotUtil snapShotUtil;
    @Inject
    Context context;
    /**
     * True while the grid shows a single enlarged tile. Only onSplitChanged sets it, and
     * onSingleTap toggles tools only while it is true.
     */
    private boolean isOneSplit; // 分割屏模式
    private LiveGridAdapter liveGridAdapter;
    /**
     * Screen position handed to the snapshot helper as the final position; it is set from outside
     * through setBottomToolbarTop.
     */
    private int bottomToolbarTop;
    /**
     * Listeners told of every tile selection, in the order they were added, until
     * clearLiveVideoInterface empties the list.
     */
    private List<VideoViewListener> liveVideoInterfaces = new ArrayList<>();
    /**
     * Attached to the selected tile's soundOn only while that tile is selected, so the audio icon
     * follows the tile's actual sound state rather than the last button press.
     */
    private OnPropertyChangedCallback audioStateCallback = new OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (currentVideoView.get().soundOn.get()) {
                bottomToolbarState.audioIcon.set(R.drawable.ic_audioon);
            } else {
                bottomToolbarState.audioIcon.set(R.drawable.ic_audiooff);
            }
        }
    };

    /**
     * Follows the selected tile's talkMode. While talk mode is on, the audio, split and talk icons
     * switch to their invalid drawables. When it ends, audio reflects soundOn, split is unchecked,
     * and the talk icon depends on whether the device supports talk.
     */
    private OnPropertyChangedCallback talkStateCallback = new OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (currentVideoView.get().talkMode.get()) {
                if (currentVideoView.get().soundOn.get()) {
                    bottomToolbarState.audioIcon.set(R.drawable.ic_audioon_invalid);
                } else {
                    bottomToolbarState.audioIcon.set(R.drawable.ic_audiooff_invalid);
                }
                bottomToolbarState.splitIcon.set(R.drawable.ic_split_invalid);
                bottomToolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);

            } else {
                if (currentVideoView.get().soundOn.get()) {
                    bottomToolbarState.audioIcon.set(R.drawable.ic_audioon);
                } else {
                    bottomToolbarState.audioIcon.set(R.drawable.ic_audiooff);
                }
                bottomToolbarState.splitIcon.set(R.drawable.ic_split);
                bottomToolbarState.isCheckSplit.set(false);
                if (currentVideoView.get() != null) {
                    if (currentVideoView.get().getRsChannel().getmDevice().isSupportDeviceTalk()) {
                        bottomToolbarState.talkIcon.set(R.drawable.ic_twowaytalk);
                    } else {
                        bottomToolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
                    }
                }
            }
        }
    };
    /**
     * Device whose channels are all flagged as talking during a device-level talk. doDeviceTalk
     * picks it, and onTalkStart and onTalkStop read it.
     */
    private RSDevice talkDevice = null;
    private TalkViewModel talkViewModel;
    private FishEyeViewModel fishEyeViewModel;
    public BottomToolbarState bottomToolbarState = new BottomToolbarState();
    /**
     * Current talk mode, IDLE when no talk is active. A non-idle value blocks single-tap tool
     * toggling, and tiles receive it in setMaxSize as the flag talkType == IDLE.
     */
    private TalkType talkType = TalkType.IDLE;

    /**
     * Set from onSplitChanged when the split change came from a double click; the next onSingleTap
     * consumes it and is ignored once.
     */
    private boolean skipNextSingleTap = false;
    /**
     * Added to a channel's isPreviewRecording when onRecord starts recording and removed when
     * onRecord stops it, so the record icon also follows changes to that flag made elsewhere.
     */
    private OnPropertyChangedCallback recordStateCallback = new OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateRecordStatus();
        }
    };
    /**
     * Hooked to the selected device's mEcoEnable so the talk icon is recomputed whenever that flag
     * changes.
     */
    private OnPropertyChangedCallback ecoCallback = new OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (currentVideoView.get() != null) {
                if (currentVideoView.get().getRsChannel() != null) {
                    updateDeviceTalkState(currentVideoView.get().getRsChannel().getmDevice());
                }
            }
        }
    };
    private StreamTypeViewModel streamTypeViewModel;
    private LoadInterface loadInterface;
    private CastChannelListener castChannelInterface;
    /**
     * Fires on any change of the selected tile's recording flag but acts only when recording is on
     * and the user has sound on; it then asks the tile to keep its sound open.
     */
    private final OnPropertyChangedCallback soundCallback = new OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (currentVideoView.get() == null) {
                return;
            }
            if (currentVideoView.get().recording.get()) {
                if (!soundOff) {
                    currentVideoView.get().setNeedOpenSound(true);
                }
            }
        }
    };

    /**
     * Injection constructor; snapShotUtil and context are field-injected after construction, so
     * nothing here may use them.
     */
    @Inject
    public LiveViewModel(){}

    /**
     * Hooks soundCallback and ecoCallback onto the current tile. removePropertyChanged undoes
     * exactly these two and must run while the old tile is still current, as selectedView does, or
     * the callbacks stay on the old tile.
     */
    private void addPropertyChanged() {
        if (currentVideoView.get() == null) {
            return;
        }
        LiveVideoViewViewModel liveVideoViewViewModel = currentVideoView.get();
        liveVideoViewViewModel.recording.addOnPropertyChangedCallback(soundCallback);
        if (liveVideoViewViewModel.getRsChannel() != null) {
            liveVideoViewViewModel.getRsChannel().getmDevice().mEcoEnable.addOnPropertyChangedCallback(ecoCallback);
        }
    }

    private void addPropertyChangedCallback(RSChannel rsChannel) {
        rsChannel.isPreviewRecording.addOnPropertyChangedCallback(recordStateCallback);
    }

    /**
     * Renames by one of three paths. A config that uses local custom names updates only locally.
     * New-API devices fetch their general system info and hand it to DeviceNameSaver, which writes
     * it back. Other devices use an older blocking call on the io thread, where a result of 0
     * means success. Every path ends by closing the loading indicator that showEditDialog opened.
     */
    private void changeDevName(final RSDevice rsDevice, final String devName) {
        if (ProductConfigs.currentConfig.isUseLocalCustomDeviceName()) {
            updateNewDeviceName(rsDevice, devName);
            dismissLoadingDialog();
            return;
        }
        if (rsDevice.isNewApi()) {
            ApiRequest<SystemGenInfoBean> apiRequest = new ApiRequest<>();
            // The fetch request carries no body; DeviceNameSaver later reuses this same request
            // object to carry the modified info back.
            apiRequest.setData(null);
            RemoteSettingApi.getSystemGenInfo(Utils.getApp(), apiRequest, rsDevice.getApiLoginInfo()).subscribe(new DeviceNameSaver(this, devName, apiRequest, rsDevice), throwable -> {
                dismissLoadingDialog();
                ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
            });
        } else {
            io.reactivex.Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                    // The older call takes the name Base64-encoded, while the local update keeps
                    // the plain name.
                    String encodedName = AppUtil.base64Encode(devName);
                    emitter.onNext(DeviceNameConfig.changeDeviceName(rsDevice, encodedName).getValue());
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer integer) {
                            dismissLoadingDialog();
                            if (integer == 0) {
                                updateNewDeviceName(rsDevice, devName);
                            } else {
                                ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoadingDialog();
                            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    private void channelPair(RSDevice rsDevice, RSChannel rsChannel, boolean isStationDevicePair) {
        // The pairing screen is keyed by the device's primary key and the channel number read from
        // the channel model.
        Intent intent = new Intent(context, RemoteSettingChannelPairDetailActivity.class);
        intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
        intent.putExtra("ChannelPosition", rsChannel.getModel().getChannelNO());
        context.startActivity(intent);
    }

    private void dismissLoadingDialog() {
        if (loadInterface != null) {
            loadInterface.dismissLoading();
        }
    }

    // Accessors for the device-name callbacks of this package
    static void dismissLoadingFrom(LiveViewModel liveViewModel) {
        liveViewModel.dismissLoadingDialog();
    }

    static void updateNewDeviceNameFrom(LiveViewModel liveViewModel, RSDevice rsDevice, String devName) {
        liveViewModel.updateNewDeviceName(rsDevice, devName);
    }

    /**
     * Builds the play order for a device's channels, with online channels first. If the config
     * hides offline channels, only online ones are kept, so sleeping channels are dropped too. If
     * it hides unconfigured channels, it keeps those whose status is not -1 and that are online or
     * asleep. Otherwise online or sleeping channels lead and the rest follow. Example: A offline,
     * B online and C asleep give B, C, A under the default rule.
     */
    private List<RSChannel> getChannelList(RSDevice rsDevice) {
        List<RSChannel> onlineChannel = new ArrayList<>();
        List<RSChannel> offlineChannel = new ArrayList<>();
        List<RSChannel> channels = rsDevice.getChannelList();
        for (RSChannel channel : channels) {
            if (ProductConfigs.currentConfig.hideOfflineLiveChannel()) {
                if (channel.isOnline.get()) onlineChannel.add(channel);
            } else if (ProductConfigs.currentConfig.hideNotConfiguredLiveChannel()) {
                if (channel.getChannelStatus() != -1
                        && (channel.isOnline.get()
                        || channel.isSleep.get())) {
                    onlineChannel.add(channel);
                }
            } else {
                if (channel.isOnline.get() || channel.isSleep.get()) {
                    onlineChannel.add(channel);
                } else
                    offlineChannel.add(channel);
            }
        }
        // Under either hide rule nothing is ever added to offlineChannel, so this append adds
        // nothing in those cases.
        onlineChannel.addAll(offlineChannel);
        return onlineChannel;
    }

    /**
     * Sets the snap, audio and talk icons for privacy on or off. With privacy on, all three show
     * their disabled look. With privacy off, audio follows soundOff and talk is set to the plain
     * enabled icon, so callers that care about device support recompute talk afterwards, as
     * selectedView and the type-27 handler do. The record icon is refreshed last.
     */
    private void isEnableBottomSrc(boolean privacy) {
        if (privacy) {
            bottomToolbarState.snapIcon.set(R.drawable.ic_snap_off);
            bottomToolbarState.audioIcon.set(R.drawable.ic_audiooff_invalid);
            bottomToolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
        } else {
            bottomToolbarState.snapIcon.set(R.drawable.ic_snap);
            if (soundOff) {
                bottomToolbarState.audioIcon.set(R.drawable.ic_audiooff);
            } else {
                bottomToolbarState.audioIcon.set(R.drawable.ic_audioon);
            }
            bottomToolbarState.talkIcon.set(R.drawable.ic_twowaytalk);
        }
        updateRecordStatus();
    }

    private void removePropertyChangedCallback(RSChannel rsChannel) {
        rsChannel.isPreviewRecording.removeOnPropertyChangedCallback(recordStateCallback);
    }

    /**
     * Gives the snapshot helper the tile's width, height and window location as the source, and
     * bottomToolbarTop as the final position, before it saves the file previewCapture already
     * produced at filePath.
     */
    private void saveSnapShot(String filePath, View view) {
        int sourceWidth = view.getWidth();
        int sourceHeight = view.getHeight();
        int position = bottomToolbarTop;
        int[] sourcePosition = new int[2];
        view.getLocationInWindow(sourcePosition);
        snapShotUtil.setFilePath(filePath)
                .setSourceWidth(sourceWidth)
                .setSourceHeight(sourceHeight)
                .setFinalPosition(position)
                .setSourcePosition(sourcePosition)
                .saveSnapShot();
    }

    /**
     * Posts a LiveVideoViewViewModelEvent with this view model as its source; null data selects
     * the constructor without a data argument.
     */
    private void sendLiveEvent(int eventType, Object data) {
        LiveVideoViewViewModelEvent event;
        if (data != null) {
            event = new LiveVideoViewViewModelEvent(eventType, this, data);
        } else {
            event = new LiveVideoViewViewModelEvent(eventType, this);
        }
        EventBus.getDefault().post(event);
    }

    private void setLiveVideoInterfaces(LiveVideoViewViewModel videoViewViewModel) {
        if (liveVideoInterfaces != null && liveVideoInterfaces.size() > 0) {
            for (VideoViewListener liveVideoInterface : liveVideoInterfaces) {
                liveVideoInterface.videoViewSelected(videoViewViewModel);
            }
        }
    }

    /**
     * Called with true when talk starts and false when it closes. It first stores the flag in the
     * tile's talkMode, which also triggers talkStateCallback, and returns there while talk mode is
     * on. When it is off, a muted tile gets isOpenSound(false). A channel whose previewPermission
     * or privacyProtection flag is set keeps its current icons. Otherwise sound and icons are
     * restored from soundOff, and talk is enabled only for a connected device that supports talk.
     */
    private void setTalkToolStatus(boolean show) {
        LiveVideoViewViewModel videoViewViewModel = currentVideoView.get();
        RSChannel rsMainChannel = null;
        if (videoViewViewModel != null) rsMainChannel = videoViewViewModel.getRsChannel();
        videoViewViewModel.talkMode.set(show);
        if (videoViewViewModel.talkMode.get()) {
            return;
        }

        if (!videoViewViewModel.soundOn.get()) videoViewViewModel.isOpenSound(false);

        if (rsMainChannel != null) {
            if (rsMainChannel.previewPermission.get()) return;
            if (rsMainChannel.privacyProtection.get()) return;
        }


        if (show) {
            bottomToolbarState.splitIcon.set(R.drawable.ic_split_invalid);
            bottomToolbarState.audioIcon.set(R.drawable.ic_audiooff_invalid);
            bottomToolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
            videoViewViewModel.setNeedOpenSound(false);
        } else {
            // Sound reopens only if the user had it on before the talk.
            videoViewViewModel.setNeedOpenSound(!soundOff);
            bottomToolbarState.splitIcon.set(R.drawable.ic_split);
            bottomToolbarState.isCheckSplit.set(false);
            if (soundOff) {
                bottomToolbarState.audioIcon.set(R.drawable.ic_audiooff);
            } else {
                AudioHelper.getManager().openSpeakerMode();
                bottomToolbarState.audioIcon.set(R.drawable.ic_audioon);
            }

            if (rsMainChannel != null
                    && rsMainChannel.getmDevice() != null
                    && rsMainChannel.getmDevice().isConnected.get()
                    && rsMainChannel.getmDevice().isSupportDeviceTalk()) {
                bottomToolbarState.talkIcon.set(R.drawable.ic_twowaytalk);
            } else {
                bottomToolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
            }
        }
    }

    /**
     * Confirm dialog used by the type-7 handler. Confirming calls startFloodLight on the selected
     * channel with false and cancels the dialog; the left action only dismisses it.
     */
    private void showAlertDialog() {
        DialogBuilder<CustomDialog.MessageDialogBuilder> alertDialog = new CustomDialog.MessageDialogBuilder(context);
        alertDialog.setTitle(R.string.LIVE_ALERT_TURNON_SIREN_TITLE)
                .setMessage(R.string.LIVE_ALERT_TURNON_SIREN_INFORM)
                .addAction(0, R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                startFloodLight(currentVideoView.get().getRsChannel(), false);
                                dialog.cancel();
                            }
                        }).setLeftAction(R.string.LIVE_ALERT_TURNON_SIREN_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        alertDialog.show();

    }

    /**
     * Rename dialog prefilled with the current name, with the cursor placed at its end. Confirm
     * trims the input and checks it with AppUtil.isValidDeviceName. A valid name shows the loading
     * indicator and starts changeDevName; an invalid one shows an invalid-input toast. The dialog
     * is dismissed in both cases.
     */
    private void showEditDialog(final RSDevice rsDevice) {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(context);
        builder.setTitle(R.string.LIVE_NEWDEVICE_NAME)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {

                                String devName = builder.getEditText().getText().toString().trim();
                                boolean isValid = AppUtil.isValidDeviceName(devName, rsDevice);
                                if (isValid) {
                                    dialog.dismiss();
                                    showLoadingDialog();
                                    changeDevName(rsDevice, devName);
                                } else {
                                    ToastUtils.showShort(R.string.LIVE_INVALID_INPUT);
                                }
                                dialog.dismiss();
                            }
                        }).setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        String devName = rsDevice.deviceNameObservable.get();
        if (devName != null) {
            builder.getEditText().setText(devName);
            builder.getEditText().setSelection(devName.length());
        }
        builder.show();
    }

    private void showLoadingDialog() {
        if (loadInterface != null) {
            loadInterface.showLoading();
        }
    }

    /**
     * Shown by deviceItemLongClick when a connected device lacks permission 0; its only action
     * dismisses it.
     */
    private void showNoPermissionsDialog() {
        DialogBuilder<CustomDialog.MessageDialogBuilder> alertDialog = new CustomDialog.MessageDialogBuilder(context, 1);
        alertDialog.setTitle(R.string.REMOTESETTING_AREASET_ALERT_TITLE)
                .setMessage(R.string.IDS_NOPERMISSION)
                .addAction(0, R.string.REMOTESETTING_AREASET_ALERT_CONFORM, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        });
        alertDialog.show();
    }

    /**
     * Runs only when a channel is selected and its device has login info. isSelvaZaOn changes
     * only on a "success" result; any other result just closes the loading dialog without a
     * message.
     */
    private void startSelvaZa(boolean isOn) {
        if (currentVideoView.get() != null && currentVideoView.get().getRsChannel() != null) {
            RSChannel rsChannel = currentVideoView.get().getRsChannel();
            final ApiLoginInfo apiLoginInfo = rsChannel.getmDevice().getApiLoginInfo();
            if (apiLoginInfo != null) {
                String channel = currentVideoView.get().getRsChannel().getChannelApiInfo().getChannel();
                showLoadingDialog();
                SelvaZaUtils.startSelvaZa(channel, isOn, apiLoginInfo, context)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if ("success".equals(response.getResult())) {
                                rsChannel.isSelvaZaOn.set(isOn);
                            }
                            dismissLoadingDialog();
                        }, throwable -> {
                            dismissLoadingDialog();
                            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                        });
            }
        }
    }

    /**
     * Chooses the newer or older API path by the device's isNewApi flag. Both paths show the
     * loading indicator, and the newer one hands loadInterface to FloodLightUtils.
     */
    private void startFloodLight(final RSChannel rsChannel, final boolean onOff) {
        ApiLoginInfo apiLoginInfo = rsChannel.getmDevice().getApiLoginInfo();
        if (rsChannel.getmDevice().isNewApi()) {
            startFloodLightNewApi(rsChannel, onOff, apiLoginInfo, context);
        } else {
            startFloodLightOldApi(rsChannel, onOff);
        }
    }

    private void startFloodLightNewApi(final RSChannel rsChannel, final boolean onOff, ApiLoginInfo apiLoginInfo, Context context) {
        showLoadingDialog();
        FloodLightUtils.startNewApiFloodLight(rsChannel, onOff, apiLoginInfo, context, loadInterface);
    }

    private void startFloodLightOldApi(final RSChannel rsChannel, final boolean onOff) {
        showLoadingDialog();
        io.reactivex.Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // The older call blocks, so it runs on the io scheduler; any nonzero result then
                // shows a save-failed toast.
                emitter.onNext(FloodLightUtils.startFloodLight(rsChannel, onOff).getValue());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        dismissLoadingDialog();
                        if (integer != 0) {
                            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only closes the loading indicator and shows no message.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same preconditions as startSelvaZa. isRedBlueOn changes only on "success"; otherwise the
     * device's error code is turned into a message.
     */
    private void startRbLight(boolean isOn) {
        if (currentVideoView.get() != null && currentVideoView.get().getRsChannel() != null) {
            RSChannel rsChannel = currentVideoView.get().getRsChannel();
            final ApiLoginInfo apiLoginInfo = rsChannel.getmDevice().getApiLoginInfo();
            if (apiLoginInfo != null) {
                String channel = currentVideoView.get().getRsChannel().getChannelApiInfo().getChannel();
                showLoadingDialog();
                FloodLightUtils.startNewApiRedBlueLight(channel, isOn, apiLoginInfo, context).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if ("success".equals(response.getResult())) {
                                rsChannel.isRedBlueOn.set(isOn);
                            } else {
                                ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
                            }
                            dismissLoadingDialog();
                        }, throwable -> {
                            dismissLoadingDialog();
                            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                        });
            }
        }
    }

    /**
     * Decides the talk icon for the selected tile. It is disabled under privacy, during an active
     * talk, or with no device. Otherwise it is enabled only if the device is connected and
     * supports talk, the channel's previewPermission is set, and the device is not an IPC whose
     * channel reports isSupportTalkBackDisable. With no selected channel, the channel checks
     * default to allowed. Example: a connected, talk-capable IPC whose channel supports talk-back
     * disable still gets the disabled icon.
     */
    private void updateDeviceTalkState(RSDevice rsDevice) {
        LiveVideoViewViewModel videoViewViewModel = currentVideoView.get();
        if (videoViewViewModel != null
                && videoViewViewModel.getRsChannel() != null
                && videoViewViewModel.getRsChannel().privacyProtection.get()) {
            bottomToolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
            return;
        }
        if (talkViewModel != null && talkViewModel.isTalking) {
            bottomToolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
            return;
        }
        if (rsDevice == null) {
            bottomToolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
            return;
        }

        boolean enableCurrentChannelTalk = true;

        boolean enableCurrentIpcTalk = false;
        if (videoViewViewModel != null && videoViewViewModel.getRsChannel() != null) {
            enableCurrentChannelTalk = videoViewViewModel.getRsChannel().previewPermission.get();
            enableCurrentIpcTalk = rsDevice.isIpc() && videoViewViewModel.getRsChannel().isSupportTalkBackDisable();
        }

        if (rsDevice.isConnected.get() && rsDevice.isSupportDeviceTalk() && enableCurrentChannelTalk && !enableCurrentIpcTalk) {
            bottomToolbarState.talkIcon.set(R.drawable.ic_twowaytalk);
        } else {
            bottomToolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
        }
    }

    /**
     * Commits a new name everywhere the app keeps it: the device model and its database row, the
     * observable bound to the UI, and stored alarm entries matched by push ID. Each channel is
     * then linked to the device again, a NotifyDataSetChanged action asks lists to refresh, and a
     * success toast is shown.
     */
    private void updateNewDeviceName(RSDevice rsDevice, String devName) {
        rsDevice.getModel().setDevName(devName);
        DbRepository.instance.updateDeviceModel(rsDevice.getModel());
        rsDevice.deviceNameObservable.set(devName);
        AlarmInfoRepostiory.INSTANCE.updateDeviceNameOfAlarmInfo(devName, rsDevice.getModel().getPushID());

        if (rsDevice.getChannelList() != null) {
            int size = rsDevice.getChannelList().size();
            for (int i = 0; i < size; i++) {
                if (rsDevice.getChannelList().get(i) != null) {
                    rsDevice.getChannelList().get(i).setDevice(rsDevice);
                }
            }

        }

        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.NotifyDataSetChanged));
        ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
    }

    /**
     * Record icon rules: plain with no selected channel, off under privacy, on while the channel's
     * preview is recording, and plain otherwise.
     */
    private void updateRecordStatus() {
        if (currentVideoView.get() == null || currentVideoView.get().getRsChannel() == null) {
            bottomToolbarState.recordIcon.set(R.drawable.ic_record);
            return;
        }

        if (currentVideoView.get().getRsChannel().privacyProtection.get()) {
            bottomToolbarState.recordIcon.set(R.drawable.ic_record_off);
            return;
        }

        if (currentVideoView.get().getRsChannel().isPreviewRecording.get()) {
            bottomToolbarState.recordIcon.set(R.drawable.ic_record_on);
        } else {
            bottomToolbarState.recordIcon.set(R.drawable.ic_record);
        }
    }

    public void addLiveVideoInterface(VideoViewListener liveVideoInterface) {
        this.liveVideoInterfaces.add(liveVideoInterface);
    }

    /**
     * Touches are withheld only during a device-level talk that is actively running; channel talk
     * and idle states let them through.
     */
    @Override
    public boolean canDispatchTouchEvent() {
        boolean isDeviceTalking = (talkViewModel != null && talkViewModel.getTalkType() == TalkType.DEVICE && talkViewModel.isTalking);
        Log.i(TAG, "canDispatchTouchEvent: isDeviceTalking" + isDeviceTalking);
        return !isDeviceTalking;
    }

    public void changeCastState(boolean connected) {
        // Kept in an observable so that tiles selected later receive the same state in
        // selectedView.
        this.castConnected.set(connected);
        if (currentVideoView.get() != null) {
            currentVideoView.get().setCastConnected(connected);
        }
    }

    public void changeFlingState(boolean connected) {
        this.flingConnected.set(connected);
        if (currentVideoView.get() != null) {
            currentVideoView.get().setFlingConnected(connected);
        }
    }

    public void changeLiveIconState(boolean isFaceStack) {
        if (currentVideoView.get() != null) {
            currentVideoView.get().setLightSirenAllowed(isFaceStack);
        }
    }


    @Override
    public void channelIoAlarmSwitch(RSChannel channel, CompoundButton buttonView, boolean isChecked) {
        // The loading indicator opens at subscription, on the calling thread, before the io work
        // starts. A false result or an error resets the switch to the channel's isAlarmOut value,
        // so it shows the last known state instead of the user's tap.
        AlarmSettings.setIoAlarm(channel, isChecked).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                showLoadingDialog();
            }

            @Override
            public void onNext(@NonNull Boolean aBoolean) {
                dismissLoadingDialog();
                if (!aBoolean) {
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    buttonView.setChecked(channel.isAlarmOut.get());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                dismissLoadingDialog();
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                buttonView.setChecked(channel.isAlarmOut.get());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Plays a channel in the selected tile unless the channel is already previewing, then
     * refreshes the talk icon. When getShowView reports 1, the tile's tools are shown, except
     * during IP-speaker talk.
     */
    @Override
    public void channelItemClick(RSDevice rsDevice, RSChannel rsChannel) {
        if (rsChannel == null) return;
        if (rsChannel.isPreviewPlaying.get()) return;
        playByOneChannel(currentVideoView.get(), rsChannel);
        updateDeviceTalkState(rsDevice);
        boolean singleViewShowing = liveGridAdapter.getShowView() == 1;
        if (singleViewShowing && currentVideoView.get() != null) {
            if (talkType != TalkType.IP_SPEAKER) {
                currentVideoView.get().showTools();
            }
        }
    }

    @Override
    public void channelPairClick(RSDevice rsDevice, RSChannel rsChannel, boolean isStationDevicePair) {
        channelPair(rsDevice, rsChannel, isStationDevicePair);
    }

    @Override
    public void channelVoicePrompt(RSDevice rsDevice, RSChannel rsChannel) {
        EventBus.getDefault().post(new VoicePromptEvent(1, rsDevice, rsChannel));
    }

    /**
     * Consumes a pending menu request: it returns true once and clears menuPending, so each
     * toolbar handler that calls it skips its own action for that one tap.
     */
    public boolean checkShowMenu() {
        boolean showMenu = false;
        if (menuPending.get()) {
            showMenu = true;
            menuPending.set(false);
        }
        return showMenu;
    }


    /**
     * Detaches the fisheye view from its tile and cancels the snapshot helper's animation;
     * fishEyeViewModel must be set before this runs.
     */
    public void clear() {
        fishEyeViewModel.setIFishEyeInterface(null);
        snapShotUtil.cancelAnim();
    }

    public void clearLiveVideoInterface() {
        this.liveVideoInterfaces.clear();
    }

    public void closeAllChannel() {
        liveGridAdapter.cleanAllPlayers(true);
    }

    @Override
    public void deviceAlarmSwitch(RSDevice rsDevice, CompoundButton buttonView, boolean isChecked) {
        // Runs on a new thread with no loading indicator. Completion only logs, and an error
        // resets the switch to the device's mAlarmSwitch value.
        AlarmSettings.setAlarmSwitch(rsDevice, isChecked).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {

            }

            @Override
            public void onError(Throwable e) {
                Logger.error(TAG, "deviceAlarmSwitch onError: %s", e.getMessage());
                if (rsDevice != null) {
                    buttonView.setChecked(rsDevice.mAlarmSwitch.get());
                }

            }

            @Override
            public void onComplete() {
                Logger.debug(TAG, "set Alarm Switch Success!");
            }
        });
    }

    @Override
    public void deviceDisarming(RSDevice rsDevice) {
        Intent intent;
        // IPC devices that support the newer disarming API open the IPC screen, and every other
        // device opens the general one; both are keyed by primary key.
        if (rsDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC && rsDevice.isSupportDisarmingNewApi()) {
            intent = new Intent(context, IPCDisarmingSetActivity.class);
        } else {
            intent = new Intent(context, DisarmingSetActivity.class);
        }
        intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
        context.startActivity(intent);
    }

    /**
     * Any running talk is closed first, even when the click goes no further. Null or disconnected
     * devices are ignored, as are clicks that ClickUtils.isOnDoubleClick(500) flags. Otherwise
     * event 22 is posted and the device's ordered channels replace the grid contents.
     */
    @Override
    public void deviceItemClick(RSDevice rsDevice) {
        if (talkViewModel != null && talkViewModel.isTalking) {
            tryCloseTalking();
        }
        if (rsDevice == null || !rsDevice.isConnected.get()) {
            return;
        }
        if (ClickUtils.isOnDoubleClick(500)) {
            return;
        }
        sendLiveEvent(22, false);
        playByChannels(getChannelList(rsDevice));
        liveGridAdapter.setShowView();
    }

    /**
     * A connected device without permission 0 gets the no-permission dialog, a connected device
     * with it gets the rename dialog, and a disconnected device gets nothing.
     */
    @Override
    public void deviceItemLongClick(View view, final RSDevice rsDevice) {
        if (rsDevice.isConnected.get() && !rsDevice.hasPermission(0)) {
            showNoPermissionsDialog();
            return;
        }
        if (rsDevice.isConnected.get()) {
            showEditDialog(rsDevice);
        }
    }

    @Override
    public void deviceLightSiren(View view, RSDevice rsDevice) {
        LiveVideoViewViewModelEvent event = new LiveVideoViewViewModelEvent(25);
        event.setData(rsDevice);
        event.setObject(view);
        EventBus.getDefault().post(event);
    }

    @Override
    public void deviceManualAlarm(RSDevice rsDevice) {
        intent2ManualAlarm(rsDevice);
    }

    /**
     * Only the device behind the selected tile matters. It is matched by reference, not equals,
     * and then its talk icon is recomputed.
     */
    @Override
    public void deviceStatusChanged(RSDevice rsDevice) {
        if (rsDevice == null) {
            return;
        }

        if (currentVideoView.get() != null && currentVideoView.get().getRsChannel() != null && currentVideoView.get().getRsChannel().getmDevice() != null
                && rsDevice == currentVideoView.get().getRsChannel().getmDevice()
        ) {
            updateDeviceTalkState(rsDevice);
        }
    }

    /**
     * Hides the tile's tools, then sets the selected channel's device as talkDevice only when the
     * talk icon is enabled, the device is connected and supports talk, and a talk view model
     * exists that is not talking. It does not start talk; onTalkStart later uses talkDevice to
     * flag channels.
     */
    public void doDeviceTalk() {
        if (currentVideoView.get() == null) {
            return;
        }
        currentVideoView.get().hideAllTools();

        RSChannel rsChannel = currentVideoView.get().getRsChannel();
        if (rsChannel == null) {
            return;
        }

        if (bottomToolbarState.talkIcon.get() == R.drawable.ic_twowaytalk_invalid) {
            return;
        }

        if (!rsChannel.getmDevice().isConnected.get()) {
            return;
        }

        if (rsChannel.getmDevice().isSupportDeviceTalk() &&
                bottomToolbarState.talkIcon.get() == R.drawable.ic_twowaytalk) {
            if (talkViewModel != null && !talkViewModel.isTalking) {
                talkDevice = rsChannel.getmDevice();
            }
        }
    }

    public void forcePreview(boolean isForcePreview) {
        liveGridAdapter.setPreviewStatues(isForcePreview);
    }

    public Map<Integer, RSChannel> getPreviewChannelMap() {
        return liveGridAdapter.getChannelMap();
    }

    /**
     * A group resolves to its member channels in group order, skipping members without a channel,
     * and those channels replace the grid contents.
     */
    @Override
    public void groupItemClick(RSGroup rsGroup) {
        if (rsGroup == null) return;
        playByChannels(getChannelList(rsGroup));
        liveGridAdapter.setShowView();
    }

    public void intent2ManualAlarm(RSDevice rsDevice) {
        LiveVideoViewViewModelEvent event = new LiveVideoViewViewModelEvent(20);
        event.setData(rsDevice);
        EventBus.getDefault().post(event);
    }

    public void intent2RemotePlayBack() {
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(11));
    }

    @Override
    public void ipSpeaker(RSDevice rsDevice) {
        LiveVideoViewViewModelEvent event = new LiveVideoViewViewModelEvent(23);
        event.setData(rsDevice);
        EventBus.getDefault().post(event);
    }

    /**
     * Sends a test push of type post_1 with the device's login info. Success shows a confirmation.
     * Otherwise the device's reason is shown, or, if that reason is empty, a message built from
     * the status code, so status 500 gives "Error 500 Detected". A failed call shows a generic
     * error toast.
     */
    @Override
    public void manualPushTest1(RSDevice rsDevice) {
        ManualPushData manualPushData = new ManualPushData();
        ManualPushData.Params params = new ManualPushData.Params();
        ManualPushData.Params.PostBean postBean = new ManualPushData.Params.PostBean();
        postBean.setType("post_1");
        ManualPushApi.testManualPushAlarmConfig(context, rsDevice.getApiLoginInfo(), postBean).subscribe(new Consumer<ApiResponse<ManualPushData.Params.PostBean>>() {
            @Override
            public void accept(ApiResponse<ManualPushData.Params.PostBean> postBeanApiResponse) throws Exception {
                if ("success".equals(postBeanApiResponse.getResult())) {
                    ToastUtils.showShort(R.string.IDS_POST_TEST_OK);
                    return;
                }
                String reason = postBeanApiResponse.getReason();
                if ("".equals(reason)) {
                    reason = "Error " + postBeanApiResponse.getData().getStatusCode() + " Detected";
                }
                ToastUtils.showShort(reason);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showShort(R.string.FILE_RECORDPLAY_ERROR);
            }
        });
    }

    /**
     * Same flow as manualPushTest1, with type post_2.
     */
    @Override
    public void manualPushTest2(RSDevice rsDevice) {
        ManualPushData manualPushData = new ManualPushData();
        ManualPushData.Params params = new ManualPushData.Params();
        ManualPushData.Params.PostBean postBean = new ManualPushData.Params.PostBean();
        postBean.setType("post_2");
        ManualPushApi.testManualPushAlarmConfig(context, rsDevice.getApiLoginInfo(), postBean).subscribe(new Consumer<ApiResponse<ManualPushData.Params.PostBean>>() {
            @Override
            public void accept(ApiResponse<ManualPushData.Params.PostBean> postBeanApiResponse) throws Exception {
                if ("success".equals(postBeanApiResponse.getResult())) {
                    ToastUtils.showShort(R.string.IDS_POST_TEST_OK);
                    return;
                }
                String reason = postBeanApiResponse.getReason();
                if ("".equals(reason)) {
                    reason = "Error " + postBeanApiResponse.getData().getStatusCode() + " Detected";
                }
                ToastUtils.showShort(reason);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showShort(R.string.FILE_RECORDPLAY_ERROR);
            }
        });
    }

    public void onAI() {
        EventBus.getDefault().post(new FaceIntelligenceViewModelEvent(1));
    }

    /**
     * A snapshot is taken only from a playing channel whose device grants permission 8. A null
     * path from previewCapture means capture failed and shows an error toast.
     */
    public void onCapture() {
        if (checkShowMenu()) return;

        if (currentVideoView.get() == null) return;
        RSChannel rsChannel = currentVideoView.get().getRsChannel();
        if (rsChannel == null) return;
        if (!rsChannel.isPreviewPlaying.get()) return;
        if (!rsChannel.getmDevice().hasPermission(8)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }
        String filePath = currentVideoView.get().previewCapture();
        if (filePath != null) {
            saveSnapShot(filePath, currentVideoView.get().getVideoView());
        } else {
            ToastUtils.showShort(R.string.LIVE_CAPTURE_ERROR);
        }
    }

    public void onChangeOrientation() {
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(26));
    }

    public void onChannelTalk() {
        // Assumes a tile is selected; event 9 is posted with false after its tools are hidden.
        currentVideoView.get().hideAllTools();
        sendLiveEvent(9, false);
    }

    public void onClickClose() {
        bottomToolbarState.deviceListOpen.set(false);
    }

    /**
     * Toggles the device list, and opening it also collapses the tools. Event 8 is posted with
     * false either way.
     */
    public void onDevice() {
        if (bottomToolbarState.deviceListOpen.get()) {
            bottomToolbarState.deviceListOpen.set(false);
        } else {
            bottomToolbarState.toolsExpanded.set(false);
            bottomToolbarState.deviceListOpen.set(true);
        }
        sendLiveEvent(8, false);
    }

    /**
     * Requests talk through event 24 only when the talk icon is enabled, talkAllowed is set and no
     * talk is running. selectedView sets talkAllowed back to true on every selection.
     */
    public void onDeviceTalk() {
        if (checkShowMenu()) {
            return;
        }

        if (bottomToolbarState.talkIcon.get() == R.drawable.ic_twowaytalk_invalid) {
            return;
        }

        if (!bottomToolbarState.talkAllowed.get()) {
            ToastUtils.showShort(R.string.LIVE_TALKER_NOT_SUPPORT_TALK);
            return;
        }
        if (talkViewModel == null || !talkViewModel.isTalking) {
            sendLiveEvent(24, null);
        }
    }

    /**
     * Like onDeviceTalk but without the talkAllowed check, and it posts event 29 carrying the
     * device. A tile must be selected before this is called.
     */
    public void onDoorBellDeviceTalk(RSDevice device) {
        if (checkShowMenu()) {
            return;
        }
        if (bottomToolbarState.talkIcon.get() == R.drawable.ic_twowaytalk_invalid) {
            return;
        }
        if (talkViewModel == null || !talkViewModel.isTalking) {
            currentVideoView.get().hideAllTools();
            LiveVideoViewViewModelEvent event = new LiveVideoViewViewModelEvent(29);
            event.setData(device);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Main-thread handler for the listed event types; all other types are ignored. Types 16 and 18
     * cast the payload channel with index 0 and 1. Types 6 and 7 call startFloodLight, 28 sets the
     * talk icon directly, and 21 and 31 start the red-blue light and SelvaZa. Type 27 applies the
     * privacy flag to the toolbar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveVideoViewViewModelEvent event) {
        switch (event.getEventType()) {
            case 16:
                if (castChannelInterface != null) {
                    castChannelInterface.onCastChannel((RSChannel) event.getData(), 0);
                }
                break;
            case 18:
                if (castChannelInterface != null) {
                    castChannelInterface.onCastChannel((RSChannel) event.getData(), 1);
                }
                break;
            case 7:
                // True asks for confirmation first, and only when no talk is running; false calls
                // startFloodLight with false at once, with no dialog.
                if ((Boolean) event.getData()) {
                    if (talkViewModel != null) {
                        if (!talkViewModel.isTalking) {
                            showAlertDialog();
                        }
                    } else {
                        showAlertDialog();
                    }
                } else {
                    startFloodLight(currentVideoView.get().getRsChannel(), false);
                }
                break;
            case 6:
                // Calls startFloodLight with true without confirmation; types 6 and 7 both assume
                // a selected tile with a channel.
                startFloodLight(currentVideoView.get().getRsChannel(), true);
                break;
            case 28:
                if (event.getData() instanceof Boolean) {
                    if ((Boolean) event.getData()) {
                        bottomToolbarState.talkIcon.set(R.drawable.ic_twowaytalk);
                    } else {
                        bottomToolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
                    }
                }
                break;
            case 21:
                if (event.getData() instanceof Boolean) {
                    startRbLight((Boolean) event.getData());
                }
                break;
            case 27:
                if (event.getData() instanceof Boolean) {
                    isEnableBottomSrc((Boolean) event.getData());
                    // When privacy ends, the talk icon that isEnableBottomSrc enabled
                    // unconditionally is recomputed against the device's real state.
                    if (!(Boolean) event.getData()) {
                        LiveVideoViewViewModel videoView = currentVideoView.get();
                        updateDeviceTalkState(videoView != null && videoView.getRsChannel() != null
                                ? videoView.getRsChannel().getmDevice() : null);
                    }
                }
                break;
            case 31:
                if (event.getData() instanceof Boolean) {
                    startSelvaZa((Boolean) event.getData());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Closes any talk and posts event 12; the tools collapse only when the device list is closed.
     */
    public void onFavor() {
        tryCloseTalking();
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(12));
        if (!bottomToolbarState.deviceListOpen.get()) {
            bottomToolbarState.toolsExpanded.set(false);
        }
    }

    /**
     * Toggles the stored proportion between "full window", the default when nothing is saved, and
     * "picture proportion", updating isPictureProportion, then applies the new value to the grid.
     * Any other stored value is saved back and applied unchanged. Example: a saved "full window"
     * becomes "picture proportion", with isPictureProportion set to false.
     */
    public void onProportion() {
        String saveValue = PrefsHelper.getString(context,
                "proportion",
                "full window");
        String proportionState;
        if ("full window".equals(saveValue)) {
            isPictureProportion.set(false);
            proportionState = "picture proportion";
        } else if ("picture proportion".equals(saveValue)) {
            isPictureProportion.set(true);
            proportionState = "full window";
        } else {
            proportionState = saveValue;
        }
        PrefsHelper.setString(context, "proportion", proportionState);
        setVideoProportion(proportionState);
    }

    /**
     * Toggles recording on the selected channel when its device is connected and grants permission
     * 7. Starting adds recordStateCallback only if previewStartRecord succeeds, stopping removes
     * it, and the icon is refreshed either way except after a failed start.
     */
    public void onRecord() {
        if (checkShowMenu()) {
            return;
        }

        if (currentVideoView.get() == null) {
            return;
        }
        RSChannel rsChannel = currentVideoView.get().getRsChannel();
        if (rsChannel == null) {
            return;
        }
        if (!rsChannel.getmDevice().isConnected.get()) {
            return;
        }
        if (!rsChannel.getmDevice().hasPermission(7)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }
        if (rsChannel.isPreviewRecording.get()) {
            currentVideoView.get().previewStopRecord();
            removePropertyChangedCallback(rsChannel);
        } else {
            boolean recordResult = currentVideoView.get().previewStartRecord();
            if (!recordResult) {
                return;
            }
            addPropertyChangedCallback(rsChannel);
        }
        updateRecordStatus();
    }

    /**
     * Toggles the tile's tools only in single-tile mode with no talk active; the first tap after a
     * double-click split change is swallowed instead.
     */
    @Override
    public void onSingleTap() {
        if (currentVideoView.get() == null) {
            return;
        }
        if (!isOneSplit) {
            return;
        }

        if (this.skipNextSingleTap) {
            skipNextSingleTap = false;
            return;
        }

        if (talkType != TalkType.IDLE) {
            return;
        }

        if (!currentVideoView.get().toolsShown.get()) {
            currentVideoView.get().showTools();
        } else {
            currentVideoView.get().hideTools();
        }

    }

    /**
     * Flips between the two valid audio icons and updates soundOff; turning sound on also resets
     * the speaker mode. While an invalid audio icon is shown, neither the icon nor the tile's
     * sound changes.
     */
    public void onSound() {
        if (checkShowMenu()) {
            return;
        }

        if (currentVideoView.get() == null) {
            return;
        }
        RSChannel rsChannel = currentVideoView.get().getRsChannel();
        if (rsChannel == null) {
            return;
        }
        if (!rsChannel.getmDevice().isConnected.get()) {
            return;
        }

        if (bottomToolbarState.audioIcon.get() == R.drawable.ic_audiooff) {
            bottomToolbarState.audioIcon.set(R.drawable.ic_audioon);
            soundOff = false;
            AudioHelper.getManager().resetSpeakMode();
        } else if (bottomToolbarState.audioIcon.get() == R.drawable.ic_audioon) {
            bottomToolbarState.audioIcon.set(R.drawable.ic_audiooff);
            soundOff = true;
        }
        if (bottomToolbarState.audioIcon.get() != R.drawable.ic_audiooff_invalid)
            currentVideoView.get().setNeedOpenSound(!soundOff);
    }

    /**
     * When the toolbar already shows the muted icon, this sets soundOff and closes the tile's
     * sound; with any other icon it does nothing.
     */
    public void onSoundClosed() {
        if (bottomToolbarState.audioIcon.get() == R.drawable.ic_audiooff) {
            soundOff = true;
            if (currentVideoView.get() != null) {
                currentVideoView.get().setNeedOpenSound(!soundOff);
            }
        }
    }

    /**
     * Unless the split icon is invalid, this closes talk, posts event 8 with true, and collapses
     * the tools when the device list is closed. The icon then toggles between split and split-on,
     * with isCheckSplit following; the invalid icon stays as it is.
     */
    public void onSplit() {
        if (checkShowMenu()) return;

        if (bottomToolbarState.splitIcon.get() != R.drawable.ic_split_invalid) {
            tryCloseTalking();
            sendLiveEvent(8, true);
            if (!bottomToolbarState.deviceListOpen.get()) {
                bottomToolbarState.toolsExpanded.set(false);
            }
        }

        if (bottomToolbarState.splitIcon.get() == R.drawable.ic_split_on) {
            bottomToolbarState.splitIcon.set(R.drawable.ic_split);
            bottomToolbarState.isCheckSplit.set(false);
        } else if (bottomToolbarState.splitIcon.get() == R.drawable.ic_split) {
            bottomToolbarState.splitIcon.set(R.drawable.ic_split_on);
            bottomToolbarState.isCheckSplit.set(true);
        }

    }

    /**
     * Ignored with no selected channel or when the mode is unchanged. Otherwise it records whether
     * a double click caused the change, so onSingleTap can skip the next tap, stores the mode and
     * resizes the selected tile.
     */
    @Override
    public void onSplitChanged(boolean isOneSplit, boolean isDoubleClick) {
        // 更新属性状态
        if (currentVideoView.get() != null && currentVideoView.get().getRsChannel() != null) {
            if (this.isOneSplit == isOneSplit) {
                return;
            }
            this.skipNextSingleTap = isDoubleClick;
            this.isOneSplit = isOneSplit;
            if (currentVideoView.get() != null) {
                currentVideoView.get().setMaxSize(isOneSplit, talkType == TalkType.IDLE);
            }
        }
    }

    /**
     * Returns to idle and restores the toolbar through setTalkToolStatus(false).
     */
    @Override
    public void onTalkClosed(TalkType talkType) {
        this.talkType = TalkType.IDLE;
        setTalkToolStatus(false);
    }

    /**
     * Flags talking channels: every channel of talkDevice for device talk, and only the selected
     * channel for channel talk; other types only record the type. The tile then enters talk mode
     * through setTalkToolStatus(true).
     */
    @Override
    public void onTalkStart(TalkType talkType) {
        Logger.info(TAG, "onTalkStart : " + talkType);
        this.talkType = talkType;
        if (talkType == TalkType.DEVICE) {
            if (talkDevice != null && talkDevice.getChannelList() != null) {
                for (RSChannel rsChannel : talkDevice.getChannelList()) {
                    rsChannel.isTalking.set(true);
                }
            }
        } else if (talkType == TalkType.CHANNEL) {
            if (currentVideoView.get() != null && currentVideoView.get().getRsChannel() != null) {
                currentVideoView.get().getRsChannel().isTalking.set(true);
            }
        }
        setTalkToolStatus(true);
    }

    /**
     * Clears the same isTalking flags onTalkStart set, returns to idle, and shows the selected
     * tile's tools again.
     */
    @Override
    public void onTalkStop(TalkType talkType) {
        Logger.info(TAG, "onTalkStop : " + talkType);
        this.talkType = TalkType.IDLE;
        if (talkType == TalkType.DEVICE) {
            if (talkDevice != null && talkDevice.getChannelList() != null) {
                for (RSChannel rsChannel : talkDevice.getChannelList()) {
                    rsChannel.isTalking.set(false);
                }
            }
        } else if (talkType == TalkType.CHANNEL) {
            if (currentVideoView.get() != null && currentVideoView.get().getRsChannel() != null) {
                currentVideoView.get().getRsChannel().isTalking.set(false);
            }
        }

        if (currentVideoView.get() != null) {
            currentVideoView.get().showAllTools();
        }
    }

    @Override
    public void pageIndexChanged(int currentIndex, int totalSize) {
        // The incoming index is 0-based, so index 0 of 4 pages reads "1/4".
        pageText.set(currentIndex + 1 + "/" + totalSize);
    }

    /**
     * Filters the list before replacing the grid. When the config removes unauthorized channels,
     * those whose liveEnable is exactly false are dropped, while null counts as allowed. Channels
     * with video loss are always dropped. Example: with removal on, liveEnable values true, null
     * and false keep the first two.
     */
    public void playByChannels(List<RSChannel> channels) {
        List<RSChannel> rsChannelList = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            if (!ProductConfigs.currentConfig.shouldRemoveUnauthorizedChannel()
                    || !Boolean.FALSE.equals(channels.get(i).liveEnable.getValue())) {
                if (channels.get(i).isChannelVideoLoss()) {
                    continue;
                }
                rsChannelList.add(channels.get(i));
            }
        }
        liveGridAdapter.replaceListData(rsChannelList);
    }

    /**
     * Places the channel at the tile's grid position. Sound is turned off before insertion and
     * reopened afterwards only when the user has sound on, so the new stream follows soundOff.
     */
    public void playByOneChannel(LiveVideoViewViewModel liveVideoViewViewModel, RSChannel rsChannel) {
        if (liveVideoViewViewModel == null || rsChannel == null) {
            return;
        }

        if (rsChannel.isPreviewPlaying.get()) {
            return;
        }

        liveVideoViewViewModel.setNeedOpenSound(false);
        liveGridAdapter.insertData(liveVideoViewViewModel.getPosition(), rsChannel);

        if (!soundOff) {
            liveVideoViewViewModel.setNeedOpenSound(true);
        }
    }

    public void registerEvent() {
        // Both onEvent handlers receive posts only after this call; unRegisterEvent is its
        // counterpart.
        EventBus.getDefault().register(this);
    }

    public void remoteSetting() {
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(19));
    }

    /**
     * Undoes addPropertyChanged for the current tile, and selectedView calls it before switching
     * tiles.
     */
    public void removePropertyChanged() {
        if (currentVideoView.get() == null) return;
        LiveVideoViewViewModel liveVideoViewViewModel = currentVideoView.get();
        liveVideoViewViewModel.recording.removeOnPropertyChangedCallback(soundCallback);
        if (liveVideoViewViewModel.getRsChannel() != null) {
            liveVideoViewViewModel.getRsChannel().getmDevice().mEcoEnable.removeOnPropertyChangedCallback(ecoCallback);
        }
    }

    /**
     * Switches the selected tile. The previous tile is deselected, shrunk, muted and stripped of
     * every callback this view model added. The new tile gets those callbacks, the cast and fling
     * state, the selected state and the current split size; its sound then follows soundOff, and
     * the listeners and fisheye view are told. The toolbar icons are recomputed last. A tile
     * without a channel has its name refreshed and talk disabled.
     */
    @Override
    public void selectedView(@NonNull LiveVideoViewViewModel newVideoView) {
        LiveVideoViewViewModel preVideoView = currentVideoView.get();
        if (preVideoView != null) {
            preVideoView.setSelected(false);
            preVideoView.setMaxSize(false, talkType == TalkType.IDLE);
            preVideoView.setNeedOpenSound(false);
            preVideoView.soundOn.removeOnPropertyChangedCallback(audioStateCallback);
            preVideoView.talkMode.removeOnPropertyChangedCallback(talkStateCallback);
            removePropertyChanged();
        }
        currentVideoView.set(newVideoView);
        // Every selection allows talk again; onDeviceTalk checks this flag.
        bottomToolbarState.talkAllowed.set(true);
        newVideoView.soundOn.addOnPropertyChangedCallback(audioStateCallback);
        newVideoView.talkMode.addOnPropertyChangedCallback(talkStateCallback);
        newVideoView.setCastConnected(castConnected.get());
        newVideoView.setFlingConnected(flingConnected.get());
        newVideoView.setSelected(true);// 选中视频画面
        newVideoView.setMaxSize(isOneSplit, (talkType == TalkType.IDLE));
        addPropertyChanged();
        newVideoView.checkAndCtrlSound(!soundOff);
        setLiveVideoInterfaces(newVideoView);
        if (fishEyeViewModel != null) {
            fishEyeViewModel.setIFishEyeInterface(newVideoView);
        }
        updateRecordStatus();
        if (newVideoView.getRsChannel() != null) {
            isEnableBottomSrc(currentVideoView.get().getRsChannel().privacyProtection.get());
            updateDeviceTalkState(newVideoView.getRsChannel().getmDevice());
        } else {
            newVideoView.updateDeviceChannelName();
            bottomToolbarState.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
        }
    }

    public void setAllStreamType(RSDefine.StreamType streamType) {
        liveGridAdapter.setAllStreamType(streamType);
    }

    public void setBottomToolbarTop(int bottomToolbarTop) {
        this.bottomToolbarTop = bottomToolbarTop;
    }

    public void setCastChannelInterface(CastChannelListener mCastChannelInterface) {
        this.castChannelInterface = mCastChannelInterface;
    }

    public void setFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
        this.fishEyeViewModel = fishEyeViewModel;
    }

    public void setLiveGridAdapter(LiveGridAdapter liveGridAdapter) {
        this.liveGridAdapter = liveGridAdapter;
    }

    public void setLoadInterface(LoadInterface loadInterface) {
        this.loadInterface = loadInterface;
    }

    public void setStreamTypeViewModel(StreamTypeViewModel streamTypeViewModel) {
        this.streamTypeViewModel = streamTypeViewModel;
    }

    public void setTalkViewModel(TalkViewModel talkViewModel) {
        this.talkViewModel = talkViewModel;
    }

    public void setVideoProportion(String videoProportion) {
        liveGridAdapter.setVideoProportion(videoProportion);
    }

    /**
     * The face view is visible only when a tile is selected, faceEnabled is false and the tile
     * reports faceViewShown; every other case hides it.
     */
    public void showFaceView() {
        boolean show = false;

        if (currentVideoView.get() != null
                && !bottomToolbarState.faceEnabled.get()) {
            LiveVideoViewViewModel currVideoView = currentVideoView.get();
            if (currVideoView != null) {
                show = currVideoView.faceViewShown.get();
            }
        }
        bottomToolbarState.faceViewVisible.set(show);
    }

    /**
     * Toggles the expanded landscape tools and page controls together; collapsing also posts event
     * 8 with false.
     */
    public void showLandTool() {
        if (bottomToolbarState.toolsExpanded.get()) {
            bottomToolbarState.toolsExpanded.set(false);
            bottomToolbarState.landToolVisible.set(false);
            bottomToolbarState.landPageVisible.set(false);
            sendLiveEvent(8, false);
        } else {
            bottomToolbarState.toolsExpanded.set(true);
            bottomToolbarState.landToolVisible.set(true);
            bottomToolbarState.landPageVisible.set(true);
        }
    }

    public void stopAllPlay(boolean clear) {
        liveGridAdapter.cleanAllPlayers(clear);
    }

    /**
     * Stops and then closes talk through the talk view model, and does nothing when none is set.
     */
    public void tryCloseTalking() {
        if (talkViewModel != null) {
            talkViewModel.stopTalk();
            talkViewModel.onClose();
        }
    }

    public void unRegisterEvent() {
        // Checking registration first means a second call, or a call before registerEvent, does
        // nothing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Maps group members to their channels in order, skipping members that have none.
     */
    public List<RSChannel> getChannelList(RSGroup rsGroup) {
        List<RSChannel> rsChannelList = new ArrayList<>();
        for (RSGroupChannel rsGroupChannel : rsGroup.getChannelList()) {
            if (rsGroupChannel.getRsChannel() != null) rsChannelList.add(rsGroupChannel.getRsChannel());
        }
        return rsChannelList;
    }

    /**
     * Runs on the posting thread, not the main thread. Only type 2 acts, removing the payload
     * channel from the grid, and nothing happens before the grid adapter is set.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(RSDeviceEvent event) {
        if (liveGridAdapter != null) {
            int type = event.getEventType();
            RSDevice device = (RSDevice) event.getObject();
            Object data = event.getData();
            if (type == 2) {
                RSChannel rsChannel = (RSChannel) data;
                liveGridAdapter.removeChannel(rsChannel);
            }
        }
    }

    /**
     * Observable state bound by the toolbar layout. Icon fields hold drawable resource IDs, and
     * several handlers compare those IDs to decide whether an action is enabled, so the invalid
     * drawables also act as disabled flags.
     */
    public static class BottomToolbarState {
        public final ObservableBoolean faceEnabled = new ObservableBoolean(false);

        // 横版
        public final ObservableBoolean landToolVisible = new ObservableBoolean(true);
        public final ObservableBoolean landPageVisible = new ObservableBoolean(true);

        public final ObservableBoolean toolsExpanded = new ObservableBoolean(true);
        public final ObservableBoolean splitEnabled = new ObservableBoolean(true);
        public final ObservableBoolean deviceEnabled = new ObservableBoolean(true);
        public final ObservableBoolean recordEnabled = new ObservableBoolean(true);
        public final ObservableBoolean favoriteVisible = new ObservableBoolean(ProductConfigs.currentConfig.isUseFavoriteGroup());

        public final ObservableBoolean faceViewVisible = new ObservableBoolean(false);

        /**
         * onFavor, onSplit and onDevice read this to decide whether the tools collapse.
         */
        public final ObservableBoolean deviceListOpen = new ObservableBoolean(false);
        public final ObservableBoolean captureEnabled = new ObservableBoolean(false);

        public final ObservableBoolean castEnabled = new ObservableBoolean(false);
        public final ObservableBoolean flingEnabled = new ObservableBoolean(false);
        public final ObservableInt snapIcon = new ObservableInt(R.drawable.selector_snap);
        public final ObservableInt recordIcon = new ObservableInt(R.drawable.ic_record);
        public final ObservableInt audioIcon = new ObservableInt(R.drawable.ic_audiooff);
        public final ObservableInt talkIcon = new ObservableInt(R.drawable.ic_twowaytalk);
        public final ObservableInt splitIcon = new ObservableInt(R.drawable.ic_split);
        public final ObservableBoolean talkVisible = new ObservableBoolean(false);
        /**
         * Starts false and becomes true at the first tile selection, which onDeviceTalk needs
         * before it posts a talk request.
         */
        public final ObservableBoolean talkAllowed = new ObservableBoolean(false);
        public final ObservableBoolean isNormalMode = new ObservableBoolean(true);
        public final ObservableBoolean isLandscape = new ObservableBoolean(false);
        public final ObservableBoolean isShowMore = new ObservableBoolean(false);
        public final ObservableBoolean alarmIcon = new ObservableBoolean(false);
        public final ObservableBoolean toolbarVisible = new ObservableBoolean(false);
        public final ObservableBoolean isCheckSplit = new ObservableBoolean(false);
    }
}
