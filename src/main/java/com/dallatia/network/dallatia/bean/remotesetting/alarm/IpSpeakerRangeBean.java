package com.dallatia.network.dallatia.bean.remotesetting.alarm;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IpSpeakerRangeBean implements Serializable {

    @SerializedName("ip_speaker_info")
    private int ipSpeakerInfo;

    public int getIpSpeakerInfo() {
        return ipSpeakerInfo;
    }
}
