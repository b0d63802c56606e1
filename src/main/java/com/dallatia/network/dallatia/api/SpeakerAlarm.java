/*
 * Read-only Gson model of one speaker entry: its names, connection status, talk index and bound
 * channels. With no setters, every value comes from parsing.
 */
package com.dallatia.network.dallatia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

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
    /**
     * Stays 0 when the key is absent, which cannot be told apart from a real index of 0.
     */
    @SerializedName("speaker_talk_index")
    private int speakerTalkIndex;
    /**
     * Channel identifiers as strings; null when the key is missing.
     */
    @SerializedName("binding_channel")
    private List<String> bindingChannel;

    public String getSpeaker() {
        return speaker;
    }

    public String getSpeakerDevName() {
        return speakerDevName;
    }

    public String getConnectStatus() {
        return connectStatus;
    }

    public int getSpeakerTalkIndex() {
        return speakerTalkIndex;
    }

    public List<String> getBindingChannel() {
        return bindingChannel;
    }
}
