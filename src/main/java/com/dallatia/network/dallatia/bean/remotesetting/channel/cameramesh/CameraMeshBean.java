/*
 * Maps the per-channel network and pairing state of mesh cameras, keyed by a channel string, from
 * the JSON object channel_info. Each ChannelInfo carries address, Wi-Fi, password, version,
 * connection and pairing fields plus battery, status and reason values. Equality of the whole bean
 * delegates to LinkedHashMap equality, which compares each ChannelInfo by its own equals.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.cameramesh;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Objects;

public class CameraMeshBean implements Serializable {

    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfo> channelInfo;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CameraMeshBean)) return false;
        CameraMeshBean that = (CameraMeshBean) o;
        // Requires channelInfo to be non-null on this instance, or a NullPointerException is
        // thrown; hashCode, by contrast, accepts a null map.
        return channelInfo.equals(that.channelInfo);
    }

    public LinkedHashMap<String, ChannelInfo> getChannelInfo() {
        return channelInfo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    public void setChannelInfo(LinkedHashMap<String, ChannelInfo> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * State for one camera channel; every field is a boxed or reference type, so any key missing
     * from the JSON leaves null.
     */
    public static class ChannelInfo implements Serializable {
        @SerializedName("ip_address")
        private String ipAddress;
        @SerializedName("mac_address")
        private String macAddress;
        @SerializedName("wifi_ssid")
        private String wifiSsid;
        /**
         * Kept as a plain string and included in equals and hashCode.
         */
        @SerializedName("password")
        private String password;
        /**
         * A separate Boolean flag, so an empty password can be signalled without relying on the
         * value of password.
         */
        @SerializedName("password_empty")
        private Boolean passwordEmpty;
        @SerializedName("software_version")
        private String softwareVersion;
        @SerializedName("connected_state")
        private String connectedState;
        @SerializedName("pair_state")
        private String pairState;
        @SerializedName("battery")
        private Integer battery;
        @SerializedName("reason")
        private String reason;
        @SerializedName("status")
        private String status;
        @SerializedName("connected_mode")
        private String connectedMode;
        @SerializedName("wifi_strength")
        private String wifiStrength;
        /**
         * Gson matches JSON names case-sensitively, so this key must keep its mixed case exactly
         * as written.
         */
        @SerializedName("show_Sync_btn")
        private Boolean showSyncBtn;

        /**
         * Compares eleven of the fourteen fields and leaves out battery, reason and status. Two
         * entries that differ only in battery, for example 40 and 80, are equal, so a comparison
         * can treat a battery-only change as no change.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChannelInfo)) return false;
            ChannelInfo that = (ChannelInfo) o;
            return Objects.equals(pairState, that.pairState) &&
                    Objects.equals(wifiStrength, that.wifiStrength) &&
                    Objects.equals(ipAddress, that.ipAddress) &&
                    Objects.equals(macAddress, that.macAddress) &&
                    Objects.equals(showSyncBtn, that.showSyncBtn) &&
                    Objects.equals(wifiSsid, that.wifiSsid) &&
                    Objects.equals(password, that.password) &&
                    Objects.equals(passwordEmpty, that.passwordEmpty) &&
                    Objects.equals(connectedState, that.connectedState) &&
                    Objects.equals(connectedMode, that.connectedMode) &&
                    Objects.equals(softwareVersion, that.softwareVersion);
        }

        /**
         * Null when the JSON has no battery key.
         */
        public Integer getBattery() {
            return battery;
        }

        public String getConnectedMode() {
            return connectedMode;
        }

        public String getConnectedState() {
            return connectedState;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public String getPairState() {
            return pairState;
        }

        public String getPassword() {
            return password;
        }

        public Boolean getPasswordEmpty() {
            return passwordEmpty;
        }

        public String getReason() {
            return reason;
        }

        public Boolean getShowSyncBtn() {
            return showSyncBtn;
        }

        public String getSoftwareVersion() {
            return softwareVersion;
        }

        public String getStatus() {
            return status;
        }

        public String getWifiSsid() {
            return wifiSsid;
        }

        public String getWifiStrength() {
            return wifiStrength;
        }

        /**
         * Hashes exactly the eleven fields used in equals, so equal entries always produce the
         * same hash.
         */
        @Override
        public int hashCode() {
            return Objects.hash(pairState, wifiStrength, ipAddress, macAddress, showSyncBtn,
                    wifiSsid, password, passwordEmpty, connectedState, connectedMode, softwareVersion);
        }

        public void setBattery(Integer battery) {
            this.battery = battery;
        }

        public void setConnectedMode(String connectedMode) {
            this.connectedMode = connectedMode;
        }

        public void setConnectedState(String connectedState) {
            this.connectedState = connectedState;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setPairState(String pairState) {
            this.pairState = pairState;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPasswordEmpty(Boolean passwordEmpty) {
            this.passwordEmpty = passwordEmpty;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setShowSyncBtn(Boolean showSyncBtn) {
            this.showSyncBtn = showSyncBtn;
        }

        public void setSoftwareVersion(String softwareVersion) {
            this.softwareVersion = softwareVersion;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setWifiSsid(String wifiSsid) {
            this.wifiSsid = wifiSsid;
        }

        public void setWifiStrength(String wifiStrength) {
            this.wifiStrength = wifiStrength;
        }
    }
}
