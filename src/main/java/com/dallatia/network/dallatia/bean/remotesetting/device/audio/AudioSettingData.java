/*
 * Holds per-channel audio settings keyed by channel key, exposing public fields that callers read
 * and write directly instead of through accessors. Equality is field by field: the outer equals
 * defers to Map.equals, which ignores entry order, and ChannelInfoBean compares all ten of its
 * fields.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.audio;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public class AudioSettingData implements Serializable {

    /**
     * Public and mutable, so any holder can replace or edit the map; the result of equals and
     * hashCode changes with it.
     */
    @SerializedName("channel_info")
    public Map<String, ChannelInfoBean> channelInfoMap;

    public static class ChannelInfoBean implements Serializable {

        public String reason;
        public String status;
        @SerializedName("copy_ch")
        public String copyCh;
        @SerializedName("audio_enable")
        public Boolean audioEnable;
        public Boolean casting;
        @SerializedName("audio_in")
        public String audioIn;
        @SerializedName("audio_type")
        public String audioType;
        @SerializedName("sample_rate")
        public String sampleRate;
        @SerializedName("in_volume")
        public Integer inVolume;
        @SerializedName("out_volume")
        public Integer outVolume;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfoBean that = (ChannelInfoBean) o;
            // Objects.equals treats two nulls as equal; reason and status count too, so two copies
            // with the same settings but a different reason compare unequal.
            return Objects.equals(reason, that.reason) &&
                    Objects.equals(status, that.status) &&
                    Objects.equals(copyCh, that.copyCh) &&
                    Objects.equals(audioEnable, that.audioEnable) &&
                    Objects.equals(casting, that.casting) &&
                    Objects.equals(audioIn, that.audioIn) &&
                    Objects.equals(audioType, that.audioType) &&
                    Objects.equals(sampleRate, that.sampleRate) &&
                    Objects.equals(inVolume, that.inVolume) &&
                    Objects.equals(outVolume, that.outVolume);
        }

        @Override
        public int hashCode() {
            return Objects.hash(reason, status, copyCh, audioEnable, casting, audioIn, audioType, sampleRate, inVolume, outVolume);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AudioSettingData that = (AudioSettingData) o;
        return Objects.equals(channelInfoMap, that.channelInfoMap);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfoMap);
    }
}
