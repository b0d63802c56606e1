/*
 * Carries the values written back for one channel's floodlight, audio alarm and red-blue light,
 * serialized by Gson from what the setters stored. Every field is a reference type, so one that is
 * never set stays null rather than taking a default such as 0 or false. It mirrors
 * Floodlight2AudioAlarmResponseBean key for key, so a caller can copy the loaded values across and
 * change only the edited ones.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Sets the floodlight and audio alarm of a channel; the value ranges go back as the device sent them.
 */
public class Floodlight2AudioAlarmRequestBean implements Serializable {

    /**
     * Channel is a String here, while PairRequestBean sends its channel as an int.
     */
    @SerializedName("channel")
    private String channel;
    @SerializedName("floodlight_switch")
    private Boolean floodLightSwitch;
    /**
     * Boxed Integer, so an unset level is null, not 0.
     */
    @SerializedName("floodlight_value")
    private Integer floodLightValue;
    @SerializedName("floodlight_mode")
    private String floodLightMode;
    @SerializedName("floodlight_strobe_frequency")
    private String floodLightStrobeFrequency;
    /**
     * JsonElement keeps whatever shape the range had in the reply, so it can be handed back
     * without a class that models it.
     */
    @SerializedName("floodlight_alarm_value_range")
    private JsonElement floodlightAlarmValueRange;
    @SerializedName("audio_alarm_switch")
    private Boolean audioAlarmSwitch;
    @SerializedName("audio_alarm_value")
    private Integer audioAlarmValue;
    @SerializedName("audio_alarm_value_range")
    private JsonElement audioAlarmValueRange;
    @SerializedName("red_blue_light_switch")
    private Boolean redBlueLightSwitch;
    /**
     * Free-form string; no check on its value happens here.
     */
    @SerializedName("operation_type")
    private String operationType;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setFloodLightSwitch(Boolean floodLightSwitch) {
        this.floodLightSwitch = floodLightSwitch;
    }

    public void setFloodLightValue(Integer floodLightValue) {
        this.floodLightValue = floodLightValue;
    }

    public void setFloodLightMode(String floodLightMode) {
        this.floodLightMode = floodLightMode;
    }

    public void setFloodLightStrobeFrequency(String floodLightStrobeFrequency) {
        this.floodLightStrobeFrequency = floodLightStrobeFrequency;
    }

    public void setFloodlightAlarmValueRange(JsonElement floodlightAlarmValueRange) {
        this.floodlightAlarmValueRange = floodlightAlarmValueRange;
    }

    public void setAudioAlarmSwitch(Boolean audioAlarmSwitch) {
        this.audioAlarmSwitch = audioAlarmSwitch;
    }

    public void setAudioAlarmValue(Integer audioAlarmValue) {
        this.audioAlarmValue = audioAlarmValue;
    }

    public void setAudioAlarmValueRange(JsonElement audioAlarmValueRange) {
        this.audioAlarmValueRange = audioAlarmValueRange;
    }

    public void setRedBlueLightSwitch(Boolean redBlueLightSwitch) {
        this.redBlueLightSwitch = redBlueLightSwitch;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
}
