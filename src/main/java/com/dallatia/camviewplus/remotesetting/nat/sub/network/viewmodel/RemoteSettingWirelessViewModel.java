/*
 * Backs a remote device's wireless network settings screen: it fetches the device's allowed
 * wireless fields and limits, then its current wireless settings, and turns both into a list of
 * setting items posted through getItemList. User edits arrive through setNewData and setNewSsid
 * and are written into primaryData. secondaryData holds a deep copy taken after each load or
 * successful save, so checkDataChanged can compare the two. saveWirelessInfo sends primaryData's
 * wifi block back, encrypting the typed password first when the login info asks for it, and
 * scanWifi fetches nearby networks for getWirelessInfo. getWirelessRange, called by initData, has
 * to finish before building, editing or saving, because those read rangeInfo and primaryData.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.TransKeyUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.builder.MultiItemFactory;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordNotNullTipItem;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseRange;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.WirelessInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.WirelessRequestBean;
import com.dallatia.network.dallatia.function.NetworkApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherits primaryData, secondaryData, context, rsDevice and the loadingEvent, refreshEvent and
 * appearQueryException events that every request path below reads or sets.
 */
public class RemoteSettingWirelessViewModel extends BaseRemoteSettingViewModel<NetWorkBaseInfo> {

    /**
     * Used by the log call in saveWirelessInfo's key-request failure handler.
     */
    private static final String TAG = "RemoteSettingWirelessViewModel";

