package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VoicePromptsRange implements Serializable {

    @SerializedName("download_mode")
    private List<String> downloadMode;

    public List<String> getDownloadMode() {
        return downloadMode;
    }
}
