/*
 * Response that holds the audio_list string list. Gson sets it, and it is null when the key is
 * missing.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class VoicePromptsRemoveResponse implements Serializable {

    @SerializedName("audio_list")
    private List<String> audioList;

    public List<String> getAudioList() {
        return audioList;
    }
}
