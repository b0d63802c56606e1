package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * The FTP upgrade state of the IP channels (/API/IPCMaintaint/FtpIpcUpgrade/Get), by channel key.
 */
public class FtpResponseBean implements Serializable {

    @SerializedName("check_for_updates")
    private Boolean checkForUpdates;
    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfo> channelInfo;

    public Boolean getCheckForUpdates() {
        return checkForUpdates;
    }

    public void setCheckForUpdates(Boolean checkForUpdates) {
        this.checkForUpdates = checkForUpdates;
    }

    public LinkedHashMap<String, ChannelInfo> getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo implements Serializable {

        @SerializedName("ftp_ipc_new_version")
        private Boolean ftpIpcNewVersion;
        @SerializedName("upgrade_result")
        private String upgradeResult;
        @SerializedName("ftp_auto_upgrade")
        private Boolean ftpAutoUpgrade;

        public String getUpgradeResult() {
            return upgradeResult;
        }

        public Boolean getFtpAutoUpgrade() {
            return ftpAutoUpgrade;
        }

        public Boolean isFtpIpcNewVersion() {
            return ftpIpcNewVersion;
        }
    }
}
