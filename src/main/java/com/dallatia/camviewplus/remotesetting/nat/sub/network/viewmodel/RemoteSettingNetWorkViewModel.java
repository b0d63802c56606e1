/*
 * Loads a device's network ranges and current values, turns them into setting rows for a
 * multi-type list adapter, applies each row edit to a working copy, and saves that copy back.
 * getNetworkRangeAndBase fetches the range first and then the values. It keeps the values as
 * primaryData, with a deep copy in secondaryData, and calls buildNormalMultipleItems, which posts
 * the rows to normalItems. setNewData routes each edit by row id into primaryData or the password
 * fields, and rebuilds the list when an edit changes which rows appear. The save methods send
 * primaryData to the NetBase Set endpoint and, on success, copy it into secondaryData again, which
 * is what checkDataChanged compares against.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DividerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.TransKeyUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.builder.MultiItemFactory;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.GeneralAndWifiNetworkRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.GeneralNetworkRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseRange;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.PoeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.Wan;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.WirelessInfo;
import com.dallatia.network.dallatia.function.NetworkApi;
import com.dallatia.network.dallatia.util.PageDataApi;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The row ids passed to SpinnerItem, SwitchItem and MultiItemFactory are the same ids that
 * setNewData switches on, so a row's id must match its case there for edits to reach primaryData.
 * Mode, net card, channel and mode index are held in fields so that rebuilds keep the user's
 * choices.
 */
