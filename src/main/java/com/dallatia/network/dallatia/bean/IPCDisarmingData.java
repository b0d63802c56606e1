/*
 * Holds a camera's disarming switches and its privacy and alarm-out channel lists, read from and
 * written back to the device through Gson. Its identity is defined by its JSON form: equals and
 * hashCode both serialize the object with the shared Gson from JsonUtils, so two instances match
 * exactly when they produce the same text. That keeps hashCode consistent with equals without
 * listing fields, and any field added later takes part automatically.
 */
package com.dallatia.network.dallatia.bean;

import com.dallatia.network.dallatia.util.JsonUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Disarming settings of a camera. Every field is boxed, so a key the camera omits stays null and
 * its item is left off the page.
 */
public class IPCDisarmingData implements Serializable {
    @SerializedName("enable")
    private Boolean enable;
    @SerializedName("email")
    private Boolean email;
    @SerializedName("mobile_push")
    private Boolean mobilePush;
    @SerializedName("audio_and_lightalarm")
    private Boolean audioAndLightalarm;
    @SerializedName("privacy_mode_enable")
    private Boolean privacyModeEnable;
    @SerializedName("alarmio_enable")
    private Boolean alarmioEnable;
    /**
     * Channel ids as strings; list order matters for equality, so ["1","2"] and ["2","1"] count as
     * different.
     */
    @SerializedName("privacy_channel")
    private List<String> privacyChannel;
    @SerializedName("alarmio_channel")
    private List<String> alarmioChannel;

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Boolean getEmail() {
        return email;
    }

    public void setEmail(Boolean email) {
        this.email = email;
    }

    public Boolean getMobilePush() {
        return mobilePush;
    }

    public void setMobilePush(Boolean mobilePush) {
        this.mobilePush = mobilePush;
    }

    public Boolean getAudioAndLightalarm() {
        return audioAndLightalarm;
    }

    public void setAudioAndLightalarm(Boolean audioAndLightalarm) {
        this.audioAndLightalarm = audioAndLightalarm;
    }

    public Boolean getPrivacyModeEnable() {
        return privacyModeEnable;
    }

    public void setPrivacyModeEnable(Boolean privacyModeEnable) {
        this.privacyModeEnable = privacyModeEnable;
    }

    public Boolean getAlarmioEnable() {
        return alarmioEnable;
    }

    public void setAlarmioEnable(Boolean alarmioEnable) {
        this.alarmioEnable = alarmioEnable;
    }

    public List<String> getPrivacyChannel() {
        return privacyChannel;
    }

    public void setPrivacyChannel(List<String> privacyChannel) {
        this.privacyChannel = privacyChannel;
    }

    public List<String> getAlarmioChannel() {
        return alarmioChannel;
    }

    public void setAlarmioChannel(List<String> alarmioChannel) {
        this.alarmioChannel = alarmioChannel;
    }

    /**
     * Value equality over every field, as the page compares the edited copy with the loaded one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Rejects other types before serializing anything; a subclass passes this check and is
        // then compared through its own JSON.
        if (!(o instanceof IPCDisarmingData)) return false;
        // Example: two copies with enable=true, email=false and all other fields equal give
        // identical strings, so this returns true; flipping email on one makes the strings, and
        // the result, differ.
        return JsonUtils.getGson().toJson(this).equals(JsonUtils.getGson().toJson(o));
    }

    @Override
    public int hashCode() {
        return JsonUtils.getGson().toJson(this).hashCode();
    }
}
