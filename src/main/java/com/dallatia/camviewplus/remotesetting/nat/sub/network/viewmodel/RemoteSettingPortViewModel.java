/*
 * Loads a device's allowed port ranges and its current port settings, turns them into two lists of
 * setting rows for the screen, writes edits from those rows back into the loaded data, and saves
 * that data to the device. getNetworkRangeAndBase fetches the range first and then the values. It
 * keeps the range in networkRange, the values in primaryData and a deep copy in secondaryData,
 * then builds the summary list and the detail list for the port named by currentPortService. The
 * row ids given by the builders (9, 23, 24, 25, 28, 29, 32, 33) are the keys setPortNewData
 * switches on to update primaryData, so both sides must stay in step. checkDataChanged compares
 * primaryData with secondaryData, and that snapshot is retaken after each successful save.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SubItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.builder.MultiItemFactory;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseRange;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.PortInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.PortRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.Wan;
import com.dallatia.network.dallatia.function.NetworkApi;
import com.dallatia.network.dallatia.util.PageDataApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 端口设置 NetWorkBaseInfo{@link List}<{@link MultiItemEntity}>
 */
public class RemoteSettingPortViewModel extends BaseRemoteSettingViewModel<NetWorkBaseInfo> {
    private static final String TAG = RemoteSettingPortViewModel.class.getSimpleName();
    /**
     * Selects the port being edited. buildPortDetailItems and the port branch of setPortNewData
     * act only on the PortInfo whose service equals this value. With no value set, neither finds a
     * match.
     */
    private final MutableLiveData<String> currentPortService = new MutableLiveData<>();//当前端口信息
    //端口简单信息
    private final MutableLiveData<List<MultiItemEntity>> simpleItems = new MutableLiveData<>();
    //各端口详细信息
    private final MutableLiveData<List<MultiItemEntity>> detailItems = new MutableLiveData<>();
    /**
     * One-shot event that buildPortSimpleItems sets to true at the end of every call, whether or
     * not the call was a refresh.
     */
    public MutableLiveData<Boolean> refreshSuccess = new SingleLiveEvent<>();
    /**
     * Assigned from the first response in getNetworkRangeAndBase. It decides which services, which
     * network section and which extra rows appear. setPortNewData dereferences it, so it must be
     * loaded before any edit arrives.
     */
    private NetWorkBaseRange networkRange; //端口设置 网络可调整范围【三个网络】
    /**
     * Last UPnP value accepted by case 25 of setPortNewData; it starts false and is changed only
     * there.
     */
    private boolean upnpEnabled = false; //upnp
    private String mappingStrategy = "Auto"; //映射策略
    /**
     * Receives the device's response when a save returns a result other than "success" while the
     * device is still connected.
     */
    private MutableLiveData<ApiResponse<EmptyResponse>> saveError = new MutableLiveData<>();
    /**
     * Set by connectionCallback once the device disconnects during a save, so the late save
     * response is ignored. Cleared at the start of each save.
     */
    private boolean cancelled = false;

