package com.dallatia.network.dallatia.bean.remotesetting.system.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeneralGetResponseBean implements Serializable {

    @SerializedName("device_name")
    private String deviceName;
    @SerializedName("session_timeout")
    private Integer sessionTimeout;
    @SerializedName("preview_session_timeout")
    private Integer previewSessionTimeout;
    @SerializedName("audio_settings")
    private Integer audioSettings;
    @SerializedName("menu_timeouts")
    private String menuTimeouts;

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

    public Integer getPreviewSessionTimeout() {
        return previewSessionTimeout;
    }

    public void setPreviewSessionTimeout(Integer previewSessionTimeout) {
        this.previewSessionTimeout = previewSessionTimeout;
    }

    public Integer getAudioSettings() {
        return audioSettings;
    }

    public void setAudioSettings(Integer audioSettings) {
        this.audioSettings = audioSettings;
    }

    public String getMenuTimeouts() {
        return menuTimeouts;
    }

    public void setMenuTimeouts(String menuTimeouts) {
        this.menuTimeouts = menuTimeouts;
    }
}
