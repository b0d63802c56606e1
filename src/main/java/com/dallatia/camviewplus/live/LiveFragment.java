package com.dallatia.camviewplus.live;

import I1.f;
import android.content.Intent;
import android.content.SharedPreferences;
import android.icu.text.Collator;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks.MainNavigationCallback;
import com.blankj.utilcode.util.s0;
import com.blankj.utilcode.util.x_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveDeviceExpandableAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.customwidget.PanoramaView;
import com.dallatia.camviewplus.customwidget.PanoramaViewModel;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeView;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeView;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.listpopupwindow.PopupItemListener;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolView;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.split.SplitView;
import com.dallatia.camviewplus.customwidget.talk.TalkType;
import com.dallatia.camviewplus.customwidget.talk.TalkView;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.databinding.LiveFragLandBinding;
import com.dallatia.camviewplus.functions.FtpUpgrade;
import com.dallatia.camviewplus.live.cast.CastChannelListener;
import com.dallatia.camviewplus.live.cast.GoogleCastWithLifeObserver;
import com.dallatia.camviewplus.live.fling.FlingDeviceView;
import com.dallatia.camviewplus.live.fling.FlingListener;
import com.dallatia.camviewplus.live.fling.FlingManager;
import com.dallatia.camviewplus.live.ipspeaker.IpSpeakerView;
import com.dallatia.camviewplus.live.voiceprompts.VoicePromptsView;
import com.dallatia.camviewplus.live.voiceprompts.VoicePromptsViewModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.MenuItem;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity;
import com.dallatia.camviewplus.utils.CrashLogger;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.api.SpeakerAlarm;
import com.scwang.smart.refresh.header.ClassicsHeader;

