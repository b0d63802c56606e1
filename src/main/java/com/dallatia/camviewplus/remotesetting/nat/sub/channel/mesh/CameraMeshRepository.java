/*
 * Loads a device's per-channel camera mesh settings, turns them into a list of setting items for a
 * UI, takes edits back and saves them. loadData fetches the range and data responses together,
 * keeps only usable channels, and then calls genSettingItems. genSettingItems picks the current
 * channel and caches its info and range for setItemData and updateSsid, which write edits straight
 * into the loaded data. checkDataChange compares that data with a deep-copied snapshot, and
 * saveData sends the data and refreshes the snapshot. Scan, loading and save outcomes reach
 * observers through LiveData, and clear disposes any running requests.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.mesh;

import AppLog.Logger;

import ApiModels.ApiResponse;
import ApiModels.EmptyData;

import android.content.Context;
import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelFilterUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.cameramesh.CameraMeshBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.cameramesh.CameraMeshRange;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.WirelessInfo;
import com.dallatia.network.dallatia.function.CameraMeshApi;
import com.dallatia.network.dallatia.function.NetworkApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CameraMeshRepository {

    private static final String TAG_REPOSITORY = "CameraMeshRepository";
    private static final String MESH_MODE = "Mesh";
    private static final String AP_MODE = "AP";
    private Context context;

    private final RSDevice device;
    private final ApiLoginInfo apiLoginInfo;
    /**
     * Set to true when a Wi-Fi scan returns success with data, and to false when the scan reports
     * failure or errors.
     */
    private final MutableLiveData<Boolean> scanWifiListSuccess = new SingleLiveEvent<>();
    /**
     * Set to true when a scan starts, and back to false on completion or error.
     */
    private final MutableLiveData<Boolean> loadingEvent = new SingleLiveEvent<>();
    /**
     * Deep copy of savedBean, taken on load and after each successful save. Edits land in
     * savedBean, so this copy is the baseline that checkDataChange compares against.
     */
    private CameraMeshBean editedBean;
    private CameraMeshRange rangeInfo;
    /**
     * Holds the loaded data, and setItemData mutates it through channelInfo. saveData sends this
     * object.
     */
    private CameraMeshBean savedBean;
    /**
     * Position in the filtered channel list. genSettingItems resets it to 0 when it falls outside
     * that list.
     */
    private int selectedChannelIndex = 0;
    private List<String> channelKeys;
    private Disposable loadDisposable;
    private Disposable saveDisposable;
    private Disposable scanDisposable;
    /**
     * Info and range for the selected channel, as cached by the last genSettingItems call.
     * setItemData and updateSsid need them to be non-null.
     */
    private CameraMeshBean.ChannelInfo channelInfo;
    private CameraMeshRange.ChannelBean channelRange;
    private WirelessInfo wirelessInfo;
    /**
     * Derived from the selected channel's connected mode inside genSettingItems. The flags keep
     * their previous values when that channel has no mode data.
     */
    private boolean meshMode = false;
    private boolean apMode = false;

    public CameraMeshRepository(Context context, RSDevice device) {
        this.context = context;
        this.device = device;
        this.apiLoginInfo = device.getApiLoginInfo();
    }


    private Observable<ApiResponse<CameraMeshBean>> getPageDataOnlyOnline() {

        // Filters the page data on the way through, before loadData's zip sees it. A channel whose
        // status is null stays in the map.
        return CameraMeshApi.getPageData(context, apiLoginInfo).map(response -> {
            if (response.getData() != null && response.getData().getChannelInfo() != null) {
                Map<String, CameraMeshBean.ChannelInfo> channelInfoMap = response.getData().getChannelInfo();
                Iterator<Map.Entry<String, CameraMeshBean.ChannelInfo>> iterator = channelInfoMap.entrySet().iterator();

                // Drop channels that are offline, report a reason or are not connected
                while (iterator.hasNext()) {
                    Map.Entry<String, CameraMeshBean.ChannelInfo> entry = iterator.next();
                    if (entry.getValue().getStatus() != null && !"Online".equals(entry.getValue().getStatus())) {
                        iterator.remove();
                        continue;
                    }
                    if (entry.getValue().getReason() != null) {
                        iterator.remove();
                        continue;
                    }
                    // Only the exact state string shown here drops a channel. Any other state, or
                    // null, keeps it.
                    if (entry.getValue().getConnectedState() != null && "not_connecetd".equals(entry.getValue().getConnectedState())) {
                        iterator.remove();
                    }
                }
            }

            return response;
        });
    }

    private void scanWifi() {
        // Raised before the request is made, so observers can show progress while the scan runs.
        loadingEvent.setValue(true);
        NetworkApi.scanWlan(context, device.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<WirelessInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        scanDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<WirelessInfo> data) {
                        if ("success".equals(data.getResult()) && data.getData() != null) {
                            wirelessInfo = data.getData();
                            scanWifiListSuccess.setValue(true);
                        } else {
                            scanWifiListSuccess.setValue(false);
                            ToastUtils.showShort(R.string.IDS_SCAN_FAILED);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showShort(R.string.IDS_SCAN_FAILED);
                        scanWifiListSuccess.setValue(false);
                        loadingEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        loadingEvent.setValue(false);
                    }
                });
    }

    public boolean checkDataChange() {
        // False when either bean is still null, as before the first successful load. Otherwise
        // true only when equals finds a difference between the edited data and the snapshot.
        return null != editedBean && null != savedBean && !editedBean.equals(savedBean);
    }

    public void clear() {
        // Each request is disposed only if it was started and is still running.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
        }

        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }
        // Drops the Context reference. Later calls would pass a null context to the API layer, so
        // this is meant to be the last call.
        context = null;
    }

    /**
     * Requires savedBean and rangeInfo to be loaded, since both are dereferenced without checks.
     */
    public List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> items = new ArrayList<>();

        if (MapUtils.isEmpty(savedBean.getChannelInfo())) {
            return items;
        }

        // Built on the first call after each load and reused on later calls until the next load.
        if (channelKeys == null) {
            channelKeys = new ArrayList<>(savedBean.getChannelInfo().keySet());
        }

        List<String> localeChannel = RemoteSettingUtils.channelKeyListLocale(channelKeys);
        List<String> localeChannelFiltered = ChannelFilterUtils.getFiler82XChannels(device, localeChannel);

        // Returns an immutable empty list here, unlike the mutable list returned on the other
        // paths.
        if (localeChannelFiltered.size() == 0) {
            return Collections.emptyList();
        }
        // Example: with index 3 and only two filtered channels, the index falls back to 0, so the
        // first channel is shown.
        if (selectedChannelIndex >= localeChannelFiltered.size()) {
            selectedChannelIndex = 0;
        }
        // A spinner appears only when there is a choice of channel. A single channel is shown as
        // read-only text.
        if (localeChannelFiltered.size() > 1) {
            SpinnerItem ch = new SpinnerItem(ItemKey.CH.ordinal(), StringUtils.getString(R.string.IDS_CHANNEL));
            ch.setItems(localeChannelFiltered);
            ch.getCheckedPosition().setValue(selectedChannelIndex);
            items.add(ch);
        } else {
            items.add(new TextItem(ItemKey.CH.ordinal(), StringUtils.getString(R.string.IDS_CHANNEL), new MutableLiveData<>(localeChannelFiltered.get(0))));

        }

        // The filtered display string is used as the key into both the data map and the range map.
        // If either lookup misses, the list holds only the channel item.
        channelInfo = savedBean.getChannelInfo().get(localeChannelFiltered.get(selectedChannelIndex));

        channelRange = rangeInfo.getChannelInfo().getItems().get(localeChannelFiltered.get(selectedChannelIndex));
        if (channelInfo != null && channelRange != null) {

            // 配置联机模式
            if (channelRange.getItems().getConnectedMode() != null && channelInfo.getConnectedMode() != null) {
                SpinnerItem connectedMode = new SpinnerItem(ItemKey.CONNECTED_MODE.ordinal(), StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_MODE));
                List<String> connectedModeList = channelRange.getItems().getConnectedMode().getItems();
                connectedMode.setItems(connectedModeList);
                connectedMode.getIsErrorMessage().setValue(false);
                // indexOf gives -1 when the current mode is not among the allowed values, so no
                // position matches it.
                connectedMode.getCheckedPosition().setValue(connectedModeList.indexOf(channelInfo.getConnectedMode()));

                meshMode = MESH_MODE.equals(channelInfo.getConnectedMode());
                apMode = AP_MODE.equals(channelInfo.getConnectedMode());
                if (apMode) {
                    connectedMode.setTipText(StringUtils.getString(R.string.remote_setting_mode_tips));
                }
                items.add(connectedMode);
            }

            // Mesh-only fields are added after the mode spinner. Changing the mode through
            // setItemData rebuilds the list, so these fields appear or disappear.
            if (meshMode) {
                if (channelRange.getItems().getWifiSsid() != null && channelInfo.getWifiSsid() != null) {
                    BaseSettingItem<String> wifi = new EditTextItem(ItemKey.WIFI_SSID.ordinal(), StringUtils.getString(R.string.BASESTATION_WIFI_SSID));
                    wifi.getLabelValue().setValue(channelInfo.getWifiSsid());
                    wifi.setInputType(InputType.TYPE_CLASS_TEXT);
                    items.add(wifi);
                }

                if (channelRange.getItems().getPassword() != null && channelInfo.getPassword() != null) {
                    BaseSettingItem<String> password = new EditTextItem(ItemKey.PASSWORD.ordinal(), StringUtils.getString(R.string.BASESTATION_WIFI_PASSWORD));
                    password.getLabelValue().setValue(channelInfo.getPassword());
                    password.setInputType(InputType.TYPE_CLASS_TEXT);
                    items.add(password);
                }

                items.add(new TextItem(ItemKey.CONNECT_STATUS.ordinal(), StringUtils.getString(R.string.SERVERLIST_CONNECTION_STATUS), new MutableLiveData<>(channelInfo.getConnectedState())));

                // Uses a resource id rather than an ItemKey ordinal, so this item is not routed
                // through setItemData's switch.
                ButtonSettingItem scanWifi = new ButtonSettingItem(R.id.remote_setting_button_item, StringUtils.getString(R.string.IDS_SCAN));
                scanWifi.setButtonClick(this::scanWifi);
                items.add(scanWifi);
            }

        }


        return items;
    }

    public MutableLiveData<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public MutableLiveData<Boolean> getScanWifiListSuccessfully() {
        return scanWifiListSuccess;
    }

    public WirelessInfo getWirelessInfo() {
        return wirelessInfo;
    }

    public boolean isMeshMode() {
        return meshMode;
    }

    public void loadData(MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> data, boolean toast) {
        // Both requests must emit before the combiner runs. Either one failing sends the error
        // handler a fail result.
        loadDisposable = Observable.zip(
                CameraMeshApi.getPageRange(context, apiLoginInfo),
                getPageDataOnlyOnline(),
                (rangeInfoResponse, dataResponse) -> {
                    if ("success".equals(rangeInfoResponse.getResult())
                            && "success".equals(dataResponse.getResult())) {
                        rangeInfo = rangeInfoResponse.getData();
                        savedBean = dataResponse.getData();
                        // The snapshot is taken before any edits, so checkDataChange reports false
                        // right after a load.
                        editedBean = DeepCopyUtils.copy(savedBean);
                        // Resets the cached channel order so that genSettingItems rebuilds it from
                        // the new data.
                        channelKeys = null;

                        if (toast) {
                            ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
                        }

                        return genSettingItems();
                    } else {
                        // Any non-success result is turned into an error. The error handler then
                        // posts its message, "load data failed".
                        throw new NullPointerException("load data failed");
                    }
                }
        ).subscribe(data1 -> {
            data.setValue(OperationResult.newIdleSucceed(data1));
        }, throwable -> {
            Logger.e(TAG_REPOSITORY, "loadData Failed >>>" + throwable);
            data.setValue(OperationResult.newIdleFail(throwable.getMessage()));
        });
    }

    public void saveData(MutableLiveData<OperationResult<EmptyData>> mutableLiveData) {
        // Nothing has been loaded yet, so the method reports failure at once and sends no request.
        if (savedBean == null) {
            mutableLiveData.setValue(OperationResult.newSaveFail());
            return;
        }
        // Observers see the in-progress state before the request is subscribed.
        mutableLiveData.setValue(OperationResult.newSaveDoing());
        CameraMeshApi.setPageData(context, apiLoginInfo, savedBean).subscribe(new Observer<ApiResponse<EmptyData>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                saveDisposable = d;
            }

            @Override
            public void onNext(@NonNull ApiResponse<EmptyData> responseBean) {
                if ("success".equals(responseBean.getResult())) {
                    // Moves the baseline to the values just saved, so checkDataChange turns false
                    // until the next edit.
                    editedBean = DeepCopyUtils.copy(savedBean);
                    mutableLiveData.setValue(OperationResult.newSaveSucceed());
                } else {
                    Logger.e(TAG_REPOSITORY, "saveData Failed >>>" + responseBean.toString());
                    mutableLiveData.setValue(OperationResult.newSaveFail(responseBean.getErrorCode()));
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e(TAG_REPOSITORY, "saveData Failed >>>" + e);
                mutableLiveData.setValue(OperationResult.newSaveFail());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The key is an ItemKey ordinal, taken from the item ids built in genSettingItems. Any value
     * outside the enum range makes fromOrdinal throw.
     */
    public void setItemData(int key, Object value, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> data, MutableLiveData<Boolean> saveEnable) {
        switch (ItemKey.fromOrdinal(key)) {
            case WIFI_SSID:
                // The comparison checks String references, not contents. A different String object
                // with the same text is still written, which leaves the value the same.
                if (value instanceof String && channelInfo.getWifiSsid() != value) {
                    channelInfo.setWifiSsid((String) value);
                }
                break;
            case CONNECT_STATUS:
                break;
            case PASSWORD:
                if (value instanceof String && channelInfo.getPassword() != value) {
                    channelInfo.setPassword((String) value);
                }
                break;
            case CH:
                // Only a real change of channel rebuilds the list. The rebuild then refreshes
                // channelInfo and channelRange for the new channel.
                if (value instanceof Integer && selectedChannelIndex != (Integer) value) {
                    selectedChannelIndex = (Integer) value;
                    data.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                }
                break;
            case CONNECTED_MODE:
                // Expects a boxed Integer. A null value would throw when it is unboxed here.
                int modeIndex = (int) value;
                // The index refers to the allowed-mode list that the spinner was filled with. For
                // example, index 1 with allowed modes [AP, Mesh] stores "Mesh", and the rebuild
                // then sets meshMode.
                String selectMode = channelRange.getItems().getConnectedMode().getItems().get(modeIndex);
                channelInfo.setConnectedMode(selectMode);
                data.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                break;
            default:
                break;
        }
    }

    public void updateSsid(String ssid) {
        // Writes into the selected channel's data without rebuilding the items. Needs
        // genSettingItems to have set channelInfo first.
        channelInfo.setWifiSsid(ssid);
    }

    /**
     * The ordinals serve as item ids, so reordering the constants changes which id maps to which
     * setting.
     */
    public enum ItemKey {
        CH,
        CONNECTED_MODE,
        WIFI_SSID,
        PASSWORD,
        CONNECT_STATUS;

        public static ItemKey fromOrdinal(int ordinal) {
            // Rejects negative and too-large values. For example, 5 is invalid, since there are
            // five constants with ordinals 0 to 4.
            if (ordinal < 0 || ordinal >= ItemKey.values().length) {
                throw new IllegalArgumentException("Invalid ordinal: " + ordinal);
            }
            return ItemKey.values()[ordinal];
        }
    }
}
