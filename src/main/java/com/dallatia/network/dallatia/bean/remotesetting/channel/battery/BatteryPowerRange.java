/*
 * Describes the options a channel's battery settings may take, in the same JSON shape as the
 * settings themselves. channel_info holds a type and a map of ChannelBean keyed by channel string.
 * Each ChannelBean lists the allowed sleep_delay values as strings, the wake_up_interval values as
 * integers, and a power_mode entry that carries only a type.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.battery;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

public class BatteryPowerRange {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    /**
     * Boxed Integer, so it is null when the key is absent from the JSON.
     */
    @SerializedName("channel_max")
    private Integer channelMax;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * Top-level descriptor whose items map keeps JSON key order, because Gson inserts entries into
     * the LinkedHashMap as it reads them.
     */
    public static class ChannelInfo {
        @SerializedName("items")
        private LinkedHashMap<String, ChannelBean> items;
        @SerializedName("type")
        private String type;

        public LinkedHashMap<String, ChannelBean> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(LinkedHashMap<String, ChannelBean> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class ChannelBean {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private ChannelBeanItems items;

        public String getType() {
            return type;
        }

        public ChannelBeanItems getItems() {
            return items;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setItems(ChannelBeanItems items) {
            this.items = items;
        }

        /**
         * Exposes only getters, so its three descriptors are set by Gson through reflection and
         * cannot be replaced in code.
         */
        public static class ChannelBeanItems {
            @SerializedName("sleep_delay")
            private SleepDelayBean sleepDelay;
            @SerializedName("wake_up_interval")
            private WakeUpIntervalBean wakeUpInterval;
            @SerializedName("power_mode")
            private PowerModeBean powerMode;

            public SleepDelayBean getSleepDelay() {
                return sleepDelay;
            }

            public WakeUpIntervalBean getWakeUpInterval() {
                return wakeUpInterval;
            }

            public PowerModeBean getPowerMode() {
                return powerMode;
            }
        }

        public static class PowerModeBean {
            @SerializedName("type")
            private String type;

        }

        /**
         * Allowed wake-up intervals as a list of integers, in JSON order.
         */
        public static class WakeUpIntervalBean {
            @SerializedName("type")
            private String type;
            @SerializedName("items")
            private List<Integer> items;

            public List<Integer> getItems() {
                return items;
            }
        }

        /**
         * Allowed sleep delays, kept as strings rather than numbers.
         */
        public static class SleepDelayBean {
            @SerializedName("type")
            private String type;
            @SerializedName("items")
            private List<String> items;

            public List<String> getItems() {
                return items;
            }
        }
    }
}