    /**
     * Field list and limits from the last range request, assigned in getWirelessRange before the
     * settings request runs. It decides which items buildWirelessMultipleItems creates, and
     * whether saveWirelessInfo allows an empty password.
     */
    private NetWorkBaseRange rangeInfo;
    /**
     * Data from the last successful scan, returned by getWirelessInfo; it stays null until a scan
     * succeeds and a later failed scan does not clear it.
     */
    private WirelessInfo scannedInfo;
    private MutableLiveData<List<MultiItemEntity>> items = new MutableLiveData<>();
    /**
     * Set to true after a scan response with result "success" and data; set to false on any other
     * response or on an error.
     */
    private MutableLiveData<Boolean> scanSuccess = new SingleLiveEvent<>();
    /**
     * Last value applied through the enable switch in setNewData; it starts false, and no load or
     * build writes it.
     */
    private boolean wifiEnabled = false;
    /**
     * savedPassword is the last password saved successfully; password is the one currently typed.
     * Both start empty after each load.
     */
    private String savedPassword = "";
    private String password = "";

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public RemoteSettingWirelessViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The lint suppression covers Iterable.forEach on the key set, which Android lint flags below
     * its API level.
     */
    @SuppressLint("NewApi")
    private void buildWirelessMultipleItems(NetWorkBaseInfo netWorkBaseInfo) {
        // A new list is built on every call, so each post replaces the whole item list rather than
        // patching it.
        List<MultiItemEntity> list = new ArrayList<>();
        if (rangeInfo.getWifi() != null) {
            // Only a NullPointerException is caught here; it stops the remaining keys, but items
            // already added stay in the list and the scan button below is still appended.
            try {
                // One setting item per key reported by the device; the item ids are the ones handled in setNewData
                rangeInfo.getWifi().getItems().keySet().forEach(s -> {
                    switch (s){
                        case "network_mode_type" :
                            // Spinner options come from the range entry; the selection is the
                            // index of the current mode in that list (List.indexOf gives -1 if
                            // absent), and the spinner is disabled while wifi is off.
                            List<String> stringList = rangeInfo.getWifi().getItems().get(s).getItems();
                            list.add(MultiItemFactory.buildMultiSpinnerItem(
                                    s,
                                    58,
                                    context.getString(R.string.IDS_TYPE),
                                    stringList,
                                    !netWorkBaseInfo.getWifi().isEnable(),
                                    stringList.indexOf(netWorkBaseInfo.getWifi().getNetworkModeType()),
                                    "",
                                    false
                            ));
                            break;
                        case "enable" :
                            list.add(MultiItemFactory.buildMultiSwitchItem(
                                    s,
                                    43,
                                    context.getString(R.string.IDS_ENABLE),
                                    false,
                                    netWorkBaseInfo.getWifi().isEnable()
                            ));
                            break;
                        case "status" :
                            // The status row is always built disabled, whatever the enable state.
                            list.add(MultiItemFactory.buildMultiTipsItem(
                                    s,
                                    51,
                                    context.getString(R.string.SERVERLIST_CONNECTION_STATUS),
                                    netWorkBaseInfo.getWifi().getStatus(),
                                    true,
                                    127, 2,
                                    0
                            ));
                            break;
                        case "ssid" :
                            // allow is true only when the SSID range reports a minimum length of
                            // exactly 0; a null minimum gives false.
                            boolean allow = rangeInfo.getWifi().getItems().get(s).getMinLen() != null
                                    && rangeInfo.getWifi().getItems().get(s).getMinLen() == 0;
                            // Max length is the first range's maxLen, or 35 when the entry has no
                            // ranges; the last argument is 15 only when wifi is on and allow is
                            // false, e.g. enabled with minLen 1 gives 15, with minLen 0 gives 0.
                            list.add(MultiItemFactory.buildMultiTipsItem(
                                    s,
                                    44,
                                    context.getString(R.string.IDS_SSID),
                                    netWorkBaseInfo.getWifi().getSsid(),
                                    !netWorkBaseInfo.getWifi().isEnable(),
                                    CollectionUtils.isEmpty(rangeInfo.getWifi().getItems().get(s).getRanges()) ?
                                            35 : rangeInfo.getWifi().getItems().get(s).getRanges().get(0).getMaxLen(),
                                    1,
                                    netWorkBaseInfo.getWifi().isEnable() && !allow ? 15 : 0
                                    ));
                            break;
                        case "password" :
                            UserPasswordNotNullTipItem item = new UserPasswordNotNullTipItem(
                                    45,
                                    getString(R.string.IDS_PASSWORD)
                            );
                            // A password typed since the load (not the placeholder) is shown
                            // again after a rebuild.
                            boolean typed = !TextUtils.isEmpty(password) && !"****************".equals(password);
                            item.getLabelValue().setValue(typed ? password : netWorkBaseInfo.getWifi().getPassword());
                            item.getDisable().setValue(!netWorkBaseInfo.getWifi().isEnable());
                            item.setRegexType(0);
                            // The default-password flag is set only when nothing was typed and
                            // passwordEmpty is explicitly false; a null leaves it unset.
                            if (!typed && netWorkBaseInfo.getWifi().getPasswordEmpty() != null &&
                                    !netWorkBaseInfo.getWifi().getPasswordEmpty()) {
                                item.setUseDefaultPassword(true);
                            }
                            list.add(item);
                            break;
                        case "ip_address" :
                            // Editable only when wifi is on and the mode equals "Static" exactly;
                            // e.g. a mode of "DHCP" or a null mode leaves the field disabled with
                            // last argument 0.
                            boolean ipAddressEnable = netWorkBaseInfo.getWifi().isEnable() &&
                                    netWorkBaseInfo.getWifi().getNetworkModeType() != null &&
                                    "Static".equals(netWorkBaseInfo.getWifi().getNetworkModeType());
                            list.add(MultiItemFactory.buildMultiTipsItem(
                                    s,
                                    46,
                                    context.getString(R.string.IDS_IP_ADDRESS),
                                    netWorkBaseInfo.getWifi().getIpAddress(),
                                    !ipAddressEnable,
                                    rangeInfo.getWifi().getItems().get(s).getMaxLen(),
                                    2,
                                    ipAddressEnable ? 1 : 0
                                    ));
                            break;
                        case "subnet_mask" :
                            // Despite its name, subNetDisable is true when the field should be
                            // editable, by the same enabled-and-"Static" rule; the disable flag
                            // passed is its negation.
                            boolean subNetDisable = netWorkBaseInfo.getWifi().isEnable() &&
                                    netWorkBaseInfo.getWifi().getNetworkModeType() != null &&
                                    "Static".equals(netWorkBaseInfo.getWifi().getNetworkModeType());
                            list.add(MultiItemFactory.buildMultiTipsItem(
                                    s,
                                    47,
                                    context.getString(R.string.IDS_SUB_NETMASK),
                                    netWorkBaseInfo.getWifi().getSubnetMask(),
                                    !subNetDisable,
                                    rangeInfo.getWifi().getItems().get(s).getMaxLen(),
                                    2,
                                    subNetDisable ? 2 : 0
                                    ));
                            break;
                        case "gateway" :
                            boolean gatewayEnable = netWorkBaseInfo.getWifi().isEnable() &&
                                    netWorkBaseInfo.getWifi().getNetworkModeType() != null &&
                                    "Static".equals(netWorkBaseInfo.getWifi().getNetworkModeType());
                            list.add(MultiItemFactory.buildMultiTipsItem(
                                    s,
                                    48,
                                    context.getString(R.string.IDS_GATEWAY),
                                    netWorkBaseInfo.getWifi().getGateway(),
                                    !gatewayEnable,
                                    rangeInfo.getWifi().getItems().get(s).getMaxLen(),
                                    2,
                                    gatewayEnable ? 3 : 0
                                    ));
                            break;
                        case "dns1" :
                            // DNS 1 is always disabled with a last argument of 0; DNS 2 is also
                            // always disabled, but its last argument becomes 6 whenever wifi is
                            // on.
                            list.add(MultiItemFactory.buildMultiTipsItem(
                                    s,
                                    49,
                                    context.getString(R.string.IDS_DNS1),
                                    netWorkBaseInfo.getWifi().getDns1(),
                                    true,
                                    rangeInfo.getWifi().getItems().get(s).getMaxLen(),
                                    2,
                                    0
                            ));
                            break;
                        case "dns2" :
                            list.add(MultiItemFactory.buildMultiTipsItem(
                                    s,
                                    50,
                                    context.getString(R.string.IDS_DNS2),
                                    netWorkBaseInfo.getWifi().getDns2(),
                                    true,
                                    rangeInfo.getWifi().getItems().get(s).getMaxLen(),
                                    2,
                                    netWorkBaseInfo.getWifi().isEnable() ? 6 : 0
                            ));
                            break;
                        default:
                            // 処理なし。
                    }
                });
            }
            catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
            }
        }

