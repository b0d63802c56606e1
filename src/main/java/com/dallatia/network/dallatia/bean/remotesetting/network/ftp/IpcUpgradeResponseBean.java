/*
 * Gson fills a top-level upgrade result and state and a channel_info object mapping each key to a
 * ChannelInfo with software version, IP address and state strings. Only getters exist, so
 * instances come from deserialization.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * The IP channels' upgrade state (/API/IPCMaintaint/FtpIpcUpgrade/Get and its progress), by
 * channel key.
 */
public class IpcUpgradeResponseBean implements Serializable {

    @SerializedName("upgrade_result")
    private String upgradeResult;
    @SerializedName("upgrade_state")
    private String upgradeState;
    /**
     * LinkedHashMap keeps the channel keys in the order the JSON lists them, so iterating follows
     * that order.
     */
    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfo> channelInfo;

    public String getUpgradeResult() {
        return upgradeResult;
    }

    public String getUpgradeState() {
        return upgradeState;
    }

    public LinkedHashMap<String, ChannelInfo> getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo implements Serializable {

        @SerializedName("software_version")
        private String softwareVersion;
        @SerializedName("ip_address")
        private String ipAddress;
        /**
         * Unlike FtpResponseBean.ChannelInfo, this class defines no equals, so two instances
         * compare by identity.
         */
        @SerializedName("state")
        private String state;

        public String getSoftwareVersion() {
            return softwareVersion;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public String getState() {
            return state;
        }
    }
}
