package com.dallatia.camviewplus.live;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveDeviceExpandableAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModelEvent;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.customwidget.fisheye.LiveFishEyeViewModelEvent;
import com.dallatia.camviewplus.customwidget.ptz.LivePtzViewEvent;
import com.dallatia.camviewplus.customwidget.talk.LiveTalkViewModelEvent;
import com.dallatia.camviewplus.customwidget.talk.TalkType;
import com.dallatia.camviewplus.customwidget.talk.TalkView;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.databinding.LiveFragLandBinding;
import com.dallatia.camviewplus.live.cast.CastChannelListener;
import com.dallatia.camviewplus.live.fling.FlingEvent;
import com.dallatia.camviewplus.live.fling.FlingListener;
import com.dallatia.camviewplus.live.fling.FlingManager;
import com.dallatia.camviewplus.live.ipspeaker.IpSpeakerEditActivity;
import com.dallatia.camviewplus.live.ipspeaker.IpSpeakerEvent;
import com.dallatia.camviewplus.live.voiceprompts.VoicePromptEvent;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;
import com.dallatia.camviewplus.utils.AspectRatioUtils;
import com.dallatia.camviewplus.utils.BatteryOptimizationUtils;
import com.dallatia.camviewplus.utils.CrashUtils;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.api.SpeakerAlarm;

import binding.ViewModelBinding;
import io.reactivex.disposables.Disposable;
import log.AppLog;
import app.statusbar.StatusBarUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Live preview screen. It builds the portrait or landscape layout, hosts the video grid, and
 * reacts to EventBus events from the toolbar, PTZ, talk, fish-eye, cast and IP speaker views.
 */
