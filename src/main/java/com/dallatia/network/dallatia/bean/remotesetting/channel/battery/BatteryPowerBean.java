/*
 * Maps battery and power settings per channel, keyed by a channel string, from the JSON object
 * channel_info. The LinkedHashMap keeps entries in the order they were inserted, which for Gson is
 * the JSON key order. Equality of the whole bean delegates to map equality, which in turn calls
 * ChannelInfo.equals on each value.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.battery;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Objects;

public class BatteryPowerBean implements Serializable {

    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfo> channelInfo;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BatteryPowerBean)) return false;
        BatteryPowerBean that = (BatteryPowerBean) o;
        // Requires channelInfo to be set on this instance: a null map here throws
        // NullPointerException, while hashCode accepts null.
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
     * Settings for one channel, plus status and reason values that have getters but no setters, so
     * only Gson fills them.
     */
    public static class ChannelInfo implements Serializable {
        @SerializedName("sleep_delay")
        private String sleepDelay;
        @SerializedName("wake_up_interval")
        private Integer wakeUpInterval;
        @SerializedName("power_mode")
        private Boolean powerMode;
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;

        /**
         * Compares only sleepDelay, wakeUpInterval and powerMode. Two entries that differ only in
         * status or reason, for example "ok" against "fail", are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChannelInfo)) return false;
            ChannelInfo that = (ChannelInfo) o;
            return Objects.equals(sleepDelay, that.sleepDelay) &&
                    Objects.equals(wakeUpInterval, that.wakeUpInterval) &&
                    Objects.equals(powerMode, that.powerMode);
        }

        public Boolean getPowerMode() {
            return powerMode;
        }

        public String getReason() {
            return reason;
        }

        public String getSleepDelay() {
            return sleepDelay;
        }

        public String getStatus() {
            return status;
        }

        public Integer getWakeUpInterval() {
            return wakeUpInterval;
        }

        /**
         * Hashes the same three fields as equals, which keeps the two consistent.
         */
        @Override
        public int hashCode() {
            return Objects.hash(sleepDelay, wakeUpInterval, powerMode);
        }

        public void setPowerMode(Boolean powerMode) {
            this.powerMode = powerMode;
        }

        public void setSleepDelay(String sleepDelay) {
            this.sleepDelay = sleepDelay;
        }

        public void setWakeUpInterval(Integer wakeUpInterval) {
            this.wakeUpInterval = wakeUpInterval;
        }
    }
}
