/*
 * Runs the live preview screen. It inflates a portrait or landscape binding into one root
 * container, places a single RSGridView driven by LiveGridAdapter and LiveViewModel, and lists
 * devices and their channels in an expandable recycler. Side panels for PTZ, fisheye, groups,
 * stream type, talk, split, voice prompts, fling, face, IP speaker and panorama are built lazily.
 * They are attached by showView and startInAnim, detached by closeView and clearChildView, and the
 * open one is recorded in LiveViewModel.currentTab as a tab code, 0 when none is open. EventBus
 * subscribers and an app-level RxJava bus drive these panels, talk sessions, casting, playback and
 * list refreshes. The lifecycle order matters: onAttach injects the view models, onCreateView and
 * onViewCreated build the views, onResume registers callbacks and restores or starts playback,
 * onPause and onStop undo that and save grid state, and onConfigurationChanged swaps layouts in
 * place.
 */
package com.dallatia.camviewplus.live;

import ApiModels.ApiRequest;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.icu.text.Collator;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks.MainNavigationCallback;
import app.statusbar.StatusBarUtil;
import ApiModels.EmptyResponse;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveDeviceExpandableAdapter;
import com.dallatia.camviewplus.adapter.MenuAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.customwidget.PanoramaView;
import com.dallatia.camviewplus.customwidget.PanoramaViewModel;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeView;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeView;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModelEvent;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.LiveFishEyeViewModelEvent;
import com.dallatia.camviewplus.customwidget.listpopupwindow.PopupItem;
import com.dallatia.camviewplus.customwidget.listpopupwindow.PopupItemListener;
import com.dallatia.camviewplus.customwidget.listpopupwindow.RSPopWindow;
import com.dallatia.camviewplus.customwidget.ptz.LivePtzViewEvent;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolView;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.injection.DaggerPtzComponent;
import com.dallatia.camviewplus.customwidget.ptz.injection.PtzModule;
import com.dallatia.camviewplus.customwidget.split.LiveSplitViewModelEvent;
import com.dallatia.camviewplus.customwidget.split.SplitView;
import com.dallatia.camviewplus.customwidget.talk.LiveTalkViewModelEvent;
import com.dallatia.camviewplus.customwidget.talk.TalkType;
import com.dallatia.camviewplus.customwidget.talk.TalkView;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.customwidget.tutorialview.LiveTutorialView;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.databinding.LiveFragLandBinding;
import com.dallatia.camviewplus.functions.FtpUpgrade;
import com.dallatia.camviewplus.functions.P2PConnection;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import ApiModels.ApiResponse;
import com.dallatia.camviewplus.live.cast.CastChannelListener;
import com.dallatia.camviewplus.live.cast.GoogleCastWithLifeObserver;
import com.dallatia.camviewplus.live.fling.FlingDeviceView;
import com.dallatia.camviewplus.live.fling.FlingEvent;
import com.dallatia.camviewplus.live.fling.FlingListener;
import com.dallatia.camviewplus.live.fling.FlingManager;
import com.dallatia.camviewplus.live.injection.LiveComponent;
import com.dallatia.camviewplus.live.injection.LiveComponentImpl;
import com.dallatia.camviewplus.live.injection.LiveModule;
import com.dallatia.camviewplus.live.ipspeaker.IpSpeakerEditActivity;
import com.dallatia.camviewplus.live.ipspeaker.IpSpeakerEvent;
import com.dallatia.camviewplus.live.ipspeaker.IpSpeakerView;
import com.dallatia.camviewplus.live.manualalarm.ManualAlarmSettingActivity;
import com.dallatia.camviewplus.live.voiceprompts.VoicePromptEvent;
import com.dallatia.camviewplus.live.voiceprompts.VoicePromptsView;
import com.dallatia.camviewplus.live.voiceprompts.VoicePromptsViewModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.MenuItem;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.notification.PushHelper;
import com.dallatia.camviewplus.playback.PlaybackEvent;
import com.dallatia.camviewplus.playback.RemotePlayActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;
import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity;
import com.dallatia.camviewplus.usermanager.register.activity.AccountSettingsActivity;
import com.dallatia.camviewplus.usermanager.register.activity.LoginActivity;
import com.dallatia.camviewplus.utils.AppMetaUtils;
import com.dallatia.camviewplus.utils.AppStoreUtils;
import com.dallatia.camviewplus.utils.AspectRatioUtils;
import com.dallatia.camviewplus.utils.BatteryOptimizationUtils;
import com.dallatia.camviewplus.utils.CrashLogger;
import com.dallatia.camviewplus.utils.ErrorMessages;
import com.dallatia.camviewplus.utils.FloodLightUtils;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.injection.UtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilComponentFactory;
import com.dallatia.camviewplus.utils.injection.UtilModule;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.IpSpeakerInfo;
import com.dallatia.network.dallatia.api.SpeakerAlarm;
import com.dallatia.network.dallatia.bean.ChannelRequestBean;
import com.dallatia.network.dallatia.bean.PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj;
import com.dallatia.network.dallatia.bean.PtzNewBallHeadCameraGetParameterResponseBean;
import com.dallatia.network.dallatia.bean.SmartHomeGetCastUrlResponse;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.PortInfo;
import com.dallatia.network.dallatia.function.NetworkApi;
import com.dallatia.network.dallatia.function.PreviewChannelFunctions;
import com.dallatia.network.dallatia.function.SmartHomeApi;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.gson.reflect.TypeToken;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import logging.AppLog;
import logging.Logger;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.inject.Inject;

/**
 * Live preview screen. Each tool panel sits in a lazily created container; a container attached to
 * a parent counts as open. Tab codes: 1 PTZ, 2 fisheye, 3 group, 4 stream type, 5/11 talk, 6
 * split, 9 set all streams, 10 speaker, 13 panorama.
 * <p>
 * Live view screen. Side panels slide in over it, each keyed by an integer show mode, and open one
 * at a time.
 * <p>
 * Live preview screen. It builds the portrait or landscape layout, hosts the video grid, and
 * reacts to EventBus events from the toolbar, PTZ, talk, fish-eye, cast and IP speaker views.
 */
public class LiveFragment extends BaseFragment implements TimerUtils.TimerCallback, CastChannelListener, FlingListener, LoadInterface {

    /**
     * operationArguments reads this same key text from the arguments bundle. When it is true and
     * neither the alarm flag nor the server-list flag is set, firstInLive runs 300 ms later.
     * onResume takes that path instead of restoreLiveData whenever the bundle is not empty.
     */
    public static final String KEY_RECREATE = "KEY_RECREATE";

    /**
     * Tag passed to the AppLog calls; the Logger calls use the same text, either literally or
     * through getLogTag, so all of this class's log lines share one tag.
     */
    private final static String TAG = "LiveFragment";

    /**
     * Created once in onViewCreated and handed to LiveViewModel through setLiveGridAdapter. It
     * supplies the split mode, previous split mode, page, selection and per-window channel keys
     * that saveLiveData writes, and restorePlayerData later feeds the same values back into it.
     */
    private LiveGridAdapter mLiveGridAdapter;
    /**
     * Assigned only in onViewCreated, and only when the product config enables casting. onResume
     * and onPause call it behind that same config check, so they use the instance set at view
     * creation.
     */
    private FlingManager mFlingManager;
    /**
     * Replaced by a new adapter every time initRecyclerView runs, which happens at view creation
     * and on each configuration change. refreshDevList swaps the data of the current adapter
     * instead of creating another one.
     */
    private LiveDeviceExpandableAdapter mAdapter;
    /**
     * Portrait binding only. It is null while the landscape layout is shown and after
     * onDestroyView, which is why the title callback, onFlingDiscovered and event 22 test it
     * before use, and why changeToolbar and setUpMenu are only called on portrait paths.
     */
    private LiveFragBinding mBindingView;
    /**
     * Header of the current refresh layout. initRefresh reads it again after each inflation,
     * because each orientation's layout carries its own refresh layout and header.
     */
    private ClassicsHeader mClassicsHeader;
    private RecyclerView mDevRecycler;
    private ProgressDialog mProgressDialog;
    /**
     * Main-looper handler created once by initHandler during onViewCreated. It carries the FTP
     * dialog post from ftpCallback and the delayed doorbell-talk and first-launch tasks scheduled
     * by operationArguments.
     */
    private ProcessHandler mHandler;
    private CastToolbarHandler mClickListener;
    /**
     * Subscription made by initNotificationRxBus on each onStart, and only when the product shows
     * notification settings in the live view. unRegisterEvent disposes it on onStop, so at most
     * one subscription is active between a start and its stop.
     */
    private Disposable mRxBusDisposable;

    /**
     * Inflater kept from onCreateView. onConfigurationChanged needs it to inflate the other
     * orientation's layout into the same rootView without a new onCreateView call.
     */
    private LayoutInflater mInflater;
    /**
     * Pull-to-refresh wrapper of the device list. initRefresh takes it from whichever binding the
     * current orientation uses; onPause ends any refresh still running on it.
     */
    private RefreshLayout mRefreshLayout;
    /**
     * Built once by getListChangedCallback. Because the instance is cached, the callback that
     * setUpMenu adds and the one removeUpgradeDevicesCallback removes in onDestroyView are the
     * same object, so removal matches.
     */
    private ObservableList.OnListChangedCallback<ObservableList<RSDevice>> mListChangedCallback;
    /**
     * Single observer for PTZ save results. initPtzViewModel creates it once and observes the save
     * LiveData with it for each view lifecycle; only finished, failed results show an error.
     */
    private Observer<OperationResult<ApiResponse<EmptyResponse>>> mPtzSaveObserver;
    /**
     * Cast media callback that only logs. It is kept in a field so onCastChannel can unregister
     * this exact instance before registering it again, leaving one registration however many casts
     * start.
     */
    private RemoteMediaClient.Callback mRemoteMediaCallback;

    //menu items
    private final List<MenuItem> mMenuItems = new ArrayList<>();
    /**
     * This is reset to false whenever closeView runs.
     * True only while the split menu is shown through startInAnim case 6.
     */
    private boolean isShowSplit = false;

    /**
     * Set by the event that starts a talk, device, channel or IP speaker, right before
     * doTalkWithPermissionCheck runs. The permission callback switches on it, and showTalkView
     * reads it to open tab 11 for IP speakers and tab 5 otherwise.
     */
    private TalkType talkType = TalkType.CHANNEL;


    /**
     * Row list handed to the expandable adapter. initDeviceItems clears and refills this same
     * instance rather than creating a new list, so the adapter, addCallbacks, clearCallbacks,
     * sortLiveDeviceItem and updateAlarmSetting all work on one list.
     */
    private List<MultiItemEntity> mLiveDeviceItems;

    /**
     * Host activity seen through its navigation callback interface. It is set in onAttach only
     * when the host is a MainActivity, cleared in onDetach, and used by remoteSetting, which
     * checks it for null.
     */
    private MainNavigationCallback ifragmentCallBack;

    /**
     * Injected in onAttach by injectLiveFragment, then given its own dependencies by
     * injectLiveViewModel. The other injected view models go through the same two steps, except
     * the PTZ model, whose second step runs in initPtzViewModel.
     */
    @Inject
    LiveViewModel mLiveViewModel;

    @Inject
    TalkViewModel mTalkViewModel;

    @Inject
    SetAllStreamTypeViewModel mSetAllStreamTypeViewModel;

    @Inject
    StreamTypeViewModel mStreamTypeViewModel;

    @Inject
    VoicePromptsViewModel mVoicePromptsViewModel;

    @Inject
    PtzToolViewModel mPtzToolViewModel;

    @Inject
    FishEyeViewModel mFishEyeViewModel;

    /**
     * Not injected. showPanoramaView builds it for the current video view's channel whenever
     * panoramaView is null, and startInAnim case 13 reuses it if it has to rebuild the view.
     */
    PanoramaViewModel mPanoramaViewModel;

    private SplitView splitView;
    private TalkView talkView;
    private SetAllStreamTypeView setAllStreamTypeView;
    private StreamTypeView streamTypeView;
    private VoicePromptsView voicePromptsView;
    private PtzToolView ptzToolView;
    private FishEyeView fishEyeView;
    private PanoramaView panoramaView;
    /**
     * Each panel sits in its own container layout, and the container is added to
     * mConstraintLayout. The show methods treat a container that has a parent as an open panel and
     * one without a parent as closed.
     */
    private RelativeLayout mSplitContainerLayout;
    private RelativeLayout mTalkContainerLayout;
    private RelativeLayout mSetAllStreamTypeContainerLayout;
    private RelativeLayout mStreamTypeContainerLayout;
    private RelativeLayout mVoicePromptsContainerLayout;
    private RelativeLayout mPtzToolContainerLayout;
    private RelativeLayout mFishEyeContainerLayout;
    private RelativeLayout mPanoramaLayout;

    /**
     * Frame that holds the video grid. It is reassigned whenever a portrait or landscape layout is
     * inflated, and the grid is added to it with orientation-specific size.
     */
    FrameLayout mLiveVideoViewLayout;
    /**
     * Root constraint layout of the current binding and parent of every panel container. It is
     * null after onDestroyView, which turns clearChildView into a no-op at that point.
     */
    ConstraintLayout mConstraintLayout;
    /**
     * Created once in onViewCreated. onConfigurationChanged removes this same grid from the old
     * frame and adds it to the new one instead of creating another grid, and onDestroyView drops
     * it.
     */
    RSGridView mRSGridView;
    private RelativeLayout mGroupContainerLayout;
    GroupChannelView groupChannelView;
/**
 * Raw X of the last touch down. setTouchUp compares it with the release X to tell a tap from a
 * horizontal swipe; it starts at -1 before any touch is recorded.
 */
private float mRawX = -1;

    /**
     * Frame in the current portrait layout that receives the cast button. It is reset to null on
     * rotation and view destruction and set again by initGoogleCastBtn.
     */
    private FrameLayout castContainer;
    /**
     * Web port used in cast URLs. It stays 0 until a network base read fills it, and getCastUrl
     * treats 0 as not yet known for devices reached by plain IP.
     */
    private int castPort;
    /**
     * Created lazily by getCastLifeObserver and added to the view lifecycle in onCreateView.
     * onCastChannel takes the remote media client from it for cast type 0.
     */
    private GoogleCastWithLifeObserver castWithLifeObserver;
    /**
     * Device whose IP speaker list is open. showSpeakerView sets it, closeView clears it when tab
     * 10 closes, and doTalkWithPermissionCheck and the speaker edit event read it.
     */
    private RSDevice curIpSpeakerDevice;
    private FaceIntelligenceView faceIntelligenceView;
    private RelativeLayout mFaceContainerLayout;
    private FlingDeviceView mFlingDeviceView;
    /**
     * Created once and afterwards only moved between cast containers as layouts change.
     * onDestroyView removes it from its container and drops it, so the next view creates a new
     * button.
     */
    private MediaRouteButton mGoogleCastBtn; //google cast按钮
    private RelativeLayout mIpSpeakerListLayout;
    private LiveFragLandBinding mLandBindView;
    /**
     * Remote setting entry of the drawer menu. The upgrade-list callback sets its badge flag
     * whenever the observed list changes.
     */
    private MenuItem mRemoteSettingItem;
    private MainActivity mainActivity;
    private ViewGroup rootView;
    /**
     * Upgrade checker bound to the first FTP-capable device that checkDeviceFtpUpgrade meets.
     * Later checks reuse it, and the FTP dialog's confirm action starts the upgrade on it.
     */
    private FtpUpgrade rsDeviceFtpGrade;
    /**
     * Preferences file named "speed", loaded in onResume. createPtzToolView reads the saved
     * "speedup" value from it, with 5 when nothing is stored.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Speaker alarm taken from the latest IP speaker event of type 2 or 3. It supplies the bound
     * channels, talk index and speaker name for IP speaker talk, and the speaker data for the edit
     * screen.
     */
    private SpeakerAlarm speakerAlarm;
    private IpSpeakerView speakerView;
    /**
     * Set when fling discovery succeeds while the portrait binding exists. getMoreItems adds the
     * fling entry to the more menu only while it is true.
     */
    private boolean isShowFling = false;
    /**
     * Set by the account click when no user is logged in. onDestroyView then posts one Logout
     * ActionEvent and resets it, so the logout is sent once.
     */
    private boolean needLogoutLocal = false;
    /**
     * Devices whose connection LiveData is being watched so a doorbell talk can start on connect.
     * onPause removes those observers and empties the list.
     */
    private List<RSDevice> doorBellObserverDeviceList = new ArrayList<>();
    /**
     * Set by operationArguments when the arguments carry channels to play. The next firstInLive
     * clears it and returns at once, so the launch setting does not replace those channels.
     */
    private boolean isPlayFromAlarmOrList = false;//点击通知或者服务器列表进来播放
    /**
     * Navigation key passed to the activity by the drawer click handler. A menu item with no
     * mapping sends the key left from the previous click, or "Live" the first time.
     */
    private String mTitle = "Live";

    /**
     * Handler on the main looper whose own reference to the fragment is weak. Work posted through
     * it, such as the FTP dialog and delayed talk tasks, runs on the UI thread.
     */
    static class ProcessHandler extends Handler {
        WeakReference<LiveFragment> mWeakReference;

        public ProcessHandler(LiveFragment liveFragment) {
            // Binding to the main looper makes every post and postDelayed through this handler run
            // on the UI thread, whichever thread calls it.
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<>(liveFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages only check the reference: a crash-log entry is written when the reference
            // or the fragment it held is gone.
            if (mWeakReference != null) {
                final LiveFragment fragment = mWeakReference.get();
                if (fragment == null) {
                    CrashLogger.saveCrashInfo2File("LiveActivity-888");
                }
            } else {
                CrashLogger.saveCrashInfo2File("LiveActivity-889");
            }

        }
    }

