/*
 * Checks for and runs FTP firmware upgrades of a device and its channels, choosing one of two
 * paths by device.isNewApi(). New-API devices use FtpApi requests, and their subscribe callbacks
 * update the observables or ftpResponseData. Other devices use an FtpUpgrade that reports through
 * ftpCallback, and a ChannelUpgradeManager whose JSON replies reach parseResult through
 * async_set_json_callback; both are built on first use. In that path, checkFTPUpgradeData resets
 * initStepCount and checkDone counts finished checks, so station devices dismiss the progress bar
 * only on the third. Upgrade state is mirrored onto the device's isHasDeviceNewVersion flag and
 * DeviceRepostiory's upgrade-device list.
 */
package com.dallatia.camviewplus.remotesetting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.functions.ChannelUpgradeManager;
import com.dallatia.camviewplus.functions.FtpUpgrade;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpIpcUpgradeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpResponseBean;
import com.dallatia.network.dallatia.function.FtpApi;
import com.secur.sdkwrapper.callback.AsyncJsonCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FtpUpgradeViewModel implements AsyncJsonCallback {

    private static final String TAG = "RemoteSettingFTPUpgradesViewModel";
    /**
     * Checks finished since checkFTPUpgradeData last reset it. checkDone compares it with
     * TOTAL_INIT_STEPS.
     */
    private int initStepCount;
    private static final int TOTAL_INIT_STEPS = 3;
    /**
     * Upgrade state returned by the progress endpoint that ends polling in upgradeProgress.
     */
    private static final String UPGRADE_RES_OK = "DLUPGR_RES_OK";
    private static final String SUCCESS_RESULT = "success";

    /**
     * Channel numbers sent with a new-API channel upgrade. While null, the request bean is sent
     * without a channel list.
     */
    private String[] upgradeChannels;

    private Context context;

    public final ObservableField<String> deviceName = new ObservableField<>("");
    public final ObservableField<String> progressText = new ObservableField<>("");
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableField<Boolean> hasNewVersion = new ObservableField<>(false);

    private RSDevice device;
    private ChannelUpgradeManager ipcController;
    private FtpUpgrade ftpController;
    /**
     * Receives the FTP parameters from getFtpParam; observers get them through getFtpMutableData.
     */
    private MutableLiveData<FtpResponseBean> ftpResponseData = new MutableLiveData<>();

    public FtpUpgradeViewModel(Context context, RSDevice device) {
        this.device = device;
        this.context = context;
        // The device must be non-null because it is dereferenced at once. New-API devices ask the
        // server; the others rely on the isHasDeviceNewVersion flag set by an earlier check.
        deviceName.set(device.getModel().getDevName());

        if (device.isNewApi()) {
            FtpApi.checkUpgrade(context, device.getApiLoginInfo()).subscribe(checkUpgradeBeanApiResponse -> {
                if (checkUpgradeBeanApiResponse.getData() != null && checkUpgradeBeanApiResponse.getData().isHasNewFirmware()) {
                    statusText.set(StringUtils.getString(AppResources.string.REMOTESETTING_DEVICE_FTP_FIND_NEW_VERSION));
                    hasNewVersion.set(true);
                } else {
                    statusText.set(StringUtils.getString(AppResources.string.FTP_IS_UPDATED));
                }
            });
        } else {
            if (device.isHasDeviceNewVersion.get()) {
                statusText.set(StringUtils.getString(AppResources.string.REMOTESETTING_DEVICE_FTP_FIND_NEW_VERSION));
                hasNewVersion.set(true);
            }
        }
    }

    /**
     * Channel upgrades built with this callback leave every observable untouched.
     */
    ChannelUpgradeManager.ChannelUpgradeCallback ipcCallback = new ChannelUpgradeManager.ChannelUpgradeCallback() {
        @Override
        public void ftpStatusCallback(String status) {

        }

        @Override
        public void ftpProgressCallback(int ftpStatus, int percent) {

        }
    };

    FtpUpgrade.FtpUpgradeCallback ftpCallback = new FtpUpgrade.FtpUpgradeCallback() {
        @Override
        public void ftpStatusCallback(int state) {
            // State 0 marks the device up to date and drops it from the repository's upgrade list.
            // State 1 flags a new version and adds it. Any state, including others, then counts as
            // one finished check in checkDone.
            if (state == 0) {
                statusText.set(StringUtils.getString(AppResources.string.FTP_IS_UPDATED));
                getDevice(FtpUpgradeViewModel.this).isHasDeviceNewVersion.set(false);
                //移除ftp升级的设备
                DeviceRepostiory.INSTANCE.removeUpgradeDevice(getDevice(FtpUpgradeViewModel.this));
            } else if (state == 1) {
                statusText.set(StringUtils.getString(AppResources.string.FTP_NEW_VERSION_AVAILABLE));
                hasNewVersion.set(true);
                getDevice(FtpUpgradeViewModel.this).isHasDeviceNewVersion.set(true);
                DeviceRepostiory.INSTANCE.addUpgradeDevice(getDevice(FtpUpgradeViewModel.this));

            }
            finishCheck(FtpUpgradeViewModel.this);
        }

        @Override
        public void ftpProgressCallback(int ftpStatus, int percent) {
            // On completion the device flag and repository entry are also cleared, so other
            // screens stop offering this upgrade.
            if (ftpStatus == 0) {//升级完成
                statusText.set(StringUtils.getString(AppResources.string.FTP_UPGRADE_SUCCESS));
                progressText.set("100%");
                //更新完成以后设置ftp升级状态
                getDevice(FtpUpgradeViewModel.this).isHasDeviceNewVersion.set(false);

                //移除ftp升级的设备
                DeviceRepostiory.INSTANCE.removeUpgradeDevice(getDevice(FtpUpgradeViewModel.this));

            } else if (ftpStatus == 1) {//升级中
                progressText.set(percent + "%");
                statusText.set(StringUtils.getString(AppResources.string.FTP_UPGRADING));

            } else if (ftpStatus == 2) {//升级失败
                statusText.set(StringUtils.getString(AppResources.string.FTP_UPGRADE_FAILURE));
            }
        }
    };

    /**
     * Static accessors that the anonymous callback uses to reach this instance.
     */
    static RSDevice getDevice(FtpUpgradeViewModel ftpUpgradeViewModel) {
        return ftpUpgradeViewModel.device;
    }

    static void finishCheck(FtpUpgradeViewModel viewModel) {
        viewModel.checkDone();
    }

    /**
     * Non-station devices post both events on every call. Station devices wait for the third call,
     * for example: checkFTPUpgradeData sets the count to 0, the FTP status report makes it 1, and
     * the two channel-info replies make it 2 and then 3, which posts DisMissProgressBar and
     * InitDataFinished.
     */
    private void checkDone() {
        if (device.isStationDevice()) {
            initStepCount++;
            if (initStepCount == TOTAL_INIT_STEPS) {
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.InitDataFinished));

            }
        } else {
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.InitDataFinished));
        }
    }

    /**
     * Polls the progress endpoint by issuing the request again from inside each reply that is not
     * UPGRADE_RES_OK, showing that reply's percentage each time. The state UPGRADE_RES_OK shows
     * success and clears the device flag. A reply with null data ends polling without any update.
     */
    private void upgradeProgress() {
        FtpApi.ftpProgress(context, device.getApiLoginInfo()).subscribe(ftpProgressBeanApiResponse -> {
            if (ftpProgressBeanApiResponse.getData() != null) {
                if (UPGRADE_RES_OK.equals(ftpProgressBeanApiResponse.getData().getUpgradeState())) {
                    statusText.set(StringUtils.getString(AppResources.string.FTP_UPGRADE_SUCCESS));
                    device.isHasDeviceNewVersion.set(false);
                } else {
                    progressText.set(ftpProgressBeanApiResponse.getData().getUpgradePercent() + "%");
                    statusText.set(StringUtils.getString(AppResources.string.FTP_UPGRADING));
                    upgradeProgress();
                }
            }
        });
    }

    /**
     * Only getFtpUpgradeCameraInfo messages are acted on. Such a message counts as a finished
     * check before its channel list is read, so a message without a valid list still advances
     * initStepCount. A JSONException is printed and the rest of the message is dropped.
     */
    private void parseResult(String jsonArg) {
        JSONObject jsonObj;
        JSONObject jsonData;
        JSONArray jsonArray;
        String msgTye = "";
        int ipcId;
        try {
            if (!TextUtils.isEmpty(jsonArg)) { //判断接收到的消息是否为空
                jsonObj = new JSONObject(jsonArg);
                msgTye = jsonObj.optString("msgType"); //用msgType键来区分消息的type
                if (!"".equals(msgTye)) {//确保消息不为空
                    jsonData = jsonObj.optJSONObject("data");
                    if ("getFtpUpgradeCameraInfo".equals(msgTye)) {// 接收到Callback 返回消息为 msgType : getFtpUpgradeCameraInfo
                        checkDone();
                        jsonArray = jsonData.getJSONArray("HasNewVersionChannel"); // 从服务器中返回的HasNewVersionChannel列表中获取IPC的ID

                        for (int i = 0; i < jsonArray.length(); i++) { // 列表中可能有多个IPC需要更新，需要进行循环

                            // The entries must be integers for this cast. Each one is taken as a
                            // channel number, and that channel is flagged for FTP upgrade.
                            ipcId = (int) jsonArray.get(i); //jsonArray是一个列表数据类型，使用get（index）去获取列表中内容
                            device.getChannelByNo(ipcId).isFTPUpgradeChannel.set(true); // 找到合适ID的IPC，并将他的isFTPUpgradeChannel设置为true;
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void async_set_json_callback(String jsonStr) {
        parseResult(jsonStr);
    }

    @SuppressLint("LongLogTag")
    public void checkFTPUpgradeData() {

        if (device.isNewApi()) {
            // New-API devices dismiss the progress bar as soon as parameter data arrives and
            // publish it to ftpResponseData. A reply without data leaves the bar showing.
            FtpApi.getFtpParam(context, device.getApiLoginInfo()).subscribe(fTPBeanApiResponse -> {
                if (fTPBeanApiResponse.getData() != null) {
                    EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                    ftpResponseData.setValue(fTPBeanApiResponse.getData());
                }
            });
        } else {
            // Both controllers are created only when absent, so repeated checks reuse them.
            if (ipcController == null) {
                ipcController = new ChannelUpgradeManager(device);
            }
            if (ftpController == null) {
                ftpController = new FtpUpgrade(device, ftpCallback);
            }
            try {
                // Reset before the three checks start, so a repeated call counts from zero again.
                initStepCount = 0;
                ftpController.checkDeviceFtpNewVersion();
                // Passing this routes the channel replies for the NOMCU and MCU types to
                // async_set_json_callback.
                ipcController.checkChannelUpgradeData(RSDefine.IPCType.NOMCU.getValue(), this);
                ipcController.checkChannelUpgradeData(RSDefine.IPCType.MCU.getValue(), this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public MutableLiveData<FtpResponseBean> getFtpMutableData() {
        return ftpResponseData;
    }

    public RSDevice getRsDevice() {
        return device;
    }

    public void setUpgradeChannel(String[] upgradeChannels) {
        this.upgradeChannels = upgradeChannels;
    }

    /**
     * New-API devices send the channel numbers stored by setUpgradeChannel. Legacy devices pass
     * ndevNdirtype to the manager. A manager already created by checkFTPUpgradeData is kept as is,
     * without ipcCallback.
     */
    public void upgradeChannel(int ndevNdirtype) throws JSONException {
        if (device.isNewApi()) {

            FtpIpcUpgradeBean ipcUpgradeBean = new FtpIpcUpgradeBean();
            if (upgradeChannels != null) {
                ipcUpgradeBean.setUpgradeChannel(upgradeChannels);
            }
            FtpApi.ftpIpcUpgrade(context, device.getApiLoginInfo(), ipcUpgradeBean).subscribe(ipcUpdateCodeBeanApiResponse -> {
                if (SUCCESS_RESULT.equals(ipcUpdateCodeBeanApiResponse.getResult())) {

                }
            });
        } else {
            if (ipcController == null) {
                ipcController = new ChannelUpgradeManager(device, ipcCallback);
            }
            ipcController.upgradeChannel(ndevNdirtype);
        }
    }

    /**
     * The view switches to "0%" upgrading and hides the new-version prompt before any request is
     * sent. New-API success starts polling in upgradeProgress, and any other result shows a
     * failure toast. Legacy progress arrives through ftpCallback.
     */
    public void upgradeDevice() {
        hasNewVersion.set(false);
        progressText.set("0%");
        statusText.set(StringUtils.getString(AppResources.string.FTP_UPGRADING));

        if (device.isNewApi()) {
            FtpApi.ftpUpgrade(context, device.getApiLoginInfo()).subscribe(ipcUpdateCodeBeanApiResponse -> {
                if (SUCCESS_RESULT.equals(ipcUpdateCodeBeanApiResponse.getResult())) {
                    upgradeProgress();
                } else {
                    ToastUtils.showShort(AppResources.string.FTP_UPGRADE_FAILURE);
                }
            });
        } else {
            if (ftpController == null) {
                ftpController = new FtpUpgrade(device, ftpCallback);
            }
            ftpController.upgradeFtp();
        }
    }

}
