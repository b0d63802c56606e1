package com.dallatia.camviewplus.live;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.live.ResponseBean;
import bean.SaveResponse;
import app.callbacks.MainNavigationCallback;
import log.Logger;

import com.blankj.utilcode.util.C0_2;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.adapter.LiveDeviceExpandableAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.bus.EventBus;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.injection.DaggerPtzComponent;
import com.dallatia.camviewplus.customwidget.ptz.injection.PtzModule;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.databinding.LiveFragLandBinding;
import com.dallatia.camviewplus.live.cast.CastChannelListener;
import com.dallatia.camviewplus.live.fling.FlingListener;
import com.dallatia.camviewplus.live.fling.FlingManager;
import com.dallatia.camviewplus.live.manualalarm.ManualAlarmSettingActivity;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.PlaybackEvent;
import com.dallatia.camviewplus.playback.RemotePlayActivity;
import com.dallatia.camviewplus.utils.CrashUtils;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.bean.SmartHomeGetCastUrlResponse;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.PortInfo;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveFragment extends BaseFragment implements TimerUtils.TimerCallback, CastChannelListener, FlingListener, LoadInterface {

    @Inject
    LiveViewModel mLiveViewModel;
    @Inject
    PtzToolViewModel mPtzToolViewModel;
    private LiveFragBinding mBindingView;
    private LiveFragLandBinding mLandBindView;
    RSGridView mRSGridView;
    private LiveGridAdapter mLiveGridAdapter;
    private ProcessHandler mHandler;
    private LiveDeviceExpandableAdapter mAdapter;
    private RecyclerView mDevRecycler;
    private MediaRouteButton mGoogleCastBtn;
    private ClassicsHeader mClassicsHeader;
    private RefreshLayout mRefreshLayout;
    private boolean isShowFling = false;
    private MainActivity mainActivity;
    private FaceIntelligenceView faceIntelligenceView;

    private Disposable mRxBusDisposable;
    private RSDevice curIpSpeakerDevice;
    private boolean isPlayFromAlarmOrList = false;//点击通知或者服务器列表进来播放
    private List<RSDevice> doorBellObserverDeviceList = new ArrayList<>();
    private String castIp = "";
    private int castPort;
    private MainNavigationCallback ifragmentCallBack;

    /**
     * The fragment is held weakly, so queued messages or delayed runnables do not keep it alive
     * after it is gone. The handler uses the main looper, so posted work runs on the UI thread.
     */
    static class ProcessHandler extends Handler{
        WeakReference<LiveFragment> mWeakReference;

        public ProcessHandler(LiveFragment mLiveFragment) {
            super(Looper.getMainLooper());
            this.mWeakReference = new WeakReference<>(mLiveFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // A cleared or missing reference is only recorded to the crash file. No message is
            // acted on.
            if (null == mWeakReference) {
                CrashUtils.saveCrashInfo2File("LiveActivity-889");
                return;
            }

            LiveFragment mLiveFragment = mWeakReference.get();
            if (null == mLiveFragment) {
                CrashUtils.saveCrashInfo2File("LiveActivity-888");
                return;
            }
        }
    }

    /**
     * An empty bundle is always attached, so getArguments is non-null when operationArguments
     * runs.
     */
    public static LiveFragment newInstance() {
        Bundle bundle = new Bundle();
        LiveFragment fragment = new LiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The handler is created once and reused. It must exist before operationArguments, because
     * that method posts to it without a null check.
     */
    private void initHandler() {
        if (mHandler == null) {
            mHandler = new ProcessHandler(this);
        }
    }

    private void requestPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Older versions request
        // nothing, and the result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.POST_NOTIFICATIONS)
                    .request(new RequestCallback() {

                        @Override
                        public void onResult(boolean isAllGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            Logger.info("LiveFragment", "requestPermission POST_NOTIFICATIONS " + isAllGranted);
                        }
                    });
        }
    }

    private void initNotificationRxBus() {
        // When this config is off, mRxBusDisposable stays null, so anything that disposes it must
        // check for null.
        if (!ProductConfigs.currentConfig.isShowNfSettingInLive()) {
            return;
        }
        mRxBusDisposable = EventBus.getInstance().register(ActionEvent.class)
                .subscribeOn(Schedulers.d())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActionEvent>() {
                    @Override
                    public void accept(ActionEvent event) throws Exception {
                        if (RSDefine.ActionEventType.StartProcessDevicePush.equals(event.getEventType())) {
                            showProgressDialogFor(LiveFragment.this);
                        } else if (RSDefine.ActionEventType.EndProcessDevicePush.equals(event.getEventType())) {
                            // An EndProcessDevicePush event must carry a non-null Boolean. The
                            // cast and unboxing fail otherwise.
                            Boolean isResult = (Boolean) event.getObject();
                            showPushResult(LiveFragment.this, isResult ? getString(R.string.NOTIFICATIONS_PUSH_SUCCEED)
                                : getString(R.string.NOTIFICATIONS_PUSH_FAILED));
                            runUpdateAlarmSetting(LiveFragment.this);
                        } else if (RSDefine.ActionEventType.ShowToast.equals(event.getEventType())) {
                            final Object object = event.getObject();
                            // A ShowToast event with a payload that is not a String is ignored.
                            if (object instanceof String) {
                                ToastUtils.R((String) object);
                            }
                        }
                    }

                });
    }


    private void initPtzViewModel() {
        // Injection has to finish before initPtzControl uses the view model's dependencies.
        DaggerPtzComponent.builder()
                .ptzModule(new PtzModule(mainActivity))
                .build()
                .injectPtzToolViewModel(mPtzToolViewModel);

        mPtzToolViewModel.initPtzControl(mainActivity);
        // The observer is bound to the view lifecycle, so it is dropped with the view. An error is
        // shown only once a result is finished and failed.
        mPtzToolViewModel.getSaveLiveData().observe(getViewLifecycleOwner(), new Observer<OperationResult<ResponseBean<SaveResponse>>>() {
            @Override
            public void onChanged(OperationResult<ResponseBean<SaveResponse>> operationResult) {
                if (operationResult.isFinished() && !operationResult.isSucceeded()) {
                    ErrorMessages.showError(requireContext(), operationResult.getData());
                }
            }
        });
    }

    private void restoreLiveData() {

        // DayZip builds always start live view fresh. Other builds restore the previous player
        // data.
        if (ProductConfigs.isDayZipApp()) {
            firstInLive();
        } else {
            restorePlayerData();
        }

    }


    private void initRecyclerView() {
        // The same C0_2.q() test picks the refresh layout in initRefresh. Both choices must agree
        // so the recycler and refresh layout come from one binding.
        if (C0_2.q()) {
            mDevRecycler = mBindingView.devChannelLayout.devRecycler;
        } else {
            mDevRecycler = mLandBindView.rlDevChannelLayout.devRecycler;
        }
        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        mDevRecycler.setLayoutManager(linearLayout);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        mDevRecycler.addItemDecoration(divider);
        mAdapter = new LiveDeviceExpandableAdapter(initDeviceItems());
        mDevRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(onItemClickListener);
        expandItem0();


        addCallbacks();
        initRefresh();
    }

    private void initRefresh() {
        boolean isLogined = DallaTiaApplication.getInstance().getLogined();
        if (C0_2.q()) {
            mRefreshLayout = mBindingView.devChannelLayout.refreshLayout;
        } else {
            mRefreshLayout = mLandBindView.rlDevChannelLayout.refreshLayout;
        }

        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        setRefreshHeader();

        // Login state is read once here. Pull-to-refresh stays as set until initRefresh runs
        // again.
        mRefreshLayout.setEnableRefresh(isLogined);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The cloud list is fetched only while the layout reports Refreshing.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    callGetCloudDevList(LiveFragment.this);
                }

            }
        });

    }



    private void intent2ManualAlarm(RSDevice device) {
        // A null or disconnected device is ignored without feedback. Only the device's primary key
        // is passed on.
        if (device != null && device.isConnected.get()) {
            Intent intent = new Intent(requireActivity(), ManualAlarmSettingActivity.class);
            intent.putExtra("DEVICE_KEY", device.getModel().getPrimaryKey());
            startActivity(intent);
        }
    }

    private void intent2PlayBack() {

        List<RSChannel> playList = mLiveGridAdapter.getPlayChannels();
        PlaybackEvent<List<RSChannel>> event = new PlaybackEvent<>(16);
        // The event carries a copy, so later changes to the adapter's play list do not alter it.
        // It is posted before the activity starts.
        event.setData(new ArrayList<>(playList));
        org.greenrobot.eventbus.EventBus.getDefault().t(event);

        Intent intent = new Intent(requireActivity(), RemotePlayActivity.class);

        if (ProductConfigs.currentConfig.shouldAdjustPlaybackChannelMode()) {
            // Single selection applies when the grid shows one view or the config forces
            // single-channel playback.
            boolean isSingleSelectable = mLiveGridAdapter.getShowView() == 1 || ProductConfigs.currentConfig.singlePlaybackChannelMode();
            intent.putExtra("is_single_live", isSingleSelectable);
        }

        LiveVideoViewViewModel viewModel = mLiveViewModel.currentVideoView.get();
        if (viewModel != null) {
            // indexOf gives -1 when the current channel is not in the play list. The extra is left
            // out entirely when there is no current view.
            int current = playList.indexOf(viewModel.getRsChannel());
            intent.putExtra("cur_index_live", current);
        }

        startActivity(intent);
    }

    private ObservableSource onNetBaseResult(RSDevice device, int channel, int castType,
                                             ResponseBean<NetWorkBaseInfo> response) throws Exception {
        // The loading indicator is closed before the result is checked, so it closes on both the
        // success and the failure path.
        dismissLoading();
        if ("success".equals(response.getResult()) && !NullCheckUtils.isNull(response.getData())) {
            NetWorkBaseInfo baseInfo = response.getData();
            String ipAddress;
            // The address comes from the first section present, checked in the order WAN, LAN,
            // LAN1, LAN2. A present section is used even if its address is empty.
            if (baseInfo.getWan() != null) {
                ipAddress = baseInfo.getWan().getIpAddress();
            } else if (baseInfo.getLan() != null) {
                ipAddress = baseInfo.getLan().getIpAddress();
            } else if (baseInfo.getLan1() != null) {
                ipAddress = baseInfo.getLan1().getIpAddress();
            } else if (baseInfo.getLan2() != null) {
                ipAddress = baseInfo.getLan2().getIpAddress();
            } else {
                // "failed" is a marker string, not a URL. loadCastMedia and flingCastUrl return
                // silently on it.
                return io.reactivex.Observable.just("failed");
            }
            castIp = getIp(ipAddress);
            // the cast URL is served on the internal port of the device's web service
            for (PortInfo info : baseInfo.getPorts()) {
                if (info != null && "Web".equals(info.getService())) {
                    castPort = info.getInternalPort();
                }
            }
            return getUrl(device, channel, castType);
        }
        Logger.debug("LiveFragment", "get NetBase Error");
        return io.reactivex.Observable.just("failed");
    }

    private ObservableSource onCastUrlResult(int castType, int channel,
                                             ResponseBean<SmartHomeGetCastUrlResponse> response) throws Exception {
        if (response != null) {
            if ("success".equals(response.getResult())) {
                // castType 1 selects the AWS URL. Any other value falls through to the Google URL.
                if (castType == 1) {
                    return io.reactivex.Observable.just(replaceUrlElement(response.getData().getCastScreenAwsUrl(), channel));
                }
                return io.reactivex.Observable.just(replaceUrlElement(response.getData().getCastScreenGoogleUrl(), channel));
            }
            // A failed request emits its error code as an ordinary item. The sinks then match
            // "no_permission" and "device_busy" by text.
            return io.reactivex.Observable.just(response.getErrorCode());
        }
        // Only a null response ends the stream with an error. Every other outcome emits a string.
        return io.reactivex.Observable.error(new Throwable("Fail"));
    }

    private static void loadCastMedia(RSChannel channel, RemoteMediaClient client, String url) throws Exception {
        // The marker strings must match those emitted by onNetBaseResult and onCastUrlResult. If
        // they differ, a marker would be loaded as a media URL.
        if ("failed".equals(url)) {
            return;
        }
        if ("no_permission".equals(url)) {
            ToastUtils.P(R.string.IDS_NOPERMISSION);
            return;
        }
        if ("device_busy".equals(url)) {
            ToastUtils.P(R.string.LIVE_WIRELESS_PAIR_DEVICE_BUSY);
            return;
        }
        MediaMetadata metadata = new MediaMetadata(1);
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", channel.getmDevice().getModel().getDevName());
        metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", channel.getModel().getChannelName());
        MediaInfo info = new MediaInfo.Builder(url)
                .setStreamType(1)
                .setContentType("videos/mp4")
                .setMetadata(metadata)
                .build();
        MediaLoadOptions options = new MediaLoadOptions.Builder().setAutoplay(true).build();
        // Exceptions thrown by load are caught here, so they never reach the calling stream's
        // error handler.
        try {
            client.load(info, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This follows the same marker rules as loadCastMedia. The title joins the device and channel
     * names with two spaces.
     */
    private void flingCastUrl(RSChannel channel, String url) throws Exception {
        if ("failed".equals(url)) {
            return;
        }
        if ("no_permission".equals(url)) {
            ToastUtils.P(R.string.IDS_NOPERMISSION);
            return;
        }
        if ("device_busy".equals(url)) {
            ToastUtils.P(R.string.LIVE_WIRELESS_PAIR_DEVICE_BUSY);
            return;
        }
        String title = channel.getmDevice().getModel().getDevName() + "  " + channel.getModel().getChannelName();
        FlingManager.getInstance(mainActivity).fling(url, title);
    }

    private void onFlingDiscoverFailed(Integer result) throws Exception {
        mLiveViewModel.changeFlingState(false);
    }

    private void onFlingDiscovered(Integer result) throws Exception {
        if (mBindingView != null) {
            isShowFling = true;
        } else {
            isShowFling = false;
        }
        mLiveViewModel.changeFlingState(true);
    }

    private void onOpenAllAlertClick(RSDevice device, CustomDialog dialog, int which) {
        startMulChAllAlert(device, true);
        dialog.dismiss();
    }

    private void onCloseAllAlertClick(RSDevice device, CustomDialog dialog, int which) {
        startMulChAllAlert(device, false);
        dialog.dismiss();
    }

    private static void onCancelAlertClick(CustomDialog dialog, int which) {
        dialog.dismiss();
    }

    private void onMulChAllAlertError(Throwable e) throws Exception {
        // The error kind is told apart only by its exact message text.
        if ("Not Channel Support!".equals(e.getMessage())) {
            ToastUtils.T(R.string.IDS_NODEVICE_SUPPORT);
        } else {
            ToastUtils.T(R.string.err_operation_failed);
        }
        Logger.error("LiveFragment", "startMulChAllAlert error: " + e);
        dismissLoading();
    }

    private void onMulChAllAlertResult(ResponseBean response) throws Exception {
        dismissLoading();
    }

    private void openDoorBellTalk(RSDevice rsDevice, RSChannel rsChannel) {
        // Doorbell devices talk at device level. All others talk on the current channel.
        if (rsDevice.isDoorbellDevice()) {
            mLiveViewModel.onDoorBellDeviceTalk(rsDevice);
        } else {
            mLiveViewModel.onChannelTalk();
        }
    }

    private void remoteSetting() {
        if (ifragmentCallBack != null) {
            ifragmentCallBack.changeFragmentCallback("remote_setting", null);
        }
    }

    private void refreshDevList() {
        // New data resets the list, so item 0 is expanded again and the callbacks are re-added.
        mAdapter.setNewData(initDeviceItems());
        expandItem0();

        addCallbacks();
    }

    private void removePropertyChangedCallback() {
        mLiveViewModel.pageText.removeOnPropertyChangedCallback(mTitleChangedCallback);
    }

    private void removeUpgradeDevicesCallback() {
        DeviceRepostiory.INSTANCE.mObservableArrayList.removeOnListChangedCallback(getListChangedCallback());
    }

    // Fills the address, channel and stream placeholders of the cast URL template
    private String replaceUrlElement(String url, int channel) {
        // Replacements run in this order on purpose. "CHX" is rewritten before the lone "X", so
        // the third call cannot eat the X inside "CHX". Each call changes only the first match.
        // For example, with castPort 80 and channel 3, "…/ip/CHX/X" becomes "…/<castIp>:80/CH3/1".
        return url.replaceFirst("ip", castIp + ":" + castPort)
                .replaceFirst("CHX", "CH" + channel)
                .replaceFirst("X", "1");
    }


    private void operationArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {

            // getBoolean defaults to true, so a missing key leaves the menu enabled and skips the
            // account check.
            if (ProductConfigs.currentConfig.enableUserAccount() && !bundle.getBoolean("upgradeVersionFromCloudUser", true)) {
                //禁用菜单
                mLiveViewModel.menuPending.set(true);

                //登录检查是否过期
                checkAccountState();

            }

            if (bundle.getBoolean("fromAlramInto")
                    || bundle.getBoolean("fromServerListInto")) {//通过通知或服务器列表进入，播放指定通道，不播放收藏的通道
                List<RSChannel> list = (List<RSChannel>) bundle.getSerializable("playChannels");
                if (list != null) {

                    isPlayFromAlarmOrList = true;
                    // The runnable is posted to mRSGridView, so the grid view must already be set.
                    // Playback starts after 200 ms on the UI thread.
                    mRSGridView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mLiveViewModel.playByChannels(list);
                            getLiveGridAdapter(LiveFragment.this).setShowView();
                        }
                    }, 200);

                    if (bundle.getInt("AlarmType") == RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E.getValue()) {
                        // A doorbell alarm assumes the channel list is not empty. The first
                        // channel's device is the one that talks.
                        RSChannel channel = list.get(0);
                        RSDevice device = channel.getmDevice();
                        if (device.isConnected.get()) {
                            // A connected device opens talk after 500 ms. Otherwise the device is
                            // watched until it connects.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    callOpenDoorBellTalk(LiveFragment.this, device, channel);
                                }
                            }, 500);
                        } else {
                            doorBellObserverDeviceList.add(device);
                            // This runs every time the device becomes connected while the view
                            // lives. If there is no current view, talk opens at once. If the
                            // current view is on this device, talk opens and the observer remains,
                            // so a later reconnect opens talk again.
                            device.isConnectedLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>(){
                                @Override
                                public void onChanged(Boolean aBoolean) {
                                    if (aBoolean == true) {
                                        if (mLiveViewModel != null
                                                && mLiveViewModel.currentVideoView != null
                                                && mLiveViewModel.currentVideoView.get() != null) {

                                            RSChannel currentChannel = mLiveViewModel.currentVideoView.get().getRsChannel();
                                            if (currentChannel != null) {
                                                if (currentChannel.getmDevice() == device) {

                                                    callOpenDoorBellTalk(LiveFragment.this, device, channel);

                                                    return;

                                                }
                                                // The current view is on another device, so all of
                                                // this device's observers for this owner are
                                                // removed. Talk will not open on a later reconnect.
                                                channel.getmDevice().isConnectedLiveData.removeObservers(getViewLifecycleOwner());
                                            }
                                            return;
                                        }

                                        callOpenDoorBellTalk(LiveFragment.this, device, channel);
                                    }
                                }
                            });
                        }
                    }
                }
            } else if (bundle.getBoolean("KEY_RECREATE")) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callFirstInLive(LiveFragment.this);
                    }
                }, 300);
            }


        }
    }


}
