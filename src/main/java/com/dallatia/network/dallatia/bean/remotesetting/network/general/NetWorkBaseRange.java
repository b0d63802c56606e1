/*
 * Describes, for each general network setting, what shape its value may take, as a Gson-mapped
 * tree parallel to NetWorkBaseInfo. Most of that bean's keys, such as net_card_mode, extern_ip,
 * p2p_switch and poe, reappear here holding constraint objects instead of values. The building
 * block is ItemValue: type and mode strings, a list of strings, an integer min/max pair, a length
 * min/max pair and nested ItemValue ranges. ItemMap and the nested Wan group named ItemValues in a
 * map, while NetCardSelect, VideoEncryptTransfer, PoeRangeBean and Port wrap lists or fixed sets
 * of them. None of these classes override equals, so they compare by identity.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class NetWorkBaseRange implements Serializable {

    /**
     * Every setting here shares the one ItemValue class, so which of its type, mode, items, min,
     * max and length bounds are filled depends on the JSON sent for that key.
     */
    @SerializedName("net_card_mode")
    private ItemValue netCardMode;
    @SerializedName("net_card_select")
    private NetCardSelect netCardSelect;
    /**
     * Getter-only in this class; NetWorkBaseInfo has no field for the net_connect_mode_lg key.
     */
    @SerializedName("net_connect_mode_lg")
    private ItemValue netConnectModeLg;
    /**
     * Inside this class, Wan resolves to the nested NetWorkBaseRange.Wan declared below, which
     * shadows the package's top-level Wan bean. These fields therefore hold maps of ItemValues,
     * not addresses.
     */
    private Wan lan1;
    private Wan lan2;
    private Wan wan;
    /**
     * pppoe and wifi are maps from a setting name to its ItemValue rather than typed classes, so a
     * name that is not present gives null from Map.get.
     */
    private ItemMap pppoe;
    private ItemMap wifi;
    private ItemValue dns1;
    private ItemValue dns2;
    @SerializedName("extern_ip")
    private ItemValue externIp;
    @SerializedName("forward_port")
    private ItemValue forwardPort;
    @SerializedName("p2p_switch")
    private ItemValue p2pSwitch;
    @SerializedName("default_route")
    private ItemValue defaultRoute;
    @SerializedName("audio_encrypt_transfer")
    private ItemValue audioEncryptTransfer;
    @SerializedName("video_encrypt_transfer")
    private VideoEncryptTransfer videoEncryptTransfer;
    /**
     * poe has only a getter here. port, a singular key, holds the per-service ranges that match
     * NetWorkBaseInfo's ports list.
     */
    private PoeRangeBean poe;
    private Port port;

    public ItemValue getNetCardMode() {
        return netCardMode;
    }

    public void setNetCardMode(ItemValue netCardMode) {
        this.netCardMode = netCardMode;
    }

    public NetCardSelect getNetCardSelect() {
        return netCardSelect;
    }

    public void setNetCardSelect(NetCardSelect netCardSelect) {
        this.netCardSelect = netCardSelect;
    }

    public ItemValue getNetConnectModeLg() {
        return netConnectModeLg;
    }

    public Wan getLan1() {
        return lan1;
    }

    public void setLan1(Wan lan1) {
        this.lan1 = lan1;
    }

    public Wan getLan2() {
        return lan2;
    }

    public void setLan2(Wan lan2) {
        this.lan2 = lan2;
    }

    public Wan getWan() {
        return wan;
    }

    public void setWan(Wan wan) {
        this.wan = wan;
    }

    public ItemMap getPppoe() {
        return pppoe;
    }

    public void setPppoe(ItemMap pppoe) {
        this.pppoe = pppoe;
    }

    public ItemMap getWifi() {
        return wifi;
    }

    public void setWifi(ItemMap wifi) {
        this.wifi = wifi;
    }

    public ItemValue getDns1() {
        return dns1;
    }

    public void setDns1(ItemValue dns1) {
        this.dns1 = dns1;
    }

    public ItemValue getDns2() {
        return dns2;
    }

    public void setDns2(ItemValue dns2) {
        this.dns2 = dns2;
    }

    public ItemValue getExternIp() {
        return externIp;
    }

    public void setExternIp(ItemValue externIp) {
        this.externIp = externIp;
    }

    public ItemValue getForwardPort() {
        return forwardPort;
    }

    public void setForwardPort(ItemValue forwardPort) {
        this.forwardPort = forwardPort;
    }

    public ItemValue getP2pSwitch() {
        return p2pSwitch;
    }

    public void setP2pSwitch(ItemValue p2pSwitch) {
        this.p2pSwitch = p2pSwitch;
    }

    public ItemValue getDefaultRoute() {
        return defaultRoute;
    }

    public void setDefaultRoute(ItemValue defaultRoute) {
        this.defaultRoute = defaultRoute;
    }

    public ItemValue getAudioEncryptTransfer() {
        return audioEncryptTransfer;
    }

    public void setAudioEncryptTransfer(ItemValue audioEncryptTransfer) {
        this.audioEncryptTransfer = audioEncryptTransfer;
    }

    public VideoEncryptTransfer getVideoEncryptTransfer() {
        return videoEncryptTransfer;
    }

    public void setVideoEncryptTransfer(VideoEncryptTransfer videoEncryptTransfer) {
        this.videoEncryptTransfer = videoEncryptTransfer;
    }

    public PoeRangeBean getPoe() {
        return poe;
    }

    public Port getPort() {
        return port;
    }

    public void setPort(Port port) {
        this.port = port;
    }

    /**
     * One constraint record. Every field is a reference type and is null when the JSON omits it,
     * so readers must null-check min, max, minLen and maxLen before unboxing them.
     */
    public static class ItemValue implements Serializable {

        private String type;
        private String mode;
        private List<String> items;
        private Integer min;
        private Integer max;
        /**
         * minLen and maxLen have getters but no setters here, and are filled from min_len and
         * max_len.
         */
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;
        /**
         * Recursive: each entry is itself a full ItemValue with its own ranges, so the structure
         * can nest to any depth.
         */
        private List<ItemValue> ranges;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public Integer getMin() {
            return min;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public Integer getMax() {
            return max;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public Integer getMaxLen() {
            return maxLen;
        }

        public List<ItemValue> getRanges() {
            return ranges;
        }

        public void setRanges(List<ItemValue> ranges) {
            this.ranges = ranges;
        }
    }

    /**
     * Same two fields as the nested Wan below, but they are separate types, so an instance of one
     * cannot be assigned to a field of the other.
     */
    public static class ItemMap implements Serializable {

        private String type;
        private Map<String, ItemValue> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, ItemValue> getItems() {
            return items;
        }

        public void setItems(Map<String, ItemValue> items) {
            this.items = items;
        }
    }

    /**
     * Shadows the package's top-level Wan inside NetWorkBaseRange; code outside this class must
     * name it NetWorkBaseRange.Wan to reach it.
     */
    public static class Wan implements Serializable {

        private String type;
        private Map<String, ItemValue> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, ItemValue> getItems() {
            return items;
        }

        public void setItems(Map<String, ItemValue> items) {
            this.items = items;
        }
    }

    /**
     * A type string plus a list of Items, each of which is again a type string with a list of
     * strings, giving two levels of string lists.
     */
    public static class NetCardSelect implements Serializable {

        private String type;
        private List<Items> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Items> getItems() {
            return items;
        }

        public void setItems(List<Items> items) {
            this.items = items;
        }
    }

    public static class Items implements Serializable {

        private String type;
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }

    /**
     * Unlike its siblings, items here is a single ItemValue, not a list or a map.
     */
    public static class VideoEncryptTransfer implements Serializable {

        private String type;
        private ItemValue items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public ItemValue getItems() {
            return items;
        }

        public void setItems(ItemValue items) {
            this.items = items;
        }
    }

    /**
     * Its items object mirrors PoeBean key for key (poe_dhcp, poe_ip_address, poe_subnet_mask),
     * with an ItemValue in place of each value.
     */
    public static class PoeRangeBean implements Serializable {

        private String type;
        private ItemsBean items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public ItemsBean getItems() {
            return items;
        }

        public void setItems(ItemsBean items) {
            this.items = items;
        }

        public static class ItemsBean implements Serializable {

            @SerializedName("poe_dhcp")
            private ItemValue poeDhcp;
            @SerializedName("poe_ip_address")
            private ItemValue poeIpAddress;
            @SerializedName("poe_subnet_mask")
            private ItemValue poeSubnetMask;

            public ItemValue getPoeDhcp() {
                return poeDhcp;
            }

            public void setPoeDhcp(ItemValue poeDhcp) {
                this.poeDhcp = poeDhcp;
            }

            public ItemValue getPoeIpAddress() {
                return poeIpAddress;
            }

            public void setPoeIpAddress(ItemValue poeIpAddress) {
                this.poeIpAddress = poeIpAddress;
            }

            public ItemValue getPoeSubnetMask() {
                return poeSubnetMask;
            }

            public void setPoeSubnetMask(ItemValue poeSubnetMask) {
                this.poeSubnetMask = poeSubnetMask;
            }
        }
    }

    /**
     * A type string plus one ProtItem per service.
     */
    public static class Port implements Serializable {

        private String type;
        private List<ProtItem> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<ProtItem> getItems() {
            return items;
        }

        public void setItems(List<ProtItem> items) {
            this.items = items;
        }

        /**
         * Mirrors PortInfo's keys, including maping_strategy and upnp_status, except that service
         * stays a plain string and every other entry is an ItemValue constraint.
         */
        public static class ProtItem implements Serializable {

            private String service;
            private ItemValue protocol;
            @SerializedName("internal_port")
            private ItemValue internalPort;
            @SerializedName("external_port")
            private ItemValue externalPort;
            @SerializedName("maping_strategy")
            private ItemValue mapingStrategy;
            private ItemValue upnp;
            @SerializedName("upnp_status")
            private ItemValue upnpStatus;

            public String getService() {
                return service;
            }

            public void setService(String service) {
                this.service = service;
            }

            public ItemValue getProtocol() {
                return protocol;
            }

            public void setProtocol(ItemValue protocol) {
                this.protocol = protocol;
            }

            public ItemValue getInternalPort() {
                return internalPort;
            }

            public void setInternalPort(ItemValue internalPort) {
                this.internalPort = internalPort;
            }

            public ItemValue getExternalPort() {
                return externalPort;
            }

            public void setExternalPort(ItemValue externalPort) {
                this.externalPort = externalPort;
            }

            public ItemValue getMapingStrategy() {
                return mapingStrategy;
            }

            public void setMapingStrategy(ItemValue mapingStrategy) {
                this.mapingStrategy = mapingStrategy;
            }

            public ItemValue getUpnp() {
                return upnp;
            }

            public void setUpnp(ItemValue upnp) {
                this.upnp = upnp;
            }

            /**
             * upnpStatus has a getter but no setter, as in PortInfo, where upnp_status is likewise
             * getter-only.
             */
            public ItemValue getUpnpStatus() {
                return upnpStatus;
            }
        }
    }
}
