/*
 * Upgrades a single device over FTP, and its channels through ChannelUpgradeManager, without
 * running any version check itself. Construction shows the found-new-version text only when the
 * device's isHasDeviceNewVersion flag is already set. upgradeDevice creates an FtpUpgrade on first
 * use, and its progress reports update statusText and progressText.
 */
package com.dallatia.camviewplus.remotesetting;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.functions.ChannelUpgradeManager;
import com.dallatia.camviewplus.functions.FtpUpgrade;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONException;

/**
 * ftp升级单个设备ViewModel
 */
public class SimpleFtpUpgradeViewModel {
    private RSDevice device;

    public final ObservableField<String> deviceName = new ObservableField<>("");
    public final ObservableField<String> progressText = new ObservableField<>("");
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableField<Boolean> hasNewVersion = new ObservableField<>(false);

    private ChannelUpgradeManager ipcController;
    private FtpUpgrade ftpController;

    /**
     * The device must be non-null because its model name is read at once.
     */
    public SimpleFtpUpgradeViewModel(RSDevice device) {
        this.device = device;
        deviceName.set(device.getModel().getDevName());
        if (device.isHasDeviceNewVersion.get()) {
            statusText.set(StringUtils.getString(AppResources.string.REMOTESETTING_DEVICE_FTP_FIND_NEW_VERSION));
        }
    }

    ChannelUpgradeManager.ChannelUpgradeCallback ipcCallback = new ChannelUpgradeManager.ChannelUpgradeCallback() {
        @Override
        public void ftpStatusCallback(String status) {

        }

        @Override
        public void ftpProgressCallback(int ftpStatus, int percent) {

        }
    };

    /**
     * Status reports are ignored; only progress reports change the view.
     */
    FtpUpgrade.FtpUpgradeCallback ftpCallback = new FtpUpgrade.FtpUpgradeCallback() {
        @Override
        public void ftpStatusCallback(int state) {

        }

        @Override
        public void ftpProgressCallback(int ftpStatus, int percent) {

            // Status 0 shows success, 1 shows the percentage (7 becomes "7%"), and 2 shows
            // failure; other values are ignored. Success leaves the last percentage in
            // progressText.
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

    public void upgradeChannel(int ndevNdirtype) throws JSONException {
        // The channel manager is created on the first call and reused afterwards.
        if (ipcController == null) {
            ipcController = new ChannelUpgradeManager(device, ipcCallback);
        }

        ipcController.upgradeChannel(ndevNdirtype);
    }

    public void upgradeDevice() {

        // The FTP controller is created on the first call and reused, so every report goes to
        // ftpCallback.
        if (ftpController == null) {
            ftpController = new FtpUpgrade(device, ftpCallback);
        }
        ftpController.upgradeFtp();
    }
}
