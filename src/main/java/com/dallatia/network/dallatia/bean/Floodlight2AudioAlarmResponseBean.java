package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Floodlight2AudioAlarmResponseBean implements Serializable {

    @SerializedName("audio_alarm_switch")
    private Boolean audioAlarmSwitch;
    @SerializedName("floodlight_switch")
    private Boolean floodLightSwitch;
    @SerializedName("red_blue_light_switch")
    private Boolean redBlueLightSwitch;
    @SerializedName("operation_type")
    private String operationType;

    public Boolean isAudioAlarmSwitch() {
        return audioAlarmSwitch;
    }

    public void setAudioAlarmSwitch(Boolean audioAlarmSwitch) {
        this.audioAlarmSwitch = audioAlarmSwitch;
    }

    public Boolean isFloodLightSwitch() {
        return floodLightSwitch;
    }

    public void setFloodLightSwitch(Boolean floodLightSwitch) {
        this.floodLightSwitch = floodLightSwitch;
    }

    public Boolean isRedBlueLightSwitch() {
        return redBlueLightSwitch;
    }

    public void setRedBlueLightSwitch(Boolean redBlueLightSwitch) {
        this.redBlueLightSwitch = redBlueLightSwitch;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
}
