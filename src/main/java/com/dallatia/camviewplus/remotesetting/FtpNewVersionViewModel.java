/*
 * Shows whether a device can get a firmware upgrade over FTP and lets the user start one, through
 * data-bound observables. checkDeviceFtpNewVersion shows or hides the section according to the
 * product config. For devices that support FTP update, it creates one FtpUpgrade bound to
 * ftpCallback on first use and asks it to check for a new version. The controller reports back
 * through ftpCallback, which rewrites statusText, progressText, isUpgrading and upgradeVisibility.
 * onFtpUpgrade does nothing until a check has created that controller.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.functions.FtpUpgrade;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

public class FtpNewVersionViewModel {

    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableBoolean isUpgrading = new ObservableBoolean(false);
    public final ObservableField<String> progressText = new ObservableField<>("");
    /**
     * Both visibilities start INVISIBLE, so the views keep their layout space until the config
     * check or a status report changes them.
     */
    public final ObservableInt newVersionVisibility = new ObservableInt(View.INVISIBLE);
    public final ObservableInt upgradeVisibility = new ObservableInt(View.INVISIBLE);

    private final Context context;
    private FtpUpgrade ftpController;

    public FtpNewVersionViewModel(Context context) {
        this.context = context;
    }

    FtpUpgrade.FtpUpgradeCallback ftpCallback = new FtpUpgrade.FtpUpgradeCallback() {
        @Override
        public void ftpStatusCallback(int state) {
            // Status reports that arrive while no controller is stored on this view model are
            // ignored.
            if (getFtpController(FtpNewVersionViewModel.this) == null){
                return;
            }
            // Any accepted status reveals the upgrade area. State 1 shows the upgrade prompt with
            // the found-new-version text and raises isUpgrading. Every other state shows the
            // version-status text and clears the progress line.
            upgradeVisibility.set(View.VISIBLE);
            if (state  == 1) {
               statusText.set(getContext(FtpNewVersionViewModel.this).getString(AppResources.string.REMOTESETTING_DEVICE_FTP_UP_GRADE));
               progressText.set(getContext(FtpNewVersionViewModel.this).getString(AppResources.string.REMOTESETTING_DEVICE_FTP_FIND_NEW_VERSION));

               isUpgrading.set(true);
            } else {
                statusText.set(getContext(FtpNewVersionViewModel.this).getString(AppResources.string.REMOTESETTING_DEVICE_FTP_VERSION_STATUS));
                progressText.set("");
                isUpgrading.set(false);
            }
        }

        @Override
        public void ftpProgressCallback(int ftpStatus, int percent) {
            // Every progress report clears isUpgrading. Status 1 shows the percentage, so a
            // percent of 42 becomes "42%". Status 0 shows the success text and restores the
            // version-status text. Other values leave both texts as they were.
            isUpgrading.set(false);
            if (ftpStatus == 1) {
                progressText.set(String.valueOf(percent) + "%");
            } else if (ftpStatus == 0) {
                progressText.set(getContext(FtpNewVersionViewModel.this).getString(AppResources.string.REMOTESETTING_DEVICE_FTP_GRADE_SUCCESS));
                statusText.set(getContext(FtpNewVersionViewModel.this).getString(AppResources.string.REMOTESETTING_DEVICE_FTP_VERSION_STATUS));
            }
        }
    };

    /**
     * Static accessors that the anonymous callback uses to reach this instance's fields.
     */
    static Context getContext(FtpNewVersionViewModel ftpNewVersionViewModel) {
        return ftpNewVersionViewModel.context;
    }

    static FtpUpgrade getFtpController(FtpNewVersionViewModel ftpNewVersionViewModel) {
        return ftpNewVersionViewModel.ftpController;
    }

    public void checkDeviceFtpNewVersion(RSDevice device) {
        if (device == null) {
            return;
        }
        if (ProductConfigs.currentConfig.isSupportUpgradeFTP()) {
            //配置支持ftp升级才显示
            newVersionVisibility.set(View.VISIBLE);
            // Devices without FTP-update support still see the section, but no check starts and
            // ftpController stays null.
            if (device.isSupportFTPUpdate()) {
                // The controller is built once and reused by later checks and by onFtpUpgrade, so
                // all of its reports go to the same ftpCallback.
                if (null == ftpController) {
                    ftpController = new FtpUpgrade(device, ftpCallback);
                }
                ftpController.checkDeviceFtpNewVersion();
            }
        } else {
            newVersionVisibility.set(View.GONE);
        }
    }

    /**
     * Returns silently when no check has yet created a controller, for example on a device without
     * FTP-update support.
     */
    public void onFtpUpgrade() {
        if (ftpController == null) {
            return;
        }
        ftpController.upgradeFtp();
    }
}
