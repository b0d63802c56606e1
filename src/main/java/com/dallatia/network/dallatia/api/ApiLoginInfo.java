/*
 * A mutable bean: every field has a plain getter and setter with no checks, so each value is
 * whatever the last setter stored. A fresh instance has null strings, port and realPort at 0 and
 * every flag false, so it gives no usable address until the fields are set.
 */
package com.dallatia.network.dallatia.api;

import java.io.Serializable;

/**
 * Where and how to reach a device's JSON API after its SDK login: the "info" of the login report
 * (ip, port, cookie, token, protocol, ...), filled by RSDevice.updateApiLoginInfo.
 */
public class ApiLoginInfo implements Serializable {

    private String ip;
    /**
     * port and realPort are kept apart; this class does not relate or derive one from the other.
     */
    private int port;
    private int realPort;
    /**
     * cookie and token keep their last set value; nothing here clears or expires them, so a stale
     * value stays until overwritten.
     */
    private String cookie;
    private String token;
    /**
     * Primitive, so an instance that was never set reports false, the same as an explicit
     * plain-HTTP setting.
     */
    private boolean https;
    private String realIpOrId;
    private String protocol;
    /**
     * The three password flags also default to false until set.
     */
    private boolean passwordEnc;
    private boolean supportRecoverPassword;
    private boolean useRecoverPassword;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getRealPort() {
        return realPort;
    }

    public void setRealPort(int realPort) {
        this.realPort = realPort;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isHttps() {
        return https;
    }

    public void setHttps(boolean https) {
        this.https = https;
    }

    public String getRealIpOrId() {
        return realIpOrId;
    }

    public void setRealIpOrId(String realIpOrId) {
        this.realIpOrId = realIpOrId;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public boolean isPasswordEnc() {
        return passwordEnc;
    }

    public void setPasswordEnc(boolean passwordEnc) {
        this.passwordEnc = passwordEnc;
    }

    public boolean isSupportRecoverPassword() {
        return supportRecoverPassword;
    }

    public void setSupportRecoverPassword(boolean supportRecoverPassword) {
        this.supportRecoverPassword = supportRecoverPassword;
    }

    public boolean isUseRecoverPassword() {
        return useRecoverPassword;
    }

    public void setUseRecoverPassword(boolean useRecoverPassword) {
        this.useRecoverPassword = useRecoverPassword;
    }
}
