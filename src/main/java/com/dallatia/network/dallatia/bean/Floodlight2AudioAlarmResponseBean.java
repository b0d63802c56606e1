/*
 * Gson target for one channel's floodlight, audio alarm and red-blue light state, also used as the
 * element type of MulChnAlarmResponse's channel list. The value ranges stay as raw JsonElement, so
 * any shape the device sends can be read or passed back unchanged. Only the three switches and the
 * operation type have setters, so a caller can flip those on the loaded object while everything
 * else stays as received.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The floodlight and audio alarm of a channel (/API/PreviewChannel/Floodlight2AudioAlarm/Get).
 */
public class Floodlight2AudioAlarmResponseBean implements Serializable {

    @SerializedName("channel")
    private String channel;
    @SerializedName("floodlight_switch")
    private Boolean floodLightSwitch;
    /**
     * Boxed, so a missing level reads back as null rather than 0.
     */
    @SerializedName("floodlight_value")
    private Integer floodLightValue;
    @SerializedName("floodlight_mode")
    private String floodLightMode;
    @SerializedName("floodlight_strobe_frequency")
    private String floodLightStrobeFrequency;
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
    @SerializedName("operation_type")
    private String operationType;

    public String getChannel() {
        return channel;
    }

    /**
     * Returns a boxed Boolean that is null when the key was missing; using it directly in a
     * condition unboxes it and throws NullPointerException, so check for null first.
     */
    public Boolean isFloodLightSwitch() {
        return floodLightSwitch;
    }

    public void setFloodLightSwitch(Boolean floodLightSwitch) {
        this.floodLightSwitch = floodLightSwitch;
    }

    public Integer getFloodLightValue() {
        return floodLightValue;
    }

    public String getFloodLightMode() {
        return floodLightMode;
    }

    public String getFloodLightStrobeFrequency() {
        return floodLightStrobeFrequency;
    }

    public JsonElement getFloodlightAlarmValueRange() {
        return floodlightAlarmValueRange;
    }

    /**
     * The same null rule as isFloodLightSwitch applies here and to isRedBlueLightSwitch.
     */
    public Boolean isAudioAlarmSwitch() {
        return audioAlarmSwitch;
    }

    public void setAudioAlarmSwitch(Boolean audioAlarmSwitch) {
        this.audioAlarmSwitch = audioAlarmSwitch;
    }

    public Integer getAudioAlarmValue() {
        return audioAlarmValue;
    }

    public JsonElement getAudioAlarmValueRange() {
        return audioAlarmValueRange;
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