    public RemoteSettingPortViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds the detail rows for the port whose service matches currentPortService and posts them
     * to detailItems. A row appears only for a field that the range lists for that service, always
     * in this order: internal port, external port, protocol, UPnP status, mapping strategy, UPnP
     * switch. Values come from the matching PortInfo in primaryData. Runs after loading completes
     * and again from setPortNewData when strategy or UPnP changes, because those two decide which
     * rows are disabled.
     */
    @SuppressLint("NewApi")
    public void buildPortDetailItems() {
        // Before a successful load there is nothing to build, and detailItems keeps its previous
        // list.
        if (primaryData == null || primaryData.getPorts() == null) {
            return;
        }
        PortInfo targetPortInfo = null;
        List<MultiItemEntity> list = new ArrayList<>();
        // Takes the first PortInfo whose service equals the selection; later entries with the same
        // service are ignored.
        for (PortInfo port : primaryData.getPorts()) {
            if (port.getService().equals(currentPortService.getValue())) {
                targetPortInfo = port;
                break;
            }
        }

        // With no port range nothing is posted at all, whereas an unmatched service posts an empty
        // list.
        if (networkRange != null && networkRange.getPort() != null) {
            PortInfo finalTargetPortInfo = targetPortInfo;
            // The AtomicReference only lets the lambda replace the current row; it is reused for
            // every row built.
            AtomicReference<BaseSettingItem> item = new AtomicReference<>();
            networkRange.getPort().getItems().forEach(protItem -> {
                if (protItem.getService().equals(currentPortService.getValue())) {
                    if (protItem.getInternalPort() != null) {
                        item.set(new EditTextItem(23,
                                context.getString(AppResources.string.IDS_SETTINGS_NET_PORT_INTERNAL_PORT)));
                        item.get().getLabelValue().setValue(String.valueOf(finalTargetPortInfo.getInternalPort()));
                        item.get().setInputType(InputType.TYPE_CLASS_NUMBER);
                        list.add(item.get());
                    }
                    if (protItem.getExternalPort() != null) {
                        item.set(new EditTextItem(24,
                                context.getString(AppResources.string.IDS_SETTINGS_NET_PORT_EXTERNAL_PORT)));
                        item.get().getLabelValue().setValue(String.valueOf(finalTargetPortInfo.getExternalPort()));
                        // The external port is editable only when the strategy is exactly "Manual"
                        // and UPnP is on. Example: "Manual" with UPnP on gives false || false, so
                        // the row is enabled; "Auto" with UPnP on gives true, so it is disabled.
                        item.get().getDisable().setValue(!"Manual".equals(finalTargetPortInfo.getMapingStrategy())
                                || !finalTargetPortInfo.isUpnp());
                        item.get().setInputType(InputType.TYPE_CLASS_NUMBER);
                        list.add(item.get());
                    }
                    if (protItem.getProtocol() != null) {
                        item.set(new EditTextItem(31,
                                context.getString(AppResources.string.IDS_PROTOCOL)));
                        item.get().getLabelValue().setValue(finalTargetPortInfo.getProtocol());
                        // Protocol and UPnP status rows are always read-only, and setPortNewData
                        // has no case for their ids 31 and 30.
                        item.get().getDisable().setValue(true);
                        list.add(item.get());
                    }
                    if (protItem.getUpnpStatus() != null) {
                        item.set(new EditTextItem(30,
                                context.getString(AppResources.string.IDS_UPNP_STATUS)));
                        item.get().getLabelValue().setValue(finalTargetPortInfo.getUpnpStatus());
                        item.get().getDisable().setValue(true);
                        list.add(item.get());
                    }
                    if (protItem.getMapingStrategy() != null) {
                        item.set(new SpinnerItem(29,
                                context.getString(AppResources.string.IDS_MAPPINGSTRATEGY)));
                        // Spinner options come from the range. The checked position is the index
                        // of the port's current strategy among them, and indexOf gives -1 when
                        // that value is not one of the options.
                        List<String> items = protItem.getMapingStrategy().getItems();
                        ((SpinnerItem) item.get()).setItems(items);
                        ((SpinnerItem) item.get()).getCheckedPosition().setValue(items.indexOf(finalTargetPortInfo.getMapingStrategy()));
                        // The strategy can be changed only while UPnP is on.
                        item.get().getDisable().setValue(!finalTargetPortInfo.isUpnp());
                        list.add(item.get());
                    }
                    if (protItem.getUpnp() != null) {
                        item.set(new SwitchItem(25,
                                context.getString(AppResources.string.IDS_UPNP)));
                        item.get().getLabelValue().setValue(finalTargetPortInfo.isUpnp());
                        list.add(item.get());
                    }
                }
            });
            // postValue lets the list be delivered from any thread, and observers receive the
            // newest list.
            detailItems.postValue(list);
        }
    }

