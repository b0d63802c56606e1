package com.dallatia.camviewplus.live;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableList;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;
import applog.Logger;
import bean.RequestBean;
import com.blankj.utilcode.util.x_2;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.customwidget.listpopupwindow.PopupItem;
import com.dallatia.camviewplus.customwidget.listpopupwindow.RSPopWindow;
import com.dallatia.camviewplus.functions.P2PConnection;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.live.cast.CastChannelListener;
import com.dallatia.camviewplus.live.cast.GoogleCastWithLifeObserver;
import com.dallatia.camviewplus.live.fling.FlingListener;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.notification.PushHelper;
import com.dallatia.camviewplus.usermanager.register.activity.AccountSettingsActivity;
import com.dallatia.camviewplus.usermanager.register.activity.LoginActivity;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.function.NetworkApi;
import com.dallatia.network.dallatia.function.SmartHomeApi;
import functions.ThrowingConsumer;
import inject.ViewModelBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveFragment extends BaseFragment implements TimerUtils.TimerCallback, CastChannelListener, FlingListener, LoadInterface {

    RSGridView mRSGridView;

    private FrameLayout castContainer;
    private MediaRouteButton mGoogleCastBtn; //google cast按钮
    private ObservableList.OnListChangedCallback<ObservableList<RSDevice>> mListChangedCallback;

    private List<MultiItemEntity> mLiveDeviceItems;
    private final Map<Integer, RSChannel> restoreChannelMap = new HashMap<>();
    private boolean isShowFling = false;
    private int castPort;
    private long lastDevicePriKey = -1;
    private String castIp = "";
    private boolean isPlayFromAlarmOrList = false;

    /**
     * Applies the configured launch behaviour on entering live view: 1 plays the saved group, 2
     * the saved device, 3 restores the last layout. Any other value leaves the grid as it is.
     */
    private void firstInLive() {
        // 从报警或列表界面进入时，保留当前的预览状态
        if (isPlayFromAlarmOrList){
            // The flag is consumed, so only the very next entry keeps the current preview.
            isPlayFromAlarmOrList = false;
            return;
        }
        // Uses the product's default launch type when nothing is saved.
        int launchType = PrefsHelper.getInt(mainActivity, "configLaunch", ProductConfigs.currentConfig.getDefaultLaunchType());

        switch (launchType) {
            case 1:
                long lastGroupId = PrefsHelper.getLong(mainActivity, "configLaunchGroupId", -1L);
                final RSGroup group = GroupRepository.INSTANCE.getGroupById(lastGroupId);
                // If no group matches the saved id, nothing is played.
                if (group == null) return;
                final List<RSChannel> channels = mLiveViewModel.getChannelList(group);
                mLiveViewModel.playByChannels(channels);
                // Posted on the grid's queue 100 ms later, so the adapter shows its view after
                // playback has been requested.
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
     * Resolves the device's network base (IP and web port) before building a cast URL. New-API
     * devices fetch it asynchronously with a loading indicator and continue on the main thread.
     * Other devices read it synchronously through RSRemoteSetting.
     */
    private Observable<String> getNetBase(final RSDevice rsDevice, final int chl, final int cstType) {
        if (rsDevice.isNewApi()) {
            showLoading();
            return NetworkApi.getNetworkBase(getContext(), rsDevice.getApiLoginInfo())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(responseBean -> handleNetworkBase(rsDevice, chl, cstType, responseBean));
        }
        String msg = RSRemoteSetting.getParameter(rsDevice, 511, 1000);
        // An empty reply or "err" counts as failure and yields the literal "failed" instead of an
        // error signal.
        if (!"".equals(msg) && !"err".equals(msg)) {
            try {
                JSONObject jsonObject = new JSONObject(msg);
                castIp = getIpAddr(jsonObject.getJSONArray("IPAddr"));
                castPort = jsonObject.getInt("WebPort");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Also reached when parsing threw, so the URL is built from whatever castIp and
            // castPort held before this call.
            return getUrl(rsDevice, chl, cstType);
        }
        Logger.e("LiveFragment", "MsgParamNetworkBase Error");
        return Observable.just("failed");
    }

    private Observable<String> getUrl(RSDevice rsDevice, int chl, int cstType) {
        String msg = "";
        if (rsDevice.isNewApi()) {
            // Devices that serve the cast URL through the API skip local assembly, so castIp and
            // castPort play no part here.
            if (rsDevice.isGetCastScreenUrlByApi()) {
                RequestBean requestBean = new RequestBean<>();
                return SmartHomeApi.getSmartHomeCastScreenUrl(getContext(), requestBean, rsDevice.getApiLoginInfo())
                        .flatMap(responseBean -> handleCastScreenUrl(cstType, chl, responseBean));
            }
            // cstType 1 uses the AWS template and any other value uses the Google template. Either
            // falls back to the device's own HLS playlist when its template is empty.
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
            // For non-API devices the new-URL flag switches the stream from the .m3u8 playlist to
            // .mp4.
            if (rsDevice.isUseGoogleCastNewUrl()) {
                msg = "http://" + castIp + ":" + castPort + "/hls/live/CH" + chl + "/1/livetop.mp4";
            } else {
                msg = "http://" + castIp + ":" + castPort + "/hls/live/CH" + chl + "/1/livetop.m3u8";
            }
        }
        Logger.d("LiveFragment", "getUrl url: %s", msg);
        return Observable.just(msg);
    }

    private Observable<String> getCastUrl(final RSChannel rsChannel, final int cstType) {
        long devKey = rsChannel.getmDevice().getModel().getPrimaryKey();
        RSDevice rsDevice = rsChannel.getmDevice();
        String address = rsDevice.getModel().getAddress();
        // Model channel numbers start at 0 and URLs start at 1, e.g. ChannelNO 0 becomes CH1.
        int chl = rsChannel.getModel().getChannelNO() + 1;
        Observable<String> observable;
        // Reuses the cached castIp/castPort for a direct IP address once a port is known, or for
        // the same device as the last lookup. Otherwise it fetches again. The key is stored before
        // the fetch result is known, so the next call for this device takes the reuse path
        // whatever the fetch returned.
        if (("ip".equals(P2PConnection.getP2PType(address)) && castPort != 0) || (lastDevicePriKey == devKey)) {
            if ("ip".equals(P2PConnection.getP2PType(address))) {
                // For IP-type addresses the address itself is the host and overrides any IP taken
                // from the network base.
                castIp = address;
            }
            observable = getUrl(rsDevice, chl, cstType);
        } else {
            lastDevicePriKey = devKey;
            observable = getNetBase(rsDevice, chl, cstType);
        }
        return observable;
    }

    // 去掉 ddns IP 各段的前导零
    private String getIp(String ipOrg) {
        String ipDst;
        ipDst = ipOrg.replace(".00",".");
        ipDst = ipDst.replace(".0",".");
        return ipDst;
    }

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
     * Parses "channelKey:window" pairs joined by ";" into restoreChannelMap. Example: "12:0;15:3"
     * maps window 0 to channel 12 and window 3 to channel 15. Null or empty input returns before
     * the clear, so the previous map stays. A repeated window number keeps the last entry, and
     * unknown channel keys are dropped.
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
                    // Under this config only channels with live permission are restored.
                    if (ProductConfigs.currentConfig.shouldRemoveUnauthorizedChannel()) {
                        if (rsChannel.liveEnable.getValue()) {
                            restoreChannelMap.put(winNo, rsChannel);
                        }
                    } else {
                        restoreChannelMap.put(winNo, rsChannel);
                    }
                }
            } catch (NumberFormatException e) {
                // A non-numeric pair is skipped and the remaining pairs are still read.
                e.printStackTrace();
            }
        }
    }

    /**
     * The cast button is created once and reused across view recreation. A view can have only one
     * parent, so it is detached from the old container before being added to the new one. Any
     * failure is only logged and leaves no button in the container.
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
                    // Stays hidden until the cast observer's onNeedShow reports it should be
                    // visible.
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

    private GoogleCastWithLifeObserver castWithLifeObserver;

    /**
     * Created lazily once. It forwards connection state to the view model and toggles the cast
     * button's visibility.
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
     * Order here is the order shown in the popup. Reading the proportion preference also sets
     * isPictureProportion. An unrecognised value keeps the full-window icon and leaves the flag
     * unchanged.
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

    private CastToolbarHandler mClickListener;

    private CastToolbarHandler getClickListener() {
        if (mClickListener == null) {
            mClickListener = new CastToolbarHandler() {
                @Override
                public void onClickAccount() {
                    // Does nothing when user accounts are disabled for this product.
                    if (!ProductConfigs.currentConfig.enableUserAccount()) return;
                    mLiveViewModel.menuPending.set(false);
                    if (DallaTiaApplication.getInstance().getLogined()) {
                        Intent intent = new Intent(requireContext(), AccountSettingsActivity.class);
                        startActivity(intent);
                    } else {
                        // Not logged in: marks a local logout, deletes the push token off the main
                        // thread, then opens login and finishes the current activity.
                        setNeedLogoutLocal(LiveFragment.this, true);
                        showLoading();
                        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                            PushHelper.deleteFirebaseToken();
                            emitter.onNext(true);
                        }).subscribeOn(Schedulers.d())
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
                    // Clicks are ignored whenever checkShowMenu returns true.
                    if (mLiveViewModel.checkShowMenu())  return;

                    // The button's selected state decides the toggle. Each branch stores the new
                    // value under "force_preview" and updates the view model to match.
                    if (getBindingView(LiveFragment.this).toolbarLayout.forcePreviewButton.isSelected()) {
                        /* 取消强制预览 */
                        getBindingView(LiveFragment.this).toolbarLayout.forcePreviewButton.setSelected(false);
                        PrefsHelper.setBoolean(getMainActivity(LiveFragment.this), "force_preview", false);
                        mLiveViewModel.forcePreview(false);

                        /* 恢复按钮为正常状态 */
                        mLiveViewModel.changeLiveIconState(true);
                    } else {
                        /* 变成强制预览状态 */
                        getBindingView(LiveFragment.this).toolbarLayout.forcePreviewButton.setSelected(true);
                        PrefsHelper.setBoolean(getMainActivity(LiveFragment.this), "force_preview", true);
                        mLiveViewModel.forcePreview(true);

                        /* 去掉按钮 */
                        mLiveViewModel.changeLiveIconState(false);
                    }
                }

                @Override
                public void onClickMenu() {
                    callCloseView(LiveFragment.this);
                    mLiveViewModel.menuPending.set(!mLiveViewModel.menuPending.get());
                    callCheckAccountState(LiveFragment.this);
                }

                @Override
                public void onClickMore() {
                    if (mLiveViewModel.checkShowMenu())  return;
                    RSPopWindow rsPopWindow = new RSPopWindow(requireContext());
                    rsPopWindow.setData(getBindingView(LiveFragment.this).toolbarLayout.moreButton, callGetMoreItems(LiveFragment.this), popWindowItemListener);
                }

                @Override
                public void onClickStream() {
                    if (mLiveViewModel.checkShowMenu())  return;
                    showSetAllStreamTypeViewFor(LiveFragment.this);
                }
            };
        }
        return mClickListener;
    }

    /**
     * Refresh stops with the success flag. The device list is refreshed only on success.
     */
    private void getCloudDevList() {
        DeviceRepostiory.INSTANCE.getCloudDevList().subscribe(new ThrowingConsumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                getRefreshLayout(LiveFragment.this).finishRefresh(true);
                callRefreshDevList(LiveFragment.this);
            }
        }, new ThrowingConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getRefreshLayout(LiveFragment.this).finishRefresh(false);
            }
        });
    }

    // 有待升级设备时更新菜单项状态
    private ObservableList.OnListChangedCallback<ObservableList<RSDevice>> getListChangedCallback() {
        // Every kind of change collapses to one rule: a non-empty list sets the flag and an empty
        // one clears it.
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
     * Rebuilds the same list instance in place, so holders of the old reference see the new items.
     * Callbacks on an existing list are cleared first. Devices are added even when none of their
     * channels pass the filters.
     */
    private List<MultiItemEntity> initDeviceItems() {
        if (x_2.r(mLiveDeviceItems)) mLiveDeviceItems = new ArrayList<>();
        else clearCallbacks();
        mLiveDeviceItems.clear();
        List<RSDevice> deviceList = DeviceRepostiory.INSTANCE.getList();
        if (x_2.t(deviceList)) {
            for (RSDevice device : deviceList) {
                DeviceItem item = new DeviceItem();
                item.setRsDevice(device);
                item.setDeviceItemInterface(mLiveViewModel);
                item.setDeviceStatusCallback(deviceStatusCallback);
                List<RSChannel> channelList = device.getChannelList();
                if (x_2.t(channelList)) {
                    for (RSChannel rsChannel : channelList) {
                        if (ProductConfigs.currentConfig.shouldRemoveUnauthorizedChannel()) {
                            // Only an explicit FALSE drops a channel, so a null value still shows
                            // it.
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

    @ViewModelBinding
    LiveViewModel mLiveViewModel;
    private ProgressDialog mProgressDialog;
    private MainActivity mainActivity;
}
