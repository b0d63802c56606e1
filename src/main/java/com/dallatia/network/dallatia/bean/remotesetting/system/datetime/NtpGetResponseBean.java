package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NtpGetResponseBean implements Serializable {

    @SerializedName("custom_server")
    private String customServer;
    @SerializedName("ntp_enable")
    private boolean ntpEnable;
    @SerializedName("server")
    private String server;

    public String getCustomServer() {
        return customServer;
    }

    public void setCustomServer(String customServer) {
        this.customServer = customServer;
    }

    public boolean isNtpEnable() {
        return ntpEnable;
    }

    public void setNtpEnable(boolean ntpEnable) {
        this.ntpEnable = ntpEnable;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }
}
