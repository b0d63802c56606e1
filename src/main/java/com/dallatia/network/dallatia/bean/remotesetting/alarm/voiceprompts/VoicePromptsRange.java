/*
 * Allowed values for voice prompt settings: download_mode and audio_list each arrive as a type
 * string plus a string list. The two nested classes have the same shape but are separate types, so
 * neither can be assigned where the other is expected. The root has getters only, which leaves
 * both fields to Gson.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class VoicePromptsRange implements Serializable {

    @SerializedName("download_mode")
    private ItemsRange downloadMode;
    @SerializedName("audio_list")
    private AudioList audioList;

    public ItemsRange getDownloadMode() {
        return downloadMode;
    }

    public AudioList getAudioList() {
        return audioList;
    }

    public static class ItemsRange implements Serializable {

        private String type;
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }

    public static class AudioList implements Serializable {

        private String type;
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }
}