public class LiveFragment extends BaseFragment implements TimerUtils.TimerCallback, CastChannelListener,
        FlingListener, LoadInterface {
    RSGridView mRSGridView;

    FrameLayout mLiveVideoViewLayout;
    private LiveFragBinding mBindingView;
    private LiveFragLandBinding mLandBindView;
    @ViewModelBinding
    LiveViewModel mLiveViewModel;
    private LiveGridAdapter mLiveGridAdapter;
    private LiveDeviceExpandableAdapter mAdapter;
    /**
     * -1 means no touch-down has been recorded yet.
     */
    private float mRawX = -1.f;
    private MainActivity mainActivity;
    private FlingManager mFlingManager;
    private Disposable mRxBusDisposable;
    private ProgressDialog mProgressDialog;
    private boolean isShowSplit = false;
    private TalkType talkType = TalkType.CHANNEL;
    private SpeakerAlarm speakerAlarm;
    private TalkView talkView;
    private RSDevice curIpSpeakerDevice;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Everything below dereferences mainActivity, so without it the view is left unbound and
        // no grid, toolbar or dialog is set up.
        if (mainActivity == null) {
            AppLog.warn("LiveFragment", "mainActivity is null");
            return;
        }

        if (ProductConfigs.currentConfig.isAlarmIcon()) {
            mLiveViewModel.bottomToolbarState.alarmIcon.set(true);
        }

        // Not cancelable, so it stays up until dismissed in code.
        mProgressDialog = new ProgressDialog(mainActivity);
        mProgressDialog.setCancelable(false);

        initHandler();

        GroupRepository.INSTANCE.setDefaultGroup(getActivity());
        // Only the binding for the current orientation is configured here. Portrait uses
        // mBindingView with the menu and drawer enabled; landscape uses mLandBindView with the
        // drawer locked.
        if (ScreenUtils.isPortrait()) {
            StatusBarUtil.setTranslucentForActivity(mainActivity,
                    ContextCompat.getDrawable(mainActivity, R.drawable.shape_statusbar_bg),
                    mBindingView.toolbarLayout.getRoot(), true);
            initBadge(getActivity(), mBindingView.toolbarLayout.badgeView);

            mBindingView.setViewmodel(mLiveViewModel);
            mBindingView.setClickListener(getClickListener());

            mLiveViewModel.bottomToolbarState.toolbarVisible.set(false);
            setUpToolBar(mBindingView.getRoot());
            mainActivity.onDrawerSlideOpenAble(true);
            if (ProductConfigs.currentConfig.isSupportSetAllStreamType()) {
                mBindingView.toolbarLayout.setAllStreamTypeView.setVisibility(View.VISIBLE);
            }
            setUpMenu();
        } else {
            mLandBindView.setViewmodel(mLiveViewModel);
            mainActivity.onDrawerSlideOpenAble(false);
            mLiveViewModel.bottomToolbarState.toolbarVisible.set(true);

            StatusBarUtil.setTranslucentForActivity(mainActivity, null, false);
        }

        initRecyclerView();
        mRSGridView = new RSGridView(mainActivity);
        mRSGridView.setBackgroundColor(ColorUtils.getColor(R.color.black));
        mLiveGridAdapter = new LiveGridAdapter(getActivity(), mLiveViewModel);
        mLiveViewModel.setLiveGridAdapter(mLiveGridAdapter);
        mLiveViewModel.setCastChannelInterface(LiveFragment.this);
        // The adapter is handed to the view model before the first refresh, so the grid binds
        // against it from the start.
        mLiveGridAdapter.notifyDataSetChanged();

        if (ScreenUtils.isPortrait()) {
            int screentWidth = ScreenUtils.getScreenWidth();
            // The grid height comes from the screen width and the saved aspect-ratio setting,
            // which defaults to 1 when unset.
            int videoViewHeight = AspectRatioUtils.getAspectRatio(PrefsHelper.getInt(mainActivity, "configVideoAspectRatio", 1), screentWidth);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoViewHeight);
            mLiveVideoViewLayout.addView(mRSGridView, params);
            BarUtils.setStatusBarVisibility(getActivity(), true);
        } else {
            // In landscape the grid fills the whole container and the status bar is hidden.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLiveVideoViewLayout.addView(mRSGridView, params);
            BarUtils.setStatusBarVisibility(getActivity(), false);
        }

        setBottomToolbarHeight();

        initPtzViewModel();

        if (ProductConfigs.currentConfig.enableEvaluateAppScore()) {
            evaluateAppScore();
        }

        if (ProductConfigs.currentConfig.isEnableCast()) {
            // The fling manager and its listener exist only when casting is enabled, so
            // mFlingManager stays null otherwise.
            mFlingManager = FlingManager.getInstance(getActivity());
            mFlingManager.setFlingListener(LiveFragment.this);
        }

        requestPermission();

        if (!BatteryOptimizationUtils.isIgnoringBatteryOptimizations(false)) {
            boolean isfirstOpen = PrefsHelper.getBoolean(mainActivity, "batteryOptimizationNeverDisplayAgain", false);
            long lastTime = PrefsHelper.getLong(mainActivity, "batteryOptimizationStartTime", 0);
            long days = TimeUtils.getTimeSpanByNow(lastTime, TimeConstants.DAY);
            // getTimeSpanByNow returns (lastTime - now) in days, so a past time gives a negative
            // span. If the prompt was last shown 10 days ago the span is -10 and it shows again; 3
            // days ago gives -3 and it is skipped. The stored default of 0 gives a large negative
            // span, so the prompt can show on the first run.
            if (!isfirstOpen && days <= -7) {
                // A one-element array lets the checkbox listener write the value, since anonymous
                // classes can only capture effectively final locals.
                final boolean[] isCheck = {false};

                //show电池优化白名单请求引导dialog,并记录时间
                PrefsHelper.setLong(mainActivity, "batteryOptimizationStartTime", System.currentTimeMillis());
                DialogBuilder<CustomDialog.CheckBoxMessageDialogBuilder> builder = new CustomDialog.CheckBoxMessageDialogBuilder(mainActivity, 0);
                builder.setTitle(R.string.LOCALSETTING_BATTERY_WHITELIST_PERMISSION_REQUESTS)
                        .setMessage(StringUtils.getString(R.string.LOCALSETTING_BATTERY_WHITELIST_PERMISSION_REQUESTS_TIP, AppUtils.getAppName(),
                                AppUtils.getAppName()))
                        .setCheckBoxText(R.string.IDS_SCHEDULE_GUIDE_NO_SHOW)
                        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                isCheck[0] = isChecked;
                            }
                        })
                        .setCancelable(false)
                        .addAction(0, R.string.IDS_CANCEL,
                                2, new CustomDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(CustomDialog dialog, int which) {
                                        // Both buttons persist the checkbox state, so a checked
                                        // box suppresses the prompt on later runs whichever button
                                        // is pressed.
                                        PrefsHelper.setBoolean(LiveFragment.getMainActivity(LiveFragment.this), "batteryOptimizationNeverDisplayAgain", isCheck[0]);
                                        dialog.dismiss();
                                    }
                                })
                        .setLeftAction(R.string.IDS_SETTING, 0, new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int which) {
                                PrefsHelper.setBoolean(LiveFragment.getMainActivity(LiveFragment.this), "batteryOptimizationNeverDisplayAgain", isCheck[0]);
                                BatteryOptimizationUtils.requestIgnoreBatteryOptimizations(null);
                                dialog.dismiss();
                            }
                        });

                builder.show();
            }
        }
    }

    public void registerEvent() {
        EventBus.getDefault().register(this);
        initNotificationRxBus();
    }

    @Override
    protected boolean requestPortrait() {
        // On the first entry the flag is cleared and portrait is requested. After that the
        // orientation is left to the device, so rotation follows the sensor.
        if (PrefsHelper.getBoolean(mainActivity, "firstEnterLive", true)) {
            PrefsHelper.setBoolean(mainActivity, "firstEnterLive", false);
            return true;
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            return false;
        }
    }

    public void setTouchDown(float rawX) {
        mRawX = rawX;
    }

    public void setTouchUp(float rawX, float rawY) {
        // A release within 20 px horizontally of the last touch-down counts as a tap. mRawX stays
        // -1 until setTouchDown is first called.
        if (Math.abs(rawX - mRawX) < 20) {
            if (ScreenUtils.isLandscape()) {
                if (null != mLandBindView) {
                    if (mLandBindView.devChannelLayout.devChannelList.isShown()) {
                        Rect heroRect = new Rect();
                        Rect toolbarRect = new Rect();
                        mLandBindView.bottomToolbar.toolbarView.getHitRect(toolbarRect);
                        mLandBindView.devChannelLayout.devChannelList.getHitRect(heroRect);
                        // In this branch the hit rectangles are tested against a y measured up
                        // from the bottom of the screen. With a screen height of 1080 and rawY
                        // 900, the point tested is y = 180.
                        int flipY = (int) (ScreenUtils.getScreenHeight() - rawY);
                        if (!heroRect.contains((int) rawX, flipY) && !toolbarRect.contains((int) rawX, flipY)) {
                            if (mLandBindView.bottomToolbar.toolbarView.isShown()) {
                                mLiveViewModel.bottomToolbarState.landToolVisible.set(false);
                            } else {
                                // The hide timer is only started while tab 0 is selected.
                                if (mLiveViewModel.currentTab.get() == 0) {
                                    startTimerToHideLandTool();
                                }
                            }
                        }
                    } else {
                        if (mLandBindView.bottomToolbar.toolbarView.isShown()) {
                            Rect heroRect = new Rect();
                            mLandBindView.bottomToolbar.toolbarView.getHitRect(heroRect);
                            if (!heroRect.contains((int) rawX, (int) rawY)) {
                                // The toolbar is hidden here directly, so the pending hide timer
                                // is stopped first.
                                TimerUtils.cancel();
                                mLiveViewModel.bottomToolbarState.landToolVisible.set(false);
                            }
                        } else {
                            if (mLiveViewModel.currentTab.get() == 0) {
                                startTimerToHideLandTool();
                            }
                        }
                    }
                }
            }
        }

        // Runs for every release, tap or drag. A touch outside both the menu and the toolbar
        // content closes the pending menu.
        if (ScreenUtils.isPortrait() && mLiveViewModel.menuPending.get()) {
            int x = (int) rawX;
            int y = (int) rawY;
            Rect heroRect = new Rect();
            Rect toolbarRect = new Rect();
            mBindingView.menuLayout.getHitRect(toolbarRect);
            mBindingView.toolbarLayout.toolbarContent.getHitRect(heroRect);
            if (!heroRect.contains(x, y) && !toolbarRect.contains(x, y)) {
                mLiveViewModel.menuPending.set(false);
            }
        }
    }

    public void showFTPDialog() {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder =
                new CustomDialog.MessageDialogBuilder(mainActivity, 1);

        builder.setTitle("")
                .setMessage(getString(R.string.LIVE_FTP_GRADE_FIND_NEW_VERSION))
                .setCancelable(false)
                .addAction(0,
                        getString(R.string.LIVE_FTP_GRADE_DIALOG_NO),
                        2,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int which) {
                                // Pressing "No" stores the firstEnterToCheckFtpVersion flag as
                                // true.
                                PrefsHelper.setBoolean(LiveFragment.getMainActivity(LiveFragment.this), "firstEnterToCheckFtpVersion", true);
                                dialog.dismiss();
                            }
                        })
                .setLeftAction(0,
                        getString(R.string.LIVE_FTP_GRADE_DIALOG_YES),
                        0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int which) {
                                dialog.dismiss();

                                // Dismissing first means the dialog closes even when there is
                                // nothing to upgrade.
                                if (LiveFragment.getRsDeviceFtpGrade(LiveFragment.this) == null) {
                                    return;
                                }

                                LiveFragment.getRsDeviceFtpGrade(LiveFragment.this).upgradeFtp();
                            }
                        });
        builder.show();
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    /**
     * Guarded so that calling this without a prior registerEvent, or calling it twice, does not
     * unregister twice. The disposable is kept after dispose, so a repeat call disposes it again.
     */
    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mRxBusDisposable != null) {
            mRxBusDisposable.dispose();
        }
    }

    /**
     * Type 1 closes the talk view and reports the sound as closed. The other types drive the talk
     * view's chronometer and are ignored while no talk view exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveTalkViewModelEvent event) {
        switch (event.getEventType()) {
            case 1:
                closeView();
                mLiveViewModel.onSoundClosed();
                break;
            case 3:
                if (null != talkView) {
                    talkView.startChronometer();
                }
                break;
            case 4:
                if (null != talkView) {
                    talkView.stopChronometer();
                }
                break;
            case 2:
                if (null != talkView) {
                    talkView.resetChronometer();
                }
                break;
        }
    }

    @Override
    public void onStatusChange() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveFishEyeViewModelEvent event) {
        if (event.getEventType() == 1) {
            showFishEyeView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VoicePromptEvent event) {
        int type = event.getEventType();

        switch (type) {
            case 1:
                RSDevice device = (RSDevice) event.getObject();
                RSChannel rsChannel = (RSChannel) event.getData();
                showVoicePromptsView(device, rsChannel);
                break;

            case 2:
                closeView();
                break;
            case 7:
                dismissLoading();
                break;
            case 6:
                showLoading();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LivePtzViewEvent event) {
        switch (event.getEventType()) {
            case 1:
                createPtzToolView();
                break;
            case 2:
                closeView();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveVideoViewViewModelEvent event) {
        final int eventType = event.getEventType();

        if (eventType == 3) {

            createPtzToolView();

        } else if (eventType == 5) {

            showStreamTypeView();

        } else if (eventType == 0) {

            showFishEyeView();

        } else if (eventType == 8) {

            // The event data must be a Boolean here. A null value throws on unboxing.
            boolean isEditMode = (boolean) event.getData();
            if (!isEditMode) {
                // isShowSplit is only ever set to true here, and only outside edit mode.
                isShowSplit = true;
            }
            showSplitView();

        } else if (eventType == 24) {

            // The talk target is kept in the talkType field rather than passed as an argument, so
            // it is set before the permission-checked call.
            talkType = TalkType.DEVICE;
            doTalkWithPermissionCheck(null);

        } else if (eventType == 29) {

            RSDevice rsDevice = (RSDevice) event.getData();
            talkType = TalkType.DEVICE;
            // Same device talk, but aimed at the device carried in the event instead of null.
            doTalkWithPermissionCheck(rsDevice);

        } else if (eventType == 9) {

            talkType = TalkType.CHANNEL;
            doTalkWithPermissionCheck(null);

        } else if (eventType == 10) {

            closeView();

        } else if (eventType == 11) {

            intent2PlayBack();

        } else if (eventType == 12) {

            showGroupView();

        } else if (eventType == 14) {
            // no action for this event type
        } else if (eventType == 15) {
            // no action for this event type
        } else if (eventType == 17) {
            AppLog.info("LiveFragment", "======>> EVENT_TYPE_FACE");
            showFaceView();
        } else if (eventType == 19) {
            remoteSetting();
        } else if (eventType == 20) {
            RSDevice device = (RSDevice) event.getData();
            intent2ManualAlarm(device);

        } else if (eventType == 22) {
            PrefsHelper.setBoolean(mainActivity, "force_preview", false);
            // This uses the portrait binding whichever orientation is current.
            mBindingView.toolbarLayout.forcePreviewView.setSelected(false);
        } else if (eventType == 23) {
            showSpeakerView((RSDevice) event.getData());
        } else if (eventType == 25) {
            View view = (View) event.getObject();
            RSDevice rsDevice = (RSDevice) event.getData();
            startDeviceAlert(view, rsDevice);
        } else if (eventType == 26) {
            // Toggles the orientation by requesting the opposite of the current configuration.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (eventType == 30) {
            showPanoramaView();
        } else if (eventType == 32) {
            LiveVideoViewViewModel videoViewViewModel = (LiveVideoViewViewModel) event.getObject();
            // Compared by identity, so only the currently selected video view shows the relay
            // limit tip.
            if (videoViewViewModel == mLiveViewModel.currentVideoView.get()) {
                showRelayLimitDialogTip();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlingEvent event) {
        if (event.getEventType() == 1) {
            closeView();
            // The fling state follows whether the cast manager currently holds a device.
            if (FlingManager.getInstance(mainActivity).getCurrentDevice() != null) {
                mLiveViewModel.changeFlingState(true);
            } else {
                mLiveViewModel.changeFlingState(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FaceIntelligenceViewModelEvent event) {
        int type = event.getEventType();

        if (type == 1) {
            // Assumes a current video view with a channel and device. A null anywhere in this
            // chain throws.
            RSDevice device = mLiveViewModel.currentVideoView.get().getRsChannel().getmDevice();
            // Devices on the new API open the native remote-setting screen; the others get the
            // in-fragment face view.
            if (device.isNewApi()) {
                Intent intent = new Intent(mainActivity, RemoteSettingNativeActivity.class);
                intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
                intent.putExtra("isFromLive", true);
                mainActivity.startActivity(intent);
            } else {
                showFaceIntelligenceView();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IpSpeakerEvent event) {
        switch (event.getEventType()) {
            case 1:
                closeView();
                break;
            case 2:
                talkType = TalkType.IP_SPEAKER;
                speakerAlarm = (SpeakerAlarm) event.getData();
                doTalkWithPermissionCheck(null);
                break;
            case 3:
                // The alarm is stored even when no speaker device is known, but the editor only
                // opens when one is.
                speakerAlarm = (SpeakerAlarm) event.getData();
                if (curIpSpeakerDevice != null) {
                    Intent intent = new Intent(requireContext(), IpSpeakerEditActivity.class);
                    intent.putExtra("DEVICE_KEY", curIpSpeakerDevice.getModel().getPrimaryKey());
                    intent.putExtra("SPEAKER", speakerAlarm.getSpeaker());
                    intent.putExtra("NAME", speakerAlarm.getSpeakerDevName());
                    startActivity(intent);
                }
                break;
        }

    }

    /**
     * Sticky, so the last ActionEvent posted before registerEvent is delivered at registration as
     * well. mAdapter and mLiveGridAdapter must already be set by then, or the NotifyDataSetChanged
     * and LiveChEnableChange branches throw.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent actionEvent) {
        RSDefine.ActionEventType eventType = actionEvent.getEventType();
        if (RSDefine.ActionEventType.NotifyDataSetChanged.equals(eventType)) {
            sortLiveDeviceItem();
            mAdapter.notifyDataSetChanged();
        } else if (RSDefine.ActionEventType.RefreshDevList.equals(eventType)) {
            AppLog.info("LiveFragment", "RefreshDevList");
            refreshDevList();
            AlarmInfoRepostiory.INSTANCE.reloadAlarmList();
        } else if (RSDefine.ActionEventType.DeleteDevice.equals(eventType)) {
            Object object = actionEvent.getObject();
            RSDevice rsDevice = (RSDevice) object;
            AppLog.info("LiveFragment", "DeleteDevice");
            tryClosePreview(rsDevice);
        } else if (RSDefine.ActionEventType.LiveChEnableChange.equals(eventType)) {
            refreshDevList();
            mLiveGridAdapter.refreshLiveEnableCH();
        }
    }

    /**
     * Runs on the main looper and holds the fragment weakly, so queued messages do not keep a
     * destroyed fragment in memory.
     */
    static class ProcessHandler extends Handler {
        WeakReference<LiveFragment> mWeakReference;

        public ProcessHandler(LiveFragment LiveFragment) {
            super(Looper.getMainLooper());
            this.mWeakReference = new WeakReference<LiveFragment>(LiveFragment);
        }

        @Override
        public void handleMessage(Message msg) {

            if (null == mWeakReference) {
                CrashUtils.saveCrashInfo2File("LiveActivity-889");
                return;
            }

            // Null once the fragment has been garbage collected. Both null cases only write a
            // crash marker and return.
            LiveFragment activity = mWeakReference.get();
            if (activity == null) {
                CrashUtils.saveCrashInfo2File("LiveActivity-888");
            }

        }
    }
}
