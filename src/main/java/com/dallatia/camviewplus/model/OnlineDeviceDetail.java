/*
 * Room entity in ONLINE_DEVICE_DETAIL describing one device found online, keyed by its name, with
 * network details such as type, P2P value, IP address, ports, MAC address, version, net mask and
 * gateway. Room builds instances with the no-argument constructor and setters, since both argument
 * constructors are @Ignore. Those two build objects directly, the shorter one leaving the later
 * fields null and the API flag false. Ports and versions are kept as strings exactly as given, and
 * the class is Serializable.
 */
package com.dallatia.camviewplus.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "ONLINE_DEVICE_DETAIL")
public class OnlineDeviceDetail implements Serializable {

    /**
     * Fixed id keeps previously serialized instances readable after field changes that Java
     * serialization treats as compatible.
     */
    public static final long serialVersionUID = 1234567890L;

    /**
     * String primary key: the name must be set before insert, and a detail whose deviceName
     * matches a stored row collides with that row's key.
     */
    @ColumnInfo(name = "DEVICE_NAME")
    @PrimaryKey
    private String deviceName;

    @ColumnInfo(name = "DEVICE_TYPE")
    private String deviceType;

    @ColumnInfo(name = "DEVICE_P2P")
    private String deviceP2P;

    @ColumnInfo(name = "DEVICE_IP")
    private String deviceIp;

    /**
     * Held as text, so a caller that needs a number parses it itself.
     */
    @ColumnInfo(name = "DEVICE_PORT")
    private String devicePort;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceP2P(String deviceP2P) {
        this.deviceP2P = deviceP2P;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public void setDevicePort(String devicePort) {
        this.devicePort = devicePort;
    }
    @ColumnInfo(name = "HTTPS_PORT")
    private String httpsPort;

    @ColumnInfo(name = "API_VERSION")
    private String apiVersion;

    @ColumnInfo(name = "WEB_PORT")
    private String webPort;

    /**
     * Defaults to false when no constructor sets it; two accessor pairs, isSupportApiNetWork with
     * setSupportApiNetWork and getIsSupportApiNetWork with setIsSupportApiNetWork, read and write
     * this same field.
     */
    @ColumnInfo(name = "IS_SUPPORT_API_NETWORK")
    private boolean isSupportApiNetWork = false;

    @ColumnInfo(name = "MAC_ADDR")
    private String MacAddr;

    @ColumnInfo(name = "DEV_VERSION")
    private String DevVersion;

    @ColumnInfo(name = "NET_MASK")
    private String NetMask;

    @ColumnInfo(name = "GATEWAY")
    private String Gateway;

    /**
     * Short form for a basic discovery result; httpsPort, apiVersion, webPort, MacAddr,
     * DevVersion, NetMask and Gateway stay null.
     */
    @Ignore
    public OnlineDeviceDetail(String deviceName, String deviceType, String deviceP2P, String deviceIp, String devicePort) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.deviceP2P = deviceP2P;
        this.deviceIp = deviceIp;
        this.devicePort = devicePort;
    }

    @Ignore
    public OnlineDeviceDetail(String deviceName, String deviceType, String deviceP2P, String deviceIp, String devicePort, String httpsPort, String apiVersion, String webPort, boolean isSupportApiNetWork,String MacAddr, String DevVersion, String NetMask, String Gateway) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.deviceP2P = deviceP2P;
        this.deviceIp = deviceIp;
        this.devicePort = devicePort;
        this.httpsPort = httpsPort;
        this.apiVersion = apiVersion;
        this.webPort = webPort;
        this.isSupportApiNetWork = isSupportApiNetWork;
        this.MacAddr = MacAddr;
        this.DevVersion = DevVersion;
        this.NetMask = NetMask;
        this.Gateway = Gateway;
    }
    /**
     * Constructor Room uses to load rows, filling every field through the setters afterwards.
     */
    public OnlineDeviceDetail() {}

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceP2P() {
        return deviceP2P;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getDevicePort() {
        return devicePort;
    }

    public String getHttpsPort() {
        return httpsPort;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getWebPort() {
        return webPort;
    }

    public boolean isSupportApiNetWork() {
        return isSupportApiNetWork;
    }

    public void setHttpsPort(String httpsPort) {
        this.httpsPort = httpsPort;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setWebPort(String webPort) {
        this.webPort = webPort;
    }

    public void setSupportApiNetWork(boolean supportApiNetWork) {
        isSupportApiNetWork = supportApiNetWork;
    }

    public String getMacAddr() {
        return MacAddr;
    }

    public void setMacAddr(String macAddr) {
        MacAddr = macAddr;
    }

    public String getDevVersion() {
        return DevVersion;
    }

    public void setDevVersion(String devVersion) {
        DevVersion = devVersion;
    }

    public String getNetMask() {
        return NetMask;
    }

    public void setNetMask(String netMask) {
        NetMask = netMask;
    }

    public String getGateway() {
        return Gateway;
    }

    public void setGateway(String gateway) {
        Gateway = gateway;
    }

    /**
     * Returns the same field as isSupportApiNetWork(), so either getter gives the same value.
     */
    public boolean getIsSupportApiNetWork(){
        return isSupportApiNetWork;
    }

    public void setIsSupportApiNetWork(boolean isSupport){
        this.isSupportApiNetWork = isSupport;
    }


}
