/*
 * Holds the device's general settings as Gson reads them from JSON: a name, an audio value and
 * three timeout-named values. Each is boxed, so a key the device leaves out stays null. Setters
 * let callers change the values, and equals and hashCode compare all five fields by value.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class GeneralGetResponseBean implements Serializable {

    @SerializedName("device_name")
    private String deviceName;
    @SerializedName("session_timeout")
    private Integer sessionTimeout;
    /**
     * A Boolean, unlike the Integer session_timeout beside it, and null when the key was absent.
     */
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass rather than the instanceof used in the date and time beans, so a
        // subclass instance never equals a plain GeneralGetResponseBean. A null argument returns
        // false.
        if (o == null || getClass() != o.getClass()) return false;
        GeneralGetResponseBean that = (GeneralGetResponseBean) o;
        // Objects.equals counts two nulls as equal, so beans lacking the same keys still match.
        return Objects.equals(deviceName, that.deviceName) &&
                Objects.equals(sessionTimeout, that.sessionTimeout) &&
                Objects.equals(previewSessionTimeout, that.previewSessionTimeout) &&
                Objects.equals(audioSettings, that.audioSettings) &&
                Objects.equals(menuTimeouts, that.menuTimeouts);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal beans hash alike.
        return Objects.hash(deviceName, sessionTimeout, previewSessionTimeout, audioSettings, menuTimeouts);
    }
}
