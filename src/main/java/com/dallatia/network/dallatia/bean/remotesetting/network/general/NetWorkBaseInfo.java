/*
 * Holds one snapshot of a device's general network settings as a Gson-mapped, Serializable value
 * object. The top level carries switches, DNS, routing, net card choice and encryption flags.
 * Nested Wifi and Pppoe classes, the shared Wan bean for the wired links, a list of PortInfo
 * entries and a PoeBean hold the per-interface details. @SerializedName ties the snake_case JSON
 * keys to camelCase fields, and unannotated fields use their own names under Gson's default
 * naming. equals and hashCode walk every field and hand off to the nested beans' own overrides, so
 * two snapshots compare by content all the way down.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import ApiModels.EncryptedPassword;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Java serialization of an instance writes every nested object too, so each type reachable from
 * these fields must itself be Serializable, or writeObject throws NotSerializableException.
 */
public class NetWorkBaseInfo implements Serializable {

    /**
     * Boxed, so an absent p2p_switch key leaves it null rather than false, and unboxing it without
     * a null check throws NullPointerException.
     */
    @SerializedName("p2p_switch")
    private Boolean p2pSwitch;
    private Wifi wifi;
    /**
     * lan, lan1, lan2 and wan all reuse the top-level Wan bean, so every wired link has one field
     * layout and one equals.
     */
    private Wan lan;
    private Wan lan1;
    private Wan lan2;
    private Wan wan;
    private Pppoe pppoe;
    /**
     * Has a getter but no setter in this class. List equality in equals goes element by element in
     * order, so the same ports in a different order make two snapshots unequal.
     */
    private List<PortInfo> ports;
    /**
     * Also getter-only here; it is compared through PoeBean.equals.
     */
    private PoeBean poe;
    @SerializedName("default_route")
    private String defaultRoute;
    /**
     * These top-level DNS servers are separate from the dns1 and dns2 inside Wifi, Pppoe and each
     * Wan, and all the sets are stored and compared independently.
     */
    private String dns1;
    private String dns2;
    /**
     * Both net card values are free strings here. NetWorkBaseRange holds their allowed values
     * under the same keys, net_card_mode as an ItemValue and net_card_select as a NetCardSelect.
     */
    @SerializedName("net_card_mode")
    private String netCardMode;
    @SerializedName("net_card_select")
    private String netCardSelect;
    @SerializedName("extern_ip")
    private String externIp;
    @SerializedName("forward_port")
    private Boolean forwardPort;
    /**
     * This is a list of strings, while the audio counterpart below is a single Boolean. Its range
     * in NetWorkBaseRange is a VideoEncryptTransfer that wraps one ItemValue.
     */
    @SerializedName("video_encrypt_transfer")
    private List<String> videoEncryptTransfer;
    @SerializedName("audio_encrypt_transfer")
    private Boolean audioEncryptTransfer;
    /**
     * Primitive, so a missing web_compatibility_mode key reads as false and the field can never be
     * null, unlike the boxed flags above.
     */
    @SerializedName("web_compatibility_mode")
    private boolean webCompatibilityMode;

    /**
     * Both this method and getP2pSwitch return the same boxed field, so either can return null.
     */
    public Boolean isP2pSwitch() {
        return p2pSwitch;
    }

    public Boolean getP2pSwitch() {
        return p2pSwitch;
    }

    public void setP2pSwitch(Boolean p2pSwitch) {
        this.p2pSwitch = p2pSwitch;
    }

    public Wifi getWifi() {
        return wifi;
    }

    public void setWifi(Wifi wifi) {
        this.wifi = wifi;
    }

    public Wan getLan() {
        return lan;
    }

