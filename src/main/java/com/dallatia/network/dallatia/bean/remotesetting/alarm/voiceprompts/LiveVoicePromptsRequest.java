/*
 * Holds an audio index and a channel that Gson writes under the JSON keys audio_index and channel;
 * both are reference types, so either stays null until its setter is called.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;

public class LiveVoicePromptsRequest {

    @SerializedName("audio_index")
    private Integer audioIndex;
    @SerializedName("channel")
    private String channel;

    public Integer getAudioIndex() {
        return audioIndex;
    }

    public String getChannel() {
        return channel;
    }

    public void setAudioIndex(Integer audioIndex) {
        this.audioIndex = audioIndex;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
