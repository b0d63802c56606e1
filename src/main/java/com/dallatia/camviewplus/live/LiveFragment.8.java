package com.dallatia.camviewplus.live;

import refresh.RefreshLayout;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.k_2;
import com.blankj.utilcode.util.x_2;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import app.callbacks.MainNavigationCallback;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeView;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.split.LiveSplitViewModelEvent;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.customwidget.tutorialview.LiveTutorialView;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.databinding.LiveFragLandBinding;
import com.dallatia.camviewplus.live.cast.CastChannelListener;
import com.dallatia.camviewplus.live.cast.GoogleCastWithLifeObserver;
import com.dallatia.camviewplus.live.fling.FlingListener;
import com.dallatia.camviewplus.live.fling.FlingManager;
import com.dallatia.camviewplus.live.injection.LiveComponent;
import com.dallatia.camviewplus.live.injection.LiveComponentFactory;
import com.dallatia.camviewplus.live.injection.LiveModule;
import com.dallatia.camviewplus.live.voiceprompts.VoicePromptsViewModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.MenuItem;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.AspectRatioUtils;
import com.dallatia.camviewplus.utils.injection.UtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilComponentFactory;
import com.dallatia.camviewplus.utils.injection.UtilModule;
import app.statusbar.StatusBarUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import javax.inject.Inject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveFragment extends BaseFragment implements TimerUtils.TimerCallback, CastChannelListener, FlingListener,
        LoadInterface {

    RSGridView mRSGridView;
    FrameLayout mLiveVideoViewLayout;
    ConstraintLayout mConstraintLayout;
    @Inject
    LiveViewModel mLiveViewModel;
    @Inject
    StreamTypeViewModel mStreamTypeViewModel;
    @Inject
    SetAllStreamTypeViewModel mSetAllStreamTypeViewModel;
    @Inject
    FishEyeViewModel mFishEyeViewModel;
    @Inject
    TalkViewModel mTalkViewModel;
    @Inject
    VoicePromptsViewModel mVoicePromptsViewModel;

    private RecyclerView mDevRecycler;
    private RefreshLayout mRefreshLayout;
    private boolean isShowSplit = false;
    private LiveGridAdapter mLiveGridAdapter;

    private final List<MenuItem> mMenuItems = new ArrayList<>();
    private MenuItem mRemoteSettingItem;

    private LiveFragBinding mBindingView;
    private LiveFragLandBinding mLandBindView;

    private ProgressDialog mProgressDialog;
    private boolean needLogoutLocal = false;

    private StreamTypeView streamTypeView;

    private List<RSDevice> doorBellObserverDeviceList = new ArrayList<>();

    private MediaRouteButton mGoogleCastBtn;

    private FlingManager mFlingManager;

    private GoogleCastWithLifeObserver castWithLifeObserver;
    private SharedPreferences sharedPreferences;
    private FrameLayout castContainer;
    private MainActivity mainActivity;
    private MainNavigationCallback ifragmentCallBack;
    private LayoutInflater mInflater;
    private ViewGroup rootView;
    private String mTitle = "Live";

    private final Map<Integer, RSChannel> restoreChannelMap = new HashMap<>();


    /**
     * Static accessors hand private state to code outside this class, including the anonymous
     * runnables below; callers get the live instances, not copies.
     */
    static List getMenuItems(LiveFragment fragment) {
        return fragment.mMenuItems;
    }

    // Syncs each device's notification switch with its push state
    private void updateAlarmSetting() {
        if (!ProductConfigs.currentConfig.isShowNfSettingInLive()) {
            return;
        }
        io.reactivex.Observable.fromIterable(DeviceRepostiory.INSTANCE.getList()).subscribe(new Consumer<RSDevice>() {
            @Override
            public void accept(RSDevice rsDevice) throws Exception {
                DeviceRepostiory repostiory = DeviceRepostiory.INSTANCE;
                // Finds the device's position by reference, then uses that same index in the live
                // device items. This relies on both lists being in the same order; a device that
                // appears twice is handled at each position.
                for (int i = 0; i < repostiory.getList().size(); i++) {
                    if (repostiory.getList().get(i) != rsDevice) {
                        continue;
                    }
                    DeviceModel model = ((RSDevice) repostiory.getList().get(i)).getModel();
                    // Only devices with this push type are synced, and only when an item exists at
                    // that index. The switch is on exactly when pushOn is 1; any other value turns
                    // it off.
                    if (model.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()
                            && getLiveDeviceItems(LiveFragment.this).get(i) != null) {
                        MultiItemEntity entity = (MultiItemEntity) getLiveDeviceItems(LiveFragment.this).get(i);
                        if (entity instanceof LiveDeviceItem) {
                            ((LiveDeviceItem) entity).getNotificationSettingItem().isChecked
                                    .set(model.getPushOn() == 1);
                        }
                    }
                }
            }
        });
    }

    static RefreshLayout getRefreshLayout(LiveFragment fragment) {
        return fragment.mRefreshLayout;
    }

    static MenuItem getRemoteSettingItem(LiveFragment fragment) {
        return fragment.mRemoteSettingItem;
    }

    static String getTitle(LiveFragment fragment) {
        return fragment.mTitle;
    }

    static MainActivity getMainActivity(LiveFragment fragment) {
        return fragment.mainActivity;
    }

    static Map getRestoreChannelMap(LiveFragment fragment) {
        return fragment.restoreChannelMap;
    }

    public void addUpgradeDevicesCallback() {
        DeviceRepostiory.INSTANCE.mObservableArrayList.addOnListChangedCallback(getListChangedCallback());
    }


    @Override
    public void dismissLoading() {
        hideProgressDialog();
    }

    @Override
    public void doNext(long number) {
        // Cancels the timer at the first tick, so the toolbar hides once rather than repeatedly.
        // In portrait it stays visible.
        TimerUtils.cancel();
        if (ScreenUtils.isLandscape()) {
            mLiveViewModel.bottomToolbarState.isVisible.set(false);
        }
    }

    @Override
    public String getLogTag() {
        return "LiveFragment";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens only when hosted by MainActivity. With any other host, mainActivity
        // stays null and onCreateView returns no view.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            ifragmentCallBack = (MainNavigationCallback) context;

            UtilComponent utilComponent = UtilComponentFactory
                    .builder()
                    .utilModule(new UtilModule(context))
                    .build();

            LiveComponent liveComponent = LiveComponentFactory
                    .builder()
                    .utilComponent(utilComponent)
                    .liveModule(new LiveModule(context))
                    .build();
            // Must come first, because it fills the @Inject view model fields that the following
            // calls pass in; before it they are null.
            liveComponent.injectLiveFragment(this);
            liveComponent.injectLiveViewModel(mLiveViewModel);
            liveComponent.injectStreamTypeViewModel(mStreamTypeViewModel);
            liveComponent.injectSetAllStreamTypeViewModel(mSetAllStreamTypeViewModel);
            liveComponent.injectFishEyeViewModel(mFishEyeViewModel);
            liveComponent.injectTalkViewModel(mTalkViewModel);
            liveComponent.injectVoicePromptsViewModel(mVoicePromptsViewModel);
        }
    }

    @Override
    public void onCastChannel(RSChannel rsChannel, int type) {
        // Type 0 casts through the session's remote media client, and nothing is cast when there
        // is no client. Type 1 casts a URL directly. Any other type is ignored.
        if (type == 0) {
            RemoteMediaClient remoteMediaClient = castWithLifeObserver.getRemoteMediaClient();
            if (remoteMediaClient == null) return;
            remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
                @Override
                public void onMetadataUpdated() {
                    super.onMetadataUpdated();
                    AppLog.Logger.d(getLogTag(), "onMetadataUpdated: ");
                }


                @Override
                public void onSendingRemoteMediaRequest() {
                    super.onSendingRemoteMediaRequest();
                    AppLog.Logger.d(getLogTag(), "onSendingRemoteMediaRequest: ");
                }

                @Override
                public void onStatusUpdated() {
                    super.onStatusUpdated();
                    AppLog.Logger.d(getLogTag(), "onStatusUpdated: ");
                }
            });


            getCastUrl(rsChannel, type).
                    subscribe(s -> castChannelWithClient(rsChannel, remoteMediaClient, s));

        } else if (type == 1) {
            getCastUrl(rsChannel, type).
                    subscribe(s -> castChannelUrl(rsChannel, s));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // The grid view survives rotation and is re-added below. It must leave its old parent
        // first, because Android refuses to add a view that still has a parent.
        if (mRSGridView != null) {
            AppLog.Logger.d("onConfigurationChanged", "removeView(mRSGridView) start");
            mLiveVideoViewLayout.removeView(mRSGridView);
            AppLog.Logger.d("onConfigurationChanged", "removeView(mRSGridView) end");
        }
        clearChildView();

        // Detaches the cast button from its old container for the same reason, before the
        // container is dropped.
        if (castContainer != null && mGoogleCastBtn != null) {
            castContainer.removeView(mGoogleCastBtn);
        }
        castContainer = null;

        mBindingView = null;
        mLandBindView = null;
        mDevRecycler = null;
        // Clears the old orientation's layout so that only one binding is ever inflated into
        // rootView.
        rootView.removeAllViews();

        if (ScreenUtils.isPortrait()) {
            mBindingView = DataBindingUtil.inflate(mInflater, R.layout.live_frag, rootView, true);
            mConstraintLayout = mBindingView.constraintLayout;
            mLiveVideoViewLayout = mBindingView.liveFrame;
            mBindingView.setViewmodel(mLiveViewModel);
            mBindingView.setClickListener(getClickListener());
            setUpToolBar(mBindingView.getRoot());
            mainActivity.onDrawerSlideOpenAble(true);
            mLiveViewModel.bottomToolbarState.isLandscape.set(false);

            StatusBarUtil.setTranslucentForActivity(mainActivity, ContextCompat.getDrawable(mainActivity, R.drawable.shape_statusbar_bg),
                    mBindingView.toolbarLayout.getRoot(), true);

            initBadge(getActivity(), mBindingView.toolbarLayout.badgeView);
            if (ProductConfigs.currentConfig.isSupportSetAllStreamType()) {
                mBindingView.toolbarLayout.setAllStreamTypeButton.setVisibility(View.VISIBLE);
            }

            setUpMenu();

        } else {
            mLandBindView = DataBindingUtil.inflate(mInflater, R.layout.live_frag_land, rootView, true);
            mConstraintLayout = mLandBindView.constraint;
            mLiveVideoViewLayout = mLandBindView.frameLive;
            mLandBindView.setViewmodel(mLiveViewModel);
            mainActivity.onDrawerSlideOpenAble(false);

            mLiveViewModel.bottomToolbarState.isLandscape.set(true);
            StatusBarUtil.setTranslucentForActivity(mainActivity, null, false);
        }

        initRecyclerView();
        AppLog.Logger.d("onConfigurationChanged", "addView(mRSGridView) start");
        if (ScreenUtils.isPortrait()) {
            // Portrait sizes the video area from the screen width and the stored aspect ratio
            // setting, which defaults to 1. -1 is MATCH_PARENT for the width.
            int videoViewWidth = ScreenUtils.i();
            int ratio = PrefsHelper.getInt(mainActivity, "configVideoAspectRatio", 1);
            int videoViewHeight = AspectRatioUtils.getAspectRatio(ratio, videoViewWidth);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, videoViewHeight);
            mLiveVideoViewLayout.addView(mRSGridView, layoutParams);
            // Portrait
            k_2.A(getActivity(), true);

        } else {
            // Landscape fills the frame in both directions.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            mLiveVideoViewLayout.addView(mRSGridView, layoutParams);
            // Landscape
            k_2.A(getActivity(), false);
        }
        AppLog.Logger.d("onConfigurationChanged", "addView(mRSGridView) end");

        setBottomToolbarHeight();
        addLiveVideoInterface();
        // viewmodel需要重新获取
        initPtzViewModel();
        // Posted so that the show mode and tool buttons are restored after the new layout has been
        // measured.
        mConstraintLayout.post(new Runnable() {
            @Override
            public void run() {
                callRestoreShowMode(LiveFragment.this);
                callRestoreToolButton(LiveFragment.this);
            }
        });

        AppLog.Logger.d("onConfigurationChanged", "end");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Without MainActivity nothing was injected (see onAttach), so the fragment shows no view
        // instead of using null view models.
        if (mainActivity == null) {
            AppLog.Logger.i(getLogTag(), "mainActivity is null");
            return null;
        }

        mInflater = inflater;
        rootView = (ViewGroup) inflater.inflate(R.layout.live_frag_content, container, false);

        if (ScreenUtils.isPortrait()) {
            AppLog.Logger.i(getLogTag(), "onCreateView port");
            mBindingView = DataBindingUtil.inflate(inflater, R.layout.live_frag, rootView, true);
            mConstraintLayout = mBindingView.constraintLayout;
            mLiveVideoViewLayout = mBindingView.liveFrame;
        } else {
            AppLog.Logger.i(getLogTag(), "onCreateView land");
            mLandBindView = DataBindingUtil.inflate(inflater, R.layout.live_frag_land, rootView, true);
            mConstraintLayout = mLandBindView.constraint;
            mLiveVideoViewLayout = mLandBindView.frameLive;
        }

        if (ProductConfigs.isSsdCloudApp()) {
            mLiveViewModel.soundOff = false;
        }

        mLiveViewModel.bottomToolbarState.isShowMore.set(false);


        // Tied to the view lifecycle, so the observer goes away together with this view rather
        // than the fragment.
        if (ProductConfigs.currentConfig.isEnableCast()) {
            getViewLifecycleOwner().getLifecycle().addObserver(getCastLifeObserver());
        }


        return rootView;
    }

    @Override
    public void onDestroyView() {
        AppLog.Logger.i("LiveFragment", "onDestroyView: ");
        clearChildView();
        if (mGoogleCastBtn != null && castContainer != null) {
            castContainer.removeView(mGoogleCastBtn);
        }
        // All view references are dropped here so the destroyed hierarchy is not kept alive by the
        // retained fragment.
        mGoogleCastBtn = null;
        castContainer = null;

        clearViews();
        clearCallbacks();
        mLiveViewModel.clear();
        mConstraintLayout = null;
        mLiveVideoViewLayout = null;
        mRSGridView = null;
        mDevRecycler = null;
        mBindingView = null;
        mLandBindView = null;
        rootView = null;
        mProgressDialog = null;

        removeUpgradeDevicesCallback();

        // The flag is cleared before the logout event is posted, so the event fires at most once
        // per request.
        if (needLogoutLocal) {
            needLogoutLocal = false;
            org.greenrobot.eventbus.EventBus.getDefault().q(new ActionEvent(RSDefine.ActionEventType.Logout, "logout local device"));
        }

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; posted runnables check getMainActivity for null because they can run
        // after this.
        mainActivity = null;
        ifragmentCallBack = null;
    }

    @Override
    public void onDiscoverFailed() {
        AppLog.Logger.e(getLogTag(), "====onDiscoverFailed:");

        // Discovery callbacks may arrive off the main thread; the result is moved to the main
        // thread before UI handling.
        io.reactivex.Observable.just(Integer.valueOf(1)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(integer -> handleDiscoverFailed(integer));
    }

    @Override
    public void onDiscovered() {
        AppLog.Logger.d(getLogTag(), "====onDiscovered:");
        io.reactivex.Observable.just(Integer.valueOf(1)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(integer -> handleDiscovered(integer));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveSplitViewModelEvent event) {
        int eventType = event.getEventType();
        // Only these event types change the split layout; all other types are ignored.
        if (eventType == 1 ||
                eventType == 4 ||
                eventType == 6 ||
                eventType == 8 ||
                eventType == 9 ||
                eventType == 16) {
            mLiveGridAdapter.setShowView(eventType, true, false);
            showSplitView();
        }
    }

    @Override
    public void onLost() {
        AppLog.Logger.e(getLogTag(), "====onLost:");
    }

    @Override
    public void onPause() {
        AppLog.Logger.d(getLogTag(), "onPause: >>>>>>>");
        super.onPause();

        // Undoes the registrations made in onResume; the two methods must stay paired.
        mRSGridView.unRegisterEvent();
        mLiveViewModel.setLoadInterface(null);

        mLiveViewModel.unRegisterEvent();

        if (streamTypeView != null) {
            streamTypeView.unRegisterEventBus();
        }

        removePropertyChangedCallback();
        mRSGridView.destroyRSGridAdapterInterface();

        if (ProductConfigs.currentConfig.isEnableCast()) {
            mFlingManager.setFlingListener(null);
            mFlingManager.stop();
        }
        mRefreshLayout.finishRefresh();

        // Observers were added with the view lifecycle owner, so they are removed explicitly here.
        // The list is then cleared so the next resume starts empty.
        if (x_2.t(doorBellObserverDeviceList)) {
            for (RSDevice rsDevice : doorBellObserverDeviceList) {
                rsDevice.isConnectedLiveData.removeObservers(getViewLifecycleOwner());
            }
        }
        doorBellObserverDeviceList.clear();

    }

    @Override
    public void onResume() {
        AppLog.Logger.d(getLogTag(), "onResume: ");
        super.onResume();

        mRSGridView.registerEvent();
        mLiveViewModel.setLoadInterface(this);

        mLiveViewModel.registerEvent();
        if (streamTypeView != null) {
            streamTypeView.registerEventBus();
        }

        addPropertyChangedCallback();
        mRSGridView.setmRSGridAdapterInterface(mLiveGridAdapter);

        setHWDecodeStatus();
        addLiveVideoInterface();
        setDefaultSplitSrc();

        GroupRepository.INSTANCE.updateDefaultGroup(mainActivity);

        sharedPreferences = requireContext().getSharedPreferences("speed", Context.MODE_PRIVATE);

        // Show the tutorial once the device list has been laid out
        mDevRecycler.post(new Runnable() {
            @Override
            public void run() {
                if (!ScreenUtils.isLandscape() && getMainActivity(LiveFragment.this) != null) {
                    if (getLiveDeviceItems(LiveFragment.this).size() > 0) {
                        LiveTutorialView.showLiveDeviceTutorialView(getMainActivity(LiveFragment.this));
                    } else {
                        LiveTutorialView.showBasicTutorialView(getMainActivity(LiveFragment.this));
                    }
                }

            }

        });

        // Reset on every resume, so the split view is never considered shown when returning to the
        // page.
        isShowSplit = false;

        // Arguments are handled once and then cleared, so later resumes restore the saved live
        // state instead of repeating the same operation.
        Bundle bundle = this.getArguments();
        if (bundle != null && bundle.size() > 0) {
            operationArguments();
            this.setArguments(null);
        } else {
            restoreLiveData();
        }


        if (ScreenUtils.isPortrait() && mBindingView != null) {
            initBadge(getActivity(), mBindingView.toolbarLayout.badgeView);
        }

        if (ProductConfigs.currentConfig.isEnableCast()) {
            mFlingManager.start();
        }

        // The FTP upgrade check repeats on every resume until the stored flag becomes true.
        if (ProductConfigs.currentConfig.isSupportUpgradeFTP() && !PrefsHelper.getBoolean(mainActivity, "firstEnterToCheckFtpVersion", false)) {
            checkDeviceFtpUpgrade();
        }
    }

    @Override
    public void onStart() {
        AppLog.Logger.d(getLogTag(), "onStart: ");
        // Registered before super.onStart and undone in onStop.
        registerEvent();
        super.onStart();
    }

    @Override
    public void onStop() {
        AppLog.Logger.d(getLogTag(), "onStop: >>>>>>>>");
        unRegisterEvent();
        closeView();
        mLiveViewModel.clearLiveVideoInterface();
        mLiveViewModel.removePropertyChanged();
        // Live state is saved before playback stops, so restoreLiveData can reopen the same
        // channels on the next resume.
        saveLiveData();
        tryCloseTalk();
        AppLog.Logger.d(getLogTag(), "onStop, ==== mLiveViewModel.stopAllPlay");

        // Fling state is switched off only while a video view is current, and before playback is
        // stopped.
        if (ProductConfigs.currentConfig.isEnableCast() && mLiveViewModel.currentVideoView.get() != null) {
            mLiveViewModel.changeFlingState(false);
        }
        mLiveViewModel.stopAllPlay(false);

        super.onStop();

    }


    private void tryCloseTalk() {
        // The view model is null when injection was skipped in onAttach.
        if (mLiveViewModel != null) {
            mLiveViewModel.tryCloseTalking();
        }
    }

}
