package com.dallatia.network.dallatia.bean.remotesetting.device.audio;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;

public class AudioSettingData implements Serializable {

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
    }
}