public class RemoteSettingNetWorkViewModel
        extends BaseRemoteSettingViewModel<NetWorkBaseInfo> {

    /**
     * Tag used when logging save failures.
     */
    private final static String logTag = "RemoteSettingNetWorkViewModel";
    /**
     * Range description from the device; it must be set before buildNormalMultipleItems or
     * setNewData runs, which getNetworkRangeAndBase ensures by storing it before requesting the
     * values.
     */
    private NetWorkBaseRange networkRange;
    /**
     * Latest row list, published with postValue; each build replaces the whole list rather than
     * patching it.
     */
    private MutableLiveData<List<MultiItemEntity>> normalItems = new MutableLiveData<>();
    /**
     * Held in a SingleLiveEvent; set true after a scan result is stored in wirelessInfo, false
     * after a failed result or an error.
     */
    private MutableLiveData<Boolean> scanWifiListSuccessfully = new SingleLiveEvent<>();
    /**
     * Last successful wifi scan result, exposed through getWirelessInfo; it stays null until a
     * scan succeeds and keeps the old result when a later scan fails.
     */
    private WirelessInfo wirelessInfo;
    /**
     * Mode the list is built for: a connect mode such as WIRELESS, or a net card mode such as
     * Single Address Mode; empty until the first load.
     */
    private String currentMode = "";
    /**
     * LAN chosen in the net card spinner; empty means the next build takes it from primaryData,
     * and a one-LAN group in Single Address Mode forces LAN1.
     */
    private String selectedNetCard = "";
    /**
     * Channel whose video encryption switch is shown; empty means the next build picks the first
     * channel of the range.
     */
    private String selectedVideoEncryptChannel = "";
    /**
     * Last value seen for each toggle, used by setNewData to ignore repeat events with the same
     * value; dhcpEnabled is shared by the wired DHCP switch (id 1) and the wifi DHCP switch (id
     * 62).
     */
    private boolean mainMulticastEnabled, dhcpEnabled, dhcpv6Enabled, wifiEnabled, poeDhcpEnabled;
    /**
     * Index into netCardModeItems and wifiModeLabels for the connect mode spinner (id 63); it
     * starts at 0, so the first connect mode is used until the user picks another.
     */
    private Integer selectedModeIndex = 0;
    /**
     * Raw mode strings behind the top spinner; filled first with connect modes, then, outside
     * WIRELESS mode, replaced with net card modes.
     */
    private final List<String> netCardModeItems = new ArrayList<>();
    /**
     * Raw LAN names offered by the net card spinner (id 37), filled on each build.
     */
    private final List<String> netCardSelectItems = new ArrayList<>();
    /**
     * Raw route names for the default route spinner (id 42); refilled late in each build, so
     * earlier steps of a build see the previous build's list.
     */
    private final List<String> defaultRouteItems = new ArrayList<>();

    /**
     * savedWifiPassword is the last wifi password saved; wifiPassword is the one being typed. Both
     * are kept apart from primaryData until a save.
     */
    private String savedWifiPassword = "";
    private String wifiPassword = "";

    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);

    public RemoteSettingNetWorkViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {
        // A first load, so failures are reported through appearQueryException rather than
        // refreshEvent.
        getNetworkRangeAndBase(false);
    }

    /**
     * Reloads range and values; isRefresh decides whether the outcome goes to refreshEvent (true
     * on success, false on failure) or, for a failed first load, to appearQueryException.
     */
    public void getNetworkRangeAndBase(boolean isRefresh) {
        // Cleared again in onError, in onComplete, or when the response lacks data.
        loadingEvent.setValue(true);
        if (rsDevice != null) {
            // The range request runs on the io scheduler and the value request is chained after
            // it, so networkRange is stored before buildNormalMultipleItems reads it.
            NetworkApi.getNetworkBaseRange(context, rsDevice.getApiLoginInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new io.reactivex.functions.Consumer<ApiResponse<NetWorkBaseRange>>() {
                        @Override
                        public void accept(ApiResponse<NetWorkBaseRange> response) throws Exception {
                            // Stored before flatMap issues the value request, which
                            // buildNormalMultipleItems relies on.
                            networkRange = response.getData();
                        }
                    })
                    .flatMap(new Function<ApiResponse<NetWorkBaseRange>, ObservableSource<ApiResponse<NetWorkBaseInfo>>>() {
                        @Override
                        public ObservableSource<ApiResponse<NetWorkBaseInfo>> apply(ApiResponse<NetWorkBaseRange> netWorkBaseRangeApiResponse) throws Exception {
                            // The range response only sets the order here; its content was already
                            // kept in doOnNext.
                            return NetworkApi.getNetworkBase(context, rsDevice.getApiLoginInfo());
                        }
                    })
                    .subscribe(new Observer<ApiResponse<NetWorkBaseInfo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApiResponse<NetWorkBaseInfo> baseResponseBean) {
                            // Both result and data must be non-null; a response missing either is
                            // handled as a failed query.
                            if (baseResponseBean.getResult() != null && baseResponseBean.getData() != null) {
                                if (baseResponseBean.getData() != null) {
                                    // primaryData is the working copy that edits change;
                                    // secondaryData is a deep copy used by checkDataChanged and
                                    // saveNetworkBaseInfo to detect unsaved edits.
                                    primaryData = baseResponseBean.getData();
                                    secondaryData = DeepCopyUtils.copy(primaryData);
                                    // Keeps the previous mode when the device sends none.
                                    if (primaryData.getNetCardMode() != null) {
                                        currentMode = primaryData.getNetCardMode();
                                    }
                                    // A reload discards any typed wifi password, so
                                    // checkDataChanged starts with no password change pending.
                                    savedWifiPassword = "";
                                    wifiPassword = "";
                                    // Posts the rows and, when isRefresh, sets refreshEvent true.
                                    buildNormalMultipleItems(primaryData, isRefresh);
                                } else {
                                    if (isRefresh) {
                                        refreshEvent.setValue(false);
                                    } else {
                                        appearQueryException.setValue(true);
                                    }
                                }

                            } else {
                                // A bad response does not end the stream with an error, so loading
                                // is cleared here; onComplete clears it again afterwards.
                                loadingEvent.setValue(false);
                                if (isRefresh) {
                                    refreshEvent.setValue(false);
                                } else {
                                    appearQueryException.setValue(true);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // After onError the stream does not call onComplete, so loading has to
                            // be cleared here as well.
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Runs after the value response was handled and clears the loading
                            // state on the normal path.
                            loadingEvent.setValue(false);
                        }
                    });
        }
    }

    /**
     * @apiNote 请保证networkRange已经从服务器请求下来
     */
    @SuppressLint("NewApi")
    private void buildNormalMultipleItems(final NetWorkBaseInfo netWorkBaseInfo, boolean isRefresh) {
        // Rebuilds the whole row list from netWorkBaseInfo and networkRange. WIRELESS mode gives
        // the wifi rows plus a scan button; any other mode gives net card, LAN/WAN address, DNS,
        // route, PoE and encryption rows. It also updates currentMode, selectedNetCard,
        // selectedVideoEncryptChannel and the card and route lists that setNewData reads. Rows for
        // map-driven sections follow the iteration order of the range map's keys.
        List<MultiItemEntity> multiItemEntities = new ArrayList<>();
        netCardModeItems.clear();
        // Connect modes are optional; without them no mode spinner is added and currentMode keeps
        // its loaded value.
        if (networkRange.getNetConnectModeLg() != null) {
            netCardModeItems.addAll(networkRange.getNetConnectModeLg().getItems());
        }

        if (!netCardModeItems.isEmpty()) {
            // Id 63 is handled in setNewData by mapping the chosen label back to
            // selectedModeIndex.
            SpinnerItem spinnerItem = new SpinnerItem(63, getString(AppResources.string.BASESTATION_SIGNAL_CHANNEL_MODE));
            // wifiModeLabels is parallel to netCardModeItems: WIRELESS is shown with a localized
            // label and every other mode as its raw string, so index i in both lists refers to the
            // same mode.
            wifiModeLabels.clear();
            for (String netCardMode : netCardModeItems) {
                if ("WAN".equals(netCardMode)) {
                    wifiModeLabels.add(netCardMode);
                } else if("WIRELESS".equals(netCardMode)) {
                    wifiModeLabels.add(StringUtils.getString(AppResources.string.IDS_WIRELESS));
                }else{
                    wifiModeLabels.add(netCardMode);
                }
            }
            spinnerItem.setItems(wifiModeLabels);
            // Overrides the loaded mode with the connect mode at selectedModeIndex; for example,
            // items [WAN, WIRELESS] with index 1 make currentMode WIRELESS and select the wifi
            // branch below.
            currentMode = netCardModeItems.get(selectedModeIndex);
            // postValue applies the checked position later on the main thread, after this build
            // has finished.
            spinnerItem.getCheckedPosition().postValue(selectedModeIndex);
            multiItemEntities.add(spinnerItem);
        }

        // Only the exact string WIRELESS selects the wifi rows; anything else, including an empty
        // mode, takes the LAN/WAN branch.
        if (!TextUtils.isEmpty(currentMode) && "WIRELESS".equals(currentMode)) {
            // wifi 模式
            final AtomicInteger wifiCount = new AtomicInteger();

            // wifiCount is an AtomicInteger so the lambda below can change it. Null pointers from
            // missing wifi data are caught below and only printed, so rows added before the
            // failing key stay in the list.
            try {
                if (networkRange.getWifi() != null) {
                    // One row per key the device lists in its wifi range, in the key set's
                    // iteration order; keys not matched below add nothing.
                    Set<String> keySet = networkRange.getWifi().getItems().keySet();
                    keySet.forEach(s -> {
                        switch (s) {
                            case "enable":
                                // Id 43; setNewData toggles wifi enable and rebuilds, which
                                // updates every row built from isEnable().
                                multiItemEntities.add(MultiItemFactory.buildMultiSwitchItem(s,
                                        43,
                                        context.getString(AppResources.string.IDS_ENABLE), false, netWorkBaseInfo.getWifi().isEnable()));
                                break;
                            case "ssid":
                                // Inserted at wifiCount - 1 instead of appended. Example: if
                                // ip_address was added as the fifth row, wifiCount is 5, so ssid
                                // goes to index 4 just before it and wifiCount becomes 6; a later
                                // password row goes to index 5, still before the IP row. This
                                // needs ip_address to be visited first, because wifiCount is 0
                                // until then. The max length is the first range entry's, or 35
                                // when the range list is empty.
                                multiItemEntities.add(wifiCount.get() - 1,
                                        MultiItemFactory.buildMultiTipsItem(s, 44,
                                                context.getString(AppResources.string.IDS_SSID), netWorkBaseInfo.getWifi().getSsid(),
                                                !netWorkBaseInfo.getWifi().isEnable(),
                                                (CollectionUtils.isEmpty(networkRange.getWifi().getItems().get(s).getRanges()) ? 35 : networkRange.getWifi().getItems().get(s).getRanges().get(0).getMaxLen()), 1,
                                                netWorkBaseInfo.getWifi().isEnable() ? 15 : 0));
                                wifiCount.set(wifiCount.get() + 1);
                                break;
                            case "password":
                                // Shows the typed password when there is one and the device's
                                // password otherwise, so a rebuild keeps what the user typed (id
                                // 45 only updates wifiPassword).
                                multiItemEntities.add(wifiCount.get() - 1, MultiItemFactory.buildMultiTipsItem(s, 45, context.getString(AppResources.string.IDS_PASSWORD), TextUtils.isEmpty(wifiPassword) ? netWorkBaseInfo.getWifi().getPassword() : wifiPassword,
                                        !netWorkBaseInfo.getWifi().isEnable(), (CollectionUtils.isEmpty(networkRange.getWifi().getItems().get(s).getRanges()) ? 35 : networkRange.getWifi().getItems().get(s).getRanges().get(0).getMaxLen()), 1, 0));
                                wifiCount.set(wifiCount.get() + 1);
                                break;
                            case "status":
                                // The status row always gets true in the slot where the other wifi
                                // rows pass !isEnable(), and it gets a fixed length of 127.
                                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem(s, 51, context.getString(AppResources.string.SERVERLIST_CONNECTION_STATUS), netWorkBaseInfo.getWifi().getStatus(), true,
                                        127,
                                        2, 0));
                                break;
                            case "wifi_dhcp":
                                // Id 62; inserted the same way as ssid and password, ahead of the
                                // IP address row.
                                multiItemEntities.add(wifiCount.get() - 1, MultiItemFactory.buildMultiSwitchItem(s, 62, context.getString(AppResources.string.IDS_DHCP), !netWorkBaseInfo.getWifi().isEnable(), netWorkBaseInfo.getWifi().getWifiDhcp()));
                                wifiCount.set(wifiCount.get() + 1);
                                break;
                            case "ip_address":
                                // isDhcp ends true for a static wifi address: wifi enabled and
                                // wifiDhcp false, or wifiDhcp null with networkModeType Static.
                                // Disabled wifi always gives false. The row receives !isDhcp and a
                                // last argument of 1 when isDhcp is true, otherwise 0.
                                boolean isDhcp = false;
                                if (netWorkBaseInfo.getWifi().isEnable()) {
                                    if (netWorkBaseInfo.getWifi().getWifiDhcp() != null) {
                                        isDhcp = !netWorkBaseInfo.getWifi().getWifiDhcp();
                                    } else {
                                        // 检测networkModeType为Static的情况
                                        if (netWorkBaseInfo.getWifi().getNetworkModeType() != null && "Static".equals(netWorkBaseInfo.getWifi().getNetworkModeType())) {
                                            isDhcp = true;
                                        }
                                    }
                                }
                                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem(s, 46,
                                        context.getString(AppResources.string.IDS_IP_ADDRESS),
                                        netWorkBaseInfo.getWifi().getIpAddress(), !isDhcp, networkRange.getWifi().getItems().get(s).getMaxLen(),
                                        2, isDhcp ? 1 : 0));
                                // Records the size including this row; the wifi rows inserted at
                                // wifiCount - 1 are placed relative to this anchor.
                                wifiCount.set(multiItemEntities.size());
                                break;
                            case "subnet_mask":
                                // Same static-address test as for ip_address, applied to the
                                // subnet mask row.
                                boolean isDhcp2 = false;
                                if (netWorkBaseInfo.getWifi().isEnable()) {
                                    if (netWorkBaseInfo.getWifi().getWifiDhcp() != null) {
                                        isDhcp2 = !netWorkBaseInfo.getWifi().getWifiDhcp();
                                    } else {
                                        // 检测networkModeType为Static的情况
                                        if (netWorkBaseInfo.getWifi().getNetworkModeType() != null && "Static".equals(netWorkBaseInfo.getWifi().getNetworkModeType())) {
                                            isDhcp2 = true;
                                        }
                                    }
                                }
                                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem(s, 47,
                                        context.getString(AppResources.string.IDS_SUB_NETMASK),
                                        netWorkBaseInfo.getWifi().getSubnetMask(), !isDhcp2, networkRange.getWifi().getItems().get(s).getMaxLen(),
                                        2, isDhcp2 ? 2 : 0));
                                break;
                            case "gateway":
                                // Same static-address test again, for the gateway row.
                                boolean isDhcp3 = false;
                                if (netWorkBaseInfo.getWifi().isEnable()) {
                                    if (netWorkBaseInfo.getWifi().getWifiDhcp() != null) {
                                        isDhcp3 = !netWorkBaseInfo.getWifi().getWifiDhcp();
                                    } else {
                                        // 检测networkModeType为Static的情况
                                        if (netWorkBaseInfo.getWifi().getNetworkModeType() != null && "Static".equals(netWorkBaseInfo.getWifi().getNetworkModeType())) {
                                            isDhcp3 = true;
                                        }
                                    }
                                }
                                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem(s, 48, context.getString(AppResources.string.IDS_GATEWAY),
                                        netWorkBaseInfo.getWifi().getGateway(), !isDhcp3, networkRange.getWifi().getItems().get(s).getMaxLen(),
                                        2, isDhcp3 ? 3 : 0));
                                break;
                            case "dns1":
                                // Starts true and follows wifiDhcp only when wifi is enabled and
                                // wifiDhcp is known. Here the flag is the DHCP value itself, not
                                // its inverse, and networkModeType is not consulted.
                                boolean isDhcp4 = true;
                                if (netWorkBaseInfo.getWifi().isEnable()) {
                                    if (netWorkBaseInfo.getWifi().getWifiDhcp() != null) {
                                        isDhcp4 = netWorkBaseInfo.getWifi().getWifiDhcp();
                                    }
                                }
                                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem(s, 49, context.getString(AppResources.string.IDS_DNS1),
                                        netWorkBaseInfo.getWifi().getDns1(), isDhcp4, networkRange.getWifi().getItems().get(s).getMaxLen(),
                                        2, isDhcp4 ? 0 : 6));
                                break;
                            case "dns2":
                                // Same rule as dns1.
                                boolean isDhcp5 = true;
                                if (netWorkBaseInfo.getWifi().isEnable()) {
                                    if (netWorkBaseInfo.getWifi().getWifiDhcp() != null) {
                                        isDhcp5 = netWorkBaseInfo.getWifi().getWifiDhcp();
                                    }
                                }
                                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem(s, 50, context.getString(AppResources.string.IDS_DNS2),
                                        netWorkBaseInfo.getWifi().getDns2(), isDhcp5, networkRange.getWifi().getItems().get(s).getMaxLen(),
                                        2, isDhcp5 ? 0 : 6));
                                break;
                            case "network_mode_type":

                                // The selected position is the device's type within the range
                                // list; a type missing from the list gives -1.
                                List<String> list = networkRange.getWifi().getItems().get(s).getItems();
                                multiItemEntities.add(MultiItemFactory.buildMultiSpinnerItem(s, 58, context.getString(AppResources.string.IDS_TYPE), list, !netWorkBaseInfo.getWifi().isEnable(),
                                        list.indexOf(netWorkBaseInfo.getWifi().getNetworkModeType()), "", false));

                                break;
                        }
                    });
                }
            } catch (NullPointerException npe) {
                // Only printed; the method goes on to add the scan button after whatever rows were
                // built.
                npe.printStackTrace();
            }

            // The scan button runs scanWifi; its disable value is !isEnable(), so it follows the
            // wifi enable switch through rebuilds.
            ButtonSettingItem buttonSettingItem = new ButtonSettingItem(AppResources.id.remote_setting_button_item, getString(AppResources.string.IDS_SCAN));
            buttonSettingItem.setButtonClick(this::scanWifi);
            buttonSettingItem.getDisable().setValue(!netWorkBaseInfo.getWifi().isEnable());
            multiItemEntities.add(buttonSettingItem);

        } else {
            // lan wan 模式
            if (networkRange.getNetCardMode() != null) {
                // Replaces any connect modes added at the top of the method, so the spinner
                // index matches the net card mode range.
                netCardModeItems.clear();
                netCardModeItems.addAll(networkRange.getNetCardMode().getItems());
                if (!netCardModeItems.isEmpty()) {
                    // Id 41; setNewData maps the chosen index back through the net card mode range
                    // to update currentMode.
                    SpinnerItem spinnerItem = new SpinnerItem(41, getString(AppResources.string.IDS_NET_CARD_MODE));
                    final List<String> itemList = new ArrayList<>();
                    // itemList holds display labels parallel to netCardModeItems, so a spinner
                    // index selects the same mode in both.
                    for (String netCardMode : netCardModeItems) {
                        if ("Single Address Mode".equals(netCardMode)) {
                            itemList.add(StringUtils.getString(AppResources.string.IDS_NET_CARD_MODE_SINGLE));
                        } else if ("Double Address Mode".equals(netCardMode)) {
                            itemList.add(StringUtils.getString(AppResources.string.IDS_NET_CARD_MODE_DOUBLE));
                        } else if ("Server Mode".equals(netCardMode)) {
                            itemList.add(StringUtils.getString(AppResources.string.IDS_NET_CARD_SERVER_MODE));
                        } else {
                            itemList.add(netCardMode);
                        }
                    }
                    spinnerItem.setItems(itemList);
                    // The position is -1 when currentMode is not among the net card modes, for
                    // example while it still holds a connect mode.
                    spinnerItem.getCheckedPosition().postValue(netCardModeItems.indexOf(currentMode));
                    multiItemEntities.add(spinnerItem);
                }
            }

            // Takes the first LAN group in the range that fits the mode: a one-LAN group only in
            // Single Address Mode, which also forces LAN1, or any two-LAN group. Groups of other
            // sizes are skipped.
            netCardSelectItems.clear();
            if (networkRange.getNetCardSelect() != null) {
                for (NetWorkBaseRange.Items items : networkRange.getNetCardSelect().getItems()) {
                    if (items.getItems().size() == 1 && currentMode.equals("Single Address Mode")) {
                        netCardSelectItems.addAll(items.getItems());
                        selectedNetCard = "LAN1";
                        break;
                    } else if (items.getItems().size() == 2) {
                        netCardSelectItems.addAll(items.getItems());
                        break;
                    }
                }
                if (!netCardSelectItems.isEmpty()) {
                    SpinnerItem spinnerItem = new SpinnerItem(37, getString(AppResources.string.IDS_NET_CARD_SELECT));
                    spinnerItem.setItems(netCardSelectItems);

                    // Falls back to the device's selection only when none is held; once set,
                    // selectedNetCard survives rebuilds and reloads.
                    if (TextUtils.isEmpty(selectedNetCard)) {
                        selectedNetCard = primaryData.getNetCardSelect();
                    }
                    // In Single Address Mode the spinner is still added but its disable value is
                    // true, since LAN1 is forced.
                    boolean isSingle = currentMode.equals("Single Address Mode");
                    spinnerItem.getDisable().postValue(isSingle);
                    spinnerItem.getCheckedPosition().postValue(netCardSelectItems.indexOf(selectedNetCard));
                    multiItemEntities.add(spinnerItem);
                }
            }

            final NetWorkBaseRange.Wan wanData;
            final Wan wanRawData;
            // Chooses which address block the rows show: LAN1 when it is selected or in Single
            // Address Mode, LAN2 when selected, otherwise WAN, each only if the range has it.
            // setNewData repeats this choice so edits land in the same block.
            if (networkRange.getLan1() != null && (selectedNetCard.equals("LAN1") || currentMode.equals("Single Address Mode"))) {
                wanData = networkRange.getLan1();
                wanRawData = netWorkBaseInfo.getLan1();
            } else if (networkRange.getLan2() != null && selectedNetCard.equals("LAN2")) {
                wanData = networkRange.getLan2();
                wanRawData = netWorkBaseInfo.getLan2();
            } else if (networkRange.getWan() != null) {
                wanData = networkRange.getWan();
                wanRawData = netWorkBaseInfo.getWan();
            } else {
                wanData = null;
                wanRawData = null;
            }

            // Without a matching block in both range and data, the method returns before posting,
            // so the previous list stays and refreshEvent is not set.
            if (wanData == null || wanRawData == null) {
                return;
            }

            // Heads the block with a divider naming the selected LAN, labelled WAN in Single
            // Address Mode; with no net card selected there is no divider.
            if (!"".equals(selectedNetCard)) {
                String label = selectedNetCard;
                if ("Single Address Mode".equals(currentMode)) {
                    label = "WAN";
                }
                multiItemEntities.add(new DividerItem(-1, label));
            }

            // The router/normal spinner appears only in Server Mode, when the device reports a
            // client-or-server value and the range has a Client_or_Server entry.
            NetWorkBaseRange.ItemValue itemValue = wanData.getItems().get("Client_or_Server");
            if (wanRawData.getClientOrServer() != null && "Server Mode".equals(currentMode) && itemValue != null) {
                SpinnerItem spinnerItem = new SpinnerItem(57, getString(AppResources.string.IDS_NET_ROUTER_NORMAL_MODE));

                final List<String> itemList = new ArrayList<>();
                // Labels are parallel to the range items, so setNewData id 57 can map the chosen
                // index straight back to the raw value.
                for (String clientOrService : itemValue.getItems()) {
                    if ("Client".equals(clientOrService)) {
                        itemList.add(StringUtils.getString(AppResources.string.IDS_NET_NORMAL_MODE));
                    } else if ("Server".equals(clientOrService)) {
                        itemList.add(StringUtils.getString(AppResources.string.IDS_NET_ROUTER_MODE));
                    } else {
                        itemList.add(clientOrService);
                    }
                }
                spinnerItem.setItems(itemList);
                spinnerItem.getCheckedPosition().postValue(itemValue.getItems().indexOf(wanRawData.getClientOrServer()));
                multiItemEntities.add(spinnerItem);

                // In the Server role only the MAC, IP and subnet mask rows are built, with false
                // in the slot where the other address rows pass isDhcp(). The method then posts
                // and returns, skipping the DNS, route, PoE and encryption rows.
                if ("Server".equals(wanRawData.getClientOrServer())) {
                    // Server Mode
                    Wan finalWanRawData = wanRawData;
                    NetWorkBaseRange.Wan finalWanData = wanData;
                    wanData.getItems().keySet().forEach(s -> {
                        switch (s) {
                            case "mac_address":
                                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem(s, 38, getString(AppResources.string.IDS_SETTINGS_SYS_LOAD_DEFAULT_MAC_ADDRESS), finalWanRawData.getMacAddress(), true,
                                        20,
                                        1, 0));
                                break;
                            case "ip_address":
                                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem(s, 2,
                                        getString(AppResources.string.IDS_IP_ADDRESS),
                                        finalWanRawData.getIpAddress(), false, finalWanData.getItems().get(s).getMaxLen(),
                                        2, 1));
                                break;
                            case "subnet_mask":
                                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem(s, 3,
                                        getString(AppResources.string.IDS_SUB_NETMASK),
                                        finalWanRawData.getSubnetMask(), false, finalWanData.getItems().get(s).getMaxLen(),
                                        2, 2));
                                break;
                        }
                    });
                    // Posted here because the return below skips the post at the end of the
                    // method.
                    normalItems.postValue(multiItemEntities);
                    if (isRefresh) {
                        refreshEvent.setValue(true);
                    }
                    return;
                }
            }
            Wan finalWanRawData = wanRawData;
            NetWorkBaseRange.Wan finalWanData = wanData;
            // Normal path: one row per key of the block's range. Address rows receive isDhcp(), or
            // getDhcpv6() for the IPv6 rows, and their last argument is 0 when DHCP is on and a
            // field-specific value when it is off.
            wanData.getItems().keySet().forEach(s -> {
                        switch (s) {
                            case "mac_address":
                                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem(s, 38, getString(AppResources.string.IDS_SETTINGS_SYS_LOAD_DEFAULT_MAC_ADDRESS), finalWanRawData.getMacAddress(), true,
                                        20,
                                        1, 0));
                                break;
                            case "subnet_mask":
                                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem(s, 3,
                                        getString(AppResources.string.IDS_SUB_NETMASK),
                                        finalWanRawData.getSubnetMask(), finalWanRawData.isDhcp(), finalWanData.getItems().get(s).getMaxLen(),
                                        2, finalWanRawData.isDhcp() ? 0 : 2));
                                break;
                            case "ip_address":
                                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem(s, 2,
                                        getString(AppResources.string.IDS_IP_ADDRESS),
                                        finalWanRawData.getIpAddress(), finalWanRawData.isDhcp(), finalWanData.getItems().get(s).getMaxLen(),
                                        2, finalWanRawData.isDhcp() ? 0 : 1));
                                break;
                            case "gateway":
                                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem(s, 4, getString(AppResources.string.IDS_GATEWAY),
                                        finalWanRawData.getGateway(), finalWanRawData.isDhcp(),
                                        finalWanData.getItems().get(s).getMaxLen(), 2, finalWanRawData.isDhcp() ? 0 : 3));
                                break;
                            case "ipv6_gateway":
                                // IPv6 rows follow getDhcpv6() instead of isDhcp(), so the two
                                // switches (ids 1 and 34) control separate groups of rows.
                                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem(s, 6, getString(AppResources.string.IDS_IPV6_GATEWAY), finalWanRawData.getIpv6Gateway(),
                                        finalWanRawData.getDhcpv6(),
                                        finalWanData.getItems().get(s).getMaxLen(), 1, finalWanRawData.getDhcpv6() ? 0 : 5));
                                break;
                            case "dhcp":
                                // Id 1; setNewData stores the new value and rebuilds, which
                                // updates every IPv4 row built from isDhcp().
                                multiItemEntities.add(MultiItemFactory.buildMultiSwitchItem(s, 1,
                                        getString(AppResources.string.IDS_DHCP), false, finalWanRawData.isDhcp()));
                                // When the device omits dhcp, false is filled in and secondaryData
                                // is copied again, so this default alone does not count as an
                                // unsaved change.
                                if (finalWanRawData.isDhcp() == null) {
                                    finalWanRawData.setDhcp(false);
                                    secondaryData = DeepCopyUtils.copy(primaryData);
                                }
                                break;
                            case "dns1":
                                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem(s, 7, getString(AppResources.string.IDS_DNS1),
                                        finalWanRawData.getDns1(), finalWanRawData.isDhcp(),
                                        finalWanData.getItems().get(s).getMaxLen(), 2, finalWanRawData.isDhcp() ? 0 : 6));
                                break;
                            case "dns2":
                                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem(s, 8, getString(AppResources.string.IDS_DNS2),
                                        finalWanRawData.getDns2(), finalWanRawData.isDhcp(),
                                        finalWanData.getItems().get(s).getMaxLen(), 2, finalWanRawData.isDhcp() ? 0 : 6));
                                break;
                            case "ipv6_dns1":
                                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem(s, 35, getString(AppResources.string.IDS_IPV6_DNS1),
                                        finalWanRawData.getIpv6Dns1(), finalWanRawData.getDhcpv6(),
                                        finalWanData.getItems().get(s).getMaxLen(), 1, finalWanRawData.getDhcpv6() ? 0 : 13));
                                break;
                            case "ipv6_dns2":
                                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem(s, 36, getString(AppResources.string.IDS_IPV6_DNS2),
                                        finalWanRawData.getIpv6Dns2(), finalWanRawData.getDhcpv6(), finalWanData.getItems().get(s).getMaxLen(), 1, finalWanRawData.getDhcpv6() ? 0 : 13));
                                break;
                            case "ipv6_address":
                                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem(s, 5, getString(AppResources.string.IDS_IPV6_ADDRESS),
                                        finalWanRawData.getIpv6Address(), finalWanRawData.getDhcpv6(),
                                        finalWanData.getItems().get(s).getMaxLen(), 1, finalWanRawData.getDhcpv6() ? 0 : 4));
                                break;
                            case "ipv6_prefixlen":

                                // The prefix length is shown as text; setNewData id 56 only stores
                                // it back when it is all digits. Min and max come from the range
                                // entry.
                                multiItemEntities.add(MultiItemFactory.buildMultiNumberRangeTipsItem(s, 56,
                                        getString(AppResources.string.IDS_NET_GENERAL_IPV6_PREFIXLEN), String.valueOf(finalWanRawData.getIpv6Prefixlen()),
                                        finalWanRawData.getDhcpv6(), finalWanData.getItems().get(s).getMin(), finalWanData.getItems().get(s).getMax(), 2, finalWanRawData.getDhcpv6() ? 0 : 17));

                                break;
                            case "main_multicast_enable":
                                multiItemEntities.add(MultiItemFactory.buildMultiSwitchItem(s, 26,
                                        getString(AppResources.string.IDS_MAIN_MULTICAST),
                                        false, finalWanRawData.isMainMulticastEnable()));
                                break;
                            case "main_multicast_address":
                                // The row is built first and added only after both length calls
                                // below return without an exception.
                                RemoteSettingEditTipsItem tipsItem = (RemoteSettingEditTipsItem) MultiItemFactory.buildMultiTipsItem(s, 27,
                                        getString(AppResources.string.IDS_MAIN_MULTICASTADDR),
                                        finalWanRawData.getMainMulticastAddress(),
                                        !finalWanRawData.isMainMulticastEnable(), finalWanData.getItems().get(s).getMaxLen(), 2, 20);

                                // the range must define both length bounds
                                NetWorkBaseRange.ItemValue rangeValue = finalWanData.getItems().get(s);
                                rangeValue.getMinLen().intValue();
                                rangeValue.getMaxLen().intValue();
                                multiItemEntities.add(tipsItem);
                                break;
                            case "dhcpv6":
                                // Id 34; its change rebuilds so the IPv6 rows pick up the new
                                // getDhcpv6().
                                multiItemEntities.add(MultiItemFactory.buildMultiSwitchItem(s, 34,
                                        getString(AppResources.string.DHCP_IPV6), false, finalWanRawData.getDhcpv6()));
                                break;
                        }
                    }
            );
            // Device-wide DNS rows, shown when the range has a dns1 entry; the block's own dns1 is
            // preferred and the top-level value is the fallback when it is empty.
            if (networkRange.getDns1() != null) {
                String dnsServer = wanRawData.getDns1();
                if (dnsServer.isEmpty()) {
                    dnsServer = primaryData.getDns1();
                }
                // with several routes the DHCP state follows the LAN chosen as default route
                boolean isDhcp;
                // defaultRouteItems still holds the previous build's list here, since it is
                // refilled further down; on the first build it is empty, so the block's own DHCP
                // state is used. Example: with two routes, default route LAN2 and LAN2 data
                // present, LAN2's isDhcp() decides.
                if (primaryData.getDefaultRoute() != null && !defaultRouteItems.isEmpty() &&
                        defaultRouteItems.size() > 1) {
                    if ("LAN1".equals(primaryData.getDefaultRoute()) && netWorkBaseInfo.getLan1() != null) {
                        isDhcp = netWorkBaseInfo.getLan1().isDhcp();
                    } else if ("LAN2".equals(primaryData.getDefaultRoute()) && netWorkBaseInfo.getLan2() != null) {
                        isDhcp = netWorkBaseInfo.getLan2().isDhcp();
                    } else {
                        isDhcp = wanRawData.isDhcp();
                    }
                } else {
                    isDhcp = wanRawData.isDhcp();
                }
                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem("dns1", 39,
                        getString(AppResources.string.IDS_DNS1), dnsServer, isDhcp, networkRange.getDns1().getMaxLen(), 2, 0));
            }
            // Same value fallback and DHCP rule as dns1, applied to dns2.
            if (networkRange.getDns2() != null) {
                String dnsServer = wanRawData.getDns2();
                if (dnsServer.isEmpty()) {
                    dnsServer = primaryData.getDns2();
                }
                boolean isDhcp;
                if (primaryData.getDefaultRoute() != null && !defaultRouteItems.isEmpty() &&
                        defaultRouteItems.size() > 1) {
                    if ("LAN1".equals(primaryData.getDefaultRoute()) && netWorkBaseInfo.getLan1() != null) {
                        isDhcp = netWorkBaseInfo.getLan1().isDhcp();
                    } else if ("LAN2".equals(primaryData.getDefaultRoute()) && netWorkBaseInfo.getLan2() != null) {
                        isDhcp = netWorkBaseInfo.getLan2().isDhcp();
                    } else {
                        isDhcp = wanRawData.isDhcp();
                    }
                } else {
                    isDhcp = wanRawData.isDhcp();
                }
                multiItemEntities.add(MultiItemFactory.buildMultiTipsItem("dns2", 40,
                        getString(AppResources.string.IDS_DNS2), dnsServer, isDhcp, networkRange.getDns2().getMaxLen(), 2, 0));
            }

            // Filled from the net card select range, not from the default route range, using the
            // same group rule as the net card spinner; the default route range only decides
            // whether the spinner appears.
            defaultRouteItems.clear();
            if (networkRange.getDefaultRoute() != null) {
                for (NetWorkBaseRange.Items items : networkRange.getNetCardSelect().getItems()) {
                    if (items.getItems().size() == 1 && currentMode.equals("Single Address Mode")) {
                        defaultRouteItems.addAll(items.getItems());
                        break;
                    } else if (items.getItems().size() == 2) {
                        defaultRouteItems.addAll(items.getItems());
                        break;
                    }
                }
                if (!defaultRouteItems.isEmpty()) {
                    SpinnerItem spinnerItem = new SpinnerItem(42, getString(AppResources.string.IDS_NET_DEFAULT_ROUTE));
                    spinnerItem.setItems(defaultRouteItems);
                    boolean isSingle = currentMode.equals("Single Address Mode");
                    spinnerItem.getDisable().postValue(isSingle);
                    // The position is -1 when the device's default route is not in the chosen
                    // group.
                    spinnerItem.getCheckedPosition().postValue(defaultRouteItems.indexOf(primaryData.getDefaultRoute()));
                    multiItemEntities.add(spinnerItem);
                }
            }

            // PoE rows follow the range's per-field entries but read their values from
            // primaryData; every caller passes primaryData as netWorkBaseInfo, so both refer to
            // the same object.
            if (networkRange.getPoe() != null) {
                NetWorkBaseRange.PoeRangeBean.ItemsBean poeItem = networkRange.getPoe().getItems();
                if (poeItem != null) {
                    PoeBean primaryPoeBean = primaryData.getPoe();
                    if (poeItem.getPoeDhcp() != null) {
                        multiItemEntities.add(
                                MultiItemFactory.buildMultiSwitchItem("poedhcp",
                                        53,
                                        getString(AppResources.string.IDS_NET_GENERAL_POE_DHCP_SERVER),
                                        false,
                                        primaryPoeBean.getPoeDhcp()));
                    }

                    // The address and mask rows take the PoE DHCP state, so switching PoE DHCP (id
                    // 53) rebuilds them with the new flag.
                    if (poeItem.getPoeIpAddress() != null) {
                        multiItemEntities.add(MultiItemFactory.buildMultiTipsItem("poe_ip_address",
                                54,
                                getString(AppResources.string.IDS_NET_GENERAL_POE_IP_ADDRESS),
                                primaryPoeBean.getPoeIpAddress(),
                                primaryPoeBean.getPoeDhcp(), poeItem.getPoeIpAddress().getMaxLen(), 2, primaryPoeBean.getPoeDhcp() ? 0 : 2));
                    }
                    if (poeItem.getPoeSubnetMask() != null) {
                        multiItemEntities.add(MultiItemFactory.buildMultiTipsItem("poe_subnet_mask",
                                55,
                                getString(AppResources.string.IDS_NET_GENERAL_POE_SUBNET_MASK),
                                primaryPoeBean.getPoeSubnetMask(),
                                primaryPoeBean.getPoeDhcp(), poeItem.getPoeSubnetMask().getMaxLen(), 2, primaryPoeBean.getPoeDhcp() ? 0 : 2));
                    }
                }
            }

            if (networkRange.getVideoEncryptTransfer() != null) {
                List<String> channelList = networkRange.getVideoEncryptTransfer().getItems().getItems();

                // Defaults to the first channel only when none is held; the chosen channel then
                // stays across rebuilds and reloads. This needs a non-empty channel list.
                if (TextUtils.isEmpty(selectedVideoEncryptChannel)) {
                    selectedVideoEncryptChannel = channelList.get(0);
                }

                // A single channel gets no spinner; its switch then applies to that one channel.
                if (channelList.size() > 1) {
                    SpinnerItem spinnerItem = new SpinnerItem(59, getString(AppResources.string.IDS_CHANNEL));
                    spinnerItem.setItems(channelList);

                    if (TextUtils.isEmpty(selectedVideoEncryptChannel)) {
                        selectedVideoEncryptChannel = channelList.get(0);
                    }

                    spinnerItem.getCheckedPosition().postValue(channelList.indexOf(selectedVideoEncryptChannel));
                    multiItemEntities.add(spinnerItem);
                }

                SwitchItem switchItem = new SwitchItem(60,
                        getString(AppResources.string.IDS_AUDIO_VIDEO_ENCRYPTED_TRANSMISSION));
                // The switch shows whether the selected channel is in the device's video
                // encryption list; setNewData id 60 adds or removes that channel.
                switchItem.getLabelValue().setValue(netWorkBaseInfo.getVideoEncryptTransfer().contains(selectedVideoEncryptChannel));
                multiItemEntities.add(switchItem);
            }

            if (networkRange.getAudioEncryptTransfer() != null) {
                SwitchItem switchItem = new SwitchItem(61,
                        getString(AppResources.string.IDS_INTERCOM_ENCRYPTED_TRANSMISSION));
                switchItem.getLabelValue().setValue(netWorkBaseInfo.getAudioEncryptTransfer());
                multiItemEntities.add(switchItem);
            }
        }

        // Shared post for the wifi path and the full LAN/WAN path; isRefresh reports success only
        // after the list is queued.
        normalItems.postValue(multiItemEntities);
        if (isRefresh) {
            refreshEvent.setValue(true);
        }
    }

    /**
     * 搜索wifi的接口，并保存到wirelessInfo中，需要观察网络结果
     */
    private void scanWifi() {
        // Handler of the scan button: asks the device for nearby wireless networks, keeps the
        // result in wirelessInfo and reports through scanWifiListSuccessfully; a failed result or
        // an error also shows the scan-failed toast.
        loadingEvent.setValue(true);
        NetworkApi.scanWlan(context, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<WirelessInfo>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<WirelessInfo> data) {
                        // Only a result of exactly success with data counts; otherwise
                        // wirelessInfo keeps the previous scan.
                        if ("success".equals(data.getResult()) && data.getData() != null) {
                            wirelessInfo = data.getData();
                            scanWifiListSuccessfully.setValue(true);
                        } else {
                            scanWifiListSuccessfully.setValue(false);
                            ToastUtils.showShort(AppResources.string.IDS_SCAN_FAILED);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // onComplete does not follow an error, so loading is cleared here too.
                        loadingEvent.setValue(false);
                        ToastUtils.showShort(AppResources.string.IDS_SCAN_FAILED);
                        scanWifiListSuccessfully.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * Rows for the settings screen; each rebuild posts a new list.
     */
    public MutableLiveData<List<MultiItemEntity>> getNormalItemList() {
        return normalItems;
    }

    /**
     * Display labels for the connect mode spinner, parallel to netCardModeItems; setNewData id 63
     * looks up the chosen label here to find its index.
     */
    List<String> wifiModeLabels = new ArrayList<>();

    /**
     * Applies one row edit, chosen by the row's id, to primaryData or to view-model state. A first
     * switch handles mode and card selection; the address block is then chosen as in
     * buildNormalMultipleItems, and a second switch writes field edits. Edits that change which
     * rows or flags are shown rebuild the list, while plain text edits only update data. Any null
     * pointer along the way is caught and printed, leaving that edit unapplied.
     */
    public void setNewData(BaseSettingItem item, Object newData) {
        try {
            switch (item.getId()) {
                case 41:
                    // newData is the spinner index into the net card mode range.
                    final String newMode = networkRange.getNetCardMode().getItems().get((Integer) newData);
                    // The first event when no mode is held only records it, and a repeat of the
                    // current mode is ignored, so a rebuild happens only on a real change.
                    if (TextUtils.isEmpty(currentMode)) {
                        currentMode = newMode;
                        return;
                    } else if (currentMode.equals(newMode)) {
                        return;
                    }
                    currentMode = newMode;
                    primaryData.setNetCardMode(newMode);
                    primaryData.setNetCardMode(currentMode);
                    // Switching to Double Address Mode resets the default route to LAN1.
                    if (currentMode.equals("Double Address Mode")) {
                        primaryData.setDefaultRoute("LAN1");
                    }
                    buildNormalMultipleItems(primaryData, false);
                    // After break, control reaches the block choice and the second switch, which
                    // has no case for ids 41, 37 or 63.
                    break;
                case 37:
                    // Here newData is the LAN name itself, not an index; WAN is never taken as a
                    // net card.
                    final String newNetCard = (String) newData;
                    if (TextUtils.isEmpty(selectedNetCard)) {
                        selectedNetCard = newNetCard;
                        return;
                    } else if (selectedNetCard.equals(newNetCard) || newNetCard.equals("WAN")) {
                        return;
                    }
                    selectedNetCard = newNetCard;
                    primaryData.setNetCardSelect(newNetCard);
                    buildNormalMultipleItems(primaryData, false);
                    break;
                case 63:
                    // Returns when the label at the current index is the same String object as
                    // newData; otherwise the index of that label becomes selectedModeIndex, which
                    // the rebuild turns into currentMode.
                    if (wifiModeLabels.get(selectedModeIndex) == newData) {
                        return;
                    } else {
                        selectedModeIndex = wifiModeLabels.indexOf(newData);
                        buildNormalMultipleItems(primaryData, false);
                    }
                    break;
            }
            // Same block choice as in buildNormalMultipleItems, but made on primaryData, so field
            // edits land in the block the rows show.
            final NetWorkBaseRange.Wan wanData;
            final Wan wanRawData;
            if (networkRange.getLan1() != null && (selectedNetCard.equals("LAN1") || currentMode.equals("Single Address Mode"))) {
                wanData = networkRange.getLan1();
                wanRawData = primaryData.getLan1();
            } else if (networkRange.getLan2() != null && selectedNetCard.equals("LAN2")) {
                wanData = networkRange.getLan2();
                wanRawData = primaryData.getLan2();
            } else if (networkRange.getWan() != null) {
                wanData = networkRange.getWan();
                wanRawData = primaryData.getWan();
            } else {
                wanData = null;
                wanRawData = null;
            }

            // Every later case, including the wifi, PoE and encryption edits, passes this test and
            // is dropped when no block exists.
            if (wanData == null || wanRawData == null) {
                return;
            }
            switch (item.getId()) {
                case 1:
                    // Switch rows must send Boolean values for the unboxing casts. dhcpEnabled
                    // starts false, so a first event carrying false returns here.
                    if (dhcpEnabled == (boolean) newData) {
                        return;
                    }
                    dhcpEnabled = (boolean) newData;
                    wanRawData.setDhcp((boolean) newData);
                    buildNormalMultipleItems(primaryData, false);
                    break;
                case 2:
                    wanRawData.setIpAddress((String) newData);
                    break;
                case 3:
                    wanRawData.setSubnetMask((String) newData);
                    // When the snapshot's WAN had no mask, secondaryData is taken again after the
                    // write, so entering the mask does not count as an unsaved change.
                    if (secondaryData.getWan() != null && secondaryData.getWan().getSubnetMask() == null) {
                        secondaryData = DeepCopyUtils.copy(primaryData);
                    }
                    break;
                case 4:
                    wanRawData.setGateway((String) newData);
                    break;
                case 7:
                    wanRawData.setDns1((String) newData);
                    break;
                case 8:
                    wanRawData.setDns2((String) newData);
                    break;
                case 6:
                    wanRawData.setIpv6Gateway((String) newData);
                    break;
                case 35:
                    wanRawData.setIpv6Dns1((String) newData);
                    break;
                case 36:
                    wanRawData.setIpv6Dns2((String) newData);
                    break;
                case 5:
                    wanRawData.setIpv6Address((String) newData);
                    break;
                case 27:
                    wanRawData.setMainMulticastAddress((String) newData);
                    break;
                case 26:
                    if (mainMulticastEnabled == (boolean) newData) {
                        return;
                    }
                    mainMulticastEnabled = (boolean) newData;
                    wanRawData.setMainMulticastEnable((boolean) newData);
                    buildNormalMultipleItems(primaryData, false);
                    break;
                case 34:
                    if (dhcpv6Enabled == (boolean) newData) {
                        return;
                    }
                    dhcpv6Enabled = (boolean) newData;
                    wanRawData.setDhcpv6((boolean) newData);
                    buildNormalMultipleItems(primaryData, false);
                    break;
                case 42:
                    // The rebuild lets the device-wide DNS rows follow the DHCP state of the new
                    // default route.
                    String defaultRoute = (String) newData;
                    primaryData.setDefaultRoute(defaultRoute);
                    buildNormalMultipleItems(primaryData, false);
                    break;
                case 9:
                    primaryData.setP2pSwitch((boolean) newData);
                    break;
                case 56:
                    // Only digit strings are stored: 64 sets 64, while empty or mixed text keeps
                    // the old value. A digit string beyond int range makes Integer.valueOf throw
                    // NumberFormatException.
                    String strLength = newData.toString();
                    if (!TextUtils.isEmpty(newData.toString()) && strLength.matches("\\d+")) {
                        wanRawData.setIpv6Prefixlen(Integer.valueOf(newData.toString()));
                    }
                    break;
                case 57:
                    // newData is the spinner index into the Client_or_Server range items; the
                    // rebuild switches between the Server-role rows and the full list.
                    wanRawData.setClientOrServer(wanData.getItems().get("Client_or_Server").getItems().get((Integer) newData));
                    buildNormalMultipleItems(primaryData, false);
                    break;
                case 43: //wifi状态修改
                    // wifiEnabled starts false, so the guard skips a first false event.
                    if (wifiEnabled == (boolean) newData) {
                        return;
                    }
                    wifiEnabled = (boolean) newData;
                    primaryData.getWifi().setEnable((boolean) newData);
                    buildNormalMultipleItems(primaryData, false);
                    break;
                case 44: //ssid名称
                    primaryData.getWifi().setSsid((String) newData);
                    break;
                case 45://密码
                    // The password is held outside primaryData until a save decides how to send
                    // it.
                    wifiPassword = (String) newData;
                    break;
                case 58:
                    // Rebuilt because the static-address test for the wifi rows reads
                    // networkModeType when wifiDhcp is null.
                    primaryData.getWifi().setNetworkModeType((String) newData);
                    buildNormalMultipleItems(primaryData, false);
                    break;
                case 46: //wifi ip
                    primaryData.getWifi().setIpAddress((String) newData);
                    break;
                case 47: //子网掩码
                    primaryData.getWifi().setSubnetMask((String) newData);
                    break;
                case 48:
                    primaryData.getWifi().setGateway((String) newData);
                    break;
                case 62:
                    // This switch shares dhcpEnabled with the wired DHCP switch, so a value
                    // already stored by id 1 makes an equal wifi DHCP event return early.
                    if (dhcpEnabled == (boolean) newData) {
                        return;
                    }
                    dhcpEnabled = (boolean) newData;
                    primaryData.getWifi().setWifiDhcp((boolean) newData);
                    buildNormalMultipleItems(primaryData, false);
                    break;
                case 53:
                    Boolean newPoeDhcp = (boolean) newData;
                    if (poeDhcpEnabled == newPoeDhcp) {
                        return;
                    }
                    poeDhcpEnabled = (boolean) newData;
                    primaryData.getPoe().setPoeDhcp(poeDhcpEnabled);
                    buildNormalMultipleItems(primaryData, false);
                    break;
                case 54:
                    primaryData.getPoe().setPoeIpAddress((String) newData);
                    break;
                case 55:
                    primaryData.getPoe().setPoeSubnetMask((String) newData);
                    break;
                case 59:
                    // The rebuild moves the encryption switch to the new channel's state.
                    selectedVideoEncryptChannel = (String) newData;
                    buildNormalMultipleItems(primaryData, false);
                    break;
                case 60:
                    // Adds or removes the selected channel in the device's video encryption list,
                    // never adding it twice.
                    if ((boolean) newData) {
                        if (!primaryData.getVideoEncryptTransfer().contains(selectedVideoEncryptChannel)) {
                            primaryData.getVideoEncryptTransfer().add(selectedVideoEncryptChannel);
                        }
                    } else {
                        if (primaryData.getVideoEncryptTransfer().contains(selectedVideoEncryptChannel)) {
                            primaryData.getVideoEncryptTransfer().remove(selectedVideoEncryptChannel);
                        }
                    }
                    break;
                case 61:
                    primaryData.setAudioEncryptTransfer((boolean) newData);
                    break;
            }
        } catch (NullPointerException npe) {
            // Only printed, so a missing wifi, PoE or video encryption object makes the edit a
            // no-op.
            npe.printStackTrace();
        }

    }

    /**
     * Writes the SSID into primaryData and rebuilds so the SSID row shows it.
     */
    public void setNewSsid(String Ssid) {
        primaryData.getWifi().setSsid(Ssid);
        buildNormalMultipleItems(primaryData, false);
    }

    /**
     * Failed save responses; set only when the device answered without success while still
     * connected.
     */
    public LiveData<ApiResponse<EmptyResponse>> getSaveErrorLiveData() {
        return saveError;
    }

    private MutableLiveData<ApiResponse<EmptyResponse>> saveError = new MutableLiveData<>();

    /**
     * 保存一般设置到服务器
     */
    public void saveNetworkBaseInfo() {
        // Unchanged data reports success without a request; the typed wifi password is not part of
        // this comparison.
        if (primaryData.equals(secondaryData)){
            ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
            return;
        }

        loadingEvent.setValue(true);
        GeneralNetworkRequestBean dataBean = new GeneralNetworkRequestBean();
        ApiRequest<GeneralNetworkRequestBean> apiRequest = new ApiRequest<>();
        dataBean.setPageType("net_general");

        // An empty WAN IP is sent as null; this also changes primaryData itself.
        if (primaryData.getWan() != null) {
            if (TextUtils.isEmpty(primaryData.getWan().getIpAddress())) {
                primaryData.getWan().setIpAddress(null);
            }
            dataBean.setWan(primaryData.getWan());
        }
        dataBean.setLan(primaryData.getLan());
        dataBean.setLan1(primaryData.getLan1());
        dataBean.setLan2(primaryData.getLan2());
        dataBean.setP2pSwitch(primaryData.isP2pSwitch());
        dataBean.setDns1(primaryData.getDns1());
        dataBean.setDns2(primaryData.getDns2());
        dataBean.setNetCardMode(primaryData.getNetCardMode());
        dataBean.setNetCardSelect(primaryData.getNetCardSelect());
        dataBean.setDefaultRoute(primaryData.getDefaultRoute());
        dataBean.setWebCompatibilityMode(primaryData.isWebCompatibilityMode());
        dataBean.setVideoEncryptTransfer(primaryData.getVideoEncryptTransfer());
        dataBean.setAudioEncryptTransfer(primaryData.getAudioEncryptTransfer());
        apiRequest.setData(dataBean);

        // The Set endpoint receives only the general fields here, with no wifi part.
        PageDataApi.setPageData(context, rsDevice.getApiLoginInfo(), "/API/NetworkConfig/NetBase/Set",
                        apiRequest, GeneralNetworkRequestBean.class)
                .subscribe(basicBean -> {
                    loadingEvent.setValue(false);
                    // A non-success answer while the device is not connected is still treated as a
                    // save.
                    if ("success".equals(basicBean.getResult()) || !rsDevice.isConnected.get()) {
                        ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                        secondaryData = DeepCopyUtils.copy(primaryData); //保存成功后，内存二次备份
                    }else{
                        saveError.setValue(basicBean);
                    }
                }, throwable -> {
                    AppLog.Logger.e(logTag, "saveNetworkBaseInfo with " + throwable);
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
                });
    }

    /**
     * 保存一般设置（包含无线设置）到服务器
     */
    public void saveGeneralAndWirelessInfo() {
        // Saves the general fields plus wifi. Unlike saveNetworkBaseInfo there is no unchanged
        // check, and getWan() must be non-null. The wifi password is sent encrypted when the login
        // uses encrypted passwords and a new one was typed, and in plain form when the login is
        // not encrypted.
        loadingEvent.setValue(true);
        GeneralAndWifiNetworkRequestBean dataBean = new GeneralAndWifiNetworkRequestBean();
        ApiRequest<GeneralAndWifiNetworkRequestBean> apiRequest = new ApiRequest<>();
        dataBean.setPageType("net_general");
        if (TextUtils.isEmpty(primaryData.getWan().getIpAddress())) {
            primaryData.getWan().setIpAddress(null);
        }
        dataBean.setWan(primaryData.getWan());
        dataBean.setLan(primaryData.getLan());
        dataBean.setLan1(primaryData.getLan1());
        dataBean.setLan2(primaryData.getLan2());
        dataBean.setP2pSwitch(primaryData.isP2pSwitch());
        dataBean.setDns1(primaryData.getDns1());
        dataBean.setDns2(primaryData.getDns2());
        dataBean.setNetCardMode(primaryData.getNetCardMode());
        dataBean.setNetCardSelect(primaryData.getNetCardSelect());
        dataBean.setDefaultRoute(primaryData.getDefaultRoute());
        dataBean.setWebCompatibilityMode(primaryData.isWebCompatibilityMode());
        dataBean.setVideoEncryptTransfer(primaryData.getVideoEncryptTransfer());
        dataBean.setAudioEncryptTransfer(primaryData.getAudioEncryptTransfer());
        // 检测账号是否加密
        if (rsDevice.getApiLoginInfo().isPasswordEnc()) {
            boolean passwordEmpty = TextUtils.isEmpty(wifiPassword);
            // 检测密码是否修改, 如果没有修改, 不用进行加密; 如果修改了, 则需要加密后再进行保存操作, 防止传输明文密码
            if (passwordEmpty) {
                // No new password: the wifi object is sent as loaded, with an empty IP sent as
                // null.
                dataBean.setWifi(primaryData.getWifi());
                if (TextUtils.isEmpty(dataBean.getWifi().getIpAddress())) {
                    dataBean.getWifi().setIpAddress(null);
                }
                apiRequest.setData(dataBean);
                PageDataApi.setPageData(context, rsDevice.getApiLoginInfo(), "/API/NetworkConfig/NetBase/Set",
                        apiRequest, GeneralAndWifiNetworkRequestBean.class)
                        .subscribe(basicBean -> {
                            loadingEvent.setValue(false);
                            if ("success".equals(basicBean.getResult()) || !rsDevice.isConnected.get()) {
                                ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                                secondaryData = DeepCopyUtils.copy(primaryData); //保存成功后，内存二次备份
                                // Records the sent password so checkDataChanged stops reporting
                                // it.
                                savedWifiPassword = wifiPassword;
                            }else{
                                saveError.setValue(basicBean);
                            }
                        }, throwable -> {
                            AppLog.Logger.e(logTag, "saveNetworkBaseInfo with " + throwable);
                            loadingEvent.setValue(false);
                            ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
                        });
            } else {
                // The typed password is encrypted by TransKeyUtils first; the encrypted form goes
                // into baseEncPassword, and the save request only starts once it arrives.
                TransKeyUtils.getTransKey(context, rsDevice.getApiLoginInfo(), wifiPassword, passwordEmpty)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(encryptedPassword -> {
                            primaryData.getWifi().setBaseEncPassword(encryptedPassword);
                            dataBean.setWifi(primaryData.getWifi());
                            if (TextUtils.isEmpty(dataBean.getWifi().getIpAddress())) {
                                dataBean.getWifi().setIpAddress(null);
                            }
                            apiRequest.setData(dataBean);
                            PageDataApi.setPageData(context, rsDevice.getApiLoginInfo(), "/API/NetworkConfig/NetBase/Set",
                                            apiRequest, GeneralAndWifiNetworkRequestBean.class)
                                    .subscribe(basicBean -> {
                                        loadingEvent.setValue(false);
                                        if ("success".equals(basicBean.getResult()) || !rsDevice.isConnected.get()) {
                                            ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                                            secondaryData = DeepCopyUtils.copy(primaryData); //保存成功后，内存二次备份
                                            savedWifiPassword = wifiPassword;
                                        }else{
                                            saveError.setValue(basicBean);
                                        }
                                    }, throwable -> {
                                        AppLog.Logger.e(logTag, "saveNetworkBaseInfo with " + throwable);
                                        loadingEvent.setValue(false);
                                        ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
                                    });
                        }, throwable -> {
                            // If the encrypted password cannot be obtained, the save ends without
                            // a request.
                            AppLog.Logger.e(logTag, "network setNewData: " + throwable.getMessage());
                            loadingEvent.setValue(false);
                            ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
                        });
            }
        } else {
            // Without encrypted login the typed password goes out in plain form; an empty one is
            // not sent.
            primaryData.getWifi().setPassword(TextUtils.isEmpty(wifiPassword) ? null : wifiPassword);
            // On this path an empty wifi IP is sent unchanged.
            dataBean.setWifi(primaryData.getWifi());
            apiRequest.setData(dataBean);

            PageDataApi.setPageData(context, rsDevice.getApiLoginInfo(), "/API/NetworkConfig/NetBase/Set",
                            apiRequest, GeneralAndWifiNetworkRequestBean.class)
                    .subscribe(basicBean -> {
                        loadingEvent.setValue(false);
                        if ("success".equals(basicBean.getResult()) || !rsDevice.isConnected.get()) {
                            ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                            secondaryData = DeepCopyUtils.copy(primaryData); //保存成功后，内存二次备份
                            savedWifiPassword = wifiPassword;
                        }else{
                            saveError.setValue(basicBean);
                        }
                    }, throwable -> {
                        AppLog.Logger.e(logTag, "saveNetworkBaseInfo with " + throwable);
                        loadingEvent.setValue(false);
                        ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
                    });
        }
    }

    /**
     * Null until a scan succeeds.
     */
    public WirelessInfo getWirelessInfo() {
        return wirelessInfo;
    }

    public MutableLiveData<Boolean> getScanWifiListSuccessfully() {
        return scanWifiListSuccessfully;
    }


    /**
     * Reports unsaved edits: in WIRELESS mode a typed password that differs from the last saved
     * one counts, otherwise primaryData is compared with the snapshot. Example: typing abc and
     * saving sets savedWifiPassword to abc, so later checks fall back to the data comparison.
     */
    public boolean checkDataChanged() {
        if (!TextUtils.isEmpty(this.currentMode) && "WIRELESS".equals(currentMode)
                && !StringUtils.isEmpty(wifiPassword) && !wifiPassword.equals(savedWifiPassword)) {
            return true;
        } else {
            return !primaryData.equals(secondaryData);
        }
    }

    /**
     * True only when both copies have a mode and they differ; a mode missing on either side counts
     * as unchanged.
     */
    public boolean isNetCardModeChanged() {
        if (primaryData.getNetCardMode() != null && secondaryData.getNetCardMode() != null) {
            if (!primaryData.getNetCardMode().equals(secondaryData.getNetCardMode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The mode used by the last build or mode edit.
     */
    public String getmCurrentMode() {
        return currentMode;
    }

}