    /**
     * Builds the summary list from networkBaseInfo and posts it to simpleItems. It adds one
     * SubItem per port whose service the range supports. Then it adds the main multicast port,
     * external IP, P2P and forward-port rows, each only when the range has that entry. Finally it
     * signals refreshEvent on a refresh and refreshSuccess every time.
     */
    @SuppressLint("NewApi")
    public void buildPortSimpleItems(NetWorkBaseInfo networkBaseInfo, boolean isRefresh) {
        List<MultiItemEntity> itemList = new ArrayList<>();

        // Services listed by the range; a port outside this set gets no row, and a missing range
        // leaves the set empty so no port rows appear.
        Set<String> supporList = new HashSet<>();
        if (networkRange != null && networkRange.getPort() != null && networkRange.getPort().getItems() != null) {
            for (NetWorkBaseRange.Port.ProtItem protItem : networkRange.getPort().getItems()) {
                supporList.add(protItem.getService());
            }
        }

        for (PortInfo portInfo : networkBaseInfo.getPorts()) {
            if (!supporList.contains(portInfo.getService()))
                continue;
            BaseSettingItem<String> item = new SubItem(AppResources.id.remote_setting_port_item,
                    portInfo.getService(), matchSeviceName(portInfo.getService()));
            String formatString = "";
            // The label shows both ports separated by a comma: internal 80 and external 8080 give
            // "80,8080". With only one port set, only that one appears, and with neither set the
            // label is empty.
            if (portInfo.getInternalPort() != null && portInfo.getExternalPort() != null) {
                formatString = portInfo.getInternalPort() + "," + portInfo.getExternalPort();
            } else {
                if (portInfo.getInternalPort() != null) {
                    formatString = String.valueOf(portInfo.getInternalPort());
                }
                if (portInfo.getExternalPort() != null) {
                    formatString = String.valueOf(portInfo.getExternalPort());
                }
            }
            item.getLabelValue().setValue(formatString);
            itemList.add(item);
        }
        //判断是什么网络
        NetWorkBaseRange.Wan items = null;
        // Uses the first section the range has, checking WAN, then LAN1, then LAN2, together with
        // the same section of the values. setPortNewData picks in the same order, so row 28 edits
        // land where they were read.
        Wan wan = null;
        if (networkRange != null && networkRange.getWan() != null) {
            items = networkRange.getWan();
            wan = networkBaseInfo.getWan();
        } else if (networkRange != null && networkRange.getLan1() != null) {
            items = networkRange.getLan1();
            wan = networkBaseInfo.getLan1();
        } else if (networkRange != null && networkRange.getLan2() != null) {
            items = networkRange.getLan2();
            wan = networkBaseInfo.getLan2();
        }

        NetWorkBaseRange.Wan finalItems = items;
        Wan finalWan = wan;
        // Only the "main_multicast_port" key produces a row; any other key in the section is
        // skipped.
        if (finalItems != null) finalItems.getItems().keySet().forEach(o -> {
            switch (o) {
                case "main_multicast_port": //主码流多播端口
                    NetWorkBaseRange.ItemValue itemValue = finalItems.getItems().get(o);
                    int min = itemValue.getMin();
                    int max = itemValue.getMax();
                    // The hint shows the allowed range: min 1024 and max 65535 give
                    // "(1024~65535)". max is also passed to the factory, and min is set on the
                    // row.
                    String tipsText = ("(" + min + "~" + max + ")");
                    RemoteSettingEditTipsItem multiTipsItem = (RemoteSettingEditTipsItem) MultiItemFactory.buildMultiTipsItem(o, 28,
                            getString(AppResources.string.IDS_MAIN_MULTICASTPORT),
                            String.valueOf(finalWan.getMainMulticastPort()), false, max, InputType.TYPE_CLASS_NUMBER, 9);
                    multiTipsItem.setMin(min);
                    multiTipsItem.setTipsText(tipsText);
                    itemList.add(multiTipsItem);
                    break;
            }
        });

        if (networkRange != null && networkRange.getExternIp() != null) {
            // The external IP row is read-only when the range mode is "r". That mode also switches
            // the last factory argument from 1 to 0.
            RemoteSettingEditTipsItem multiTipsItem = (RemoteSettingEditTipsItem) MultiItemFactory.buildMultiTipsItem("external_ip",
                    32, context.getString(AppResources.string.IDS_EXTERNAL_IP),
                    networkBaseInfo.getExternIp(), networkRange.getExternIp().getMode().equals("r"),
                    65535, InputType.TYPE_CLASS_NUMBER, networkRange.getExternIp().getMode().equals("r") ? 0 : 1);
            itemList.add(multiTipsItem);
        }

        // The P2P and forward-port switches use ids 9 and 33, which the first switch in
        // setPortNewData handles.
        if (networkRange != null && networkRange.getP2pSwitch() != null) {
            MultiItemEntity switchItem = MultiItemFactory.buildMultiSwitchItem("p2p",
                    9, context.getString(AppResources.string.IDS_P2P_SWITCH), false, networkBaseInfo.isP2pSwitch());
            itemList.add(switchItem);
        }

        if (networkRange != null && networkRange.getForwardPort() != null) {
            MultiItemEntity switchItem = MultiItemFactory.buildMultiSwitchItem("forward_port",
                    33, context.getString(AppResources.string.IDS_FORWARD_PORT), false, networkBaseInfo.getForwardPort());
            itemList.add(switchItem);
        }
        simpleItems.postValue(itemList);
        // refreshEvent becomes true only for refreshes; failed refreshes set it false in
        // getNetworkRangeAndBase.
        if (isRefresh) {
            refreshEvent.setValue(true);
        }
        refreshSuccess.setValue(true);
    }

