package com.dallatia.network.dallatia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One IP speaker of the device's "speaker_alarm" list (ApiDeviceInfo).
 */
public class SpeakerAlarm implements Serializable {

    @SerializedName("speaker")
    private String speaker;
    @SerializedName("speaker_dev_name")
    private String speakerDevName;
    @SerializedName("connect_status")
    private String connectStatus;
    @SerializedName("binding_channel")
    private String bindingChannel;

    public String getSpeaker() {
        return speaker;
    }

    public String getSpeakerDevName() {
        return speakerDevName;
    }

    public String getConnectStatus() {
        return connectStatus;
    }

    public String getBindingChannel() {
        return bindingChannel;
    }
}