    public void setLan(Wan lan) {
        this.lan = lan;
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

    public Pppoe getPppoe() {
        return pppoe;
    }

    public void setPppoe(Pppoe pppoe) {
        this.pppoe = pppoe;
    }

    public List<PortInfo> getPorts() {
        return ports;
    }

    public PoeBean getPoe() {
        return poe;
    }

    public String getDefaultRoute() {
        return defaultRoute;
    }

    public void setDefaultRoute(String defaultRoute) {
        this.defaultRoute = defaultRoute;
    }

    public String getDns1() {
        return dns1;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public String getDns2() {
        return dns2;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }

    public String getNetCardMode() {
        return netCardMode;
    }

    public void setNetCardMode(String netCardMode) {
        this.netCardMode = netCardMode;
    }

    public String getNetCardSelect() {
        return netCardSelect;
    }

    public void setNetCardSelect(String netCardSelect) {
        this.netCardSelect = netCardSelect;
    }

    public String getExternIp() {
        return externIp;
    }

    public void setExternIp(String externIp) {
        this.externIp = externIp;
    }

    public Boolean getForwardPort() {
        return forwardPort;
    }

    public void setForwardPort(Boolean forwardPort) {
        this.forwardPort = forwardPort;
    }

    public List<String> getVideoEncryptTransfer() {
        return videoEncryptTransfer;
    }

    public void setVideoEncryptTransfer(List<String> videoEncryptTransfer) {
        this.videoEncryptTransfer = videoEncryptTransfer;
    }

    public Boolean getAudioEncryptTransfer() {
        return audioEncryptTransfer;
    }

    public void setAudioEncryptTransfer(Boolean audioEncryptTransfer) {
        this.audioEncryptTransfer = audioEncryptTransfer;
    }

    public boolean isWebCompatibilityMode() {
        return webCompatibilityMode;
    }

    public void setWebCompatibilityMode(boolean webCompatibilityMode) {
        this.webCompatibilityMode = webCompatibilityMode;
    }

    /**
     * Wireless settings nested under the wifi key. The password travels both as a plain string and
     * as an EncryptedPassword under base_enc_password, with password_empty as a separate flag.
     */
    public static class Wifi implements Serializable {

        /**
         * Primitive, so it defaults to false when the key is absent; isEnable and getEnable return
         * the same value.
         */
        private boolean enable;
        private String ssid;
        private String password;
        /**
         * Has a setter but no getter in this class, yet it still takes part in equals and hashCode
         * through EncryptedPassword's own equals and hashCode.
         */
        @SerializedName("base_enc_password")
        private EncryptedPassword baseEncPassword;
        /**
         * Boxed, so null when the key is missing; isPasswordEmpty and getPasswordEmpty both return
         * it, and it has no setter.
         */
        @SerializedName("password_empty")
        private Boolean passwordEmpty;
        @SerializedName("network_mode_type")
        private String networkModeType;
        private String status;
        @SerializedName("wifi_dhcp")
        private Boolean wifiDhcp;
        @SerializedName("ip_address")
        private String ipAddress;
        @SerializedName("subnet_mask")
        private String subnetMask;
        private String gateway;
        private String dns1;
        private String dns2;

        public boolean isEnable() {
            return enable;
        }

        public boolean getEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getSsid() {
            return ssid;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setBaseEncPassword(EncryptedPassword baseEncPassword) {
            this.baseEncPassword = baseEncPassword;
        }

        public Boolean isPasswordEmpty() {
            return passwordEmpty;
        }

        public Boolean getPasswordEmpty() {
            return passwordEmpty;
        }

        public String getNetworkModeType() {
            return networkModeType;
        }

        public void setNetworkModeType(String networkModeType) {
            this.networkModeType = networkModeType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Boolean getWifiDhcp() {
            return wifiDhcp;
        }

        public void setWifiDhcp(Boolean wifiDhcp) {
            this.wifiDhcp = wifiDhcp;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public String getSubnetMask() {
            return subnetMask;
        }

        public void setSubnetMask(String subnetMask) {
            this.subnetMask = subnetMask;
        }

        public String getGateway() {
            return gateway;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        public String getDns1() {
            return dns1;
        }

        public void setDns1(String dns1) {
            this.dns1 = dns1;
        }

        public String getDns2() {
            return dns2;
        }

        public void setDns2(String dns2) {
            this.dns2 = dns2;
        }

        /**
         * Compares all thirteen fields with Objects.equals, which treats two nulls as equal and
         * boxes enable. The getClass test means an instance of a subclass never equals a plain
         * Wifi.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Wifi that = (Wifi) o;
            return Objects.equals(enable, that.enable) &&
                    Objects.equals(ssid, that.ssid) &&
                    Objects.equals(password, that.password) &&
                    Objects.equals(baseEncPassword, that.baseEncPassword) &&
                    Objects.equals(passwordEmpty, that.passwordEmpty) &&
                    Objects.equals(networkModeType, that.networkModeType) &&
                    Objects.equals(status, that.status) &&
                    Objects.equals(wifiDhcp, that.wifiDhcp) &&
                    Objects.equals(ipAddress, that.ipAddress) &&
                    Objects.equals(subnetMask, that.subnetMask) &&
                    Objects.equals(gateway, that.gateway) &&
                    Objects.equals(dns1, that.dns1) &&
                    Objects.equals(dns2, that.dns2);
        }

        /**
         * Hashes the same thirteen fields that equals compares, which keeps equal objects at equal
         * hashes. A field added to one method's list must be added to the other.
         */
        @Override
        public int hashCode() {
            return Objects.hash(enable, ssid, password, baseEncPassword, passwordEmpty, networkModeType, status, wifiDhcp, ipAddress, subnetMask, gateway, dns1, dns2);
        }
    }

    /**
     * PPPoE dial-up settings nested under the pppoe key; the same type is also sent on its own
     * inside PppoeRequestBean.
     */
    public static class Pppoe implements Serializable {

        private boolean enable;
        @SerializedName("net_card")
        private String netCard;
        private String username;
        private String password;
        /**
         * The JSON key is password_empty, as in Wifi; it is read only through isPasswordEmpt and
         * has no setter.
         */
        @SerializedName("password_empty")
        private Boolean passwordEmpt;
        @SerializedName("base_enc_password")
        private EncryptedPassword baseEncPassword;
        @SerializedName("ip_address")
        private String ipAddress;
        /**
         * The key here is sub_net_mask, whereas Wifi and Wan use subnet_mask, so a rename must
         * keep each class's own key.
         */
        @SerializedName("sub_net_mask")
        private String subNetMask;
        private String gateway;
        private String dns1;
        private String dns2;

        public boolean isEnable() {
            return enable;
        }

        public boolean getEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getNetCard() {
            return netCard;
        }

        public void setNetCard(String netCard) {
            this.netCard = netCard;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public Boolean isPasswordEmpt() {
            return passwordEmpt;
        }

        public void setBaseEncPassword(EncryptedPassword baseEncPassword) {
            this.baseEncPassword = baseEncPassword;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public String getSubNetMask() {
            return subNetMask;
        }

        public void setSubNetMask(String subNetMask) {
            this.subNetMask = subNetMask;
        }

        public String getGateway() {
            return gateway;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        public String getDns1() {
            return dns1;
        }

        public void setDns1(String dns1) {
            this.dns1 = dns1;
        }

        public String getDns2() {
            return dns2;
        }

        public void setDns2(String dns2) {
            this.dns2 = dns2;
        }

        /**
         * Same pattern as Wifi.equals, over all eleven fields, including both the plain and the
         * encrypted password.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Pppoe that = (Pppoe) o;
            return Objects.equals(enable, that.enable) &&
                    Objects.equals(netCard, that.netCard) &&
                    Objects.equals(username, that.username) &&
                    Objects.equals(password, that.password) &&
                    Objects.equals(passwordEmpt, that.passwordEmpt) &&
                    Objects.equals(baseEncPassword, that.baseEncPassword) &&
                    Objects.equals(ipAddress, that.ipAddress) &&
                    Objects.equals(subNetMask, that.subNetMask) &&
                    Objects.equals(gateway, that.gateway) &&
                    Objects.equals(dns1, that.dns1) &&
                    Objects.equals(dns2, that.dns2);
        }

        /**
         * Hashes the same eleven fields as equals.
         */
        @Override
        public int hashCode() {
            return Objects.hash(enable, netCard, username, password, passwordEmpt, baseEncPassword, ipAddress, subNetMask, gateway, dns1, dns2);
        }
    }

    /**
     * Deep comparison: wifi, pppoe, the four Wan links, each port and poe are compared through
     * their own equals overrides. A change to any nested value, such as one port's external_port,
     * therefore makes the whole snapshot unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NetWorkBaseInfo that = (NetWorkBaseInfo) o;
        return Objects.equals(p2pSwitch, that.p2pSwitch) &&
                Objects.equals(wifi, that.wifi) &&
                Objects.equals(lan, that.lan) &&
                Objects.equals(lan1, that.lan1) &&
                Objects.equals(lan2, that.lan2) &&
                Objects.equals(wan, that.wan) &&
                Objects.equals(pppoe, that.pppoe) &&
                Objects.equals(ports, that.ports) &&
                Objects.equals(poe, that.poe) &&
                Objects.equals(defaultRoute, that.defaultRoute) &&
                Objects.equals(dns1, that.dns1) &&
                Objects.equals(dns2, that.dns2) &&
                Objects.equals(netCardMode, that.netCardMode) &&
                Objects.equals(netCardSelect, that.netCardSelect) &&
                Objects.equals(externIp, that.externIp) &&
                Objects.equals(forwardPort, that.forwardPort) &&
                Objects.equals(videoEncryptTransfer, that.videoEncryptTransfer) &&
                Objects.equals(audioEncryptTransfer, that.audioEncryptTransfer) &&
                Objects.equals(webCompatibilityMode, that.webCompatibilityMode);
    }

    /**
     * Uses the same nineteen fields as equals. Objects.hash passes them to Arrays.hashCode, where
     * each null counts as 0 and the boxed webCompatibilityMode adds 1231 for true or 1237 for
     * false.
     */
    @Override
    public int hashCode() {
        return Objects.hash(p2pSwitch, wifi, lan, lan1, lan2, wan, pppoe, ports, poe, defaultRoute, dns1, dns2, netCardMode, netCardSelect, externIp, forwardPort, videoEncryptTransfer, audioEncryptTransfer, webCompatibilityMode);
    }
}
