/*
 * Fetches a device's system information and turns it into rows for the information list. loadData
 * requests it on an IO thread and handles the result on the main thread. A successful response
 * goes to buildInformationMultipleItems, which emits a TextItem for each non-empty field in a
 * fixed order plus an optional QR code item, then posts the list through itemList. Loading state,
 * refresh outcome and query failures go out through the inherited loadingEvent, refreshEvent and
 * appearQueryException, which the fragment observes. initData starts the first, non-refresh load.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.information.viewmodel;

import ApiModels.ApiResponse;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.QrCodeItem;
import com.dallatia.network.dallatia.bean.remotesetting.system.infomation.InformationResponseBean;
import com.dallatia.network.dallatia.function.SystemInfoFunction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

//com.dallatia.camviewplus.remotesetting.nat.sub.system.information.viewmodel.InformationViewModel
public class InformationViewModel extends BaseRemoteSettingViewModel<InformationResponseBean> {

    /**
     * Holds the rows the fragment renders; it has no value until the first successful load, and
     * each load replaces the whole list.
     */
    private MutableLiveData<List<MultiItemEntity>> itemList = new MutableLiveData<>();

    public InformationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Rows appear in the order of the checks below, not in InfoItemType order: WIFI_VERSION,
     * numbered 23, comes right after SOFTWARE_VERSION. A null or empty field is skipped, so the
     * list can be empty if every field is blank.
     */
    public void buildInformationMultipleItems(InformationResponseBean systemInfo){
        List<MultiItemEntity> items = new ArrayList<>();
        // Set when the response has a P2P ID; it decides both the P2P ID row and whether that ID
        // feeds the QR code when no QR string is given.
        boolean appearP2P_QRCode = false;
        // 设备ID
        if (systemInfo.getDeviceId() != null && !TextUtils.isEmpty(systemInfo.getDeviceId())) {
            // Each row pairs a type id, a localized label and the raw value wrapped in its own
            // LiveData.
            items.add(new TextItem(InfoItemType.DEVICE_ID,
                    StringUtils.getString(R.string.IDS_DEVICEID),
                    new MutableLiveData<>(systemInfo.getDeviceId())));
        }

        // 设备名
        if (systemInfo.getDeviceName() != null && !TextUtils.isEmpty(systemInfo.getDeviceName())) {
            items.add(new TextItem(InfoItemType.DEVICE_NAME,
                    StringUtils.getString(R.string.IDS_DEVICENAME),
                    new MutableLiveData<>(systemInfo.getDeviceName())));
        }
        // 设备型号
        if (systemInfo.getDeviceType() != null && !TextUtils.isEmpty(systemInfo.getDeviceType())) {
            items.add(new TextItem(InfoItemType.DEVICE_TYPE,
                    StringUtils.getString(R.string.IDS_DEVICETYPE),
                    new MutableLiveData<>(systemInfo.getDeviceType())));
        }
        // 硬件版本
        if (systemInfo.getHardwareVersion() != null && !TextUtils.isEmpty(systemInfo.getHardwareVersion())) {
            items.add(new TextItem(InfoItemType.HARDWARE_VERSION,
                    StringUtils.getString(R.string.IDS_HARDWARE_VERSION),
                    new MutableLiveData<>(systemInfo.getHardwareVersion())));
        }
        // 软件版本
        if (systemInfo.getSoftwareVersion() != null && !TextUtils.isEmpty(systemInfo.getSoftwareVersion())) {
            items.add(new TextItem(InfoItemType.SOFTWARE_VERSION,
                    StringUtils.getString(R.string.IDS_SOFTWARE_VERSION),
                    new MutableLiveData<>(systemInfo.getSoftwareVersion())));
        }
        // WiFi版本
        if (systemInfo.getWifiVersion() != null && !TextUtils.isEmpty(systemInfo.getWifiVersion())) {
            items.add(new TextItem(InfoItemType.WIFI_VERSION,
                    StringUtils.getString(R.string.IDS_WIFI_VERSION),
                    new MutableLiveData<>(systemInfo.getWifiVersion())));
        }
        // 编译时间
        if (systemInfo.getBuildTime() != null && !TextUtils.isEmpty(systemInfo.getBuildTime())) {
            items.add(new TextItem(InfoItemType.BUILD_TIME,
                    StringUtils.getString(R.string.IDS_SETTINGS_SYS_INFO_BUILD_TIME),
                    new MutableLiveData<>(systemInfo.getBuildTime())));
        }
        // Web版本
        if (systemInfo.getIeClientVersion() != null && !TextUtils.isEmpty(systemInfo.getIeClientVersion())) {
            items.add(new TextItem(InfoItemType.WEB_VERSION,
                    StringUtils.getString(R.string.IDS_WEB_VERSION),
                    new MutableLiveData<>(systemInfo.getIeClientVersion())));
        }

        // MCU版本
        if (systemInfo.getMcuSoftwareVersion() != null && !TextUtils.isEmpty(systemInfo.getMcuSoftwareVersion())) {
            items.add(new TextItem(InfoItemType.MCU_VERSION,
                    StringUtils.getString(R.string.IDS_MCU_VERSION),
                    new MutableLiveData<>(systemInfo.getMcuSoftwareVersion())));
        }

        // 视频制式
        if (systemInfo.getVideoFormat() != null && !TextUtils.isEmpty(systemInfo.getVideoFormat())) {
            items.add(new TextItem(InfoItemType.VIDEO_FORMAT,
                    StringUtils.getString(R.string.IDS_VIDEO_FORMAT),
                    new MutableLiveData<>(systemInfo.getVideoFormat())));
        }
        // 硬盘总容量
        if (systemInfo.getHddVolume() != null && !TextUtils.isEmpty(systemInfo.getHddVolume())) {
            // The volume string is shown as received, with no unit conversion.
            items.add(new TextItem(InfoItemType.HDD_CAPACITY,
                    StringUtils.getString(R.string.IDS_HDD_CAPACITY),
                    new MutableLiveData<>(systemInfo.getHddVolume())));
        }
        // IP地址
        if (systemInfo.getIpAddress() != null && !TextUtils.isEmpty(systemInfo.getIpAddress())) {
            items.add(new TextItem(InfoItemType.IP_ADDRESS,
                    StringUtils.getString(R.string.IDS_IP_ADDRESS),
                    new MutableLiveData<>(systemInfo.getIpAddress())));
        }

        // IPV6地址
        if (systemInfo.getIpv6Address() != null && !TextUtils.isEmpty(systemInfo.getIpv6Address())) {
            items.add(new TextItem(InfoItemType.IPV6_ADDRESS,
                    StringUtils.getString(R.string.IDS_IPV6_ADDRESS),
                    new MutableLiveData<>(systemInfo.getIpv6Address())));
        }

        // Http端口
        if (systemInfo.getHttpPort() != null && !TextUtils.isEmpty(systemInfo.getHttpPort())) {
            // The Http port row uses HTTP_PORT_ITEM, while the Web port row below uses HTTP_PORT.
            items.add(new TextItem(InfoItemType.HTTP_PORT_ITEM,
                    StringUtils.getString(R.string.IDS_HTTP),
                    new MutableLiveData<>(systemInfo.getHttpPort())));
        }

        // Web端口
        if (systemInfo.getWeb() != null && !TextUtils.isEmpty(systemInfo.getWeb())) {
            // IPC devices get the IDS_HTTP_PORT label and all others IDS_HTTP_OTHER_PORT, both
            // with the HTTP_PORT id. When called from loadData, rsDevice is non-null because
            // loadData checks it before requesting.
            items.add((rsDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC)
                    ? new TextItem(InfoItemType.HTTP_PORT,
                    StringUtils.getString(R.string.IDS_HTTP_PORT),
                    new MutableLiveData<>(systemInfo.getWeb()))
                    : new TextItem(InfoItemType.HTTP_PORT,
                    StringUtils.getString(R.string.IDS_HTTP_OTHER_PORT),
                    new MutableLiveData<>(systemInfo.getWeb())));
        }
        // 客户端端口/采集端口
        if (systemInfo.getClient() != null && !TextUtils.isEmpty(systemInfo.getClient())) {
            items.add(new TextItem(InfoItemType.CLIENT_PORT,
                    StringUtils.getString(R.string.IDS_CLIENT_PORT),
                    new MutableLiveData<>(systemInfo.getClient())));
        }
        // MAC
        if (systemInfo.getMacAddress() != null && !TextUtils.isEmpty(systemInfo.getMacAddress())) {
            items.add(new TextItem(InfoItemType.MAC_ADDRESS,
                    StringUtils.getString(R.string.IDS_MAC),
                    new MutableLiveData<>(systemInfo.getMacAddress())));
        }

        // Wireless_MAC
        if (systemInfo.getWirelessMac() != null &&
                !TextUtils.isEmpty(systemInfo.getWirelessMac())) {
            items.add(new TextItem(InfoItemType.WIRELESS_MAC,
                    StringUtils.getString(R.string.IDS_WIRELESS_MAC),
                    new MutableLiveData<>(systemInfo.getWirelessMac())));
        }

        // 网络状态
        if (systemInfo.getNetworkState() != null && !TextUtils.isEmpty(systemInfo.getNetworkState())) {
            // The match is exact and case sensitive: "Connected" shows the connected string, while
            // any other non-empty value, such as "connected", shows the closed string.
            String state = "Connected".equals(systemInfo.getNetworkState())
                    ? StringUtils.getString(R.string.SERVERLIST_CONNECTED)
                    : StringUtils.getString(R.string.SERVERLIST_CONNECT_CLOSE);
            items.add(new TextItem(InfoItemType.NETWORK_STATE,
                    StringUtils.getString(R.string.IDS_SETTINGS_SYS_INFO_NETWORK_STATE),
                    new MutableLiveData<>(state)));
        }

        // 公网服务状态
        if (systemInfo.getPublicCloudState() != null && !TextUtils.isEmpty(systemInfo.getPublicCloudState())) {
            items.add(new TextItem(InfoItemType.PUBLIC_CLOUD_STATE,
                    StringUtils.getString(R.string.IDS_SETTINGS_SYS_INFO_PUBLIC_CLOUD_STATE),
                    new MutableLiveData<>(systemInfo.getPublicCloudState())));
        }

        // 通道个数
        if (systemInfo.getChannelNum() != null) {
            // Only null is checked; the value goes through String.valueOf, so a count of 8 shows
            // as "8" and 0 still produces a row.
            items.add(new TextItem(InfoItemType.CHANNEL_NUM,
                    StringUtils.getString(R.string.IDS_SETTINGS_SYS_INFO_CHANNEL_NUM),
                    new MutableLiveData<>(String.valueOf(systemInfo.getChannelNum()))));
        }

        if (systemInfo.getSerialNum() != null && !TextUtils.isEmpty(systemInfo.getSerialNum())) {
            items.add(new TextItem(InfoItemType.SERIAL_NUM,
                    StringUtils.getString(R.string.IDS_SETTINGS_SYS_INFO_SERIAL_NUM),
                    new MutableLiveData<>(systemInfo.getSerialNum())));
        }

        if (systemInfo.getP2pId() != null && !TextUtils.isEmpty(systemInfo.getP2pId())) {
            appearP2P_QRCode = true;
        }

        if (appearP2P_QRCode) {
            items.add(new TextItem(InfoItemType.P2P_ID,
                    StringUtils.getString(R.string.IDS_P2P_ID),
                    new MutableLiveData<>(systemInfo.getP2pId())));
        }

        // Wireless
        if (systemInfo.getWifiIp() != null && !TextUtils.isEmpty(systemInfo.getWifiIp())) {
            items.add(new TextItem(InfoItemType.WIRELESS_IP,
                    StringUtils.getString(R.string.IDS_WIRELESS),
                    new MutableLiveData<>(systemInfo.getWifiIp())));
        }

        // QRCode
        if (systemInfo.getQrcodeStr() != null && !TextUtils.isEmpty(systemInfo.getQrcodeStr())) {
            // A non-empty QR string wins; otherwise the P2P ID is encoded, and with neither no QR
            // item is added. Example: deviceId "A", p2pId "P" and no QR string give three rows:
            // device ID, P2P ID, then a QR code built from "P".
            items.add(new QrCodeItem(R.id.remote_setting_qr_code_item,
                    systemInfo.getQrcodeStr()));
        } else if (appearP2P_QRCode) {
            items.add(new QrCodeItem(R.id.remote_setting_qr_code_item,
                    systemInfo.getP2pId()));
        }

        // postValue hands the list to the main thread; if several posts land before dispatch, only
        // the last is delivered.
        itemList.postValue(items);
    }

    /**
     * The fragment both observes this and reads its current value to seed the adapter.
     */
    public MutableLiveData<List<MultiItemEntity>> getInformationItemList() {
        return itemList;
    }

    @Override
    public void initData() {

        // The first load is not a refresh, so a failure opens the query-exception dialog rather
        // than reporting through refreshEvent.
        loadData(false);
    }

    /**
     * isRefresh chooses how failures surface: true sets refreshEvent to false, false sets
     * appearQueryException to true. A successful refresh sets refreshEvent to true after the rows
     * are rebuilt.
     */
    public void loadData(boolean isRefresh) {

        // Cleared by onComplete, onError or the empty-response branch in onNext.
        loadingEvent.setValue(true);

        if (rsDevice != null) {
            // Callbacks arrive on the main thread, which is why the events below use setValue
            // rather than postValue.
            SystemInfoFunction.getSystemInfoBase(context, rsDevice.getApiLoginInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResponse<InformationResponseBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApiResponse<InformationResponseBean> informationResponseBean) {
                            // A response missing its data or its result string is treated like
                            // onError; the early return leaves primaryData unchanged.
                            if (informationResponseBean.getData() == null
                                    || informationResponseBean.getResult() == null) {
                                loadingEvent.setValue(false);
                                if (isRefresh) {
                                    refreshEvent.setValue(false);
                                } else {
                                    appearQueryException.setValue(true);
                                }
                                return;
                            }
                            // Stored before the result check, so primaryData holds the latest data
                            // even when the result is not "success".
                            primaryData = informationResponseBean.getData();
                            // Only an exact "success" rebuilds the rows; any other result leaves
                            // the list as it was and sends no refresh event, while onComplete
                            // still clears loading.
                            if ("success".equals(informationResponseBean.getResult())) {
                                buildInformationMultipleItems(primaryData);
                                if (isRefresh) {
                                    refreshEvent.setValue(true);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // RxJava calls either onError or onComplete, not both, so loading is
                            // cleared here as well.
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

    /**
     * Ids passed as the first argument to TextItem, one per row kind; the QR item uses a view id
     * instead.
     */
    interface InfoItemType {
        int DEVICE_ID = 0;
        int DEVICE_NAME = 1;
        int DEVICE_TYPE = 2;
        int HARDWARE_VERSION = 3;
        int SOFTWARE_VERSION = 4;
        int BUILD_TIME = 5;
        int WEB_VERSION = 6;
        int VIDEO_FORMAT = 7;
        int HDD_CAPACITY = 8;
        int IP_ADDRESS = 9;
        int IPV6_ADDRESS = 10;
        /**
         * Used for the Web port row; the Http port row uses HTTP_PORT_ITEM.
         */
        int HTTP_PORT = 11;
        int CLIENT_PORT = 12;
        int MAC_ADDRESS = 13;
        int P2P_ID = 14;
        int ITEM_15 = 15;
        int NETWORK_STATE = 16;
        int PUBLIC_CLOUD_STATE = 17;
        int CHANNEL_NUM = 18;
        int SERIAL_NUM = 19;
        int ITEM_20 = 20;
        int WIRELESS_MAC = 21;
        int WIRELESS_IP = 22;
        int WIFI_VERSION = 23;
        int HTTP = 24;
        int HTTP_PORT_ITEM = 24;
        int MCU_VERSION = 25;
    }
}
