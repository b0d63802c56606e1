/*
 * Describes the allowed form of each camera mesh field, in the same nested JSON shape as the mesh
 * state. channel_info holds a type and a map of ChannelBean keyed by channel string. Each field is
 * described by one of three shapes: a type only, a type with length bounds, or a type with a list
 * of allowed string values.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.cameramesh;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

public class CameraMeshRange {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    /**
     * Boxed Integer, so it is null when the JSON omits channel_max.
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
     * Top-level descriptor; the LinkedHashMap keeps channel keys in the order Gson inserted them.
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

    /**
     * Pairs a type string with the field descriptors for one channel.
     */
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
         * Text-like fields (addresses, SSID, password, Wi-Fi strength) use TypeMinMaxBean;
         * enumerated fields (version, connected state, pair state, battery, connected mode) use
         * TypeItemsBean; password_empty and show_Sync_btn use TypeBean. Only getters exist, so
         * Gson sets the fields through reflection.
         */
        public static class ChannelBeanItems {
            @SerializedName("ip_address")
            private TypeMinMaxBean ipAddress;
            @SerializedName("mac_address")
            private TypeMinMaxBean macAddress;
            @SerializedName("wifi_ssid")
            private TypeMinMaxBean wifiSsid;
            @SerializedName("password")
            private TypeMinMaxBean password;
            @SerializedName("password_empty")
            private TypeBean passwordEmpty;
            @SerializedName("software_version")
            private TypeItemsBean softwareVersion;
            @SerializedName("connected_state")
            private TypeItemsBean connectedState;
            @SerializedName("pair_state")
            private TypeItemsBean pairState;
            @SerializedName("battery")
            private TypeItemsBean battery;
            @SerializedName("connected_mode")
            private TypeItemsBean connectedMode;
            @SerializedName("wifi_strength")
            private TypeMinMaxBean wifiStrength;
            @SerializedName("show_Sync_btn")
            private TypeBean showSyncBtn;

            public TypeItemsBean getBattery() {
                return battery;
            }

            public TypeItemsBean getConnectedMode() {
                return connectedMode;
            }

            public TypeItemsBean getConnectedState() {
                return connectedState;
            }

            public TypeMinMaxBean getIpAddress() {
                return ipAddress;
            }

            public TypeMinMaxBean getMacAddress() {
                return macAddress;
            }

            public TypeItemsBean getPairState() {
                return pairState;
            }

            public TypeMinMaxBean getPassword() {
                return password;
            }

            public TypeBean getPasswordEmpty() {
                return passwordEmpty;
            }

            public TypeBean getShowSyncBtn() {
                return showSyncBtn;
            }

            public TypeItemsBean getSoftwareVersion() {
                return softwareVersion;
            }

            public TypeMinMaxBean getWifiSsid() {
                return wifiSsid;
            }

            public TypeMinMaxBean getWifiStrength() {
                return wifiStrength;
            }
        }

        /**
         * Carries only a type string and has no accessors.
         */
        public static class TypeBean {
            @SerializedName("type")
            private String type;

        }

        /**
         * maxLen and minLen are primitive ints, so a JSON entry without max_len or min_len reads
         * as 0 and cannot be told apart from an explicit 0.
         */
        public static class TypeMinMaxBean {
            @SerializedName("type")
            private String type;
            @SerializedName("max_len")
            private int maxLen;
            @SerializedName("min_len")
            private int minLen;

            public int getMaxLen() {
                return maxLen;
            }

            public int getMinLen() {
                return minLen;
            }
        }

        /**
         * Allowed values are a list of strings, even for battery, so numeric options arrive as
         * text.
         */
        public static class TypeItemsBean {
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