    /**
     * True once edits through setPortNewData leave primaryData unequal to the secondaryData
     * snapshot. This relies on NetWorkBaseInfo.equals and needs a completed load, since
     * primaryData is dereferenced.
     */
    public boolean checkDataChanged() {
        return !primaryData.equals(secondaryData);
    }

    public MutableLiveData<String> getCurrentPortService() {
        return currentPortService;
    }

    /**
     * Loads the range and then the values in one chain. isRefresh routes failures to
     * refreshEvent(false) instead of appearQueryException, and is passed on to
     * buildPortSimpleItems. No request is made when rsDevice is null.
     */
    public void getNetworkRangeAndBase(final boolean isRefresh) {
        loadingEvent.setValue(true);
        if (rsDevice != null) {
            // doOnNext runs after observeOn, on the main thread, and before flatMap starts the
            // values request, so networkRange is already stored when buildPortSimpleItems reads
            // it.
            NetworkApi.getNetworkBaseRange(context, rsDevice.getApiLoginInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(apiResponse -> networkRange = apiResponse.getData())
                    .flatMap(apiResponse -> NetworkApi.getNetworkBase(context, rsDevice.getApiLoginInfo()))
                    .subscribe(new Observer<ApiResponse<NetWorkBaseInfo>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(ApiResponse<NetWorkBaseInfo> baseResponseBean) {
                            // A missing result or missing data counts as a failure, handled like
                            // onError.
                            if (baseResponseBean.getResult() == null || baseResponseBean.getData() == null) {
                                loadingEvent.setValue(false);
                                if (isRefresh) {
                                    refreshEvent.setValue(false);
                                } else {
                                    appearQueryException.setValue(true);
                                }
                                return;
                            }
                            if (baseResponseBean.getData() != null) {
                                primaryData = baseResponseBean.getData();
                                // The deep copy keeps later edits to primaryData out of
                                // secondaryData, so checkDataChanged can detect them.
                                secondaryData = DeepCopyUtils.copy(primaryData);
                                buildPortSimpleItems((primaryData), isRefresh);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // The detail list is built only on completion, after onNext has stored
                            // primaryData. If onNext rejected the response, buildPortDetailItems
                            // returns early when primaryData is still null.
                            buildPortDetailItems();
                            loadingEvent.setValue(false);
                        }
                    });
        }
    }

    public MutableLiveData<List<MultiItemEntity>> getPortDetailItems() {
        return detailItems;
    }

    public MutableLiveData<List<MultiItemEntity>> getPortSimpleItems() {
        return simpleItems;
    }

    public LiveData<ApiResponse<EmptyResponse>> getSaveErrorLiveData() {
        return saveError;
    }

    public MutableLiveData<Boolean> getmRefreshSuccess() {
        return refreshSuccess;
    }

    @Override
    public void initData() {
        getNetworkRangeAndBase(false);
    }

    /**
     * Maps a service name to the localized label of its summary row; an unknown service gives "".
     * For "Web", a device that is neither an IPC nor a cloud device gets IDS_HTTP_OTHER_PORT, and
     * any other device gets IDS_HTTP_PORT.
     */
    public String matchSeviceName(String seviceName) {
        String ret = "";
        switch (seviceName) {
            case "Https":
                ret = getString(AppResources.string.IDS_HTTPS_PORT);
                break;
            case "Rtsp":
                ret = getString(AppResources.string.IDS_RTSP_PORT);
                break;
            case "Web":
                ret = (rsDevice.getmDeviceType() != RSDefine.RSDeviceType.IPC && !rsDevice.isCloudDevice())
                        ? getString(AppResources.string.IDS_HTTP_OTHER_PORT)
                        : getString(AppResources.string.IDS_HTTP_PORT);
                break;
            case "Client":
                ret = getString(AppResources.string.IDS_CLIENT_PORT);
                break;
        }
        return ret;
    }

    /**
     * Sends the external IP, forward port, P2P flag, ports and, when present, the WAN section of
     * primaryData to the device. A save counted as successful retakes secondaryData, so
     * checkDataChanged returns false until the next edit.
     */
    public void saveNetworkBaseInfo() {
        // Reset so that a disconnect seen during an earlier save does not suppress this response.
        cancelled = false;
        loadingEvent.setValue(true);
        PortRequestBean portRequestBean = new PortRequestBean();
        ApiRequest apiRequest = new ApiRequest();
        portRequestBean.setPageType("net_port_conf");
        portRequestBean.setExternIp(primaryData.getExternIp());
        portRequestBean.setForwardPort(primaryData.getForwardPort());
        portRequestBean.setP2pSwitch(primaryData.isP2pSwitch());
        portRequestBean.setPortInfos(primaryData.getPorts());
        // 如果WAN IP为空不参与数据的保存
        Wan wan = null;
        if (primaryData.getWan() != null) {
            // The change is made on primaryData itself, so the edited model also holds null
            // afterwards.
            if (TextUtils.isEmpty(primaryData.getWan().getIpAddress())) {
                primaryData.getWan().setIpAddress(null);
            }
            wan = primaryData.getWan();
            portRequestBean.setWan(wan);
        }
        apiRequest.setData(portRequestBean);
        // In this case connectionCallback is registered, so the expected disconnect ends the save
        // as a success.
        if (primaryData.isP2pSwitch() != null && !primaryData.isP2pSwitch()
                && !rsDevice.getModel().getAddress().contains(".")) {//关闭p2p且设备地址不是IP时，保存后连接会断开
            rsDevice.isConnected.addOnPropertyChangedCallback(connectionCallback);
        }
        PageDataApi.setPageData(context, rsDevice.getApiLoginInfo(), "/API/NetworkConfig/NetBase/Set", apiRequest, PortRequestBean.class)
                .subscribe(apiResponse -> {
                    // Success was already reported by connectionCallback, so the response is
                    // dropped and the callback unregistered.
                    if (cancelled) {
                        rsDevice.isConnected.removeOnPropertyChangedCallback(connectionCallback);
                        return;
                    }
                    loadingEvent.setValue(false);
                    // A failed result is shown as an error only while the device is still
                    // connected. Once the link has dropped, a failure is treated like success and
                    // the snapshot is retaken.
                    if (!("success".equals(apiResponse.getResult())) && rsDevice.isConnected.get()) {
                        saveError.setValue(apiResponse);
                    } else {
                        ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                        secondaryData = DeepCopyUtils.copy(primaryData);
                    }
                }, throwable -> loadingEvent.setValue(false));
    }

    /**
     * Watches rsDevice.isConnected during a save that turns P2P off. On losing the connection it
     * ends loading, reports success, retakes the snapshot and sets cancelled so the later response
     * is ignored.
     */
    private final Observable.OnPropertyChangedCallback connectionCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Reacts only to isConnected turning false, ignoring other senders and reconnections.
            if (sender == rsDevice.isConnected && !rsDevice.isConnected.get()) {
                loadingEvent.setValue(false);
                ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                secondaryData = DeepCopyUtils.copy(primaryData);
                cancelled = true;
            }
        }
    };

    /**
     * 根据条目ID把修改后的值写回数据
     */
    public void setPortNewData(int key, Object data) {
        // Same WAN, LAN1, LAN2 priority as buildPortSimpleItems, so a row 28 edit changes the
        // section whose value was shown.
        Wan wan = null;
        if (networkRange.getWan() != null) {
            wan = primaryData.getWan();
        } else if (networkRange.getLan1() != null) {
            wan = primaryData.getLan1();
        } else if (networkRange.getLan2() != null) {
            wan = primaryData.getLan2();
        }
        // Keys are row ids from the two builders. Ids 28, 33 and 9 update network-wide fields, 32
        // updates the external IP, and 23, 24, 29 and 25 update the selected port.
        switch (key) {
            case 28:
                String wanData = ((String) data);
                // "0" is ignored and the old port kept, empty text stores 1, and non-numeric text
                // is logged and leaves the value unchanged.
                if ("0".equals(wanData)) {
                    break;
                }
                try {
                    wan.setMainMulticastPort(android.text.TextUtils.isEmpty(wanData) ? 1 : Integer.parseInt(wanData));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 33:
                primaryData.setForwardPort((Boolean) data);
                break;
            case 9:
                primaryData.setP2pSwitch((Boolean) data);
                break;
        }
        // Every key other than 32, including 28, 33 and 9, also walks the ports, but only the port
        // cases below change anything.
        if (key == 32) {
            primaryData.setExternIp((String) data);
        } else {
            // Only the PortInfo matching currentPortService is changed.
            for (PortInfo portInfo : primaryData.getPorts()) {
                if (!portInfo.getService().equals(currentPortService.getValue()))
                    continue;
                switch (key) {
                    case 23:
                        String dataps0 = ((String) data);
                        try {
                            // Empty text stores 0: "" gives 0, "8080" gives 8080, and "80a" logs
                            // the exception and keeps the old value. Case 24 follows the same
                            // rule.
                            portInfo.setInternalPort(android.text.TextUtils.isEmpty(dataps0) ? 0 : Integer.parseInt(dataps0));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 24:
                        String dataps1 = ((String) data);
                        try {
                            portInfo.setExternalPort(android.text.TextUtils.isEmpty(dataps1) ? 0 : Integer.parseInt(dataps1));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 29:
                        String strategy = (String) data;
                        portInfo.setMapingStrategy(strategy);
                        mappingStrategy = strategy;
                        portInfo.setMapingStrategy(strategy);
                        // Rebuilding makes the external port row's disabled state follow the new
                        // strategy.
                        buildPortDetailItems();
                        break;
                    case 25:
                        // A value equal to upnpEnabled returns at once and skips the rebuild.
                        // Otherwise the value is stored on the field and the port, and the detail
                        // rows are rebuilt so the strategy and external port rows are enabled or
                        // disabled to match.
                        if (upnpEnabled == (boolean) data) {
                            return;
                        }
                        upnpEnabled = (boolean) data;
                        portInfo.setUpnp((boolean) data);
                        buildPortDetailItems();
                        break;
                }
            }

        }
    }
}
