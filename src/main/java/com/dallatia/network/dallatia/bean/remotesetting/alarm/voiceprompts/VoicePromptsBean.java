/*
 * Gson-mapped voice prompt data: an info object with a url and two integer lists, plus an
 * audio_list of strings. Only info and url can be set here; the lists come from deserialization
 * and are null when their keys are absent.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class VoicePromptsBean implements Serializable {

    private Info info;
    @SerializedName("audio_list")
    private List<String> audioList;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public List<String> getAudioList() {
        return audioList;
    }

    public static class Info implements Serializable {

        private String url;
        @SerializedName("ipc_channel_info")
        private List<Integer> ipcChannelInfo;
        @SerializedName("speaker_info")
        private List<Integer> speakerInfo;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<Integer> getIpcChannelInfo() {
            return ipcChannelInfo;
        }

        public List<Integer> getSpeakerInfo() {
            return speakerInfo;
        }
    }
}
