package com.dallatia.network.dallatia.bean.remotesetting.system.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeneralGetResponseBean implements Serializable {

    @SerializedName("device_name")
    private String deviceName;
    @SerializedName("session_timeout")
    private Integer sessionTimeout;
    @SerializedName("preview_session_timeout")
    private Boolean previewSessionTimeout;
    @SerializedName("audio_settings")
    private Integer audioSettings;
    @SerializedName("menu_timeouts")
    private Integer menuTimeouts;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getSessionTimeout() {
        return sessionTimeout;
    }

    public void setSessionTimeout(Integer sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public Boolean getPreviewSessionTimeout() {
        return previewSessionTimeout;
    }

    public void setPreviewSessionTimeout(Boolean previewSessionTimeout) {
        this.previewSessionTimeout = previewSessionTimeout;
    }

    public Integer getAudioSettings() {
        return audioSettings;
    }

    public void setAudioSettings(Integer audioSettings) {
        this.audioSettings = audioSettings;
    }

    public Integer getMenuTimeouts() {
        return menuTimeouts;
    }

    public void setMenuTimeouts(Integer menuTimeouts) {
        this.menuTimeouts = menuTimeouts;
    }
}
