package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Floodlight2AudioAlarmRequestBean implements Serializable {

    @SerializedName("audio_alarm_switch")
    private boolean audioAlarmSwitch;
    @SerializedName("flood_light_switch")
    private boolean floodLightSwitch;
    @SerializedName("operation_type")
    private String operationType;

    public void setAudioAlarmSwitch(boolean audioAlarmSwitch) {
        this.audioAlarmSwitch = audioAlarmSwitch;
    }

    public void setFloodLightSwitch(boolean floodLightSwitch) {
        this.floodLightSwitch = floodLightSwitch;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
}
