/*
 * Addressing settings for one wired link: an IPv4 DHCP flag, address, mask, gateway and DNS; their
 * IPv6 counterparts with a prefix length; a main multicast address, port and enable flag; plus a
 * MAC address and a client_or_server string, all mapped from snake_case JSON by Gson.
 * NetWorkBaseInfo uses it for lan, lan1, lan2 and wan, and PortRequestBean uses it for wan. equals
 * and hashCode cover all seventeen fields, so those holders compare it by value.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Wan implements Serializable {

    /**
     * dhcp is boxed while dhcpv6 is primitive. A missing dhcp key stays null but a missing dhcpv6
     * key reads as false, so only dhcp can tell absent from off.
     */
    @SerializedName("dhcp")
    private Boolean dhcp;
    @SerializedName("dhcpv6")
    private boolean dhcpv6;
    @SerializedName("dns1")
    private String dns1;
    @SerializedName("dns2")
    private String dns2;
    @SerializedName("gateway")
    private String gateway;
    @SerializedName("ip_address")
    private String ipAddress;
    @SerializedName("ipv6_address")
    private String ipv6Address;
    @SerializedName("ipv6_dns1")
    private String ipv6Dns1;
    @SerializedName("ipv6_dns2")
    private String ipv6Dns2;
    @SerializedName("ipv6_gateway")
    private String ipv6Gateway;
    @SerializedName("main_multicast_address")
    private String mainMulticastAddress;
    @SerializedName("main_multicast_enable")
    private boolean mainMulticastEnable;
    @SerializedName("subnet_mask")
    private String subnetMask;

    /**
     * Returns Boolean, so if (wan.isDhcp()) throws NullPointerException when the key was absent,
     * whereas Boolean.TRUE.equals(wan.isDhcp()) treats null as false.
     */
    public Boolean isDhcp() {
        return dhcp;
    }

    public void setDhcp(Boolean dhcp) {
        this.dhcp = dhcp;
    }

    /**
     * Returns the primitive, so it is never null.
     */
    public boolean getDhcpv6() {
        return dhcpv6;
    }

    public void setDhcpv6(boolean dhcpv6) {
        this.dhcpv6 = dhcpv6;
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

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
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

    public String getIpv6Dns1() {
        return ipv6Dns1;
    }

    public void setIpv6Dns1(String ipv6Dns1) {
        this.ipv6Dns1 = ipv6Dns1;
    }

    public String getIpv6Dns2() {
        return ipv6Dns2;
    }

    public void setIpv6Dns2(String ipv6Dns2) {
        this.ipv6Dns2 = ipv6Dns2;
    }

    public String getIpv6Gateway() {
        return ipv6Gateway;
    }

    public void setIpv6Gateway(String ipv6Gateway) {
        this.ipv6Gateway = ipv6Gateway;
    }

    public String getMainMulticastAddress() {
        return mainMulticastAddress;
    }

    public void setMainMulticastAddress(String mainMulticastAddress) {
        this.mainMulticastAddress = mainMulticastAddress;
    }

    public boolean isMainMulticastEnable() {
        return mainMulticastEnable;
    }

    public void setMainMulticastEnable(boolean mainMulticastEnable) {
        this.mainMulticastEnable = mainMulticastEnable;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
    }

    /**
     * A free string; no set of allowed values is checked here.
     */
    @SerializedName("client_or_server")
    private String clientOrServer;
    /**
     * Has a getter but no setter.
     */
    @SerializedName("mac_address")
    private String macAddress;
    /**
     * ipv6Prefixlen is an Integer and may be null. mainMulticastPort is a primitive int that reads
     * 0 when main_multicast_port is absent, so 0 cannot be told apart from a missing value.
     */
    @SerializedName("ipv6_prefixlen")
    private Integer ipv6Prefixlen;
    @SerializedName("main_multicast_port")
    private int mainMulticastPort;

    public String getClientOrServer() {
        return clientOrServer;
    }

    public void setClientOrServer(String clientOrServer) {
        this.clientOrServer = clientOrServer;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public Integer getIpv6Prefixlen() {
        return ipv6Prefixlen;
    }

    public void setIpv6Prefixlen(Integer ipv6Prefixlen) {
        this.ipv6Prefixlen = ipv6Prefixlen;
    }

    public int getMainMulticastPort() {
        return mainMulticastPort;
    }

    public void setMainMulticastPort(int mainMulticastPort) {
        this.mainMulticastPort = mainMulticastPort;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Wan that = (Wan) o;
        return Objects.equals(dhcp, that.dhcp) &&
                Objects.equals(dhcpv6, that.dhcpv6) &&
                Objects.equals(dns1, that.dns1) &&
                Objects.equals(dns2, that.dns2) &&
                Objects.equals(gateway, that.gateway) &&
                Objects.equals(ipAddress, that.ipAddress) &&
                Objects.equals(ipv6Address, that.ipv6Address) &&
                Objects.equals(ipv6Dns1, that.ipv6Dns1) &&
                Objects.equals(ipv6Dns2, that.ipv6Dns2) &&
                Objects.equals(ipv6Gateway, that.ipv6Gateway) &&
                Objects.equals(mainMulticastAddress, that.mainMulticastAddress) &&
                Objects.equals(mainMulticastEnable, that.mainMulticastEnable) &&
                Objects.equals(subnetMask, that.subnetMask) &&
                Objects.equals(clientOrServer, that.clientOrServer) &&
                Objects.equals(macAddress, that.macAddress) &&
                Objects.equals(ipv6Prefixlen, that.ipv6Prefixlen) &&
                Objects.equals(mainMulticastPort, that.mainMulticastPort);
    }

    /**
     * Hashes the same seventeen fields as equals. Keep both lists in step when adding a field, or
     * equal objects could hash differently.
     */
    @Override
    public int hashCode() {
        return Objects.hash(dhcp, dhcpv6, dns1, dns2, gateway, ipAddress, ipv6Address, ipv6Dns1, ipv6Dns2, ipv6Gateway, mainMulticastAddress, mainMulticastEnable, subnetMask, clientOrServer, macAddress, ipv6Prefixlen, mainMulticastPort);
    }
}
