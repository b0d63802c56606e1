/*
 * Holds the device's time synchronisation settings as Gson reads them from JSON, with setters so
 * callers can change them. Beans compare by value over all three fields.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Time synchronisation: on or off, and the server.
 */
public class NtpGetResponseBean implements Serializable {
    @SerializedName("ntp_enable")
    private Boolean ntpEnable;
    /**
     * The chosen server and the custom one are kept in separate fields, and nothing here checks
     * that either is set or that the two agree.
     */
    @SerializedName("server")
    private String server;
    @SerializedName("custom_server")
    private String customServer;

    /**
     * Returns a boxed Boolean that is null when the key was absent, and unboxing it then throws.
     */
    public Boolean isNtpEnable() {
        return ntpEnable;
    }

    public void setNtpEnable(Boolean ntpEnable) {
        this.ntpEnable = ntpEnable;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getCustomServer() {
        return customServer;
    }

    public void setCustomServer(String customServer) {
        this.customServer = customServer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so a subclass instance can compare equal when its three fields match.
        if (!(o instanceof NtpGetResponseBean)) return false;
        NtpGetResponseBean that = (NtpGetResponseBean) o;
        return Objects.equals(ntpEnable, that.ntpEnable)
                && Objects.equals(server, that.server)
                && Objects.equals(customServer, that.customServer);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ntpEnable, server, customServer);
    }
}