import injection.ViewModelBinding;
import io.reactivex.disposables.Disposable;
import logging.AppLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveFragment extends BaseFragment implements TimerUtils.TimerCallback, CastChannelListener, FlingListener, LoadInterface {

    public static final String KEY_RECREATE = "KEY_RECREATE";

    private final static String TAG = "LiveFragment";

    private LiveGridAdapter mLiveGridAdapter;
    private FlingManager mFlingManager;
    private LiveDeviceExpandableAdapter mAdapter;
    private LiveFragBinding mBindingView;
    private ClassicsHeader mClassicsHeader;
    private RecyclerView mDevRecycler;
    private ProgressDialog mProgressDialog;
    private ProcessHandler mHandler;
    private CastToolbarHandler mClickListener;
    private Disposable mRxBusDisposable;

    private LayoutInflater mInflater;
    private f mRefreshLayout;
    private ObservableList.OnListChangedCallback<ObservableList<RSDevice>> mListChangedCallback;

    //menu items
    private final List<MenuItem> mMenuItems = new ArrayList<>();
    private boolean isShowSplit = false;

    private TalkType talkType = TalkType.CHANNEL;


    private List<MultiItemEntity> mLiveDeviceItems;

    private MainNavigationCallback ifragmentCallBack;

    @ViewModelBinding
    LiveViewModel mLiveViewModel;

    @ViewModelBinding
    TalkViewModel mTalkViewModel;

    @ViewModelBinding
    SetAllStreamTypeViewModel mSetAllStreamTypeViewModel;

    @ViewModelBinding
    StreamTypeViewModel mStreamTypeViewModel;

    @ViewModelBinding
    VoicePromptsViewModel mVoicePromptsViewModel;

    @ViewModelBinding
    PtzToolViewModel mPtzToolViewModel;

    @ViewModelBinding
    FishEyeViewModel mFishEyeViewModel;

    PanoramaViewModel mPanoramaViewModel;

    private SplitView splitView;
    private TalkView talkView;
    private SetAllStreamTypeView setAllStreamTypeView;
    private StreamTypeView streamTypeView;
    private VoicePromptsView voicePromptsView;
    private PtzToolView ptzToolView;
    private FishEyeView fishEyeView;
    private PanoramaView panoramaView;
    private RelativeLayout mSplitContainerLayout;
    private RelativeLayout mTalkContainerLayout;
    private RelativeLayout mSetAllStreamTypeContainerLayout;
    private RelativeLayout mStreamTypeContainerLayout;
    private RelativeLayout mVoicePromptsContainerLayout;
    private RelativeLayout mPtzToolContainerLayout;
    private RelativeLayout mFishEyeContainerLayout;
    private RelativeLayout mPanoramaLayout;

    FrameLayout mLiveVideoViewLayout;
    ConstraintLayout mConstraintLayout;
    RSGridView mRSGridView;
    private RelativeLayout mGroupContainerLayout;
    GroupChannelView groupChannelView;
private float mRawX = -1;

    private FrameLayout castContainer;
    private int castPort;
    private GoogleCastWithLifeObserver castWithLifeObserver;
    private RSDevice curIpSpeakerDevice;
    private FaceIntelligenceView faceIntelligenceView;
    private RelativeLayout mFaceContainerLayout;
    private FlingDeviceView mFlingDeviceView;
    private MediaRouteButton mGoogleCastBtn;
    private RelativeLayout mIpSpeakerListLayout;
    private LiveFragLandBinding mLandBindView;
    private MenuItem mRemoteSettingItem;
    private MainActivity mainActivity;
    private ViewGroup rootView;
    private FtpUpgrade rsDeviceFtpGrade;
    private SharedPreferences sharedPreferences;
    private SpeakerAlarm speakerAlarm;
    private IpSpeakerView speakerView;
    private boolean isShowFling = false;
    private boolean needLogoutLocal = false;
    private List<RSDevice> doorBellObserverDeviceList = new ArrayList<>();
    private boolean isPlayFromAlarmOrList = false;
    private String mTitle = "Live";

    /**
     * The handler runs on the main looper and holds the fragment only weakly, so queued messages
     * do not keep a destroyed fragment alive. handleMessage does nothing beyond logging when the
     * reference or the fragment is gone.
     */
    static class ProcessHandler extends Handler {
        WeakReference<LiveFragment> mWeakReference;

        public ProcessHandler(LiveFragment liveFragment) {
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<>(liveFragment);
        }

        @Override
        public void handleMessage(Message msg) {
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

    private AdapterView.OnItemClickListener navClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Clicks at a position past the end of the menu list are ignored, and the nav menu
            // stays open.
            if (mMenuItems.size() <= position) {
                return;
            }
            mLiveViewModel.showNavMenu.set(false);
            int resId = mMenuItems.get(position).getResId();
            // In this product configuration, the support entry opens an external browser and skips
            // the fragment switch.
            if (ProductConfigs.isBaeViewApp() && resId == s0.g("ic_support")) {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://partner-support.example/lien-he"));
                startActivity(intent);
                return;
            }
            // Each menu icon maps to a title key for changeFragmentCallback. An unmatched icon
            // leaves mTitle unchanged, so the previous title (initially "Live") is passed again.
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
            mainActivity.changeFragmentCallback(mTitle, null);
        }
    };

    /**
     * Expands the first device row on any change of the observed property, but only when x_2.t
     * accepts the repository's device list.
     */
    private Observable.OnPropertyChangedCallback firstDeviceCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            AppLog.e(TAG, "firstDeviceCallback");
            if (x_2.t(DeviceRepostiory.INSTANCE.getList())) {
                expandItem0();
            }
        }
    };

    private BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Object item = adapter.getItem(position);
            // Only a click on the arrow view of a device row toggles expansion. Clicks on channel
            // rows or other child views are ignored.
            if (view.getId() == R.id.rl_dev_arrow && item instanceof LiveDeviceItem) {
                LiveDeviceItem deviceItem = (LiveDeviceItem) item;
                boolean expanded = deviceItem.isExpanded();
                // Position -1 means the row is no longer bound, so nothing is toggled. The item's
                // expanded flag is set together with each adapter collapse or expand to keep the
                // arrow state and the adapter in step.
                if (position != -1) {
                    if (expanded) {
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

    private DeviceStatusCallback<LiveDeviceItem> deviceStatusCallback = new DeviceStatusCallback<LiveDeviceItem>() {
        @Override
        public void onDeviceStatus(RSDevice rsDevice, LiveDeviceItem liveDeviceItem) {
            if (rsDevice.isConnected.get()) {
                if (ProductConfigs.currentConfig.onlyShowOnlineChannel()) {
                    List<RSDevice> deviceList = DeviceRepostiory.INSTANCE.getList();
                    for (int i = 0; i < deviceList.size(); i++) {
                        // The device is matched by reference, not by equals, so only the exact
                        // instance held in the repository gets its channel list extended.
                        if (deviceList.get(i) == rsDevice) {
                            List<RSChannel> channelList = rsDevice.getChannelList();
                            List<RSChannel> onlineChannels = new ArrayList<>();
                            if (x_2.t(channelList)) {
                                for (RSChannel channel : channelList) {
                                    if (channel.isOnline.get()) {
                                        onlineChannels.add(channel);
                                    }
                                }
                            }
                            // online channels that the device item does not show yet
                            List<RSChannel> newChannels = new ArrayList<>();
                            if (liveDeviceItem.getSubItems() != null) {
                                if (x_2.t(onlineChannels) && liveDeviceItem.getSubItems() != null) {
                                    for (int j = 0; j < onlineChannels.size(); j++) {
                                        boolean isNew = true;
                                        for (int k = 0; k < liveDeviceItem.getSubItems().size(); k++) {
                                            // A channel counts as already shown when any existing
                                            // sub item has the same channel number. Online
                                            // channels whose numbers are missing from the item are
                                            // the ones added below.
                                            if (onlineChannels.get(j).getModel().getChannelNO()
                                                    == ((LiveChannelItem) liveDeviceItem.getSubItems().get(k)).getChannel()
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
                            if (x_2.t(newChannels)) {
                                for (RSChannel channel : newChannels) {
                                    LiveChannelItem channelItem = new LiveChannelItem();
                                    channelItem.setChannel(channel);
                                    channelItem.registerPropertyCallback();
                                    channelItem.setChannelItemInterface(mLiveViewModel);
                                    // isOnline is read again at insertion time, so a channel that
                                    // went offline after the filtering above is left out.
                                    if (channel.isOnline.get()) {
                                        liveDeviceItem.addSubItem(channelItem);
                                    }
                                }
                            }
                        }
                    }
                    // After channels are added, the adapter row is refreshed at the item's current
                    // position in the adapter data.
                    int index = mAdapter.getData().indexOf(liveDeviceItem);
                    mAdapter.notifyItemChanged(index);
                }
                // open the device again if one of its channels waits to be restored
                for (Integer key : restoreChannelMap.keySet()) {
                    if (restoreChannelMap.get(key).getmDevice() == rsDevice) {
                        liveDeviceItem.onDeviceClick();
                        return;
                    }
                }
                return;
            }
            // A disconnected device collapses only if it is expanded and found at an index above
            // 0. The first entry and items missing from the list (-1) are left as they are.
            int index = mLiveDeviceItems.indexOf(liveDeviceItem);
            if (index > 0 && liveDeviceItem.expanded.get()) {
                mAdapter.collapse(index);
                liveDeviceItem.expanded.set(false);
            }
        }
    };

    private boolean isShowRelayLimitDialog = false;

    private Observable.OnPropertyChangedCallback mTitleChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Only changes of mLiveViewModel.title update the toolbar. They are skipped while the
            // binding is null, before the view is bound or after it is released.
            if (sender == mLiveViewModel.title && mBindingView != null) {
                mBindingView.liveTitleBar.tvTitle.setText(mLiveViewModel.title.get());
            }
        }
    };

    FtpUpgrade.FtpCallback ftpCallback = new FtpUpgrade.FtpCallback() {
        @Override
        public void ftpStatusCallback(int status) {
            // Callbacks that arrive after rsDeviceFtpGrade has been cleared are dropped.
            if (rsDeviceFtpGrade == null) {
                return;
            }
            // Only status 1 shows the dialog. Posting to liveLayout runs showFTPDialog on the UI
            // thread whatever thread delivered the callback.
            if (status == 1) {
                mBindingView.liveLayout.post(new Runnable() {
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

    private boolean flagIsCanSaveState = true;

    /**
     * Holds channels to reopen. When their device reports connected, deviceStatusCallback triggers
     * onDeviceClick for that device.
     */
    private final Map<Integer, RSChannel> restoreChannelMap = new HashMap<>();
    private long lastDevicePriKey = -1L;
    private String castIp = "";

    private Comparator<MultiItemEntity> deviceNameSortComparator = new Comparator<MultiItemEntity>() {
        @Override
        public int compare(MultiItemEntity o1, MultiItemEntity o2) {
            // Null entries sort before any device. Every non-null entry must be a LiveDeviceItem,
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
            LiveDeviceItem item1 = (LiveDeviceItem) o1;
            LiveDeviceItem item2 = (LiveDeviceItem) o2;
            DeviceModel model1 = item1.getRsDevice().getModel();
            DeviceModel model2 = item2.getRsDevice().getModel();
            String devName1 = model1.getDevName();
            String devName2 = model2.getDevName();
            if (devName1.equals(devName2)) {
                // Equal names fall back to the primary-key difference, so same-named devices order
                // by key. For keys 7 and 3 the result is 4, which puts the key-3 device first.
                return (int) (model1.getPrimaryKey() - model2.getPrimaryKey());
            }
            // android.icu.text.Collator exists only from API 24, so older devices use
            // java.text.Collator. Both compare names by the default locale's collation rules
            // rather than by raw character codes.
            if (Build.VERSION.SDK_INT >= 24) {
                return Collator.getInstance().compare(devName1, devName2);
            }
            return java.text.Collator.getInstance().compare(devName1, devName2);
        }
    };

    PopupItemListener popWindowItemListener = new PopupItemListener() {
        @Override
        public void itemClick(int resId) {
            if (resId == R.string.LIVE_TOOLBAR_MENU_FAVORITE) {
                // Each toolbar menu string resource maps to one action, and unknown ids do
                // nothing.
                mLiveViewModel.onFavor();
            } else if (resId == R.string.LIVE_TOOLBAR_MENU_PROPORTION) {
                MainActivity activity = mainActivity;
                String proportion = "full window";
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
                // Opens the store page in whatever app handles VIEW intents for web links.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://partner-store.example/"));
                startActivity(intent);
            } else if (resId == R.string.LIVE_TOOLBAR_MENU_ONLINE_SEARCH) {
                // Explicit intent, so OnlineDeviceActivity opens inside this app.
                Intent intent = new Intent();
                intent.setClass(mainActivity, OnlineDeviceActivity.class);
                startActivity(intent);
            }
        }
    };

}