    /**
     * Drawer list click handler. It closes the menu, sends the support item to an external page on
     * one product config, and otherwise maps the clicked item's drawable to a navigation key that
     * MainActivity uses to change fragments.
     */
    private AdapterView.OnItemClickListener navClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A position at or past the end of mMenuItems is ignored; with 8 items, position 8
            // returns here without closing the menu.
            if (mMenuItems.size() <= position) {
                return;
            }
            // Clearing menuPending hides the drawer menu that onClickMenu toggles, before any
            // navigation starts.
            mLiveViewModel.menuPending.set(false);
            int resId = mMenuItems.get(position).getResId();
            // The support drawable is looked up by name at click time. On that product config it
            // opens an external page and returns without touching mTitle or calling the activity.
            if (ProductConfigs.isBaeViewApp() && resId == ResourceUtils.getDrawableIdByName("ic_support")) {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://partner-support.example/lien-he"));
                startActivity(intent);
                return;
            }
            // Each known drawable maps to one navigation key; the checks run in sequence and the
            // first match sets mTitle.
            if (resId == R.drawable.ic_remotesetting) {
                mTitle = "remote_setting";
            } else if (resId == R.drawable.ic_about) {
                mTitle = "about";
            } else if (resId == R.drawable.ic_serverlist) {
                mTitle = "server_list";
            } else if (resId == R.drawable.ic_notifications) {
                mTitle = "Notifications";
            } else if (resId == R.drawable.ic_localsetting) {
                mTitle = "local_setting";
            } else if (resId == R.drawable.ic_file) {
                mTitle = "file";
            } else if (resId == R.drawable.ic_help) {
                mTitle = "help";
            }
            // With no matching drawable, mTitle keeps its last value, so the activity receives the
            // previous key, or "Live" if nothing was clicked before.
            mainActivity.changeFragmentCallback(mTitle, null);
        }
    };

    /**
     * Expands the first device row on any change of the observed property, but only when CollectionUtils.isNotEmpty
     * accepts the repository's device list.
     */
    private Observable.OnPropertyChangedCallback firstDeviceCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Registered by addCallbacks on the connection flag of the only device. expandItem0
            // checks the single-device and connected conditions again itself, so a change to
            // disconnected expands nothing.
            AppLog.e(TAG, "firstDeviceCallback");
            if (CollectionUtils.isNotEmpty(DeviceRepostiory.INSTANCE.getList())) {
                expandItem0();
            }
        }
    };

    /**
     * Handles taps on a device row's arrow. It toggles the row between expanded and collapsed in
     * the adapter and mirrors the new state in the item's expanded flag, which
     * deviceStatusCallback reads to decide whether to collapse on disconnect.
     */
    private BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Object item = adapter.getItem(position);
            if (view.getId() == R.id.rl_dev_arrow && item instanceof DeviceItem) {
                DeviceItem deviceItem = (DeviceItem) item;
                boolean expanded = deviceItem.isExpanded();
                // -1 is the adapter's value for no valid position; such taps change nothing.
                if (position != -1) {
                    if (expanded) {
                        // Collapse runs without animation and expand with it; the boolean argument
                        // selects animation in the adapter.
                        mAdapter.collapse(position, false);
                        deviceItem.expanded.set(false);
                    } else {
                        mAdapter.expand(position, true);
                        deviceItem.expanded.set(true);
                    }
                }
            }
        }
    };

    /**
     * Status hook given to every DeviceItem. For a connected device it may append newly online
     * channels and reopen a device that holds a channel waiting to be restored; for a device that
     * is not connected it collapses the row if that row is expanded and present.
     */
    private DeviceStatusCallback<DeviceItem> deviceStatusCallback = new DeviceStatusCallback<DeviceItem>() {
        @Override
        public void onDeviceStatus(RSDevice rsDevice, DeviceItem liveDeviceItem) {
            if (rsDevice.isConnected.get()) {
                // Under this config initDeviceItems left offline channels out, so channels that
                // come online later are appended here as sub items instead of rebuilding the whole
                // list.
                if (ProductConfigs.currentConfig.onlyShowOnlineChannel()) {
                    List<RSDevice> deviceList = DeviceRepostiory.INSTANCE.getList();
                    // The repository list is searched by reference; only the entry that is this
                    // very device object gets its channels merged.
                    for (int i = 0; i < deviceList.size(); i++) {
                        if (deviceList.get(i) == rsDevice) {
                            List<RSChannel> channelList = rsDevice.getChannelList();
                            List<RSChannel> onlineChannels = new ArrayList<>();
                            if (CollectionUtils.isNotEmpty(channelList)) {
                                for (RSChannel channel : channelList) {
                                    if (channel.isOnline.get()) {
                                        onlineChannels.add(channel);
                                    }
                                }
                            }
                            // online channels that the device item does not show yet
                            List<RSChannel> newChannels = new ArrayList<>();
                            // A device item with no sub item list yet takes every online channel
                            // as new.
                            if (liveDeviceItem.getSubItems() != null) {
                                if (CollectionUtils.isNotEmpty(onlineChannels) && liveDeviceItem.getSubItems() != null) {
                                    for (int j = 0; j < onlineChannels.size(); j++) {
                                        boolean isNew = true;
                                        for (int k = 0; k < liveDeviceItem.getSubItems().size(); k++) {
                                            // A channel counts as new when no existing sub item
                                            // has its channel number. For example, sub items for
                                            // channels 0 and 2 with online channels 0, 1 and 2
                                            // give one new channel, 1.
                                            if (onlineChannels.get(j).getModel().getChannelNO()
                                                    == ((ChannelItemViewModel) liveDeviceItem.getSubItems().get(k)).getChannel()
                                                    .getModel().getChannelNO()) {
                                                isNew = false;
                                            }
                                        }
                                        if (isNew) {
                                            newChannels.add(onlineChannels.get(j));
                                        }
                                    }
                                }
                            } else {
                                newChannels.addAll(onlineChannels);
                            }
                            AppLog.d(TAG, "deviceStatusCallback --> Update channel size = " + newChannels.size());
                            if (CollectionUtils.isNotEmpty(newChannels)) {
                                for (RSChannel channel : newChannels) {
                                    // New channel items get their property callbacks registered
                                    // here, because addCallbacks only ran for the items that
                                    // existed when the list was built.
                                    ChannelItemViewModel channelItem = new ChannelItemViewModel();
                                    channelItem.setChannel(channel);
                                    channelItem.registerPropertyCallback();
                                    channelItem.setChannelItemInterface(mLiveViewModel);
                                    if (channel.isOnline.get()) {
                                        liveDeviceItem.addSubItem(channelItem);
                                    }
                                }
                            }
                        }
                    }
                    // The whole device row is redrawn so the added sub items appear.
                    int index = mAdapter.getData().indexOf(liveDeviceItem);
                    mAdapter.notifyItemChanged(index);
                }
                // open the device again if one of its channels waits to be restored
                for (Integer key : restoreChannelMap.keySet()) {
                    // The first restored window whose channel belongs to this device triggers one
                    // device click, and the method returns there without checking further windows.
                    if (restoreChannelMap.get(key).getmDevice() == rsDevice) {
                        liveDeviceItem.onDeviceClick();
                        return;
                    }
                }
                // Connected devices end here, so the collapse below runs only for a device that is
                // not connected.
                return;
            }
            // A disconnected device collapses only if it is expanded and found in the list. Items
            // missing from the list (-1) are left as they are.
            int index = mLiveDeviceItems.indexOf(liveDeviceItem);
            if (index >= 0 && liveDeviceItem.expanded.get()) {
                mAdapter.collapse(index);
                liveDeviceItem.expanded.set(false);
            }
        }
    };

    /**
     * True while the relay time-limit dialog is on screen, so repeated relay events do not stack
     * more dialogs; the dialog's confirm resets it.
     */
    private boolean isShowRelayLimitDialog = false;

    /**
     * Registered in onResume and removed in onPause, so the toolbar title follows pageText only
     * while the fragment is resumed.
     */
    private Observable.OnPropertyChangedCallback mTitleChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Only changes of mLiveViewModel.pageText update the toolbar. They are skipped while the
            // binding is null, before the view is bound or after it is released.
            if (sender == mLiveViewModel.pageText && mBindingView != null) {
                mBindingView.toolbarLayout.tvTitle.setText(mLiveViewModel.pageText.get());
            }
        }
    };

    /**
     * Callback given to the FtpUpgrade checker in checkDeviceFtpUpgrade; status 1 leads to the
     * upgrade prompt.
     */
    FtpUpgrade.FtpUpgradeCallback ftpCallback = new FtpUpgrade.FtpUpgradeCallback() {
        @Override
        public void ftpStatusCallback(int status) {
            // Callbacks are ignored when no checker has been created on this fragment.
            if (rsDeviceFtpGrade == null) {
                return;
            }
            // Only status 1 shows the dialog. Posting to the main-looper handler runs showFTPDialog
            // on the UI thread whatever thread delivered the callback.
            if (status == 1) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showFTPDialog();
                    }
                });
            }
        }

        @Override
        public void ftpProgressCallback(int status, int progress) {}
    };

    /**
     * False from the moment restorePlayerData schedules its delayed restore until that restore
     * runs. A saveLiveData inside those 100 ms then leaves the saved grid alone instead of writing
     * the still empty grid over it.
     */
    private boolean flagIsCanSaveState = true;

    /**
     * Window number to channel, parsed from the saved channelNos string by getRestoreChannels.
     * restorePlayerData applies it to the grid, and deviceStatusCallback reads it to reopen
     * devices whose channels wait to be restored.
     */
    private final Map<Integer, RSChannel> restoreChannelMap = new HashMap<>();
    /**
     * Primary key of the device whose network base was last requested for casting, -1 before any
     * request. getCastUrl reuses castIp and castPort while the same device is cast again.
     */
    private long lastDevicePriKey = -1L;
    /**
     * Host placed in cast URLs. It comes from the device address for plain IP devices, from the
     * legacy IPAddr items, or from the network base response.
     */
    private String castIp = "";

    /**
     * Sort order for device rows: by device name with a locale collator, and by primary key when
     * the names are equal.
     */
    private Comparator<MultiItemEntity> deviceNameSortComparator = new Comparator<MultiItemEntity>() {
        @Override
        public int compare(MultiItemEntity o1, MultiItemEntity o2) {
            // Null entries sort before any device. Every non-null entry must be a DeviceItem,
            // because any other MultiItemEntity fails the cast below.
            if (o1 == null && o2 == null) {
                return 0;
            }
            if (o1 == null) {
                return -1;
            }
            if (o2 == null) {
                return 1;
            }
            DeviceItem item1 = (DeviceItem) o1;
            DeviceItem item2 = (DeviceItem) o2;
            DeviceModel model1 = item1.getRsDevice().getModel();
            DeviceModel model2 = item2.getRsDevice().getModel();
            String devName1 = model1.getDevName();
            String devName2 = model2.getDevName();
            // Equal names sort by key difference; keys 7 and 3 give 4, so the device with key 3
            // comes first.
            if (devName1.equals(devName2)) {
                return (int) (model1.getPrimaryKey() - model2.getPrimaryKey());
            }
            // API 24 and later use the android.icu collator; older systems fall back to
            // java.text.Collator, which exists on every level.
            if (Build.VERSION.SDK_INT >= 24) {
                return Collator.getInstance().compare(devName1, devName2);
            }
            return java.text.Collator.getInstance().compare(devName1, devName2);
        }
    };

    /**
     * Handles the entries that getMoreItems builds for the toolbar's more popup; each branch
     * matches one entry's title resource.
     */
    PopupItemListener popWindowItemListener = new PopupItemListener() {
        @Override
        public void itemClick(int resId) {
            if (resId == R.string.LIVE_TOOLBAR_MENU_FAVORITE) {
                mLiveViewModel.onFavor();
            } else if (resId == R.string.LIVE_TOOLBAR_MENU_PROPORTION) {
                MainActivity activity = mainActivity;
                String proportion = "full window";
                // The saved proportion toggles: "full window" becomes "picture proportion",
                // "picture proportion" becomes "full window" (the initial value), and any other
                // saved text is kept. The result is saved and passed to the view model, which
                // applies it to the video.
                String savedProportion = PrefsHelper.getString(activity, "proportion", "full window");
                // toggle between full window and picture proportion
                if ("full window".equals(savedProportion)) {
                    proportion = "picture proportion";
                } else if (!"picture proportion".equals(savedProportion)) {
                    proportion = savedProportion;
                }
                PrefsHelper.setString(mainActivity, "proportion", proportion);
                mLiveViewModel.setVideoProportion(proportion);
            } else if (resId == R.string.LIVE_TOOLBAR_MENU_AMAZON_FLING) {
                showFlingView();
            } else if (resId == R.string.LIVE_TOOLBAR_MENU_STORE) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://partner-store.example/"));
                startActivity(intent);
            } else if (resId == R.string.LIVE_TOOLBAR_MENU_ONLINE_SEARCH) {
                Intent intent = new Intent();
                intent.setClass(mainActivity, OnlineDeviceActivity.class);
                startActivity(intent);
            }
        }
    };

    /**
     * Package-level forwarders such as this one let the anonymous classes in this file reach
     * private members through a static call that takes the fragment.
     */
    static void accessShowProgressDialog(LiveFragment fragment) {
        fragment.showProgressDialog();
    }

    static void accessShowPtzToolView(LiveFragment fragment, List presets, List panTiltPatterns) {
        fragment.showPtzToolView(presets, panTiltPatterns);
    }

    /**
     * Registers property callbacks on every device item and its channel items, plus
     * firstDeviceCallback when exactly one device exists. It has to follow initDeviceItems, and
     * clearCallbacks undoes it before the list is rebuilt, so each item holds its callbacks once.
     */
    private void addCallbacks() {
        if (CollectionUtils.isNotEmpty(mLiveDeviceItems)) {
            for (int i = 0; i < mLiveDeviceItems.size(); i++) {
                MultiItemEntity item = mLiveDeviceItems.get(i);
                if (item instanceof DeviceItem) {
                    DeviceItem deviceItem = (DeviceItem) item;
                    deviceItem.registerPropertyCallback();

                    List<ChannelItemViewModel> mChannelItems = deviceItem.getSubItems();
                    if (CollectionUtils.isNotEmpty(mChannelItems)) {
                        for (ChannelItemViewModel channelItem : mChannelItems) {
                            channelItem.registerPropertyCallback();
                        }
                    }
                }
            }
        }

        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        // Auto-expand on connect is wired only when the repository holds exactly one device; with
        // two or more devices nothing is registered here.
        if (CollectionUtils.isNotEmpty(deviceRepostiory.getList()) && deviceRepostiory.getList().size() == 1) {
            deviceRepostiory.getList().get(0).isConnected.addOnPropertyChangedCallback(firstDeviceCallback);
        }
    }

    /**
     * Hands the fisheye, stream type and talk view models to LiveViewModel. It runs again in
     * onResume and after each rotation.
     */
    private void addLiveVideoInterface() {
        mLiveViewModel.setFishEyeViewModel(mFishEyeViewModel);
        mLiveViewModel.setStreamTypeViewModel(mStreamTypeViewModel);
        mLiveViewModel.setTalkViewModel(mTalkViewModel);
    }

    private void addPropertyChangedCallback() {
        mLiveViewModel.pageText.addOnPropertyChangedCallback(mTitleChangedCallback);
    }

    static void accessShowSetAllStreamTypeView(LiveFragment fragment) {
        fragment.showSetAllStreamTypeView();
    }

    static void accessShowTalkView(LiveFragment fragment) {
        fragment.showTalkView();
    }

    /**
     * A resource id of 0 or less hides the matching toolbar icon. On the Bascom product the right
     * icon is always hidden, whatever nextIconResId is.
     */
    private void changeToolbar(String titleText, int menuIconResId, int nextIconResId) {
        // Title and both icons live in the portrait binding, so this must only be called while
        // that binding exists; the current theme resolves the drawables.
        mBindingView.toolbarLayout.tvTitle.setText(titleText);

        if (menuIconResId > 0) {
            mBindingView.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(menuIconResId, mainActivity.getTheme()));
            mBindingView.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        } else {
            mBindingView.toolbarLayout.ivTitleMenu.setVisibility(View.GONE);
        }

        if (ProductConfigs.isBascomApp()) {
            mBindingView.toolbarLayout.ivTitleNext.setVisibility(View.GONE);
        } else {
            if (nextIconResId > 0) {
                mBindingView.toolbarLayout.ivTitleNext.setImageDrawable(getResources().getDrawable(nextIconResId, mainActivity.getTheme()));
                mBindingView.toolbarLayout.ivTitleNext.setVisibility(View.VISIBLE);
            } else {
                mBindingView.toolbarLayout.ivTitleNext.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Sets the view model's account text to the masked email when a user is logged in, or to the
     * not-logged-in string otherwise.
     */
    private void checkAccountState() {
        if (DallaTiaApplication.getInstance().getLogined()) {
            String username = DallaTiaApplication.getInstance().getEmail();
            mLiveViewModel.accountStatusText.set(emailHide(username));
        } else {
            mLiveViewModel.accountStatusText.set(StringUtils.getString(AppResources.string.account_not_Logged_In));
        }
    }

    /**
     * Starts a new-version check for the first device in the repository that supports FTP upgrade,
     * one device per call. The answer arrives through ftpCallback, which posts the upgrade prompt
     * for status 1.
     */
    private void checkDeviceFtpUpgrade() {
        List<RSDevice> mDeviceList = DeviceRepostiory.INSTANCE.getList();
        if (mDeviceList == null || mDeviceList.size() == 0) {
            return;
        }

        // 每次打开检查一台支持FTP升级的设备
        for (int i = 0; i < mDeviceList.size(); i++) {
            RSDevice device = mDeviceList.get(i);
            if (device != null && device.isSupportFTPUpdate()) {
                // The checker is made once and keeps the device it was first built with, even if a
                // later call would find another device first.
                if (rsDeviceFtpGrade == null) {
                    rsDeviceFtpGrade = new FtpUpgrade(device, ftpCallback);
                }

                rsDeviceFtpGrade.checkDeviceFtpNewVersion();
                break;
            }
        }
    }

    /**
     * Undo of addCallbacks. It unregisters the property callbacks of every device item and its
     * channels, and removes firstDeviceCallback when one device exists.
     */
    private void clearCallbacks() {

        if (CollectionUtils.isNotEmpty(mLiveDeviceItems)) {
            for (int i = 0; i < mLiveDeviceItems.size(); i++) {
                MultiItemEntity item = mLiveDeviceItems.get(i);
                if (item instanceof DeviceItem) {
                    DeviceItem deviceItem = (DeviceItem) item;
                    deviceItem.unRegisterPropertyCallback();
                    List<ChannelItemViewModel> mChannelItems = deviceItem.getSubItems();

                    if (CollectionUtils.isNotEmpty(mChannelItems)) {
                        for (ChannelItemViewModel m : mChannelItems) {
                            m.unRegisterPropertyCallback();
                        }
                    }
                }
            }
        }

        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        if (CollectionUtils.isNotEmpty(deviceRepostiory.getList()) && deviceRepostiory.getList().size() == 1) {
            deviceRepostiory.getList().get(0).isConnected.removeOnPropertyChangedCallback(firstDeviceCallback);
        }
    }

    /**
     * Detaches every panel from its container and every container from mConstraintLayout, so each
     * show method's parent test then reads closed. When attached, the PTZ, voice prompt, face and
     * panorama views are also dropped and rebuilt on the next open, and the PTZ and voice prompt
     * containers too; the other panels stay cached. With no constraint layout nothing happens.
     */
    private void clearChildView() {
        if (mConstraintLayout == null) {
            return;
        }
        if (splitView != null && splitView.getParent() != null) {
            mSplitContainerLayout.removeView(splitView);
        }

        if (mSplitContainerLayout != null && mSplitContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mSplitContainerLayout);
        }


        // Dropping the PTZ view makes the next showPtzToolView build it with the current channel
        // and the presets just read.
        if (ptzToolView != null && ptzToolView.getParent() != null) {
            mPtzToolContainerLayout.removeView(ptzToolView);
            ptzToolView = null;
        }

        if (mPtzToolContainerLayout != null && mPtzToolContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mPtzToolContainerLayout);
            mPtzToolContainerLayout = null;
        }


        // The voice prompt view unregisters from its event bus before being dropped, so it stops
        // receiving events once the panel closes.
        if (voicePromptsView != null && voicePromptsView.getParent() != null) {
            // 解注册事件
            voicePromptsView.unRegisterEventBus();
            mVoicePromptsContainerLayout.removeView(voicePromptsView);
            voicePromptsView = null;
        }
        if (mVoicePromptsContainerLayout != null && mVoicePromptsContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mVoicePromptsContainerLayout);
            mVoicePromptsContainerLayout = null;
        }


        if (groupChannelView != null && groupChannelView.getParent() != null) {
            mGroupContainerLayout.removeView(groupChannelView);
        }

        if (mGroupContainerLayout != null && mGroupContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mGroupContainerLayout);
        }


        if (streamTypeView != null && streamTypeView.getParent() != null) {
            mStreamTypeContainerLayout.removeView(streamTypeView);
        }
        if (mStreamTypeContainerLayout != null && mStreamTypeContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mStreamTypeContainerLayout);
        }


        if (setAllStreamTypeView != null && setAllStreamTypeView.getParent() != null) {
            mSetAllStreamTypeContainerLayout.removeView(setAllStreamTypeView);
        }
        if (mSetAllStreamTypeContainerLayout != null && mSetAllStreamTypeContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mSetAllStreamTypeContainerLayout);
        }


        if (fishEyeView != null && fishEyeView.getParent() != null) {
            mFishEyeContainerLayout.removeView(fishEyeView);
        }
        if (mFishEyeContainerLayout != null && mFishEyeContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mFishEyeContainerLayout);
        }


        if (talkView != null && talkView.getParent() != null) {
            mTalkContainerLayout.removeView(talkView);
        }
        if (mTalkContainerLayout != null && mTalkContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mTalkContainerLayout);
        }
        // The fling view sits directly in mConstraintLayout without a container of its own.
        if (mFlingDeviceView != null && mFlingDeviceView.getParent() != null) {
            mConstraintLayout.removeView(mFlingDeviceView);
        }

        // The face container and view are removed from whatever parent holds them rather than from
        // a fixed parent.
        if (mFaceContainerLayout != null && mFaceContainerLayout.getParent() != null) {
            ((ViewGroup) mFaceContainerLayout.getParent()).removeView(mFaceContainerLayout);
        }

        if (faceIntelligenceView != null && faceIntelligenceView.getParent() != null) {
            ((ViewGroup) faceIntelligenceView.getParent()).removeView(faceIntelligenceView);
            faceIntelligenceView = null;
        }

        if (speakerView != null && speakerView.getParent() != null) {
            mIpSpeakerListLayout.removeView(speakerView);
        }

        if (mIpSpeakerListLayout != null && mIpSpeakerListLayout.getParent() != null) {
            mConstraintLayout.removeView(mIpSpeakerListLayout);
        }


        // Dropping the panorama view makes showPanoramaView build a new view model for whichever
        // channel is current at the next open.
        if (panoramaView != null && panoramaView.getParent() != null) {
            mPanoramaLayout.removeView(panoramaView);
            panoramaView = null;
        }

        if (mPanoramaLayout != null && mPanoramaLayout.getParent() != null) {
            mConstraintLayout.removeView(mPanoramaLayout);
        }


    }

    /**
     * Drops the cached panels and containers when the view is destroyed, so the next view builds
     * new ones against its own layout. The fisheye view unregisters its events first.
     */
    private void clearViews() {

        if (splitView != null) {
            splitView = null;
        }
        if (mSplitContainerLayout != null) {
            mSplitContainerLayout = null;
        }

        if (ptzToolView != null) {
            ptzToolView = null;
        }
        if (mPtzToolContainerLayout != null) {
            mPtzToolContainerLayout = null;
        }

        if (mVoicePromptsContainerLayout != null) {
            mVoicePromptsContainerLayout = null;
        }

        if (groupChannelView != null) {
            groupChannelView = null;
        }
        if (mGroupContainerLayout != null) {
            mGroupContainerLayout = null;
        }


        if (streamTypeView != null) {
            streamTypeView = null;
        }
        if (mStreamTypeContainerLayout != null) {
            mStreamTypeContainerLayout = null;
        }

        if (setAllStreamTypeView != null) {
            setAllStreamTypeView = null;
        }
        if (mSetAllStreamTypeContainerLayout != null) {
            mSetAllStreamTypeContainerLayout = null;
        }


        if (fishEyeView != null) {
            fishEyeView.unRegisterEvent();
            fishEyeView = null;
        }
        if (mFishEyeContainerLayout != null) {
            mFishEyeContainerLayout = null;
        }

        if (talkView != null) {
            talkView = null;
        }
        if (mTalkContainerLayout != null) {
            mTalkContainerLayout = null;
        }

        if (mFaceContainerLayout != null) {
            mFaceContainerLayout = null;
        }

        if (faceIntelligenceView != null) {
            faceIntelligenceView = null;
        }

        if (mPanoramaLayout != null) {
            mPanoramaLayout = null;
        }

        if (panoramaView != null) {
            panoramaView = null;
        }
    }

    /**
     * Closes the open panel. Tab-specific steps run first, then an out animation chosen by
     * orientation starts on the attached panel. When that animation ends, the panel is detached,
     * per-tab state is reset and the tab returns to 0.
     */
    private void closeView() {
        // The split panel starts its fade-out before the slide begins.
        if (mLiveViewModel.currentTab.get() == 6) {
            if (splitView != null) {
                splitView.fadeOutAnim();
            }
        }

        // Leaving the speaker tab stops observing that device's speaker list and forgets the
        // device, so getCurIpSpeakerDevice returns null afterwards and IP speaker talk does
        // nothing until a speaker list is opened again.
        if (mLiveViewModel.currentTab.get() == 10) {
            if (curIpSpeakerDevice != null) {
                curIpSpeakerDevice.speakerAlarmListLive.removeObservers(getViewLifecycleOwner());
                curIpSpeakerDevice = null;
            }
        }

        Animation close;
        // When ScreenUtils.isLandscape() is true the land out animation is used, otherwise the channel group out
        // animation.
        if (ScreenUtils.isLandscape()) {
            close = AnimationUtils.loadAnimation(getActivity(), AppResources.anim.anim_ptz_land_out);
        } else {
            close = AnimationUtils.loadAnimation(getActivity(), AppResources.anim.anim_channel_group_out);
        }


        close.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // A second split fade-out is posted 100 ms into the animation, with the view
                // checked again in case it was dropped meanwhile.
                if (mLiveViewModel.currentTab.get() == 6) {
                    if (accessSplitView(LiveFragment.this) != null) {
                        accessSplitView(LiveFragment.this).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (accessSplitView(LiveFragment.this) != null) {
                                    accessSplitView(LiveFragment.this).fadeOutAnim();
                                }
                            }
                        }, 100);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Detaching is posted to the constraint layout rather than done inside the
                // animation callback. If startOutAnim found no attached panel for the tab, no
                // animation starts and this cleanup is not reached.
                mConstraintLayout.post(new Runnable() {
                    @Override
                    public void run() {
                            accessClearChildView(LiveFragment.this);

                            // Tabs 1, 2, 3, 8, 12 and 13 only need the grid layout restored when
                            // ScreenUtils.isLandscape() is true. Tab 4 also detaches the live video view model from
                            // the stream type panel. Tabs 5 and 11 close talk first.
                            switch (mLiveViewModel.currentTab.get()) {
                                case 1:
                                case 2:
                                case 3:
                                case 8:
                                case 12:
                                case 13:
                                    if (ScreenUtils.isLandscape()) {
                                        accessSetLandRSGridViewLayoutParam(LiveFragment.this, true);
                                    }
                                    break;

                                case 4:
                                    mStreamTypeViewModel.setLiveVideoViewViewModel(null);
                                    if (ScreenUtils.isLandscape()) {
                                        accessSetLandRSGridViewLayoutParam(LiveFragment.this, true);
                                    }
                                    break;

                                case 5:
                                case 11:

                                    tryCloseTalkFor(LiveFragment.this);
                                    if (ScreenUtils.isLandscape()) {
                                        accessSetLandRSGridViewLayoutParam(LiveFragment.this, true);
                                    }
                                    break;

                                case 6:
                                    mLiveViewModel.bottomToolbarState.splitIcon.set(AppResources.drawable.ic_split);
                                    mLiveViewModel.bottomToolbarState.isCheckSplit.set(false);
                                    break;

                                case 9:
                                    mSetAllStreamTypeViewModel.clearStreamTypeStatus();
                                    break;

                                default:
                                    break;
                            }
                            // Tab 0 marks that no panel is open; setShowMode also passes 0 to the
                            // current video view's OpenGL surface.
                            accessSetShowMode(LiveFragment.this, 0);

                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Cleared before the animation runs, so the split flag is already false while the panel is
        // still sliding out.
        isShowSplit = false;

        startOutAnim(close);

    }

    /**
     * Prepares and opens the PTZ panel for the current video view's channel, which must exist. A
     * new-API device gets its range and parameter requests zipped: the range response decides
     * which controls the view model shows, and the parameter response supplies presets, with a
     * loading dialog until completion or error. Any other device gets every control enabled, the
     * config speed range, and the panel at once.
     */
    private void createPtzToolView() {
        RSDevice rsDevice =
                mLiveViewModel.currentVideoView.get().getRsChannel().getmDevice();
        if (rsDevice.isNewApi()) {
            showLoading();
            RSChannel rsChannel = mLiveViewModel.currentVideoView.get().getRsChannel();
            RSDevice rsDevice1 = rsChannel.getmDevice();
            ChannelRequestBean channelRequestBean = new ChannelRequestBean();
            channelRequestBean.setChannel(rsChannel.getChannelApiInfo().getChannel());
            ApiRequest<ChannelRequestBean> apiRequest = new ApiRequest<>();
            apiRequest.setData(channelRequestBean);

            ApiLoginInfo apiLoginInfo = rsDevice1.getApiLoginInfo();
            // zip pairs the two responses and calls apply once both have arrived. A JSON error
            // thrown inside apply reaches onError, which logs it, shows the request-failed toast
            // and hides the loading dialog.
            io.reactivex.Observable.zip(
                            PreviewChannelFunctions.getPtzRange(getContext(), apiRequest, apiLoginInfo),
                            PreviewChannelFunctions.getPtzParameter(getContext(), apiRequest, apiLoginInfo),
                            new BiFunction<String, String, String>() {
                                @Override
                                public String apply(String rangeText, String parameterText) throws Exception {
                                    JSONObject rangeJson = new JSONObject(rangeText);
                                    JSONObject parameterJson = new JSONObject(parameterText);
                                    // If either response is not a success, no flag changes and no
                                    // panel opens, but apply still returns normally and onComplete
                                    // hides the loading dialog.
                                    if ("success".equals(rangeJson.get("result"))
                                            && "success".equals(parameterJson.get("result"))) {
                                        JSONObject rangeRecordJson = rangeJson.getJSONObject("data");
                                        JSONObject parameterRecordJson = parameterJson.getJSONObject("data");

                                        // Each capability check searches rangeText, the raw range text, so a key found anywhere
                                        // in the response counts as present; the following getJSONObject on "data"
                                        // then throws if the key is not directly under it, and zip sends that to
                                        // onError.
                                        if (rangeText.contains("ptz_direction_control")) {
                                            mPtzToolViewModel.isShowPtzControlView.set(true);
                                            // Each direction flag follows whether its command name
                                            // appears in the text of the direction-control object.
                                            String ptzControl =
                                                    rangeRecordJson.getJSONObject("ptz_direction_control").toString();
                                            if (ptzControl.contains("Ptz_Cmd_CircleCenter")) {
                                                mPtzToolViewModel.isSupportPtzControl.set(true);
                                            } else {
                                                mPtzToolViewModel.isSupportPtzControl.set(false);
                                            }
                                            if (ptzControl.contains("Ptz_Cmd_Up")) {
                                                mPtzToolViewModel.isPtzControlUp.set(true);
                                            } else {
                                                mPtzToolViewModel.isPtzControlUp.set(false);
                                            }
                                            if (ptzControl.contains("Ptz_Cmd_Down")) {
                                                mPtzToolViewModel.isPtzControlDown.set(true);
                                            } else {
                                                mPtzToolViewModel.isPtzControlDown.set(false);
                                            }
                                            if (ptzControl.contains("Ptz_Cmd_Left")) {
                                                mPtzToolViewModel.isPtzControlLeft.set(true);
                                            } else {
                                                mPtzToolViewModel.isPtzControlLeft.set(false);
                                            }
                                            if (ptzControl.contains("Ptz_Cmd_Right")) {
                                                mPtzToolViewModel.isPtzControlRight.set(true);
                                            } else {
                                                mPtzToolViewModel.isPtzControlRight.set(false);
                                            }
                                            if (ptzControl.contains("Ptz_Cmd_UpLeft")) {
                                                mPtzToolViewModel.isPtzControlUpLeft.set(true);
                                            } else {
                                                mPtzToolViewModel.isPtzControlUpLeft.set(false);
                                            }
                                            if (ptzControl.contains("Ptz_Cmd_UpRight")) {
                                                mPtzToolViewModel.isPtzControlUpRight.set(true);
                                            } else {
                                                mPtzToolViewModel.isPtzControlUpRight.set(false);
                                            }
                                            if (ptzControl.contains("Ptz_Cmd_DownLeft")) {
                                                mPtzToolViewModel.isPtzControlDownLeft.set(true);
                                            } else {
                                                mPtzToolViewModel.isPtzControlDownLeft.set(false);
                                            }
                                            if (ptzControl.contains("Ptz_Cmd_DownRight")) {
                                                mPtzToolViewModel.isPtzControlDownRight.set(true);
                                            } else {
                                                mPtzToolViewModel.isPtzControlDownRight.set(false);
                                            }
                                        } else {
                                            mPtzToolViewModel.isShowPtzControlView.set(false);
                                        }
                                        // Focus, zoom and iris buttons are shown when their key
                                        // exists and its disable flag is false or missing; a
                                        // missing key hides the button.
                                        if (rangeText.contains("focus_minus_add")) {
                                            boolean focusDisable =
                                                    rangeRecordJson.getJSONObject("focus_minus_add").optBoolean("disable", false);
                                            if (focusDisable) {
                                                mPtzToolViewModel.isShowFocusView.set(false);
                                            } else {
                                                mPtzToolViewModel.isShowFocusView.set(true);
                                            }
                                        } else {
                                            mPtzToolViewModel.isShowFocusView.set(false);
                                        }
                                        if (rangeText.contains("zoom_minus_add")) {
                                            boolean zoomDisable =
                                                    rangeRecordJson.getJSONObject("zoom_minus_add").optBoolean("disable", false);
                                            if (zoomDisable) {
                                                mPtzToolViewModel.isShowZoomView.set(false);
                                            } else {
                                                mPtzToolViewModel.isShowZoomView.set(true);
                                            }
                                        } else {
                                            mPtzToolViewModel.isShowZoomView.set(false);
                                        }
                                        if (rangeText.contains("iris_minus_add")) {
                                            boolean irisDisable =
                                                    rangeRecordJson.getJSONObject("iris_minus_add").optBoolean("disable", false);
                                            if (irisDisable) {
                                                mPtzToolViewModel.isShowIrisView.set(false);
                                            } else {
                                                mPtzToolViewModel.isShowIrisView.set(true);
                                            }
                                        } else {
                                            mPtzToolViewModel.isShowIrisView.set(false);
                                        }

                                        // One product config always hides auto focus; elsewhere it
                                        // is shown when quick_use lists the auto focus entry.
                                        if (ProductConfigs.isBascomApp()) {
                                            mPtzToolViewModel.isShowAutoFocus.set(false);
                                        } else {
                                            if (rangeText.contains("quick_use")) {
                                                String quickUse = rangeRecordJson.getJSONObject("quick_use").toString();
                                                if (quickUse.contains("Ptz_QuickUse_AutoFocus")) {
                                                    mPtzToolViewModel.isShowAutoFocus.set(true);
                                                }
                                            } else {
                                                mPtzToolViewModel.isShowAutoFocus.set(false);
                                            }
                                        }

                                        // Calibration needs the command name in the range text. An
                                        // explicit support_autoCalibration value then decides;
                                        // without it, only IPC devices show the button.
                                        if (rangeText.contains("Ptz_Cmd_AutoCalibration")) {
                                            if (rangeText.contains("support_autoCalibration")) {
                                                boolean autoCalibration =
                                                        rangeRecordJson.getBoolean("support_autoCalibration");
                                                if (autoCalibration) {
                                                    mPtzToolViewModel.isShowAutomaticCalibration.set(true);
                                                } else {
                                                    mPtzToolViewModel.isShowAutomaticCalibration.set(false);
                                                }
                                            } else {
                                                if (rsDevice1.isIpc()) {
                                                    mPtzToolViewModel.isShowAutomaticCalibration.set(true);
                                                } else {
                                                    mPtzToolViewModel.isShowAutomaticCalibration.set(false);
                                                }
                                            }
                                        } else {
                                            mPtzToolViewModel.isShowAutomaticCalibration.set(false);
                                        }
                                        // The cruise button follows whether the cruise button key
                                        // appears anywhere in the range text.
                                        if (rangeText.contains("preset_point_cruise_btn")) {
                                            mPtzToolViewModel.isShowCruise.set(true);
                                        } else {
                                            mPtzToolViewModel.isShowCruise.set(false);
                                        }
                                        // Speed bounds come from the device; the current speed is
                                        // the saved "speedup" value, 5 when none is stored. A
                                        // "speed" entry that is not an object hides the speed
                                        // control.
                                        if (rangeText.contains("speed")) {
                                            JSONObject speedJson = rangeRecordJson.optJSONObject("speed");
                                            if (speedJson != null) {
                                                int speedMin = speedJson.getInt("min");
                                                int speedMax = speedJson.getInt("max");
                                                mPtzToolViewModel.setSpeedMin(speedMin);
                                                mPtzToolViewModel.setSpeedMax(speedMax);
                                                SharedPreferences sharedPreferences =
                                                        getSharedPreferences2(LiveFragment.this);
                                                int speedup = sharedPreferences.getInt("speedup", 5);
                                                mPtzToolViewModel.setSpeed(speedup);
                                                mPtzToolViewModel.isShowSpeedup.set(true);
                                            } else {
                                                mPtzToolViewModel.isShowSpeedup.set(false);
                                            }
                                        } else {
                                            mPtzToolViewModel.isShowSpeedup.set(false);
                                        }
                                        // Cloud devices always count as the newer ball-head
                                        // camera; other devices count so when ptz_version is 1.0,
                                        // 2.0 or 3.0.
                                        if (mLiveViewModel.currentVideoView.get().getRsChannel().getmDevice().isCloudDevice()) {
                                            mPtzToolViewModel.isNewBallHeadCamera = true;
                                        } else {
                                            if (rangeText.contains("ptz_version")) {
                                                if ("1.0".equals(rangeRecordJson.get("ptz_version"))
                                                        || "2.0".equals(rangeRecordJson.get("ptz_version"))
                                                        || "3.0".equals(rangeRecordJson.get("ptz_version"))) {
                                                    mPtzToolViewModel.isNewBallHeadCamera = true;
                                                }
                                            } else {
                                                mPtzToolViewModel.isNewBallHeadCamera = false;
                                            }
                                        }
                                        // The preset list is shown only when the advanced mode
                                        // items name the preset point mode.
                                        if (rangeText.contains("advanced_mode")) {
                                            JSONObject advancedMode =
                                                    rangeRecordJson.optJSONObject("advanced_mode");
                                            String advJson = advancedMode.getJSONArray("items").toString();
                                            if (advJson.contains("Mode_Preset_Point")) {
                                                mPtzToolViewModel.isShowPresetRecycler.set(true);
                                            } else {
                                                mPtzToolViewModel.isShowPresetRecycler.set(false);
                                            }
                                        } else {
                                            mPtzToolViewModel.isShowPresetRecycler.set(false);
                                        }
                                        // Each preset item that carries a name object sets the
                                        // allowed preset name length; with several such items, the
                                        // last one wins.
                                        if (rangeText.contains("preset_point_obj")) {
                                            JSONArray items =
                                                    rangeRecordJson
                                                            .getJSONObject("preset_point_obj")
                                                            .getJSONArray("items");
                                            for (int i = 0; i < items.length(); i++) {
                                                if (items.getJSONObject(i).optJSONObject("name") != null) {
                                                    JSONObject valName_ = items.getJSONObject(i).getJSONObject("name");
                                                    int min_len = valName_.getInt("min_len");
                                                    int max_len = valName_.getInt("max_len");
                                                    mPtzToolViewModel.setPresetPointNameLength(min_len, max_len);
                                                }
                                            }
                                        }

                                        // The parameter response picks the panel. Preset objects
                                        // give presets plus named entries, a bare preset_point
                                        // array gives presets only, and otherwise the range text
                                        // chooses between a direction-only panel and an
                                        // adjust-only one. When none of those keys exist, no panel
                                        // opens.
                                        List<Integer> presetValues = new ArrayList<>();
                                        List<PresetPointObj> presetPointObjList = new ArrayList<>();
                                        if (parameterText.contains("preset_point_obj")) {
                                            JSONArray presetPointJsonArray =
                                                    parameterRecordJson.optJSONArray("preset_point");
                                            if (presetPointJsonArray != null) {
                                                presetValues =
                                                        JsonUtils.getGson()
                                                                .fromJson(
                                                                        String.valueOf(presetPointJsonArray),
                                                                        new TypeToken<List<Integer>>() {}.getType());
                                            }
                                            JSONArray presetArray = parameterRecordJson.getJSONArray("preset_point_obj");
                                            for (int i = 0; i < presetArray.length(); i++) {
                                                PresetPointObj presetPointObj = new PresetPointObj();
                                                boolean add = presetArray.getJSONObject(i).getBoolean("add");
                                                presetPointObj.setAdd(add);
                                                String name = presetArray.getJSONObject(i).optString("name");
                                                // An empty or missing name leaves the preset
                                                // unnamed, since optString returns an empty string
                                                // for a missing key.
                                                if (name.length() != 0) {
                                                    presetPointObj.setName(name);
                                                }
                                                presetPointObjList.add(presetPointObj);
                                            }
                                            accessShowPtzToolView(LiveFragment.this, presetValues, presetPointObjList);
                                            // With the adjust-only product config the cruise
                                            // button is hidden and only the adjustment controls
                                            // show; otherwise the full ball-head control is shown.
                                            if (ProductConfigs.currentConfig.isOnlyShowPtzAdjust()) {
                                                mPtzToolViewModel.isShowCruise.set(false);
                                                mPtzToolViewModel.onlyShowAdjust();
                                            } else {
                                                mPtzToolViewModel.showBallHeadCameraControl();
                                            }
                                        } else if (parameterText.contains("preset_point")
                                                && parameterRecordJson.optJSONArray("preset_point") != null) {
                                            List<Integer> presetPointList = JsonUtils.getGson()
                                                    .fromJson(String.valueOf(parameterRecordJson
                                                                    .getJSONArray("preset_point")),
                                                            new TypeToken<List<Integer>>() {
                                                            }.getType());
                                            accessShowPtzToolView(LiveFragment.this, presetPointList, null);
                                            if (ProductConfigs.currentConfig.isOnlyShowPtzAdjust()) {
                                                mPtzToolViewModel.isShowCruise.set(false);
                                                mPtzToolViewModel.onlyShowAdjust();
                                            } else {
                                                mPtzToolViewModel.showBallHeadCameraControl();
                                            }
                                        } else {
                                            if (rangeText.contains("ptz_direction_control")) {
                                                mPtzToolViewModel.showOnlyDirectionControl();
                                                accessShowPtzToolView(LiveFragment.this, null, null);
                                            } else {
                                                if (rangeText.contains("zoom_slider")
                                                        || rangeText.contains("cruise_state")
                                                        || rangeText.contains("current_cruise_mode")
                                                        || rangeText.contains("iris_minus_add")
                                                        || rangeText.contains("zoom_minus_add")
                                                        || rangeText.contains("focus_minus_add")) {
                                                    accessShowPtzToolView(LiveFragment.this, null, null);
                                                    mPtzToolViewModel.onlyShowAdjust();
                                                }
                                            }
                                        }
                                    }
                                    return "success";
                                }
                            })
                    .subscribe(
                            new io.reactivex.Observer<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {}

                                @Override
                                public void onNext(String o) {}

                                @Override
                                public void onError(Throwable e) {
                                    Logger.e("LiveFragment", "Throwable " + String.valueOf(e));
                                    ToastUtils.showLong(AppResources.string.SERVERLIST_IMPORT_CONTENT_REQUEST_FAILED);
                                    dismissLoading();
                                }

                                @Override
                                public void onComplete() {
                                    dismissLoading();
                                }
                            });
        } else {
            // Devices without the new API get every control enabled and the speed range from the
            // product config, with no network request and no loading dialog.
            mPtzToolViewModel.setSpeedMin(ProductConfigs.currentConfig.getPtzMinSpeed());
            mPtzToolViewModel.setSpeedMax(ProductConfigs.currentConfig.getPtzMaxSpeed());
            mPtzToolViewModel.isShowPtzControlView.set(true);
            mPtzToolViewModel.isShowFocusView.set(true);
            mPtzToolViewModel.isShowZoomView.set(true);
            mPtzToolViewModel.isShowIrisView.set(true);
            mPtzToolViewModel.isShowCruise.set(true);
            mPtzToolViewModel.isShowSpeedup.set(true);
            mPtzToolViewModel.isNewBallHeadCamera = false;
            mPtzToolViewModel.isSupportPtzControl.set(true);
            mPtzToolViewModel.isPtzControlUp.set(true);
            mPtzToolViewModel.isPtzControlDown.set(true);
            mPtzToolViewModel.isPtzControlLeft.set(true);
            mPtzToolViewModel.isPtzControlRight.set(true);
            mPtzToolViewModel.isPtzControlUpLeft.set(true);
            mPtzToolViewModel.isPtzControlUpRight.set(true);
            mPtzToolViewModel.isPtzControlDownLeft.set(true);
            mPtzToolViewModel.isPtzControlDownRight.set(true);
            mPtzToolViewModel.isShowPresetRecycler.set(true);
            if (ProductConfigs.currentConfig.isOnlyShowPtzAdjust()) {
                mPtzToolViewModel.isShowCruise.set(false);
                mPtzToolViewModel.onlyShowAdjust();
            } else {
                mPtzToolViewModel.showBallHeadCameraControl();
            }
            showPtzToolView(null, null);
        }
    }

    // Lets code outside this class close the running talk session.
    static void tryCloseTalkFor(LiveFragment fragment) {
        fragment.tryCloseTalk();
    }

    /**
     * Asks for the microphone, then starts the talk kind held in talkType. rsDevice is used only
     * for device talk and may be null there. A refusal shows a toast and closes the panel for
     * every kind except channel talk.
     */
    private void doTalkWithPermissionCheck(RSDevice rsDevice) {
        PermissionX.init(this)
                .permissions(Manifest.permission.RECORD_AUDIO)
                .request(
                        new RequestCallback() {
                            @Override
                            public void onResult(
                                    boolean allGranted,
                                    @NonNull List<String> grantedList,
                                    @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    switch (getTalkType(LiveFragment.this)) {
                                        // Device talk: the talk view model gets the device, the
                                        // current video view and the status callback, the talk
                                        // panel opens, the view model switches to device talk and
                                        // talking starts.
                                        case DEVICE:
                                            mTalkViewModel.setRsDevice(rsDevice);
                                            mTalkViewModel.setLiveVideoViewViewModel(
                                                    mLiveViewModel.currentVideoView.get());
                                            mTalkViewModel.setOnTalkStatusCallback(mLiveViewModel);
                                            accessShowTalkView(LiveFragment.this);
                                            mLiveViewModel.doDeviceTalk();
                                            mTalkViewModel.startTalk(getTalkType(LiveFragment.this));
                                            break;
                                        // Channel talk uses the current video view only, with no
                                        // device set.
                                        case CHANNEL:
                                            mTalkViewModel.setLiveVideoViewViewModel(
                                                    mLiveViewModel.currentVideoView.get());
                                            mTalkViewModel.setOnTalkStatusCallback(mLiveViewModel);
                                            accessShowTalkView(LiveFragment.this);
                                            mTalkViewModel.startTalk(getTalkType(LiveFragment.this));
                                            break;
                                        // IP speaker talk needs both the current speaker device
                                        // and the speaker alarm; when either is missing nothing
                                        // starts.
                                        case IP_SPEAKER:
                                            if (getCurIpSpeakerDevice(LiveFragment.this) != null) {
                                                SpeakerAlarm speakerAlarm = getSpeakerAlarm(LiveFragment.this);
                                                if (speakerAlarm != null) {
                                                    mTalkViewModel.setRsDevice(getCurIpSpeakerDevice(LiveFragment.this));
                                                    List<RSChannel> rsChannelList = new ArrayList<>();
                                                    // Each binding channel id is matched to the first
                                                    // device channel with the same API channel. For
                                                    // example, bindings "1" and "3" collect those two
                                                    // channels, which then play in the grid before the
                                                    // talk starts.
                                                    for (String channel : speakerAlarm.getBindingChannel()) {
                                                        for (RSChannel rsChannel :
                                                                getCurIpSpeakerDevice(LiveFragment.this).getChannelList()) {
                                                            if (channel.equals(rsChannel.getChannelApiInfo().getChannel())) {
                                                                rsChannelList.add(rsChannel);
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    if (!rsChannelList.isEmpty()) {
                                                        mLiveViewModel.playByChannels(rsChannelList);
                                                        getLiveGridAdapter(LiveFragment.this).setShowView();
                                                    }
                                                    if (mLiveViewModel.currentVideoView.get() != null) {
                                                        mLiveViewModel.currentVideoView.get().hideAllTools();
                                                    }
                                                    mTalkViewModel.setOnTalkStatusCallback(mLiveViewModel);
                                                    accessShowTalkView(LiveFragment.this);
                                                    TalkType talkType = getTalkType(LiveFragment.this);
                                                    // Talk starts with the alarm's talk index and
                                                    // speaker device name, read again from the same
                                                    // speakerAlarm field.
                                                    int index = getSpeakerAlarm(LiveFragment.this).getSpeakerTalkIndex();
                                                    String speakerDevName = getSpeakerAlarm(LiveFragment.this).getSpeakerDevName();
                                                    mTalkViewModel.startTalk(talkType, index, speakerDevName);
                                                }
                                            }
                                            break;
                                        // Any other talk type is rejected with an exception naming
                                        // it.
                                        default:
                                            throw new IllegalStateException(
                                                    "Unexpected value: " + getTalkType(LiveFragment.this));
                                    }
                                } else {
                                    ToastUtils.showLong(AppResources.string.AUTHORITY_NOTICE_MICROPHONE_CONTENT);
                                    // Channel talk keeps the panel state as it is; the other kinds
                                    // close the panel they were about to use.
                                    if (getTalkType(LiveFragment.this) != TalkType.CHANNEL)
                                        callCloseView(LiveFragment.this);
                                }
                            }
                        });
    }

    // Lets code outside this class refresh the alarm setting.
    static void updateAlarmSettingFor(LiveFragment fragment) {
        fragment.updateAlarmSetting();
    }

    public static String emailHide(String emailAddress) {
        String[] emailSplit = emailAddress.split("@");
        String name = emailSplit[0];
        int startLen = 3;
        if (name.length() <= startLen) {
            startLen = 1;
        }
        return name.substring(0, startLen) + "****" + "@" + emailSplit[1];
    }

    /**
     * Offers the rating dialog when the manifest's SCORE_VERSION_CODE exceeds the version already
     * rated and 14 days have passed since installDate. When installDate was never stored it reads
     * 0, so the delay counts as over.
     */
    private void evaluateAppScore() {
        int newVersionCode = AppMetaUtils.getMetaIntValue(mainActivity, "SCORE_VERSION_CODE");
        int oldVersionCode = PrefsHelper.getInt(mainActivity, "evaluateVersionCode", 0);
        if (newVersionCode > oldVersionCode) {
            long installDate = PrefsHelper.getLong(mainActivity, "installDate", 0L);
            // Ask for a rating only 14 days after installation.
            if (System.currentTimeMillis() > installDate + 1209600000L) {
                showEvaluateDialog(newVersionCode);
            }
        }
    }

    /**
     * Expands the first row only when the repository holds exactly one device and it is connected,
     * and marks that item connected. It assumes row 0 is that device's DeviceItem.
     */
    private void expandItem0() {
        if (DeviceRepostiory.INSTANCE.getList().size() == 1) {
            DeviceItem deviceItem = (DeviceItem) mLiveDeviceItems.get(0);
            RSDevice rsDevice = (RSDevice) DeviceRepostiory.INSTANCE.getList().get(0);
            if (rsDevice.isConnected.get()) {
                mAdapter.expand(0);
                deviceItem.observableConnected.set(true);
            }
        }
    }

    /**
     * Starts playback from the saved launch setting: 1 plays the saved group's channels, 2 plays
     * the saved device's channels, 3 restores the saved grid, and any other value starts nothing.
     * A saved id that no longer resolves returns quietly. For 1 and 2 the grid's show view is set
     * 100 ms after playback is requested.
     */
    private void firstInLive() {
        // 从报警或列表界面进入时，保留当前的预览状态
        if (isPlayFromAlarmOrList){
            isPlayFromAlarmOrList = false;
            return;
        }
        int launchType = PrefsHelper.getInt(mainActivity, "configLaunch", ProductConfigs.currentConfig.getDefaultLaunchType());

        switch (launchType) {
            case 1:
                long lastGroupId = PrefsHelper.getLong(mainActivity, "configLaunchGroupId", -1L);
                final RSGroup group = GroupRepository.INSTANCE.getGroupById(lastGroupId);
                if (group == null) return;
                final List<RSChannel> channels = mLiveViewModel.getChannelList(group);
                mLiveViewModel.playByChannels(channels);
                mRSGridView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getLiveGridAdapter(LiveFragment.this).setShowView();
                    }
                }, 100);
                break;
            case 2:
                long lastDevId = PrefsHelper.getLong(mainActivity, "configLaunchDeviceId", -1L);
                final RSDevice dev = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(lastDevId);
                if (dev == null) return;
                mLiveViewModel.playByChannels(dev.getChannelList());
                mRSGridView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getLiveGridAdapter(LiveFragment.this).setShowView();
                    }
                }, 100);
                break;
            case 3:
                restorePlayerData();
                break;
        }
    }

    /**
     * Reads the device's address and web port for casting, then builds the URL. New-API devices
     * ask NetworkApi asynchronously with a loading dialog and continue in onNetBaseResult on the
     * main thread. Other devices are read synchronously through RSRemoteSetting; an empty or "err"
     * reply, or bad JSON, yields "failed", which the cast loaders ignore.
     */
    private io.reactivex.Observable<String> getNetBase(final RSDevice rsDevice, final int chl, final int cstType) {
        if (rsDevice.isNewApi()) {
            showLoading();
            return NetworkApi.getNetworkBase(getContext(), rsDevice.getApiLoginInfo())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(responseBean -> onNetBaseResult(rsDevice, chl, cstType, responseBean));
        }
        String msg = RSRemoteSetting.getParameter(rsDevice, 511, 1000);
        if (!"".equals(msg) && !"err".equals(msg)) {
            try {
                JSONObject jsonObject = new JSONObject(msg);
                // The legacy reply carries the address as item objects and the web port as a plain
                // field.
                castIp = getIpAddr(jsonObject.getJSONArray("IPAddr"));
                castPort = jsonObject.getInt("WebPort");
            } catch (JSONException e) {
                e.printStackTrace();
                return io.reactivex.Observable.just("failed");
            }
            // Reached only when parsing succeeded, so the URL uses the address and port just read.
            return getUrl(rsDevice, chl, cstType);
        }
        Logger.e("LiveFragment", "MsgParamNetworkBase Error");
        return io.reactivex.Observable.just("failed");
    }

    /**
     * Builds the stream URL for 1-based channel chl. New-API devices either fetch a template from
     * the device and fill it, or fill the stored template for the cast type (1 for fling, any
     * other value for cast), falling back to the default HLS path. Other devices use the default
     * path, ending in mp4 or m3u8 by device flag. For channel 2 the default is
     * /hls/live/CH2/1/livetop.m3u8 on castIp:castPort.
     */
    private io.reactivex.Observable<String> getUrl(RSDevice rsDevice, int chl, int cstType) {
        String msg = "";
        if (rsDevice.isNewApi()) {
            if (rsDevice.isGetCastScreenUrlByApi()) {
                ApiRequest requestBean = new ApiRequest<>();
                return SmartHomeApi.getSmartHomeCastScreenUrl(getContext(), requestBean, rsDevice.getApiLoginInfo())
                        .flatMap(responseBean -> onCastUrlResult(cstType, chl, responseBean));
            }
            if (cstType == 1) {
                if (TextUtils.isEmpty(rsDevice.getCastScreenAwsUrl())) {
                    msg = "http://" + castIp + ":" + castPort + "/hls/live/CH" + chl + "/1/livetop.m3u8";
                } else {
                    String url = rsDevice.getCastScreenAwsUrl();
                    msg = replaceUrlElement(url, chl);
                }
            } else {
                if (TextUtils.isEmpty(rsDevice.getCastScreenGoogleUrl())) {
                    msg = "http://" + castIp + ":" + castPort + "/hls/live/CH" + chl + "/1/livetop.m3u8";
                } else {
                    String url = rsDevice.getCastScreenGoogleUrl();
                    msg = replaceUrlElement(url, chl);
                }
            }
        } else {
            if (rsDevice.isUseGoogleCastNewUrl()) {
                msg = "http://" + castIp + ":" + castPort + "/hls/live/CH" + chl + "/1/livetop.mp4";
            } else {
                msg = "http://" + castIp + ":" + castPort + "/hls/live/CH" + chl + "/1/livetop.m3u8";
            }
        }
        Logger.d("LiveFragment", "getUrl url: %s", msg);
        return io.reactivex.Observable.just(msg);
    }

    /**
     * Chooses between reusing the cached address and port or fetching them. Channel numbers become
     * 1-based here, so channel 0 is CH1. A plain IP device with a known port, or the same device
     * as the last fetch, skips the fetch, and a plain IP address is used directly as castIp.
     */
    private io.reactivex.Observable<String> getCastUrl(final RSChannel rsChannel, final int cstType) {
        long devKey = rsChannel.getmDevice().getModel().getPrimaryKey();
        RSDevice rsDevice = rsChannel.getmDevice();
        String address = rsDevice.getModel().getAddress();
        int chl = rsChannel.getModel().getChannelNO() + 1;
        io.reactivex.Observable<String> observable;
        if (("ip".equals(P2PConnection.getP2PType(address)) && castPort != 0) || (lastDevicePriKey == devKey)) {
            if ("ip".equals(P2PConnection.getP2PType(address))) {
                castIp = address;
            }
            observable = getUrl(rsDevice, chl, cstType);
        } else {
            // Recorded before the fetch, so the next cast to this device reuses whatever castIp
            // and castPort hold by then.
            lastDevicePriKey = devKey;
            observable = getNetBase(rsDevice, chl, cstType);
        }
        return observable;
    }

    // 去掉 ddns IP 各段的前导零
    private String getIp(String ipOrg) {
        // Leading zeros after each dot go ("192.168.001.010" -> "192.168.1.10"); a part "0" stays.
        return ipOrg.replaceAll("\\.0+(?=\\d)", ".");
    }

    /**
     * Joins the first four item values with dots: items a, b, c and d give "a.b.c.d". Fewer than
     * four entries throw JSONException, which getNetBase turns into "failed".
     */
    private String getIpAddr(JSONArray jsonArray) throws JSONException {
        return jsonArray.getJSONObject(0).getInt("item") + "." +
                jsonArray.getJSONObject(1).getInt("item") + "." +
                jsonArray.getJSONObject(2).getInt("item") + "." +
                jsonArray.getJSONObject(3).getInt("item");
    }

    private void hideProgressDialog() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    private void hideProgressDialogWithMsg(String message) {
        if (mProgressDialog != null)
            mProgressDialog.dismiss(message);
    }

    /**
     * Parses the saved "key:window;key:window" string into restoreChannelMap. For example
     * "12:0;15:3" maps window 0 to channel key 12 and window 3 to channel key 15. Keys without a
     * channel and numbers that fail to parse are skipped. When the config removes unauthorized
     * channels, only channels whose liveEnable is TRUE are kept.
     */
    private void getRestoreChannels(String lastPlayWindowChannels) {
        if ("".equals(lastPlayWindowChannels) || lastPlayWindowChannels == null) {
            return;
        }
        restoreChannelMap.clear();
        String[] channels = lastPlayWindowChannels.split(";");
        for (String channel : channels) {
            if ("".equals(channel) || channel == null) {
                continue;
            }
            String[] value = channel.split(":");
            try {
                long devId = Long.parseLong(value[0]);
                int winNo = Integer.parseInt(value[1]);
                RSChannel rsChannel = DeviceRepostiory.INSTANCE.getChannelByChannelKey(devId);
                if (rsChannel != null) {
                    if (ProductConfigs.currentConfig.shouldRemoveUnauthorizedChannel()) {
                        if (Boolean.TRUE.equals(rsChannel.liveEnable.getValue())) {
                            restoreChannelMap.put(winNo, rsChannel);
                        }
                    } else {
                        restoreChannelMap.put(winNo, rsChannel);
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the media route button once, filtered to live video routes and hidden until the cast
     * observer asks to show it, and places it centred in the current layout's cast container.
     * Later calls only move the button from its old parent. Any exception thrown during setup is
     * logged instead of propagated.
     */
    private void initGoogleCastBtn(View view) {
        try {
            if (ProductConfigs.currentConfig.isEnableCast()) {
                castContainer = view.findViewById(R.id.fl_cast);
                if(mGoogleCastBtn == null){
                    mGoogleCastBtn = new MediaRouteButton(requireContext());
                    MediaRouteSelector selector = new MediaRouteSelector.Builder()
                            .addControlCategory(MediaControlIntent.CATEGORY_LIVE_VIDEO)
                            .build();
                    mGoogleCastBtn.setRouteSelector(selector);
                    if (ProductConfigs.isIuvsProApp()){
                        mGoogleCastBtn.setRemoteIndicatorDrawable(ContextCompat.getDrawable(requireContext(), androidx.mediarouter.R.drawable.mr_button_light));
                    } else {
                        mGoogleCastBtn.setRemoteIndicatorDrawable(ContextCompat.getDrawable(requireContext(), androidx.mediarouter.R.drawable.mr_button_dark));
                    }
                    mGoogleCastBtn.setVisibility(View.GONE);
                    CastButtonFactory.setUpMediaRouteButton(mainActivity.getApplicationContext(), mGoogleCastBtn);
                }else{
                    if (mGoogleCastBtn.getParent() != null){
                        ((ViewGroup)mGoogleCastBtn.getParent()).removeView(mGoogleCastBtn);
                    }
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                castContainer.addView(mGoogleCastBtn, params);
            }
        } catch (Exception e) {
            Logger.e("LiveFragment", "error: please install google service");
        }
    }

    /**
     * Lazily makes the cast lifecycle observer. Its callbacks pass the connection state to the
     * view model and show or hide the cast button when it exists.
     */
    private GoogleCastWithLifeObserver getCastLifeObserver(){
        if (castWithLifeObserver == null){
            castWithLifeObserver = new GoogleCastWithLifeObserver(new GoogleCastWithLifeObserver.CastStateCallback() {
                @Override
                public void onCastConnected(final boolean isConn) {
                    mLiveViewModel.changeCastState(isConn);
                }

                @Override
                public void onNeedShow(boolean isNeedShowBtn) {
                    Logger.log("LiveFragment", "GoogleCastWithLifeObserver needShow cast btn %s", isNeedShowBtn);
                    if (getGoogleCastBtn(LiveFragment.this) != null){
                        getGoogleCastBtn(LiveFragment.this).setVisibility(isNeedShowBtn ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }
        return castWithLifeObserver;
    }

    /**
     * Builds the more-menu entries in this order: favourite, proportion, fling, then store and
     * online search, each gated by product config or the fling flag. Reading the proportion also
     * sets isPictureProportion: true for "full window", false for "picture proportion", and
     * unchanged for other values.
     */
    private List<PopupItem> getMoreItems() {
        List<PopupItem> popItemList = new ArrayList<>();

        if (ProductConfigs.currentConfig.isUseFavoriteGroup()) { //添加收藏功能
            PopupItem popupItem = new PopupItem(R.drawable.ic_favor_white, R.string.LIVE_TOOLBAR_MENU_FAVORITE);
            popItemList.add(popupItem);
        }

        if (ProductConfigs.currentConfig.isSupportSetVideoProportion()) { //视频是否按照全屏||占比显示
            String config = PrefsHelper.getString(mainActivity, "proportion", "full window");
            int resId = R.drawable.ic_full_window_white;

            if ("full window".equals(config)) {
                resId = R.drawable.ic_full_window_white;
                mLiveViewModel.isPictureProportion.set(true);
            } else if ("picture proportion".equals(config)) {
                resId = R.drawable.ic_original_scale_white;
                mLiveViewModel.isPictureProportion.set(false);
            }

            PopupItem popupItem = new PopupItem(resId, R.string.LIVE_TOOLBAR_MENU_PROPORTION);
            popItemList.add(popupItem);
        }

        //add amazon fling
        if (isShowFling) {
            PopupItem item = new PopupItem(R.drawable.ic_fling, R.string.LIVE_TOOLBAR_MENU_AMAZON_FLING);
            popItemList.add(item);
        }

        //添加应用商店、在线搜索
        if (ProductConfigs.isHiViewHdApp()) {
            PopupItem store = new PopupItem(R.drawable.ic_store, R.string.LIVE_TOOLBAR_MENU_STORE);
            PopupItem search = new PopupItem(R.drawable.ic_search_white, R.string.LIVE_TOOLBAR_MENU_ONLINE_SEARCH);
            popItemList.add(store);
            popItemList.add(search);
        }
        return popItemList;
    }

    /**
     * Lazily creates the toolbar click handler; the same instance is bound again after each
     * portrait inflation.
     */
    private CastToolbarHandler getClickListener() {
        if (mClickListener == null) {
            mClickListener = new CastToolbarHandler() {
                @Override
                public void onClickAccount() {
                    // Account clicks do nothing when the product has no user accounts.
                    if (!ProductConfigs.currentConfig.enableUserAccount()) return;
                    mLiveViewModel.menuPending.set(false);
                    if (DallaTiaApplication.getInstance().getLogined()) {
                        Intent intent = new Intent(requireContext(), AccountSettingsActivity.class);
                        startActivity(intent);
                    } else {
                        // Without a login, needLogoutLocal is set, the push token is deleted on an
                        // io thread, then the login screen opens and the activity finishes;
                        // onDestroyView then posts the local logout.
                        setNeedLogoutLocal(LiveFragment.this, true);
                        showLoading();
                        io.reactivex.Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                            PushHelper.deleteFirebaseToken();
                            emitter.onNext(true);
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(mBool -> {
                                    dismissLoading();
                                    Intent intent = new Intent(requireContext(), LoginActivity.class);
                                    startActivity(intent);
                                    requireActivity().finish();
                                });
                    }
                }

                @Override
                public void onClickForcePreview() {
                    // Ignored while checkShowMenu reports true; the more and stream clicks use the
                    // same guard.
                    if (mLiveViewModel.checkShowMenu())  return;

                    // The icon's selected state is the toggle. It flips, is saved as
                    // "force_preview", goes to the view model, and the live icon state is set to
                    // the opposite value.
                    if (getBindingView(LiveFragment.this).toolbarLayout.ivForcePreview.isSelected()) {
                        /* 取消强制预览 */
                        getBindingView(LiveFragment.this).toolbarLayout.ivForcePreview.setSelected(false);
                        PrefsHelper.setBoolean(getMainActivity(LiveFragment.this), "force_preview", false);
                        mLiveViewModel.forcePreview(false);

                        /* 恢复按钮为正常状态 */
                        mLiveViewModel.changeLiveIconState(true);
                    } else {
                        /* 变成强制预览状态 */
                        getBindingView(LiveFragment.this).toolbarLayout.ivForcePreview.setSelected(true);
                        PrefsHelper.setBoolean(getMainActivity(LiveFragment.this), "force_preview", true);
                        mLiveViewModel.forcePreview(true);

                        /* 去掉按钮 */
                        mLiveViewModel.changeLiveIconState(false);
                    }
                }

                @Override
                public void onClickMenu() {
                    // Any open panel closes before the menu toggles, and the account text is
                    // refreshed for the menu header.
                    callCloseView(LiveFragment.this);
                    mLiveViewModel.menuPending.set(!mLiveViewModel.menuPending.get());
                    callCheckAccountState(LiveFragment.this);
                }

                @Override
                public void onClickMore() {
                    if (mLiveViewModel.checkShowMenu())  return;
                    RSPopWindow rsPopWindow = new RSPopWindow(requireContext());
                    // The popup is anchored on the right toolbar icon and reports clicks to
                    // popWindowItemListener.
                    rsPopWindow.setData(getBindingView(LiveFragment.this).toolbarLayout.ivTitleNext, callGetMoreItems(LiveFragment.this), popWindowItemListener);
                }

                @Override
                public void onClickStream() {
                    if (mLiveViewModel.checkShowMenu())  return;
                    // Opens or closes the all-streams panel, tab 9.
                    accessShowSetAllStreamTypeView(LiveFragment.this);
                }
            };
        }
        return mClickListener;
    }

    private void getCloudDevList() {
        // Reloads cloud devices for pull-to-refresh: success ends the refresh and rebuilds the
        // rows, failure ends the refresh as failed and leaves the rows as they are.
        DeviceRepostiory.INSTANCE.getCloudDevList().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                getRefreshLayout(LiveFragment.this).finishRefresh(true);
                callRefreshDevList(LiveFragment.this);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getRefreshLayout(LiveFragment.this).finishRefresh(false);
            }
        });
    }

    // 有待升级设备时更新菜单项状态
    private ObservableList.OnListChangedCallback<ObservableList<RSDevice>> getListChangedCallback() {
        // Lazily builds the list observer. Every kind of change sets the remote setting item's
        // upgrade badge to whether the list has any entry after the change.
        if (mListChangedCallback == null) {
            mListChangedCallback = new ObservableList.OnListChangedCallback<ObservableList<RSDevice>>() {
                @Override
                public void onChanged(ObservableList<RSDevice> rsDevices) {
                    getRemoteSettingItem(LiveFragment.this).getHasUpgradeDevice().set(rsDevices.size() != 0);
                }

                @Override
                public void onItemRangeChanged(ObservableList<RSDevice> rsDevices, int positionStart, int itemCount) {
                    getRemoteSettingItem(LiveFragment.this).getHasUpgradeDevice().set(rsDevices.size() != 0);
                }

                @Override
                public void onItemRangeInserted(ObservableList<RSDevice> rsDevices, int positionStart, int itemCount) {
                    getRemoteSettingItem(LiveFragment.this).getHasUpgradeDevice().set(rsDevices.size() != 0);
                }

                @Override
                public void onItemRangeMoved(ObservableList<RSDevice> rsDevices, int fromPosition, int toPosition, int itemCount) {
                    getRemoteSettingItem(LiveFragment.this).getHasUpgradeDevice().set(rsDevices.size() != 0);
                }

                @Override
                public void onItemRangeRemoved(ObservableList<RSDevice> rsDevices, int positionStart, int itemCount) {
                    getRemoteSettingItem(LiveFragment.this).getHasUpgradeDevice().set(rsDevices.size() != 0);
                }
            };
        }
        return mListChangedCallback;
    }

    /**
     * Rebuilds the device rows in place. Old callbacks are unregistered, the list is cleared and
     * refilled with one DeviceItem per repository device. Channels whose liveEnable is FALSE are
     * dropped when the config removes unauthorized channels, and offline channels when only online
     * channels show. Channel items get no callbacks here; addCallbacks registers them afterwards.
     */
    private List<MultiItemEntity> initDeviceItems() {
        if (CollectionUtils.isEmpty(mLiveDeviceItems)) mLiveDeviceItems = new ArrayList<>();
        else clearCallbacks();
        mLiveDeviceItems.clear();
        List<RSDevice> deviceList = DeviceRepostiory.INSTANCE.getList();
        if (CollectionUtils.isNotEmpty(deviceList)) {
            for (RSDevice device : deviceList) {
                DeviceItem item = new DeviceItem();
                item.setRsDevice(device);
                item.setDeviceItemInterface(mLiveViewModel);
                item.setDeviceStatusCallback(deviceStatusCallback);
                List<RSChannel> channelList = device.getChannelList();
                if (CollectionUtils.isNotEmpty(channelList)) {
                    for (RSChannel rsChannel : channelList) {
                        if (ProductConfigs.currentConfig.shouldRemoveUnauthorizedChannel()) {
                            if (Boolean.FALSE.equals(rsChannel.liveEnable.getValue())) {
                                continue;
                            }
                        }
                        ChannelItemViewModel channelItem = new ChannelItemViewModel();
                        channelItem.setChannel(rsChannel);
                        channelItem.setChannelItemInterface(mLiveViewModel);
                        //只显示在线通道时，不添加离线通道
                        if (ProductConfigs.currentConfig.onlyShowOnlineChannel()){
                            if (rsChannel.isOnline.get()){
                                item.addSubItem(channelItem);
                            }
                        } else{
                            item.addSubItem(channelItem);
                        }
                    }
                }
                mLiveDeviceItems.add(item);
            }
        }
        return mLiveDeviceItems;
    }

    /**
     * The bundle starts empty, and onResume treats an empty bundle as no arguments and restores
     * saved state.
     */
    public static LiveFragment newInstance() {
        Bundle bundle = new Bundle();
        LiveFragment fragment = new LiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initHandler() {
        // The handler is created once; later calls, such as after a new view, reuse it.
        if (mHandler == null) {
            mHandler = new ProcessHandler(this);
        }
    }

    private void requestPermission() {
        // On Android 13 and later this asks for the notification permission; the result is only
        // logged.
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

    /**
     * Subscribes to the app's own ActionEvent bus when the product shows notification settings in
     * live view. The start of device push shows the progress dialog, the end dismisses it with a
     * success or failure message and resyncs the notification switches, and a ShowToast event
     * shows its object when it is a String.
     */
    private void initNotificationRxBus() {
        if (!ProductConfigs.currentConfig.isShowNfSettingInLive()) {
            return;
        }
        mRxBusDisposable = com.dallatia.camviewplus.bus.EventBus.getInstance().register(ActionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActionEvent>() {
                    @Override
                    public void accept(ActionEvent event) throws Exception {
                        if (RSDefine.ActionEventType.StartProcessDevicePush.equals(event.getEventType())) {
                            accessShowProgressDialog(LiveFragment.this);
                        } else if (RSDefine.ActionEventType.EndProcessDevicePush.equals(event.getEventType())) {
                            Boolean isResult = (Boolean) event.getObject();
                            showPushResult(LiveFragment.this, isResult ? getString(R.string.NOTIFICATIONS_PUSH_SUCCEED)
                                : getString(R.string.NOTIFICATIONS_PUSH_FAILED));
                            updateAlarmSettingFor(LiveFragment.this);
                        } else if (RSDefine.ActionEventType.ShowToast.equals(event.getEventType())) {
                            final Object object = event.getObject();
                            if (object instanceof String) {
                                ToastUtils.showLong((String) object);
                            }
                        }
                    }

                });
    }

    /**
     * Completes PTZ view model injection with an activity-scoped module, initializes its control,
     * and observes save results with the current view lifecycle owner. It runs in onViewCreated
     * and again after each rotation.
     */
    private void initPtzViewModel() {
        DaggerPtzComponent.builder()
                .ptzModule(new PtzModule(mainActivity))
                .build()
                .injectPtzToolViewModel(mPtzToolViewModel);

        mPtzToolViewModel.initPtzControl(mainActivity);
        // The observer is bound to the view lifecycle, so it is dropped with the view. It is
        // created once, so observing it again for the same view adds nothing. An error is
        // shown only once a result is finished and failed.
        if (mPtzSaveObserver == null) {
            mPtzSaveObserver = new Observer<OperationResult<ApiResponse<EmptyResponse>>>() {
                @Override
                public void onChanged(OperationResult<ApiResponse<EmptyResponse>> operationResult) {
                    if (operationResult.isFinished() && !operationResult.isSucceeded()) {
                        ErrorMessages.showError(requireContext(), operationResult.getData());
                    }
                }
            };
        }
        mPtzToolViewModel.getSaveLiveData().observe(getViewLifecycleOwner(), mPtzSaveObserver);
    }

    private void restoreLiveData() {

        // One product config starts from the launch setting; all others restore the saved grid.
        if (ProductConfigs.isDayZipApp()) {
            firstInLive();
        } else {
            restorePlayerData();
        }

    }

    /**
     * Binds the device list for the current orientation: a new adapter over freshly built rows,
     * the first row expanded for a single connected device, callbacks registered, then
     * pull-to-refresh set up.
     */
    private void initRecyclerView() {
        // The same ScreenUtils.isPortrait() test picks the refresh layout in initRefresh. Both choices must agree
        // so the recycler and refresh layout come from one binding.
        if (ScreenUtils.isPortrait()) {
            mDevRecycler = mBindingView.devChannelLayout.recyclerView;
        } else {
            mDevRecycler = mLandBindView.rlDevChannelLayout.recyclerView;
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
        // Pull-to-refresh is enabled only when a user is logged in at this moment; the refresh
        // then reloads cloud devices while the layout is in the refreshing state.
        boolean isLogined = DallaTiaApplication.getInstance().getLogined();
        if (ScreenUtils.isPortrait()) {
            mRefreshLayout = mBindingView.devChannelLayout.refreshLayout;
        } else {
            mRefreshLayout = mLandBindView.rlDevChannelLayout.refreshLayout;
        }

        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        setRefreshHeader();

        mRefreshLayout.setEnableRefresh(isLogined);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    callGetCloudDevList(LiveFragment.this);
                }

            }
        });

    }

    /**
     * Opens manual alarm settings only for a connected device, passing its primary key under
     * DEVICE_KEY.
     */
    private void intent2ManualAlarm(RSDevice device) {
        if (device != null && device.isConnected.get()) {
            Intent intent = new Intent(requireActivity(), ManualAlarmSettingActivity.class);
            intent.putExtra("DEVICE_KEY", device.getModel().getPrimaryKey());
            startActivity(intent);
        }
    }

    /**
     * Hands the playing channels to playback through a sticky event posted before the activity
     * starts, so the activity receives it when it registers. It also passes whether single-channel
     * selection applies and the current channel's index in that list, -1 when it is not found.
     */
    private void intent2PlayBack() {

        List<RSChannel> playList = mLiveGridAdapter.getPlayChannels();
        PlaybackEvent<List<RSChannel>> event = new PlaybackEvent<>(16);
        event.setData(new ArrayList<>(playList));
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(event);

        Intent intent = new Intent(requireActivity(), RemotePlayActivity.class);

        if (ProductConfigs.currentConfig.shouldAdjustPlaybackChannelMode()) {
            // Single selection applies when the grid shows one window or the config always asks
            // for it.
            boolean isSingleSelectable = mLiveGridAdapter.getShowView() == 1 || ProductConfigs.currentConfig.singlePlaybackChannelMode();
            intent.putExtra("is_single_live", isSingleSelectable);
        }

        LiveVideoViewViewModel viewModel = mLiveViewModel.currentVideoView.get();
        if (viewModel != null) {
            int current = playList.indexOf(viewModel.getRsChannel());
            intent.putExtra("cur_index_live", current);
        }

        startActivity(intent);
    }

    /**
     * Uses the network base response. The first interface present among WAN, LAN, LAN1 and LAN2
     * gives the address, with leading zeros removed by getIp, and the last Web service entry gives
     * the internal port; without such an entry the previous castPort stays. A failed or empty
     * response, or no interface, yields "failed".
     */
    private ObservableSource onNetBaseResult(RSDevice device, int channel, int castType,
                                             ApiResponse<NetWorkBaseInfo> response) throws Exception {
        dismissLoading();
        if ("success".equals(response.getResult()) && !NullCheckUtils.isNull(response.getData())) {
            NetWorkBaseInfo baseInfo = response.getData();
            String ipAddress;
            if (baseInfo.getWan() != null) {
                ipAddress = baseInfo.getWan().getIpAddress();
            } else if (baseInfo.getLan() != null) {
                ipAddress = baseInfo.getLan().getIpAddress();
            } else if (baseInfo.getLan1() != null) {
                ipAddress = baseInfo.getLan1().getIpAddress();
            } else if (baseInfo.getLan2() != null) {
                ipAddress = baseInfo.getLan2().getIpAddress();
            } else {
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

    /**
     * Turns the device's cast-template reply into a URL. Success fills the template for the cast
     * type; a non-success reply passes its error code on as the string, which the loaders compare
     * with "no_permission" and "device_busy"; a null reply becomes an error that onCastUrlError
     * handles.
     */
    private ObservableSource onCastUrlResult(int castType, int channel,
                                             ApiResponse<SmartHomeGetCastUrlResponse> response) throws Exception {
        if (response != null) {
            if ("success".equals(response.getResult())) {
                if (castType == 1) {
                    return io.reactivex.Observable.just(replaceUrlElement(response.getData().getCastScreenAwsUrl(), channel));
                }
                return io.reactivex.Observable.just(replaceUrlElement(response.getData().getCastScreenGoogleUrl(), channel));
            }
            return io.reactivex.Observable.just(response.getErrorCode());
        }
        return io.reactivex.Observable.error(new Throwable("Fail"));
    }

    /**
     * Sends the URL to the cast receiver unless it is one of the marker strings, which either do
     * nothing or show a toast. The title is the device name and the subtitle the channel name,
     * with autoplay on; a failing load is printed, not thrown.
     */
    private static void loadCastMedia(RSChannel channel, RemoteMediaClient client, String url) throws Exception {
        if ("failed".equals(url)) {
            return;
        }
        if ("no_permission".equals(url)) {
            ToastUtils.showLong(R.string.IDS_NOPERMISSION);
            return;
        }
        if ("device_busy".equals(url)) {
            ToastUtils.showLong(R.string.LIVE_WIRELESS_PAIR_DEVICE_BUSY);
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
        try {
            client.load(info, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fling counterpart of loadCastMedia with the same marker strings; the title joins the device
     * and channel names with two spaces.
     */
    private void flingCastUrl(RSChannel channel, String url) throws Exception {
        if ("failed".equals(url)) {
            return;
        }
        if ("no_permission".equals(url)) {
            ToastUtils.showLong(R.string.IDS_NOPERMISSION);
            return;
        }
        if ("device_busy".equals(url)) {
            ToastUtils.showLong(R.string.LIVE_WIRELESS_PAIR_DEVICE_BUSY);
            return;
        }
        String title = channel.getmDevice().getModel().getDevName() + "  " + channel.getModel().getChannelName();
        FlingManager.getInstance(mainActivity).fling(url, title);
    }

    private void onCastUrlError(Throwable e) {
        // Hides the loading dialog that a network base read may have shown.
        Logger.e("LiveFragment", "getCastUrl error: " + e);
        dismissLoading();
    }

    private void onFlingDiscoverFailed(Integer result) throws Exception {
        mLiveViewModel.changeFlingState(false);
    }

    /**
     * The fling menu entry is offered only if the portrait binding exists when discovery reports
     * success; the fling state in the view model turns on in either case.
     */
    private void onFlingDiscovered(Integer result) throws Exception {
        if (mBindingView != null) {
            isShowFling = true;
        } else {
            isShowFling = false;
        }
        mLiveViewModel.changeFlingState(true);
    }

    private void onOpenAllAlertClick(RSDevice device, CustomDialog dialog, int which) {
        // Dialog actions: open and close send the all-channel alert request with the matching
        // flag, then dismiss the dialog; cancel only dismisses.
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
        // A "Not Channel Support!" message shows the no-support toast; any other error shows the
        // generic failure toast. Both hide the loading dialog.
        if ("Not Channel Support!".equals(e.getMessage())) {
            ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
        } else {
            ToastUtils.showShort(R.string.err_operation_failed);
        }
        Logger.error("LiveFragment", "startMulChAllAlert error: " + e);
        dismissLoading();
    }

    private void onMulChAllAlertResult(ApiResponse response) throws Exception {
        dismissLoading();
    }

    private void openDoorBellTalk(RSDevice rsDevice, RSChannel rsChannel) {
        // Doorbell devices use the device talk path; other devices start channel talk on the
        // current video view.
        if (rsDevice.isDoorbellDevice()) {
            mLiveViewModel.onDoorBellDeviceTalk(rsDevice);
        } else {
            mLiveViewModel.onChannelTalk();
        }
    }

    private void remoteSetting() {
        // Asks the activity to show remote settings when a navigation callback is attached.
        if (ifragmentCallBack != null) {
            ifragmentCallBack.changeFragmentCallback("remote_setting", null);
        }
    }

    private void refreshDevList() {
        // Rebuilds the rows, then expands and registers callbacks; initDeviceItems has already
        // unregistered the callbacks of the old rows.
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
        // The first "ip" becomes castIp:castPort, the first "CHX" becomes CH plus the channel, and
        // only then the first remaining "X" becomes 1; replacing the lone X first would hit the X
        // inside CHX. For channel 3, "ip/CHX/X" becomes "castIp:castPort/CH3/1".
        return url.replaceFirst("ip", castIp + ":" + castPort)
                .replaceFirst("CHX", "CH" + channel)
                .replaceFirst("X", "1");
    }

    /**
     * Acts on the arguments once: it may lock the menu and check the account, play channels passed
     * from an alarm or the server list and start a doorbell talk, or schedule firstInLive after a
     * recreation.
     */
    private void operationArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {

            // Runs only when the arguments set upgradeVersionFromCloudUser to false; a missing
            // value counts as true.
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
                    // The passed channels play 200 ms later, and isPlayFromAlarmOrList keeps
                    // firstInLive from replacing them.
                    mRSGridView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mLiveViewModel.playByChannels(list);
                            getLiveGridAdapter(LiveFragment.this).setShowView();
                        }
                    }, 200);

                    // Only a doorbell alarm with at least one channel starts a talk.
                    if (bundle.getInt("AlarmType") == RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E.getValue()
                            && !list.isEmpty()) {
                        // The first channel's device is the one that talks.
                        RSChannel channel = list.get(0);
                        RSDevice device = channel.getmDevice();
                        // A connected device talks after 500 ms; otherwise its connection LiveData
                        // is watched until it reports connected.
                        if (device.isConnected.get()) {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    callOpenDoorBellTalk(LiveFragment.this, device, channel);
                                }
                            }, 500);
                        } else {
                            doorBellObserverDeviceList.add(device);
                            device.isConnectedLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>(){
                                @Override
                                public void onChanged(Boolean aBoolean) {
                                    // On connect, talk starts at once when there is no current
                                    // video view, or when the current view shows this device. If
                                    // the current view shows another device, every view-lifecycle
                                    // observer of that device's connection LiveData is removed
                                    // instead.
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
                // After a recreation the launch setting is applied 300 ms later.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callFirstInLive(LiveFragment.this);
                    }
                }, 300);
            }


        }
    }

    /**
     * Reads the grid state saved by saveLiveData, with defaults of split 1, page 0 and index 0.
     * When at least one channel resolves, it applies that state 100 ms later: channels by window
     * first, then page, selection, split mode and previous split mode.
     */
    private void restorePlayerData() {
        final int splitMode = PrefsHelper.getInt(mainActivity, "splitMode", 1);
        final int previousShowView = PrefsHelper.getInt(mainActivity, "previousShowView", 1);
        final int currentPage = PrefsHelper.getInt(mainActivity, "currentPage", 0);
        final int currentIndex = PrefsHelper.getInt(mainActivity, "currentIndex", 0);
        String channelNos = PrefsHelper.getString(mainActivity, "channelNos", "");

        getRestoreChannels(channelNos);

        if (restoreChannelMap.size() > 0) {
            flagIsCanSaveState = false;
            mRSGridView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mLiveGridAdapter.replaceMapData(restoreChannelMap);
                    mLiveGridAdapter.setCurrentPageIndex(currentPage);
                    mLiveGridAdapter.setSelectedPosition(currentIndex);
                    mLiveGridAdapter.setShowView(splitMode, true, false);
                    mLiveGridAdapter.setPreShowView(previousShowView);
                    flagIsCanSaveState = true;
                }
            }, 100);
        }
    }

    private void restoreShowMode() {
        // Reopens, after rotation, the panel of the tab still held in currentTab. Tabs with no
        // branch here, such as 7, 8 and 12, are not reopened and keep their value. The toolbar's
        // normal mode then follows whether the tab is 0.
        if (mLiveViewModel.currentTab.get() == null) {
            return;
        }

        clearChildView();

        int currentTab = mLiveViewModel.currentTab.get();
        if (currentTab == 6) {
            // Cleared so showSplitView takes its opening branch.
            isShowSplit = false;
            showSplitView();
        } else if (currentTab == 1) {
            createPtzToolView();
        } else if (currentTab == 2) {
            showFishEyeView();
        } else if (currentTab == 3) {
            showGroupView();
        } else if (currentTab == 4) {
            showStreamTypeView();
        } else if (currentTab == 5 || currentTab == 11) {
            showTalkView();
        } else if (currentTab == 9) {
            showSetAllStreamTypeView();
        } else if (currentTab == 10){
            if (null != curIpSpeakerDevice) {
                showSpeakerView(curIpSpeakerDevice);
            } else {
                // Without a speaker device the speaker tab falls back to 0.
                mLiveViewModel.currentTab.set(0);
            }
        } else if (currentTab == 13){
            showPanoramaView();
        }
        if (mLiveViewModel.currentTab.get() != 0) {
            mLiveViewModel.bottomToolbarState.isNormalMode.set(false);
        } else {
            mLiveViewModel.bottomToolbarState.isNormalMode.set(true);
        }
    }

    private void restoreToolButton() {
        // Asks the view model to refresh its face tool button after rotation, when the view model
        // exists.
        if (mLiveViewModel == null) {
            return;
        }
        mLiveViewModel.showFaceView();
    }

    private void saveLiveData() {
        // Writes the grid's split mode, previous split mode, channel keys by window, page and
        // selection; skipped while a restore is pending.
        if (flagIsCanSaveState) {
            PrefsHelper.setInt(mainActivity, "splitMode", mLiveGridAdapter.getShowView());
            PrefsHelper.setInt(mainActivity, "previousShowView", mLiveGridAdapter.getPreShowView());
            PrefsHelper.setString(mainActivity, "channelNos", mLiveGridAdapter.getStopChannels());
            PrefsHelper.setInt(mainActivity, "currentPage", mLiveGridAdapter.getCurPageIndex());
            PrefsHelper.setInt(mainActivity, "currentIndex", mLiveGridAdapter.getCurrentPosition());
        }
    }

    private void setBottomToolbarHeight() {
        // The hide timer is started, and the land binding's toolbar is used, only when ScreenUtils.isLandscape() is
        // true.
        if (ScreenUtils.isLandscape()) {
            startTimerToHideLandTool();
        }
        LinearLayout bottomLayout;
        if (ScreenUtils.isLandscape()) {
            bottomLayout = mLandBindView.bottomToolbar.layoutToolNav;
        } else {
            bottomLayout = mBindingView.bottomToolbar;
        }
        if (bottomLayout != null) {
            final LinearLayout toolbarLayout = bottomLayout;
            bottomLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (toolbarLayout != null) {
                        mLiveViewModel.setBottomToolbarTop((int) toolbarLayout.getY());
                    } else {
                        Logger.log("LiveFragment", "bottomLayout is null");
                    }
                }
            });
        }
    }

    private void setDefaultSplitSrc() {
        // Resets the split icon to its default and unchecks it; most panel openings call this.
        mLiveViewModel.bottomToolbarState.splitIcon.set(AppResources.drawable.ic_split);
        mLiveViewModel.bottomToolbarState.isCheckSplit.set(false);
    }

    private void setHWDecodeStatus() {
        // Applies the saved hardware decode setting to the grid, off by default.
        if (mLiveGridAdapter == null) {
            return;
        }
        boolean isUseHardwareConfig = PrefsHelper.getBoolean(getActivity(), "configHardwareDecode", false);
        mLiveGridAdapter.setUseHWDecode(isUseHardwareConfig);
    }

    private void setLandRSGridViewLayoutParam(boolean isFullScreen) {
        // Landscape grid width: full when no side panel is open, otherwise 55% of the constraint
        // layout, leaving room for the 45% panel that showView builds. With width 2000 the grid
        // gets 1100 and the panel 900.
        ViewGroup.LayoutParams layoutParams = null;
        if (!isFullScreen) {
            int width = (int) (mConstraintLayout.getWidth() * 0.55);
            layoutParams = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mRSGridView.setLayoutParams(layoutParams);
    }

    private void setOpenGLSurfaceShowMode(int splitMode) {
        // Forwards the tab code to the current video view's OpenGL surface; any missing link in
        // that chain makes it a no-op.
        if (mLiveViewModel.currentVideoView.get() == null
                || mLiveViewModel.currentVideoView.get().getVideoView() == null
                || mLiveViewModel.currentVideoView.get().getVideoView().getOpenGLSurfaceView() == null) {
            return;
        }
        mLiveViewModel.currentVideoView.get().getVideoView().getOpenGLSurfaceView().setShowMode(splitMode);
    }

    private void setRefreshHeader() {
        // Sets the refresh header's time format: the localized label in quotes, so its letters are
        // not read as pattern symbols, followed by month-day hour:minute.
        if (mClassicsHeader == null) {
            return;
        }
        String timeFormatString = "'" + getString(AppResources.string.srl_header_last_updated) + "' M-d HH:mm";
        SimpleDateFormat dateFormat = new SimpleDateFormat(timeFormatString, Locale.getDefault());
        mClassicsHeader.setTimeFormat(dateFormat);
    }

    private void setShowMode(int showMode) {
        // Records the open panel's tab code and forwards it to the OpenGL surface; 0 means none.
        mLiveViewModel.currentTab.set(showMode);
        setOpenGLSurfaceShowMode(showMode);
    }

    private void setUpMenu() {
        // Builds the drawer menu: remote setting first, with the upgrade badge callback, then
        // optional local setting, file, device list, notifications with an unread count when
        // enabled, help, about and an optional support item, and binds it to the portrait nav
        // list.
        mMenuItems.clear();

        MenuItem remoteSettingItem = mRemoteSettingItem = new MenuItem(AppResources.drawable.ic_remotesetting,
                getString(AppResources.string.MENU_REMOTE_SETTING));
        addUpgradeDevicesCallback();
        mMenuItems.add(remoteSettingItem);
        if (ProductConfigs.currentConfig.isSupportLocalSetting()) {
            mMenuItems.add(new MenuItem(AppResources.drawable.ic_localsetting,
                    getString(AppResources.string.MENU_LOCAL_SETTING)));
        }

        mMenuItems.add(new MenuItem(AppResources.drawable.ic_file,
                getString(AppResources.string.MENU_FILE)));
        mMenuItems.add(new MenuItem(AppResources.drawable.ic_serverlist,
                getString(AppResources.string.MENU_DEVICE)));

        if (ProductConfigs.currentConfig.showNotification()) {
            mMenuItems.add(new MenuItem(AppResources.drawable.ic_notifications, getString(AppResources.string.MENU_NOTIFICATIONS), AlarmInfoRepostiory.INSTANCE.obserUnselectedCount));
        } else {
            mMenuItems.add(new MenuItem(AppResources.drawable.ic_notifications, getString(AppResources.string.MENU_NOTIFICATIONS)));
        }

        mMenuItems.add(new MenuItem(AppResources.drawable.ic_help,
                getString(AppResources.string.MENU_HELP)));
        mMenuItems.add(new MenuItem(AppResources.drawable.ic_about,
                getString(AppResources.string.MENU_ABOUT)));

        if (ProductConfigs.isBaeViewApp()) {
            int resId = ResourceUtils.getDrawableIdByName("ic_support");
            // The support item is added only when ResourceUtils.getDrawableIdByName does not return -1.
            if (resId != -1) {
                mMenuItems.add(new MenuItem(resId, getString(AppResources.string.IDS_SUPPORT_BAE)));
            }
        }

        MenuAdapter adapter = new MenuAdapter(requireContext());
        adapter.setItemList(mMenuItems);
        mBindingView.navList.setAdapter(adapter);
        mBindingView.navList.setOnItemClickListener(navClickListener);
    }

    private void setUpToolBar(View view) {
        // Sets up the portrait toolbar: cast button, force preview icon and title icons. One
        // product config hides the force preview icon; elsewhere it shows the saved state, except
        // that launch setting 0 always shows it unselected.
        initGoogleCastBtn(view);

        ImageView ivForcePreview = view.findViewById(AppResources.id.iv_force_preview);
        if (ProductConfigs.isBascomApp()) {
            ivForcePreview.setVisibility(View.GONE);
        } else {
            boolean isPreview = PrefsHelper.getBoolean(mainActivity, "force_preview", false);
            ivForcePreview.setVisibility(View.VISIBLE);
            int nLaunchType = PrefsHelper.getInt(mainActivity, "configLaunch", ProductConfigs.currentConfig.getDefaultLaunchType());
            if (nLaunchType == 0) {
                ivForcePreview.setSelected(false);
            } else {
                ivForcePreview.setSelected(isPreview);
            }
        }

        changeToolbar(mLiveViewModel.pageText.get(), AppResources.drawable.ic_menu, AppResources.drawable.ic_more);
    }

    private void showEvaluateDialog(final int evaluateVersion) {
        // Rating prompt: "later" resets installDate to now, delaying the next prompt by 14 days;
        // "yes" stores the version, so the prompt stays away until the manifest value rises, and
        // opens the store.
        new CustomDialog.MessageDialogBuilder(mainActivity, 1).setTitle("")
                .setMessage(getString(AppResources.string.LIVE_EVALUATE_LIKE)).setCancelable(false)
                .addAction(0, AppResources.string.LIVE_EVALUATE_LATER, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        long currentTime = System.currentTimeMillis();
                        PrefsHelper.setLong(mainActivity, "installDate", currentTime);
                        dialog.dismiss();
                    }
                })
                .setLeftAction(AppResources.string.LIVE_EVALUATE_YES, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        PrefsHelper.setInt(mainActivity, "evaluateVersionCode", evaluateVersion);
                        dialog.dismiss();
                        AppStoreUtils.openAppStore(getContext(), AppUtils.getAppPackageName());
                    }
                }).show();
    }

    private void showFaceIntelligenceView() {
        // Toggles the face panel, tab 7. Opening needs a current video view whose device is
        // connected; it binds the panel to that view and starts the face session. A tap on the
        // container stops the session and closes.
        if (null == mLiveViewModel) {
            return;
        }
        if (null == mLiveViewModel.currentVideoView) {
            return;
        }
        if (null == faceIntelligenceView) {
            faceIntelligenceView = new FaceIntelligenceView(getContext());
        }
        if (null == mFaceContainerLayout) {
            mFaceContainerLayout = new RelativeLayout(mainActivity);
            mFaceContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    faceIntelligenceView.getFaceIntelligenceViewModel().stopHumanFaceParam();
                    closeView();
                }
            });
        }
        if (null == mFaceContainerLayout.getParent()) {
            LiveVideoViewViewModel videoViewViewModel = mLiveViewModel.currentVideoView.get();
            if (null == videoViewViewModel || null == videoViewViewModel.getRsChannel()
                    || null == videoViewViewModel.getRsChannel().getmDevice()) {
                return;
            }
            if (!videoViewViewModel.getRsChannel().getmDevice().isConnected.get()) {
                ToastUtils.showShort(AppResources.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE);
                return;
            }

            faceIntelligenceView.attachLoadInterface(this);
            faceIntelligenceView.attachToLiveVideoView(mLiveViewModel.currentVideoView.get());
            faceIntelligenceView.getFaceIntelligenceViewModel().startHumanFaceParam();
            showView(7);
        } else {
            closeView();
        }
    }

    private void showFaceView() {
        if (mLiveViewModel != null) {
            mLiveViewModel.showFaceView();
        }
    }

    private void showFishEyeView() {
        // Same toggle as the other show methods: build the panel and its container once, open when
        // the container has no parent, otherwise close.
        if (fishEyeView == null) {
            fishEyeView = new FishEyeView(mainActivity, mFishEyeViewModel);
        }
        if (null == mFishEyeContainerLayout) {
            mFishEyeContainerLayout = new RelativeLayout(mainActivity);
        }
        if (null == mFishEyeContainerLayout.getParent()) {
            showView(2);
        } else {
            closeView();
        }
    }

    private void showFlingView(){
        // Toggles the fling device panel, tab 8, which has no container of its own.
        if (null == mFlingDeviceView) {
            mFlingDeviceView = new FlingDeviceView(mainActivity);
        }
        if (null == mFlingDeviceView.getParent()) {
            showView(8);
        } else {
            closeView();
        }
    }

    private void showGroupView() {
        // Only available with favourite groups. On creation the group view registers with the view
        // model as a live video interface.
        if (!ProductConfigs.currentConfig.isUseFavoriteGroup()) {
            return;
        }
        if (groupChannelView == null) {
            groupChannelView = new GroupChannelView(mainActivity, mLiveViewModel);
            groupChannelView.setLiveViewModel(mLiveViewModel);
            mLiveViewModel.addLiveVideoInterface(groupChannelView);
        }
        if (null == mGroupContainerLayout) {
            mGroupContainerLayout = new RelativeLayout(mainActivity);
            mGroupContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }
        if (null == mGroupContainerLayout.getParent()) {
            showView(3);
        } else {
            closeView();
        }
    }

    private void showPanoramaView(){
        // Toggles the panorama panel, tab 13; its view model is built for the current channel when
        // the view is created.
        if (panoramaView == null) {
            RSChannel channel = mLiveViewModel.currentVideoView.get().getRsChannel();
            mPanoramaViewModel = new PanoramaViewModel(mainActivity, channel);
            panoramaView = new PanoramaView(mainActivity, mPanoramaViewModel, getViewLifecycleOwner());
        }
        if (mPanoramaLayout == null) {
            mPanoramaLayout = new RelativeLayout(mainActivity);
            mPanoramaLayout.setBackgroundColor(Color.TRANSPARENT);
            mPanoramaLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }
        if(mPanoramaLayout.getParent() == null){
            showView(13);
        }else {
            closeView();
        }
    }

    private void showProgressDialog() {
        // Shows the progress dialog unless it is missing, before onViewCreated or after
        // onDestroyView, or already showing.
        if (null != mProgressDialog && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    private void showPtzToolView(List<Integer> presets,
            List<PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj> panTiltPatterns) {
        // Toggles the PTZ panel, tab 1. The channel and presets are used only when the view is
        // built here.
        if (ptzToolView == null) {
            mPtzToolViewModel.setRSChannel(mLiveViewModel.currentVideoView.get().getRsChannel());
            ptzToolView = new PtzToolView(mainActivity, mPtzToolViewModel, presets, panTiltPatterns);
        }
        if (null == mPtzToolContainerLayout) {
            mPtzToolContainerLayout = new RelativeLayout(mainActivity);
        }
        if (null == mPtzToolContainerLayout.getParent()) {
            showView(1);
        } else {
            closeView();
        }
    }

    private void showRelayLimitDialogTip() {
        // Formats the tip text with the value 10 and shows a dialog whose confirm resets the guard
        // flag.
        if (isShowRelayLimitDialog) {
            return;
        }
        int relayLimitTime = 10;
        String tips = String.format(StringUtils.getString(AppResources.string.video_player_relay_mode_time_out_tip), relayLimitTime);
        new CustomDialog.MessageDialogBuilder(requireContext(), 1).setCancelable(false)
                .setTitle(AppResources.string.AUTHORITY_NOTICE_TITLE)
                .setMessage(tips)
                .addAction(0, getString(AppResources.string.IDS_CONFIRM), 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                        isShowRelayLimitDialog = false;
                    }
                }).show();
        isShowRelayLimitDialog = true;
    }

    private void showSetAllStreamTypeView(){
        // Toggles the all-streams panel, tab 9, and gives its view model the live view model when
        // opening.
        if (null == setAllStreamTypeView) {
            setAllStreamTypeView = new SetAllStreamTypeView(mainActivity, mSetAllStreamTypeViewModel);
        }
        if (null == mSetAllStreamTypeContainerLayout) {
            mSetAllStreamTypeContainerLayout = new RelativeLayout(mainActivity);
            mSetAllStreamTypeContainerLayout.setBackgroundColor(Color.TRANSPARENT);
            mSetAllStreamTypeContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }
        if (null == mSetAllStreamTypeContainerLayout.getParent()) {
            mSetAllStreamTypeViewModel.setLiveViewModel(mLiveViewModel);
            showView(9);
        } else {
            closeView();
        }
    }

    private void showSpeakerView(RSDevice device){

        // Shows or closes the speaker list, tab 10, for device. Earlier observers on its speaker
        // list are removed before observing again, so repeated calls leave one observer for this
        // view lifecycle; curIpSpeakerDevice is set even when this call closes the panel.
        if(speakerView == null){
            speakerView = new IpSpeakerView(requireContext());
        }

        curIpSpeakerDevice = device;

        curIpSpeakerDevice.speakerAlarmListLive.removeObservers(getViewLifecycleOwner());

        curIpSpeakerDevice.speakerAlarmListLive.observe(getViewLifecycleOwner(), new Observer<List<SpeakerAlarm>>() {
            @Override
            public void onChanged(List<SpeakerAlarm> speakerAlarms) {

                    if (speakerView!=null) {
                        speakerView.setUpData(speakerAlarms);
                    }

            }
        });

        if(mIpSpeakerListLayout == null){
            mIpSpeakerListLayout = new RelativeLayout(requireContext());
        }

        if(mIpSpeakerListLayout.getParent() == null){
            showView(10);
        }else{
            closeView();
        }

    }

    private void showSplitView() {
        // Toggles the split panel, tab 6. It opens only when isShowSplit is false and the
        // container is detached; event 8 outside edit mode sets isShowSplit first, which makes
        // this call close instead.
        if (mainActivity == null) return;
        if (splitView == null) {
            splitView = new SplitView(mainActivity);
        }
        if (mSplitContainerLayout == null) {
            mSplitContainerLayout = new RelativeLayout(mainActivity);
            mSplitContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }
        if (!isShowSplit && mSplitContainerLayout.getParent() == null) {
            //拉起分屏菜单
            clearChildView();
            mSplitContainerLayout.setBackgroundColor(Color.TRANSPARENT);
            showView(6);
        } else {
            closeView();
        }
    }

    private void showStreamTypeView() {
        if (streamTypeView == null) {
            streamTypeView = new StreamTypeView(mainActivity, mStreamTypeViewModel);
        }
        if (mStreamTypeContainerLayout == null) {
            mStreamTypeContainerLayout = new RelativeLayout(mainActivity);
            mStreamTypeContainerLayout.setBackgroundColor(Color.TRANSPARENT);
            mStreamTypeContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }
        if (mStreamTypeContainerLayout.getParent() == null) {
            mStreamTypeViewModel.setLiveVideoViewViewModel(mLiveViewModel.currentVideoView.get());
            showView(4);
        } else {
            closeView();
        }
    }

    private void showTalkView() {
        if (talkView == null) {
            talkView = new TalkView(mainActivity, mTalkViewModel);
        }
        if (mTalkContainerLayout == null) {
            mTalkContainerLayout = new RelativeLayout(mainActivity);
        }
        if (mTalkContainerLayout.getParent() == null) {
            if (talkType == TalkType.IP_SPEAKER) {
                showView(11);
            } else {
                showView(5);
            }
        } else {
            closeView();
        }
    }

    /**
     * Lays out and animates a panel for showMode. Landscape: a full-size container and a panel 45%
     * wide at the end edge. Portrait: a container from the video frame's top to the bottom toolbar
     * and a panel filling the gap between video and toolbar; the fling panel instead spans toolbar
     * to bottom toolbar below the status bar. Sizes come from current view bounds, so layout must
     * already be done.
     */
    private void showView(final int showMode) {
        clearChildView();
        ConstraintLayout.LayoutParams clParams;
        RelativeLayout.LayoutParams rlParams;
        if (ScreenUtils.isLandscape()) {
            if (showMode == 6) {
                splitView.setSplitType(mLiveGridAdapter.getShowView());
                splitView.setLand(true);
            }
            clParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            rlParams = new RelativeLayout.LayoutParams((int) (mConstraintLayout.getWidth() * 0.45), ConstraintLayout.LayoutParams.MATCH_PARENT);
            rlParams.addRule(RelativeLayout.ALIGN_PARENT_END);

        } else {
            if (showMode == 6) {
                splitView.setSplitType(mLiveGridAdapter.getShowView());
                splitView.setLand(false);
            }
            // Example: video top 100, video bottom 700 and toolbar top 1500 give a 1400 tall
            // container and an 800 tall panel at its bottom.
            int height = mBindingView.bottomToolbar.getTop() - mLiveVideoViewLayout.getTop();
            if (showMode == 8) {
                clParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                clParams.topToTop = R.id.toolbar_layout;
                clParams.topMargin = StatusBarUtil.getStatusBarHeight(requireContext());
                clParams.bottomToBottom = R.id.bottom_toolbar;
            } else {
                clParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height);
                clParams.bottomToTop = R.id.bottom_toolbar;
            }

            int bottom = mBindingView.bottomToolbar.getTop() - mLiveVideoViewLayout.getBottom();
            rlParams = new RelativeLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, bottom);
            rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        }

        Animation anim;
        if (ScreenUtils.isLandscape()) {
            // PTZ and fisheye shrink the grid here; group, talk, stream type and panorama do it in
            // startInAnim.
            if (showMode == 2 || showMode == 1) {
                setLandRSGridViewLayoutParam(false);
            }
            anim = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_ptz_land_in);
        } else {
            anim = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_channel_group_in);
        }
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The split view fades in 100 ms after its slide starts.
                if (showMode == 6) {
                     splitView.postDelayed(new Runnable() {
                         @Override
                         public void run() {
                             if (splitView != null) {
                                 splitView.fadeInAnim();
                             }
                         }
                     },100);

                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Tutorials run after the slide ends: the PTZ one only when LiveTutorialView says
                // it should, the fisheye one is requested on each open.
                if (showMode == 1) {
                    if (LiveTutorialView.isShowPTZTutorialView(mainActivity)) {
                        LiveTutorialView.showPTZTutorialView(mainActivity);
                    }
                } else if (showMode == 2) {
                    LiveTutorialView.showFishEyesTutorialView(mainActivity);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startInAnim(showMode, anim, clParams, rlParams);

    }

    private void sortLiveDeviceItem() {
        // Sorts device rows with the comparator when the list holds only device rows, nulls
        // allowed.
        if (!mLiveDeviceItems.isEmpty()) {
            // An expanded row puts channel items in the list; the list is left unsorted then.
            for (MultiItemEntity entity : mLiveDeviceItems) {
                if (entity != null && !(entity instanceof DeviceItem)) {
                    return;
                }
            }
            Collections.sort(mLiveDeviceItems,deviceNameSortComparator);
        }
    }

    private void showVoicePromptsView(RSDevice rsDevice, RSChannel rsChannel) {
        // Sets the device and channel on the view model on every call, then toggles the voice
        // prompt panel, tab 12.
        mVoicePromptsViewModel.setInfo(rsDevice, rsChannel);
        if (voicePromptsView == null) {
            voicePromptsView = new VoicePromptsView(mainActivity, mVoicePromptsViewModel);
        }
        if (mVoicePromptsContainerLayout == null) {
            mVoicePromptsContainerLayout = new RelativeLayout(mainActivity);
        }
        if (mVoicePromptsContainerLayout.getParent() == null) {
            showView(12);
        } else {
            closeView();
        }
    }

    private void startInAnim(int showMode, Animation anim, ConstraintLayout.LayoutParams clParams, RelativeLayout.LayoutParams rlParams) {
        // Attaches the prepared panel and container for showMode, records the tab, resets the
        // split icon for most modes and starts the in animation. The matching show method must
        // have created the fields; the stream type, all-streams and panorama views are rebuilt
        // here if missing.
        switch (showMode) {
            case 1:
                mPtzToolContainerLayout.addView(ptzToolView, rlParams);
                mConstraintLayout.addView(mPtzToolContainerLayout, clParams);
                setShowMode(1);
                setDefaultSplitSrc();
                isShowSplit = false;
                ptzToolView.startAnimation(anim);
                break;
            case 2:
                mFishEyeContainerLayout.addView(fishEyeView, rlParams);
                mConstraintLayout.addView(mFishEyeContainerLayout, clParams);
                setShowMode(2);
                setDefaultSplitSrc();
                isShowSplit = false;
                // Fisheye posts a type-2 event once it is attached.
                EventBus.getDefault().post(new LiveFishEyeViewModelEvent(2));
                fishEyeView.startAnimation(anim);
                break;
            case 3:

                mGroupContainerLayout.addView(groupChannelView, rlParams);
                mConstraintLayout.addView(mGroupContainerLayout, clParams);
                // Group channels are refreshed on every open; landscape shows channel status and
                // shrinks the grid.
                groupChannelView.refreshGroupChannels();
                setDefaultSplitSrc();
                isShowSplit = false;
                setShowMode(3);
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                    groupChannelView.setChannelStatusVisible(true);
                } else {
                    groupChannelView.setChannelStatusVisible(false);
                }
                groupChannelView.startAnimation(anim);
                break;
            case 6:

                mSplitContainerLayout.addView(splitView, rlParams);
                mConstraintLayout.addView(mSplitContainerLayout, clParams);
                setShowMode(6);
                // Only this mode sets isShowSplit to true.
                isShowSplit = true;
                splitView.startAnimation(anim);
                break;
            case 5:
            case 11:
                mTalkContainerLayout.addView(talkView, rlParams);
                mConstraintLayout.addView(mTalkContainerLayout, clParams);
                setShowMode(showMode);
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                }

                talkView.startAnimation(anim);
                break;
            case 4:
                if (streamTypeView == null) {
                    streamTypeView = new StreamTypeView(mainActivity, mStreamTypeViewModel);
                }
                mStreamTypeContainerLayout.addView(streamTypeView, rlParams);
                mConstraintLayout.addView(mStreamTypeContainerLayout, clParams);
                setShowMode(4);
                setDefaultSplitSrc();

                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                }
                streamTypeView.startAnimation(anim);
                break;
            case 8:
                mConstraintLayout.addView(mFlingDeviceView, clParams);
                setShowMode(8);
                mFlingDeviceView.startAnimation(anim);
                break;
            case 7:
                mFaceContainerLayout.addView(faceIntelligenceView, rlParams);
                mConstraintLayout.addView(mFaceContainerLayout, clParams);
                isShowSplit = false;
                setShowMode(7);
                setDefaultSplitSrc();
                faceIntelligenceView.startAnimation(anim);
                break;
            case 10:
                mIpSpeakerListLayout.addView(speakerView, rlParams);
                mConstraintLayout.addView(mIpSpeakerListLayout, clParams);
                setShowMode(10);
                speakerView.startAnimation(anim);
                break;
            case 12:
                mVoicePromptsContainerLayout.addView(voicePromptsView, rlParams);
                mConstraintLayout.addView(mVoicePromptsContainerLayout, clParams);
                setShowMode(12);
                setDefaultSplitSrc();
                isShowSplit = false;
                voicePromptsView.startAnimation(anim);
                break;
            case 9:

                if (setAllStreamTypeView == null) {
                    setAllStreamTypeView = new SetAllStreamTypeView(mainActivity, mSetAllStreamTypeViewModel);
                }
                mSetAllStreamTypeContainerLayout.addView(setAllStreamTypeView, rlParams);
                mConstraintLayout.addView(mSetAllStreamTypeContainerLayout, clParams);
                isShowSplit = false;
                setShowMode(9);
                setDefaultSplitSrc();

                setAllStreamTypeView.startAnimation(anim);
                break;
            case 13:
                if (panoramaView == null) {
                    panoramaView = new PanoramaView(mainActivity,mPanoramaViewModel,getViewLifecycleOwner());
                }
                mPanoramaLayout.addView(panoramaView, rlParams);
                mConstraintLayout.addView(mPanoramaLayout, clParams);
                setShowMode(13);
                setDefaultSplitSrc();
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                }
                panoramaView.startAnimation(anim);
                break;
        }

    }

    private void startOutAnim(Animation anim) {
        // Starts the out animation on the current tab's panel, only when it is attached; face also
        // needs its session closed. Tabs with no attached panel start nothing, so closeView's end
        // handler does not run for them.
        switch (mLiveViewModel.currentTab.get()) {
            case 1:
                if (ptzToolView != null && ptzToolView.getParent() != null) {
                    ptzToolView.startAnimation(anim);
                }
                break;
            case 2:
                if (fishEyeView != null && fishEyeView.getParent() != null) {
                    fishEyeView.startAnimation(anim);
                }
                break;
            case 3:
                if (groupChannelView != null && groupChannelView.getParent() != null) {
                    groupChannelView.startAnimation(anim);
                }
                break;
            case 4:
                if (streamTypeView != null && streamTypeView.getParent() != null) {
                    streamTypeView.startAnimation(anim);
                }
                break;
            case 6:

                if (splitView != null && splitView.getParent() != null) {
                    splitView.fadeOutAnim();
                    splitView.startAnimation(anim);
                }
                break;
            case 5:
            case 11:
                if (talkView != null && talkView.getParent() != null) {
                    talkView.startAnimation(anim);
                }
                break;
            case 8:
                if (mFlingDeviceView != null && mFlingDeviceView.getParent() != null) {
                    mFlingDeviceView.startAnimation(anim);
                }
                break;
            case 12:
                if (voicePromptsView != null && voicePromptsView.getParent() != null) {
                    voicePromptsView.startAnimation(anim);
                }
                break;
            case 9:
                if (setAllStreamTypeView != null && setAllStreamTypeView.getParent() != null) {
                    setAllStreamTypeView.startAnimation(anim);
                }
                break;
            case 10:
                if (speakerView != null && speakerView.getParent() != null) {
                    speakerView.startAnimation(anim);
                }
                break;
            case 7:
                if (faceIntelligenceView != null && faceIntelligenceView.getParent() != null && faceIntelligenceView.getFaceIntelligenceViewModel().isSessionClose()) {
                    faceIntelligenceView.startAnimation(anim);
                }
                break;
            case 13:
                if (panoramaView != null && panoramaView.getParent() != null) {
                    panoramaView.startAnimation(anim);
                }
                break;
            default:
                break;
        }
    }

    private void tryClosePreview(RSDevice rsDevice) {
        // Removes from the grid the playing channels that belong to the deleted device.
        int size = mLiveGridAdapter.getPlayChannels().size();
        for (int i = 0; i < size; i++) {
            RSChannel channel = mLiveGridAdapter.getChannel(i);
            if (channel.getmDevice() == rsDevice){
                mLiveGridAdapter.removeChannel(channel);
            }
        }
    }

    private void startTimerToHideLandTool() {
        // Shows the landscape tool bar and starts a 5000 ms timer whose doNext hides it.
        mLiveViewModel.bottomToolbarState.landToolVisible.set(true);
        TimerUtils.timer(5000,this);
    }

    private void startDeviceAlert(View v, RSDevice rsDevice) {
        // Asks whether to turn the device's light and siren on or off on all channels, or cancel.
        new CustomDialog.MessageDialogBuilder(requireContext(), 1)
                .setCancelable(false)
                .setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                .setMessage(R.string.LIVE_ALERT_DEVICE_TURNON_LIGHT_SIREN)
                .addAction(0, R.string.IDS_OPEN, 0, (dialog, index) -> onOpenAllAlertClick(rsDevice, dialog, index))
                .addAction(0, R.string.IDS_CLOSE, 1, (dialog, index) -> onCloseAllAlertClick(rsDevice, dialog, index))
                .setLeftAction(R.string.IDS_CANCEL, 2, (dialog, index) -> onCancelAlertClick(dialog, index))
                .show();
    }

    private void startMulChAllAlert(RSDevice rsDevice, boolean isAlarmOpen){
        // Shows loading and sends the all-channel alert request; both the result and the error
        // hide the loading dialog.
        showLoading();
        FloodLightUtils.startMulChAllAlert(requireContext(),rsDevice, isAlarmOpen)
                .subscribe(result -> onMulChAllAlertResult(result),
                        e -> onMulChAllAlertError(e));
    }

    static List getMenuItems(LiveFragment fragment) {
        return fragment.mMenuItems;
    }

    // Syncs each device's notification switch with its push state
    private void updateAlarmSetting() {
        if (!ProductConfigs.currentConfig.isShowNfSettingInLive()) {
            return;
        }
        // The device list is walked synchronously on the calling thread.
        io.reactivex.Observable.fromIterable(DeviceRepostiory.INSTANCE.getList()).subscribe(new Consumer<RSDevice>() {
            @Override
            public void accept(RSDevice rsDevice) throws Exception {
                DeviceRepostiory repostiory = DeviceRepostiory.INSTANCE;
                // Finds the device by reference, then updates the live device item that holds
                // the same device.
                for (int i = 0; i < repostiory.getList().size(); i++) {
                    if (repostiory.getList().get(i) != rsDevice) {
                        continue;
                    }
                    DeviceModel model = ((RSDevice) repostiory.getList().get(i)).getModel();
                    // Only devices with this push type are synced, and only when a matching item
                    // exists. The switch is on exactly when pushOn is 1; any other value turns
                    // it off.
                    if (model.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                        for (MultiItemEntity entity : getLiveDeviceItems(LiveFragment.this)) {
                            if (entity instanceof DeviceItem && ((DeviceItem) entity).getRsDevice() == rsDevice) {
                                ((DeviceItem) entity).getNotificationSettingItem().pushEnabled
                                        .set(model.getPushOn() == 1);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Package-level getters and callers below give the anonymous classes access to private state
     * and methods.
     */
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

    static SplitView accessSplitView(LiveFragment fragment) {
        return fragment.splitView;
    }

    static void accessClearChildView(LiveFragment fragment) {
        fragment.clearChildView();
    }

    static void accessSetLandRSGridViewLayoutParam(LiveFragment fragment, boolean isFullScreen) {
        fragment.setLandRSGridViewLayoutParam(isFullScreen);
    }

    static void accessSetShowMode(LiveFragment fragment, int showMode) {
        fragment.setShowMode(showMode);
    }

    static SharedPreferences getSharedPreferences2(LiveFragment fragment) {
        return fragment.sharedPreferences;
    }

    static TalkType getTalkType(LiveFragment fragment) {
        return fragment.talkType;
    }

    static RSDevice getCurIpSpeakerDevice(LiveFragment fragment) {
        return fragment.curIpSpeakerDevice;
    }

    static SpeakerAlarm getSpeakerAlarm(LiveFragment fragment) {
        return fragment.speakerAlarm;
    }

    static LiveGridAdapter getLiveGridAdapter(LiveFragment fragment) {
        return fragment.mLiveGridAdapter;
    }

    static MediaRouteButton getGoogleCastBtn(LiveFragment fragment) {
        return fragment.mGoogleCastBtn;
    }

    static void setNeedLogoutLocal(LiveFragment fragment, boolean needLogoutLocal) {
        fragment.needLogoutLocal = needLogoutLocal;
    }

    static LiveFragBinding getBindingView(LiveFragment fragment) {
        return fragment.mBindingView;
    }

    static List<MultiItemEntity> getLiveDeviceItems(LiveFragment fragment) {
        return fragment.mLiveDeviceItems;
    }

    static FtpUpgrade getRsDeviceFtpGrade(LiveFragment fragment) {
        return fragment.rsDeviceFtpGrade;
    }

    static void callCloseView(LiveFragment fragment) {
        fragment.closeView();
    }

    static void callCheckAccountState(LiveFragment fragment) {
        fragment.checkAccountState();
    }

    static List<PopupItem> callGetMoreItems(LiveFragment fragment) {
        return fragment.getMoreItems();
    }

    static void callRefreshDevList(LiveFragment fragment) {
        fragment.refreshDevList();
    }

    static void callGetCloudDevList(LiveFragment fragment) {
        fragment.getCloudDevList();
    }

    static void callOpenDoorBellTalk(LiveFragment fragment, RSDevice rsDevice, RSChannel rsChannel) {
        fragment.openDoorBellTalk(rsDevice, rsChannel);
    }

    static void callFirstInLive(LiveFragment fragment) {
        fragment.firstInLive();
    }

    static void callRestoreShowMode(LiveFragment fragment) {
        fragment.restoreShowMode();
    }

    static void callRestoreToolButton(LiveFragment fragment) {
        fragment.restoreToolButton();
    }

    static void showPushResult(LiveFragment fragment, String message) {
        fragment.hideProgressDialogWithMsg(message);
    }

    public void addUpgradeDevicesCallback() {
        // Adds the upgrade-list observer; the lazily built instance is the one
        // removeUpgradeDevicesCallback removes.
        DeviceRepostiory.INSTANCE.mObservableArrayList.addOnListChangedCallback(getListChangedCallback());
    }

    @Override
    public void dismissLoading() {
        hideProgressDialog();
    }

    @Override
    public void doNext(long number) {
        // Timer callback: cancels the timer and hides the landscape tool bar if the screen is
        // still landscape.
        TimerUtils.cancel();
        if (ScreenUtils.isLandscape()) {
            mLiveViewModel.bottomToolbarState.landToolVisible.set(false);
        }
    }

    @Override
    public String getLogTag() {
        return "LiveFragment";
    }

    @Override
    public void onAttach(Context context) {
        // Only a MainActivity host is used: it becomes mainActivity and the navigation callback,
        // and the components inject the fragment and then each view model. With another host those
        // stay null, and onCreateView returns no view.
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            ifragmentCallBack = (MainNavigationCallback) context;

            UtilComponent utilComponent = UtilComponentFactory
                    .builder()
                    .utilModule(new UtilModule(context))
                    .build();

            LiveComponent liveComponent = LiveComponentImpl
                    .builder()
                    .utilComponent(utilComponent)
                    .liveModule(new LiveModule(context))
                    .build();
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
        // Type 0 casts to the current cast session's remote client and returns when there is none;
        // type 1 flings. Both get the URL from getCastUrl. The media callback is unregistered
        // before registering, so repeated casts keep one registration.
        if (type == 0) {
            RemoteMediaClient remoteMediaClient = castWithLifeObserver.getRemoteMediaClient();
            if (remoteMediaClient == null) return;
            if (mRemoteMediaCallback == null) {
                mRemoteMediaCallback = new RemoteMediaClient.Callback() {
                    @Override
                    public void onMetadataUpdated() {
                        super.onMetadataUpdated();
                        Logger.d(getLogTag(), "onMetadataUpdated: ");
                    }


                    @Override
                    public void onSendingRemoteMediaRequest() {
                        super.onSendingRemoteMediaRequest();
                        Logger.d(getLogTag(), "onSendingRemoteMediaRequest: ");
                    }

                    @Override
                    public void onStatusUpdated() {
                        super.onStatusUpdated();
                        Logger.d(getLogTag(), "onStatusUpdated: ");
                    }
                };
            }
            remoteMediaClient.unregisterCallback(mRemoteMediaCallback);
            remoteMediaClient.registerCallback(mRemoteMediaCallback);


            getCastUrl(rsChannel, type).
                    subscribe(s -> loadCastMedia(rsChannel, remoteMediaClient, s), e -> onCastUrlError(e));

        } else if (type == 1) {
            getCastUrl(rsChannel, type).
                    subscribe(s -> flingCastUrl(rsChannel, s), e -> onCastUrlError(e));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // Rebuilds the layout in place for the new orientation. The grid and panels are detached,
        // the old bindings dropped, the new layout inflated and bound, the device list rebuilt,
        // and the same grid added again. The panel of currentTab is reopened in a post, after the
        // new layout is measured, because showView reads view sizes.
        if (mRSGridView != null) {
            Logger.d("onConfigurationChanged", "removeView(mRSGridView) start");
            mLiveVideoViewLayout.removeView(mRSGridView);
            Logger.d("onConfigurationChanged", "removeView(mRSGridView) end");
        }
        clearChildView();

        if (castContainer != null && mGoogleCastBtn != null) {
            castContainer.removeView(mGoogleCastBtn);
        }
        // The cast button is added again only by setUpToolBar, which runs in portrait.
        castContainer = null;

        mBindingView = null;
        mLandBindView = null;
        mDevRecycler = null;
        // All children of rootView go, leaving it empty for the new binding.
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

            initBadge(getActivity(), mBindingView.toolbarLayout.ivTitleMenu);
            if (ProductConfigs.currentConfig.isSupportSetAllStreamType()) {
                mBindingView.toolbarLayout.flStream.setVisibility(View.VISIBLE);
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
        Logger.d("onConfigurationChanged", "addView(mRSGridView) start");
        if (ScreenUtils.isPortrait()) {
            // Portrait grid height comes from the screen width and the saved aspect ratio setting;
            // landscape fills the frame.
            int videoViewWidth = ScreenUtils.getScreenWidth();
            int ratio = PrefsHelper.getInt(mainActivity, "configVideoAspectRatio", 1);
            int videoViewHeight = AspectRatioUtils.getAspectRatio(ratio, videoViewWidth);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, videoViewHeight);
            mLiveVideoViewLayout.addView(mRSGridView, layoutParams);
            // Portrait
            BarUtils.setStatusBarVisibility(getActivity(), true);

        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            mLiveVideoViewLayout.addView(mRSGridView, layoutParams);
            // Landscape
            BarUtils.setStatusBarVisibility(getActivity(), false);
        }
        Logger.d("onConfigurationChanged", "addView(mRSGridView) end");

        setBottomToolbarHeight();
        addLiveVideoInterface();
        // viewmodel需要重新获取
        initPtzViewModel();
        mConstraintLayout.post(new Runnable() {
            @Override
            public void run() {
                callRestoreShowMode(LiveFragment.this);
                callRestoreToolButton(LiveFragment.this);
            }
        });

        Logger.d("onConfigurationChanged", "end");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates a plain root container and the orientation's binding into it, so
        // onConfigurationChanged can swap bindings inside the same root. Without a MainActivity
        // host it returns no view.
        super.onCreateView(inflater, container, savedInstanceState);
        if (mainActivity == null) {
            Logger.i(getLogTag(), "mainActivity is null");
            return null;
        }

        mInflater = inflater;
        rootView = (ViewGroup) inflater.inflate(R.layout.live_frag_content, container, false);

        if (ScreenUtils.isPortrait()) {
            Logger.i(getLogTag(), "onCreateView port");
            mBindingView = DataBindingUtil.inflate(inflater, R.layout.live_frag, rootView, true);
            mConstraintLayout = mBindingView.constraintLayout;
            mLiveVideoViewLayout = mBindingView.liveFrame;
        } else {
            Logger.i(getLogTag(), "onCreateView land");
            mLandBindView = DataBindingUtil.inflate(inflater, R.layout.live_frag_land, rootView, true);
            mConstraintLayout = mLandBindView.constraint;
            mLiveVideoViewLayout = mLandBindView.frameLive;
        }

        if (ProductConfigs.isSsdCloudApp()) {
            mLiveViewModel.soundOff = false;
        }

        mLiveViewModel.bottomToolbarState.isShowMore.set(false);


        if (ProductConfigs.currentConfig.isEnableCast()) {
            // The cast observer follows the view lifecycle.
            getViewLifecycleOwner().getLifecycle().addObserver(getCastLifeObserver());
        }


        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Releases the view: panels detached, cast button removed, panels and callbacks dropped,
        // view model cleared and view references nulled before super.
        Logger.i("LiveFragment", "onDestroyView: ");
        clearChildView();
        if (mGoogleCastBtn != null && castContainer != null) {
            castContainer.removeView(mGoogleCastBtn);
        }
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

        // A pending local logout, set by the account click, is posted once here.
        if (needLogoutLocal) {
            needLogoutLocal = false;
            org.greenrobot.eventbus.EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.Logout, "logout local device"));
        }

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivity = null;
        ifragmentCallBack = null;
    }

    @Override
    public void onDiscoverFailed() {
        Logger.e(getLogTag(), "====onDiscoverFailed:");

        // The fling state change is moved to the main thread before it reaches the view model.
        io.reactivex.Observable.just(Integer.valueOf(1)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(integer -> onFlingDiscoverFailed(integer));
    }

    @Override
    public void onDiscovered() {
        Logger.d(getLogTag(), "====onDiscovered:");
        io.reactivex.Observable.just(Integer.valueOf(1)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(integer -> onFlingDiscovered(integer));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveSplitViewModelEvent event) {
        // The event type is used directly as the grid's show view for 1, 4, 6, 8, 9 and 16;
        // showSplitView then closes the split panel if it is open.
        int eventType = event.getEventType();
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
        Logger.e(getLogTag(), "====onLost:");
    }

    @Override
    public void onPause() {
        // Undoes onResume: grid and view model events, the stream type bus, the title callback,
        // the grid adapter link and fling discovery. It also ends any refresh and stops doorbell
        // observers.
        Logger.d(getLogTag(), "onPause: >>>>>>>");
        super.onPause();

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

        if (CollectionUtils.isNotEmpty(doorBellObserverDeviceList)) {
            for (RSDevice rsDevice : doorBellObserverDeviceList) {
                rsDevice.isConnectedLiveData.removeObservers(getViewLifecycleOwner());
            }
        }
        doorBellObserverDeviceList.clear();

    }

    @Override
    public void onResume() {
        // Registers grid and view model events, reloads settings, shows a tutorial after layout,
        // then either acts on arguments, cleared afterwards so they run once, or restores saved
        // state. It also starts fling discovery and the first FTP check.
        Logger.d(getLogTag(), "onResume: ");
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
                // Tutorials show in portrait only: the device-list tutorial when rows exist, the
                // basic one otherwise.
                if (!ScreenUtils.isLandscape() && getMainActivity(LiveFragment.this) != null) {
                    if (getLiveDeviceItems(LiveFragment.this).size() > 0) {
                        LiveTutorialView.showLiveDeviceTutorialView(getMainActivity(LiveFragment.this));
                    } else {
                        LiveTutorialView.showBasicTutorialView(getMainActivity(LiveFragment.this));
                    }
                }

            }

        });

        isShowSplit = false;

        Bundle bundle = this.getArguments();
        if (bundle != null && bundle.size() > 0) {
            operationArguments();
            this.setArguments(null);
        } else {
            restoreLiveData();
        }


        if (ScreenUtils.isPortrait() && mBindingView != null) {
            initBadge(getActivity(), mBindingView.toolbarLayout.ivTitleMenu);
        }

        if (ProductConfigs.currentConfig.isEnableCast()) {
            mFlingManager.setFlingListener(LiveFragment.this);
            mFlingManager.start();
        }

        // The FTP check repeats on each resume until the user declines in showFTPDialog.
        if (ProductConfigs.currentConfig.isSupportUpgradeFTP() && !PrefsHelper.getBoolean(mainActivity, "firstEnterToCheckFtpVersion", false)) {
            checkDeviceFtpUpgrade();
        }
    }

    @Override
    public void onStart() {
        // EventBus registration and the notification subscription happen before super.onStart.
        Logger.d(getLogTag(), "onStart: ");
        registerEvent();
        super.onStart();
    }

    @Override
    public void onStop() {
        // Events are unregistered, the panel closed and grid state saved before talk and all
        // playback stop.
        Logger.d(getLogTag(), "onStop: >>>>>>>>");
        unRegisterEvent();
        closeView();
        mLiveViewModel.clearLiveVideoInterface();
        mLiveViewModel.removePropertyChanged();
        saveLiveData();
        tryCloseTalk();
        Logger.d(getLogTag(), "onStop, ==== mLiveViewModel.stopAllPlay");

        if (ProductConfigs.currentConfig.isEnableCast() && mLiveViewModel.currentVideoView.get() != null) {
            mLiveViewModel.changeFlingState(false);
        }
        mLiveViewModel.stopAllPlay(false);

        super.onStop();

    }

    private void tryCloseTalk() {
        if (mLiveViewModel != null) {
            mLiveViewModel.tryCloseTalking();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Builds the screen after inflation: progress dialog, handler, default group, toolbar and
        // menu in portrait or landscape state, device list, then the grid and its adapter, PTZ
        // view model, rating check, fling manager, notification permission and a battery
        // optimization prompt.
        super.onViewCreated(view, savedInstanceState);

        if (mainActivity == null) {
            AppLog.warn("LiveFragment", "mainActivity is null");
            return;
        }

        if (ProductConfigs.currentConfig.isAlarmIcon()) {
            mLiveViewModel.bottomToolbarState.alarmIcon.set(true);
        }

        mProgressDialog = new ProgressDialog(mainActivity);
        mProgressDialog.setCancelable(false);

        initHandler();

        GroupRepository.INSTANCE.setDefaultGroup(getActivity());
        if (ScreenUtils.isPortrait()) {
            StatusBarUtil.setTranslucentForActivity(mainActivity,
                    ContextCompat.getDrawable(mainActivity, R.drawable.shape_statusbar_bg),
                    mBindingView.toolbarLayout.getRoot(), true);
            initBadge(getActivity(), mBindingView.toolbarLayout.ivTitleMenu);

            mBindingView.setViewmodel(mLiveViewModel);
            mBindingView.setClickListener(getClickListener());

            mLiveViewModel.bottomToolbarState.toolbarVisible.set(false);
            setUpToolBar(mBindingView.getRoot());
            mainActivity.onDrawerSlideOpenAble(true);
            if (ProductConfigs.currentConfig.isSupportSetAllStreamType()) {
                mBindingView.toolbarLayout.flStream.setVisibility(View.VISIBLE);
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
        mLiveGridAdapter.notifyDataSetChanged();

        if (ScreenUtils.isPortrait()) {
            int screentWidth = ScreenUtils.getScreenWidth();
            int videoViewHeight = AspectRatioUtils.getAspectRatio(PrefsHelper.getInt(mainActivity, "configVideoAspectRatio", 1), screentWidth);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoViewHeight);
            mLiveVideoViewLayout.addView(mRSGridView, params);
            BarUtils.setStatusBarVisibility(getActivity(), true);
        } else {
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
            mFlingManager = FlingManager.getInstance(getActivity());
            mFlingManager.setFlingListener(LiveFragment.this);
        }

        requestPermission();

        if (!BatteryOptimizationUtils.isIgnoringBatteryOptimizations(false)) {
            boolean isfirstOpen = PrefsHelper.getBoolean(mainActivity, "batteryOptimizationNeverDisplayAgain", false);
            long lastTime = PrefsHelper.getLong(mainActivity, "batteryOptimizationStartTime", 0);
            long days = TimeUtils.getTimeSpanByNow(lastTime, TimeConstants.DAY);
            // getTimeSpanByNow gives the saved time minus now in days, so -7 or less means at
            // least seven days have passed; a never-saved time of 0 qualifies at once.
            if (!isfirstOpen && days <= -7) {
                // The array holder lets the checkbox listener record a value that the buttons then
                // save.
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
        // Registers on EventBus and the notification bus; unRegisterEvent in onStop undoes both.
        EventBus.getDefault().register(this);
        initNotificationRxBus();
    }

    @Override
    protected boolean requestPortrait() {
        // On the first live entry this returns true once and clears the flag; afterwards it
        // unlocks the activity orientation and returns false.
        if (PrefsHelper.getBoolean(mainActivity, "firstEnterLive", true)) {
            PrefsHelper.setBoolean(mainActivity, "firstEnterLive", false);
            return true;
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            return false;
        }
    }

    public void setTouchDown(float rawX) {
        // Stores the raw X of a touch down for setTouchUp.
        mRawX = rawX;
    }

    public void setTouchUp(float rawX, float rawY) {
        // Handles taps, meaning horizontal movement under 20 px, in landscape: a tap outside the
        // tool bar, and outside the device list when it is shown, hides a visible tool bar, and a
        // hidden tool bar reappears only with no panel open. In portrait, with the menu open, any
        // touch outside the menu and toolbar closes it.
        if (Math.abs(rawX - mRawX) < 20) {
            if (ScreenUtils.isLandscape()) {
                if (null != mLandBindView) {
                    if (mLandBindView.rlDevChannelLayout.devChannelLayout.isShown()) {
                        Rect heroRect = new Rect();
                        Rect toolbarRect = new Rect();
                        mLandBindView.bottomToolbar.layoutToolNav.getHitRect(toolbarRect);
                        mLandBindView.rlDevChannelLayout.devChannelLayout.getHitRect(heroRect);
                        // The hit rectangles are tested against the raw touch position, as in the
                        // branch below.
                        int flipY = (int) rawY;
                        if (!heroRect.contains((int) rawX, flipY) && !toolbarRect.contains((int) rawX, flipY)) {
                            if (mLandBindView.bottomToolbar.layoutToolNav.isShown()) {
                                mLiveViewModel.bottomToolbarState.landToolVisible.set(false);
                            } else {
                                if (mLiveViewModel.currentTab.get() == 0) {
                                    startTimerToHideLandTool();
                                }
                            }
                        }
                    } else {
                        if (mLandBindView.bottomToolbar.layoutToolNav.isShown()) {
                            Rect heroRect = new Rect();
                            mLandBindView.bottomToolbar.layoutToolNav.getHitRect(heroRect);
                            if (!heroRect.contains((int) rawX, (int) rawY)) {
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

        if (ScreenUtils.isPortrait() && mLiveViewModel.menuPending.get()) {
            int x = (int) rawX;
            int y = (int) rawY;
            Rect heroRect = new Rect();
            Rect toolbarRect = new Rect();
            mBindingView.menuLayout.getHitRect(toolbarRect);
            mBindingView.toolbarLayout.getRoot().getHitRect(heroRect);
            if (!heroRect.contains(x, y) && !toolbarRect.contains(x, y)) {
                mLiveViewModel.menuPending.set(false);
            }
        }
    }

    public void showFTPDialog() {
        // Upgrade prompt: "no" saves firstEnterToCheckFtpVersion so checks on resume stop; "yes"
        // starts the upgrade on the checker.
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

    public void unRegisterEvent() {
        // Unregisters only when registered and disposes the notification subscription.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mRxBusDisposable != null) {
            mRxBusDisposable.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveTalkViewModelEvent event) {
        // Talk events: 1 closes the panel and the sound, 2, 3 and 4 reset, start and stop the talk
        // chronometer.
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
        // Type 1 toggles the fisheye panel.
        if (event.getEventType() == 1) {
            showFishEyeView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VoicePromptEvent event) {
        // Voice prompt events: 1 opens or closes the panel for the device and channel carried, 2
        // closes it, 6 and 7 show and hide loading.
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
        // PTZ events: 1 prepares and toggles the PTZ panel, 2 closes it.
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
        // Dispatches video view events to panels, talk, playback, settings and orientation
        // changes.
        final int eventType = event.getEventType();

        if (eventType == 3) {

            createPtzToolView();

        } else if (eventType == 5) {

            showStreamTypeView();

        } else if (eventType == 0) {

            showFishEyeView();

        } else if (eventType == 8) {

            boolean isEditMode = (boolean) event.getData();
            if (!isEditMode) {
                isShowSplit = true;
            }
            showSplitView();

        } else if (eventType == 24) {

            // Device talk with no device argument.
            talkType = TalkType.DEVICE;
            doTalkWithPermissionCheck(null);

        } else if (eventType == 29) {

            RSDevice rsDevice = (RSDevice) event.getData();
            talkType = TalkType.DEVICE;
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
            // The portrait binding exists only in portrait; in landscape only the setting is stored.
            if (mBindingView != null) {
                mBindingView.toolbarLayout.ivForcePreview.setSelected(false);
            }
        } else if (eventType == 23) {
            showSpeakerView((RSDevice) event.getData());
        } else if (eventType == 25) {
            View view = (View) event.getObject();
            RSDevice rsDevice = (RSDevice) event.getData();
            startDeviceAlert(view, rsDevice);
        } else if (eventType == 26) {
            // Flips the requested orientation away from the current one.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (eventType == 30) {
            showPanoramaView();
        } else if (eventType == 32) {
            LiveVideoViewViewModel videoViewViewModel = (LiveVideoViewViewModel) event.getObject();
            // The relay tip shows only for the current video view.
            if (videoViewViewModel == mLiveViewModel.currentVideoView.get()) {
                showRelayLimitDialogTip();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlingEvent event) {
        // Type 1 closes the fling panel and sets the fling state from whether a device is
        // selected.
        if (event.getEventType() == 1) {
            closeView();
            if (FlingManager.getInstance(mainActivity).getCurrentDevice() != null) {
                mLiveViewModel.changeFlingState(true);
            } else {
                mLiveViewModel.changeFlingState(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FaceIntelligenceViewModelEvent event) {
        // Type 1: new-API devices open native remote settings flagged as coming from live view;
        // others toggle the face panel.
        int type = event.getEventType();

        if (type == 1) {
            RSDevice device = mLiveViewModel.currentVideoView.get().getRsChannel().getmDevice();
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
        // IP speaker events: 1 closes, 2 starts speaker talk with the alarm carried, 3 opens the
        // speaker editor for the current device.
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

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent actionEvent) {
        // Sticky subscription, so the last ActionEvent posted is also delivered on registration in
        // onStart.
        RSDefine.ActionEventType eventType = actionEvent.getEventType();
        if (RSDefine.ActionEventType.NotifyDataSetChanged.equals(eventType)) {
            // Rows are sorted only when none is expanded, then redrawn.
            sortLiveDeviceItem();
            mAdapter.notifyDataSetChanged();
        } else if (RSDefine.ActionEventType.RefreshDevList.equals(eventType)) {
            AppLog.info("LiveFragment", "RefreshDevList");
            // Rows are rebuilt and alarms reloaded.
            refreshDevList();
            AlarmInfoRepostiory.INSTANCE.reloadAlarmList();
        } else if (RSDefine.ActionEventType.DeleteDevice.equals(eventType)) {
            Object object = actionEvent.getObject();
            RSDevice rsDevice = (RSDevice) object;
            AppLog.info("LiveFragment", "DeleteDevice");
            // Removes the deleted device's channels from the grid.
            tryClosePreview(rsDevice);
        } else if (RSDefine.ActionEventType.LiveChEnableChange.equals(eventType)) {
            refreshDevList();
            // Rows are rebuilt and the grid refreshes its live-enable state.
            mLiveGridAdapter.refreshLiveEnableCH();
        }
    }

}