        // The scan button is appended after all range items even when the range has no wifi entry;
        // it is disabled while wifi is off and its click runs scanWifi.
        ButtonSettingItem itemButton = new ButtonSettingItem(
                R.id.remote_setting_button_item,
                getString(R.string.IDS_SCAN)
        );
        itemButton.setButtonClick(this::scanWifi);
        itemButton.getDisable().setValue(!netWorkBaseInfo.getWifi().isEnable());
        list.add(itemButton);

        // postValue lets this run from any thread, including the main-thread callbacks of the load
        // and of setNewData.
        items.postValue(list);
    }

    private void scanWifi() {
        // The loading flag is cleared only in onComplete or onError, so a non-success response
        // still clears it once the stream completes.
        loadingEvent.setValue(true);
        NetworkApi.scanWlan(context, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<WirelessInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<WirelessInfo> response) {
                        // Both a "success" result and non-null data are required; only then is
                        // scannedInfo replaced before observers of scanSuccess are told.
                        if ("success".equals(response.getResult()) && response.getData() != null) {
                            scannedInfo = response.getData();
                            scanSuccess.setValue(true);
                        } else {
                            scanSuccess.setValue(false);
                            ToastUtils.showShort(R.string.IDS_SCAN_FAILED);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        ToastUtils.showShort(R.string.IDS_SCAN_FAILED);
                        scanSuccess.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        loadingEvent.setValue(false);
                    }
                });
    }

    public boolean checkDataChanged() {
        // Any difference in the wifi block, judged by its equals, counts as a change; other parts
        // of NetWorkBaseInfo are not compared.
        if (!primaryData.getWifi().equals(secondaryData.getWifi())) {
            return true;
        }
        // A password edit counts as a change only when it passes the StringUtils.isEmpty check, is not the
        // sixteen-asterisk value, and differs from the last successfully saved password.
        return !StringUtils.isEmpty(password) && !"****************".equals(password) && !password.equals(savedPassword);
    }

    public MutableLiveData<List<MultiItemEntity>> getItemList() {
        return items;
    }

    public MutableLiveData<Boolean> getScanWifiListSuccessfully() {
        return scanSuccess;
    }

    public WirelessInfo getWirelessInfo() {
        return scannedInfo;
    }

    /**
     * Requests the range first, stores it, then chains the settings request through flatMap, so
     * the observer below sees only the settings response; isRefresh chooses whether a failure is
     * reported through refreshEvent or appearQueryException.
     */
    public void getWirelessRange(boolean isRefresh) {
        loadingEvent.setValue(true);
        if (rsDevice != null) {
            NetworkApi.getNetworkBaseRange(context, rsDevice.getApiLoginInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(netWorkBaseRangeApiResponse -> rangeInfo = netWorkBaseRangeApiResponse.getData())
                    .flatMap(netWorkBaseRangeApiResponse -> NetworkApi.getNetworkBase(context, rsDevice.getApiLoginInfo()))
                    .subscribe(new Observer<ApiResponse<NetWorkBaseInfo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull ApiResponse<NetWorkBaseInfo> response) {
                            // A missing result or missing data ends the load without touching
                            // primaryData, so the previous items stay on screen.
                            if (response.getResult() == null || response.getData() == null) {
                                loadingEvent.setValue(false);
                                if (isRefresh) {
                                    refreshEvent.setValue(false);
                                } else {
                                    appearQueryException.setValue(true);
                                }
                                return;
                            }
                            if (response.getData() != null) {
                                // secondaryData is a deep copy, so later edits to primaryData show
                                // up as differences in checkDataChanged.
                                primaryData = response.getData();
                                secondaryData = DeepCopyUtils.copy(primaryData);
                                // Clearing both password fields means a password typed before the
                                // reload is neither shown again by the rebuild nor counted as a
                                // change.
                                password = "";
                                savedPassword = "";
                                buildWirelessMultipleItems(primaryData);
                            } else {
                                if (isRefresh) {
                                    refreshEvent.setValue(false);
                                } else {
                                    appearQueryException.setValue(true);
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // On any failure in either chained request, loading is cleared and the
                            // same isRefresh choice as above reports it.
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        }

                        @Override
                        public void onComplete() {
                            loadingEvent.setValue(false);
                        }
                    });
        }
    }

    @Override
    public void initData() {
        getWirelessRange(false);
    }

    /**
     * Two paths send the same request shape: when the login info marks passwords as encrypted, an
     * encrypted password is fetched first and the request is built in its callback; otherwise the
     * plain typed password goes into the wifi block directly.
     */
    public void saveWirelessInfo() {
        loadingEvent.setValue(true);
        if (rsDevice.getApiLoginInfo().isPasswordEnc()) {
            // allowEmpty is true only when the range's password entry exists with a minimum length
            // of exactly 0; e.g. minLen 8 or a null minLen gives false.
            boolean allowEmpty = rangeInfo.getWifi() != null &&
                    rangeInfo.getWifi().getItems().get("password") != null &&
                    rangeInfo.getWifi().getItems().get("password").getMinLen() != null &&
                    rangeInfo.getWifi().getItems().get("password").getMinLen() == 0;
            TransKeyUtils.getTransKey(context, rsDevice.getApiLoginInfo(), password, allowEmpty)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(spChannelRequestBaseApiResponse -> {
                        // The key response is stored on primaryData's wifi block before the
                        // request is built, so it is part of what is sent.
                        primaryData.getWifi().setBaseEncPassword(spChannelRequestBaseApiResponse);
                        WirelessRequestBean data = new WirelessRequestBean();
                        ApiRequest<WirelessRequestBean> apiRequest = new ApiRequest<>();
                        data.setPageType("net_wireless");
                        // The request wraps primaryData's wifi block under page type
                        // "net_wireless".
                        data.setWifi(primaryData.getWifi());
                        // In this path an empty IP address is sent as null; the plain-password
                        // path below does not do this.
                        if (TextUtils.isEmpty(data.getWifi().getIpAddress())) {
                            data.getWifi().setIpAddress(null);
                        }
                        // When nothing was typed, or the placeholder is still shown, both the
                        // plain and the encrypted password are cleared so the device's stored
                        // password is not overwritten.
                        if (TextUtils.isEmpty(password) || "****************".equals(password)) {
                            data.getWifi().setPassword(null);
                            data.getWifi().setBaseEncPassword(null);
                        }
                        apiRequest.setData(data);
                        NetworkApi.setWireless(context, apiRequest, rsDevice.getApiLoginInfo())
                                .subscribe(response -> {
                                    loadingEvent.setValue(false);
                                    // Error toasts need both a non-success result and a connected
                                    // device; any other outcome takes the success branch.
                                    if (!"success".equals(response.getResult()) && rsDevice.isConnected.get()) {
                                        if ("data_saving_busy".equals(response.getErrorCode())) {
                                            ToastUtils.showShort(R.string.LIVE_SAVE_BUSY);
                                        } else {
                                            ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
                                        }
                                    } else {
                                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                                        // Taking the snapshot and recording savedPassword after a
                                        // save makes checkDataChanged report no change until the
                                        // next edit.
                                        secondaryData = DeepCopyUtils.copy(primaryData);
                                        savedPassword = password;
                                    }
                                }, throwable -> {
                                    loadingEvent.setValue(false);
                                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                                });
                    }, throwable -> {
                        AppLog.Logger.e(TAG, "network setNewData: " + throwable.getMessage());
                        loadingEvent.setValue(false);
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    });
        } else {
            // An empty or placeholder password is sent as null; anything else is sent as the typed
            // text.
            if (TextUtils.isEmpty(password) || "****************".equals(password)) {
                primaryData.getWifi().setPassword(null);
            } else {
                primaryData.getWifi().setPassword(password);
            }
            WirelessRequestBean data = new WirelessRequestBean();
            ApiRequest<WirelessRequestBean> apiRequest = new ApiRequest<>();
            data.setPageType("net_wireless");
            data.setWifi(primaryData.getWifi());
            apiRequest.setData(data);

            NetworkApi.setWireless(context, apiRequest, rsDevice.getApiLoginInfo())
                    .subscribe(response -> {
                        loadingEvent.setValue(false);
                        if (!"success".equals(response.getResult()) && rsDevice.isConnected.get()) {
                            if ("data_saving_busy".equals(response.getErrorCode())) {
                                ToastUtils.showShort(R.string.LIVE_SAVE_BUSY);
                            } else {
                                ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
                            }
                        } else {
                            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                            // Same bookkeeping as the encrypted path, so both paths leave
                            // checkDataChanged false after a save.
                            savedPassword = password;
                            secondaryData = DeepCopyUtils.copy(primaryData);
                        }
                    }, throwable -> {

                        loadingEvent.setValue(false);
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    });
        }
    }

    /**
     * Applies one edit by item id; the ids match those given to the items in
     * buildWirelessMultipleItems, and ids not listed, such as the status and DNS rows, are
     * ignored. A NullPointerException is caught, but a wrong value type still throws
     * ClassCastException.
     */
    public void setNewData(BaseSettingItem baseSettingItem, Object newData) {
        try {
            switch (baseSettingItem.getId()) {
                case 43: // enable switch
                    // Rebuild only when the switch value really changes; an unchanged value would
                    // re-post the list.
                    if (wifiEnabled == (boolean)newData) {
                        break;
                    }
                    wifiEnabled = (boolean) newData;
                    // Every disable flag in the list depends on the enable state, so the whole
                    // list is rebuilt.
                    primaryData.getWifi().setEnable((Boolean) newData);
                    buildWirelessMultipleItems(primaryData);
                    break;
                case 44: // ssid
                    // Text edits only update primaryData; no rebuild, so the field keeps what the
                    // user typed.
                    primaryData.getWifi().setSsid((String) newData);
                    break;
                case 45: // password
                    // The password is kept apart from primaryData until save, where it is copied
                    // in or encrypted.
                    password = (String) newData;
                    break;
                case 58: // network mode type
                    primaryData.getWifi().setNetworkModeType((String) newData);
                    // Mode changes rebuild the list because the IP address, subnet mask and
                    // gateway rows are editable only in "Static" mode.
                    buildWirelessMultipleItems(primaryData);
                    break;
                case 46: // ip address
                    primaryData.getWifi().setIpAddress((String) newData);
                    break;
                case 47: // subnet mask
                    primaryData.getWifi().setSubnetMask((String) newData);
                    break;
                case 48: // gateway
                    primaryData.getWifi().setGateway((String) newData);
                    break;
                default:
                    // 処理なし。
            }
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    /**
     * Rebuilding shows the new SSID.
     */
    public void setNewSsid(String ssid) {
        // The rebuild also reapplies any password typed since the load, because
        // buildWirelessMultipleItems shows that value instead of the stored one.
        primaryData.getWifi().setSsid(ssid);
        buildWirelessMultipleItems(primaryData);
    }
}
