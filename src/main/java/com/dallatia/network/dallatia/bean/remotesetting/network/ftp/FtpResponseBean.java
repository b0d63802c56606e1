/*
 * Gson fills a top-level check_for_updates flag and a channel_info object whose keys map to
 * ChannelInfo entries, each with a new-version flag, an upgrade result string and an auto-upgrade
 * flag. Both levels define equals and hashCode over all their fields, so two responses compare
 * entry by entry.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * The FTP upgrade state of the IP channels (/API/IPCMaintaint/FtpIpcUpgrade/Get), by channel key.
 */
public class FtpResponseBean implements Serializable {

    @SerializedName("check_for_updates")
    private Boolean checkForUpdates;
    /**
     * Declared LinkedHashMap, so Gson builds that type and keeps channel keys in JSON order;
     * equals still ignores order, as Map equality does.
     */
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

        /**
         * Returns a Boolean despite the is prefix; it is null when ftp_ipc_new_version is absent.
         */
        public Boolean isFtpIpcNewVersion() {
            return ftpIpcNewVersion;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            // Null-safe per field, so two entries missing the same keys still match.
            return Objects.equals(ftpIpcNewVersion, that.ftpIpcNewVersion) &&
                    Objects.equals(upgradeResult, that.upgradeResult) &&
                    Objects.equals(ftpAutoUpgrade, that.ftpAutoUpgrade);
        }

        @Override
        public int hashCode() {
            return Objects.hash(ftpIpcNewVersion, upgradeResult, ftpAutoUpgrade);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FtpResponseBean that = (FtpResponseBean) o;
        // channelInfo is compared by Map equality, which calls ChannelInfo.equals on each value,
        // so {"1": a} and {"1": b} differ when a and b differ in upgradeResult.
        return Objects.equals(checkForUpdates, that.checkForUpdates) &&
                Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(checkForUpdates, channelInfo);
    }
}
