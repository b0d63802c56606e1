/*
 * Holds a report of the device's identity, versions, network addresses and state as Gson reads it
 * from JSON. Every value arrives as a string except channel_num, so numbers such as the port stay
 * as text for callers to parse. Most fields are read-only. p2pId, deviceId, ipAddress,
 * ipv6Address, client and channelNum have setters, so code other than Gson can fill or overwrite
 * them. It defines no equals or hashCode, so two reports compare by identity.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.infomation;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class InformationResponseBean implements Serializable {

    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("software_version")
    private String softwareVersion;
    @SerializedName("device_name")
    private String deviceName;

    public String getDeviceType() {
        return deviceType;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * No annotation, so its JSON key comes from Gson's field naming, which by default is web as
     * written; the same holds for client below.
     */
    private String web;
    /**
     * It has a setter as well as a getter, so later code can overwrite the value the device sent.
     */
    @SerializedName("p2p_id")
    private String p2pId;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("hardware_version")
    private String hardwareVersion;
    @SerializedName("wifi_version")
    private String wifiVersion;
    @SerializedName("build_time")
    private String buildTime;
    @SerializedName("ie_client_version")
    private String ieClientVersion;
    @SerializedName("mcu_software_version")
    private String mcuSoftwareVersion;
    @SerializedName("video_format")
    private String videoFormat;
    /**
     * A string with no unit or format fixed here, so callers must not assume a numeric form.
     */
    @SerializedName("hdd_volume")
    private String hddVolume;
    @SerializedName("ip_address")
    private String ipAddress;
    @SerializedName("ipv6_address")
    private String ipv6Address;
    /**
     * A string, not a number, so it must be parsed before use as a port, and Integer.parseInt
     * throws on empty or non-numeric text.
     */
    @SerializedName("http_port")
    private String httpPort;
    private String client;
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("wireless_mac")
    private String wirelessMac;
    @SerializedName("network_state")
    private String networkState;
    @SerializedName("public_cloud_state")
    private String publicCloudState;
    @SerializedName("serial_num")
    private String serialNum;
    @SerializedName("wifi_ip")
    private String wifiIp;
    /**
     * Text passed through exactly as sent, since this bean neither builds nor checks it.
     */
    @SerializedName("qrcode_str")
    private String qrcodeStr;
    /**
     * The only numeric field; it is boxed, so it is null when the key was absent, and unboxing it
     * then throws.
     */
    @SerializedName("channel_num")
    private Integer channelNum;

    public String getWeb() {
        return web;
    }

    public String getP2pId() {
        return p2pId;
    }

    public void setP2pId(String p2pId) {
        this.p2pId = p2pId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getWifiVersion() {
        return wifiVersion;
    }

    public String getBuildTime() {
        return buildTime;
    }

    public String getIeClientVersion() {
        return ieClientVersion;
    }

    public String getMcuSoftwareVersion() {
        return mcuSoftwareVersion;
    }

    public String getVideoFormat() {
        return videoFormat;
    }

    public String getHddVolume() {
        return hddVolume;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIpv6Address() {
        return ipv6Address;
    }

    public void setIpv6Address(String ipv6Address) {
        this.ipv6Address = ipv6Address;
    }

    public String getHttpPort() {
        return httpPort;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getWirelessMac() {
        return wirelessMac;
    }

    public String getNetworkState() {
        return networkState;
    }

    public String getPublicCloudState() {
        return publicCloudState;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getWifiIp() {
        return wifiIp;
    }

    public String getQrcodeStr() {
        return qrcodeStr;
    }

    public Integer getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(Integer channelNum) {
        this.channelNum = channelNum;
    }
}
