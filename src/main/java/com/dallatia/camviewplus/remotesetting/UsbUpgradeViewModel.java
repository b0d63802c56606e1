/*
 * Checks for and starts USB-disk firmware upgrades of a device and its channels through
 * DeviceUpgradeManager, which answers with JSON via async_set_json_callback into parseResult.
 * checkUSBUpgradeData sends three queries: the device itself, NOMCU channels and MCU channels.
 * parseResult counts getUDiskUpgradeInfo replies in initCount and posts DisMissProgressBar and
 * InitDataFinished on the third. Replies set hasNewVersion, the device's USB flag, and each
 * channel's upgrade flag and status text. Construction also subscribes to RxBus to relay
 * ShowDialog events to EventBus until unregisterRxBus disposes the subscription.
 */
package com.dallatia.camviewplus.remotesetting;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.functions.ChannelUpgradeManager;
import com.dallatia.camviewplus.functions.DeviceUpgradeManager;
import com.dallatia.camviewplus.functions.FtpUpgrade;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtil;
import com.secur.sdkwrapper.callback.AsyncJsonCallback;

import channel.model.ChannelEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UsbUpgradeViewModel implements AsyncJsonCallback {
    private RSDevice device;

    public final ObservableField<String> deviceName = new ObservableField<>("");
    public final ObservableField<String> progressText = new ObservableField<>("");
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableBoolean hasNewVersion = new ObservableBoolean(false);
    public final ObservableBoolean hasChannelNewVersion = new ObservableBoolean(false);

    /**
     * getUDiskUpgradeInfo replies received since checkUSBUpgradeData last reset it.
     */
    private int initCount;
    private static final int TOTAL_INIT_STEPS = 3;
    private DeviceUpgradeManager usbController;
    /**
     * Null while not subscribed. initRxBus and unregisterRxBus test it, so neither subscribes nor
     * disposes twice.
     */
    private Disposable rxSubscription;

    /**
     * The device must be non-null. Channel flags are cleared on construction, so USB marks left
     * from an earlier check stay hidden until new replies arrive.
     */
    public UsbUpgradeViewModel(RSDevice device) {
        this.device = device;
        deviceName.set(device.getModel().getDevName());
        if (device.isHasUsbNewVersion()) {
            statusText.set(StringUtils.getString(AppResources.string.REMOTESETTING_DEVICE_FTP_FIND_NEW_VERSION));
        }
        initRxBus();
        resetChannelUpgradeData();
    }

    ChannelUpgradeManager.ChannelUpgradeCallback ipcCallback = new ChannelUpgradeManager.ChannelUpgradeCallback() {
        @Override
        public void ftpStatusCallback(String state) {
        }

        @Override
        public void ftpProgressCallback(int state, int percent) {
        }
    };

    /**
     * Only progress reports change the view: 0 success, 1 percentage, 2 failure.
     */
    FtpUpgrade.FtpUpgradeCallback ftpCallback = new FtpUpgrade.FtpUpgradeCallback() {
        @Override
        public void ftpStatusCallback(int state) {
        }

        @Override
        public void ftpProgressCallback(int ftpStatus, int percent) {

            if (ftpStatus == 0) {
                statusText.set(StringUtils.getString(AppResources.string.FTP_UPGRADE_SUCCESS));
            } else if (ftpStatus == 1) {
                progressText.set(percent + "%");
                statusText.set(StringUtils.getString(AppResources.string.FTP_UPGRADING));
            } else if (ftpStatus == 2) {
                statusText.set(StringUtils.getString(AppResources.string.FTP_UPGRADE_FAILURE));
            }
        }
    };

    /**
     * Clears the USB-upgrade flag and status text of every channel of the device.
     */
    private void resetChannelUpgradeData() {
        for (RSChannel channel : device.getChannelList()) {
            channel.isUSBUpgradeChannel.set(false);
            channel.upgradeStatusObservable.set("");
        }
    }

    @Override
    public void async_set_json_callback(String jsonStr) {
        parseResult(jsonStr);
    }

    public void checkUSBUpgradeData() {
        if (usbController == null) {
            usbController = new DeviceUpgradeManager(device);
        }
        try {
            initCount = 0;
            // Channel type -1 with the NVR upgrade type queries the device itself. The next two
            // lines query the NOMCU and MCU channels.
            usbController.checkUSBUpgradeData(device, -1, RSDefine.UpgradeType.UPGRADE_NVR.getValue(), this);
            usbController.checkUSBUpgradeData(device, RSDefine.IPCType.NOMCU.getValue(), RSDefine.UpgradeType.UPGRADE_IPC.getValue(), this);
            usbController.checkUSBUpgradeData(device, RSDefine.IPCType.MCU.getValue(), RSDefine.UpgradeType.UPGRADE_IPC.getValue(), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void initRxBus() {
        if (rxSubscription == null) {
            // Subscribed on the io scheduler, with events delivered on the main thread. A second
            // call keeps the existing subscription.
            rxSubscription = RxBus.getInstance().register(ActionEvent.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ActionEvent>() {
                        @Override
                        public void accept(ActionEvent s) throws Exception {
                            // Only ShowDialog events are forwarded; all other event types are
                            // dropped.
                            if (RSDefine.ActionEventType.ShowDialog.equals(s.getEventType())) {
                                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowDialog));
                            }
                        }
                    });
        }
    }

    public void parseResult(String jsonArg) {
        JSONObject jsonObj;
        JSONObject jsonData;
        JSONArray jsonArray;
        String msgTye = "";
        try {
            if (!TextUtils.isEmpty(jsonArg)) { //判断接收到的消息是否为空
                jsonObj = new JSONObject(jsonArg);
                msgTye = jsonObj.optString("msgType"); //用msgType键来区分消息的type
                if (!"".equals(msgTye)) {//确保消息不为空
                    jsonData = jsonObj.optJSONObject("data");
                    if ("getUDiskUpgradeInfo".equals(msgTye)) {// 接收到Callback 返回消息为 msgType : getUDiskUpgradeInfo
                        //全部完成才取消加载
                        initCount++;//每次进来自身增加 1 次，等 3 次都完成才结束
                        if (initCount == TOTAL_INIT_STEPS) {
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.InitDataFinished));
                        }
                        // getInt throws when HasUDisk is absent; the JSONException is then printed
                        // and the rest of the reply is skipped.
                        if (jsonData.getInt("HasUDisk") == 1) {

                            if (jsonData.has("HasNewVersionNVR")) { //判断是否需要升级NVR
                                if (jsonData.getInt("HasNewVersionNVR") == 1) {
                                    hasNewVersion.set(true);
                                    device.setHasUsbNewVersion(true);
                                    statusText.set(StringUtils.getString(AppResources.string.FTP_NEW_VERSION_AVAILABLE));
                                } else {
                                    device.setHasUsbNewVersion(false);
                                }

                            }
                            // Channels are read only when the device itself is not flagged as new.
                            // optInt gives 0 for a missing key, so a device upgrade takes
                            // precedence. For example, HasNewVersionNVR 0 with
                            // HasNewVersionChannel [2,5] flags channels 2 and 5.
                            if (jsonData.optInt("HasNewVersionNVR") != 1 && jsonData.has("HasNewVersionChannel")) {
                                jsonArray = jsonData.getJSONArray("HasNewVersionChannel");
                                if (jsonArray.length() > 0) {
                                    hasChannelNewVersion.set(true);
                                    List<Integer> list = AppUtil.jsonArray2IntList(jsonArray);
                                    for (int i = 0; i < device.getChannelList().size(); i++) {
                                        RSChannel bean = device.getChannelList().get(i);
                                        // Channels are matched by their channel number, not by
                                        // their position in the list.
                                        if (list.contains(bean.getModel().getChannelNO())) {
                                            bean.isUSBUpgradeChannel.set(true);
                                            bean.upgradeStatusObservable.set(StringUtils.getString(AppResources.string.FTP_NEW_VERSION_AVAILABLE));
                                        }
                                    }
                                }
                            }
                        }
                    } else if ("setUDiskUpgradeInfo".equals(msgTye)) {
                        // Only a result of "fail" shows a toast; any other result is silent.
                        if ("fail".equals(jsonData.getString("result"))) {
                            ToastUtils.showLong(AppResources.string.FTP_UPGRADE_FAILURE);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void unregisterRxBus() {
        if (rxSubscription != null) {
            rxSubscription.dispose();
            rxSubscription = null;
        }
    }

    /**
     * The manager is created if absent, and the entity list is passed to it unchanged.
     */
    public void upgradeChannel(int ndevNdirtype, List<ChannelEntity> datas) throws JSONException {
        if (usbController == null) {
            usbController = new DeviceUpgradeManager(device);
        }
        usbController.upgradeChannel(ndevNdirtype, datas);
    }

    public void upgradeDevice() {
        if (usbController == null) {
            usbController = new DeviceUpgradeManager(device);
        }
        try {
            // Passing this routes the replies to parseResult, which shows a toast when a
            // setUDiskUpgradeInfo result is fail.
            usbController.upgradeDevice(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
