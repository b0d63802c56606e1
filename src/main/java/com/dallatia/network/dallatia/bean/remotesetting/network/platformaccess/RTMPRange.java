package com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RTMPRange implements Serializable {

    @SerializedName("rtmp_channel")
    private List<String> rtmpChannel;
    @SerializedName("stream_type")
    private List<String> streamType;

    public List<String> getRtmpChannel() {
        return rtmpChannel;
    }

    public List<String> getStreamType() {
        return streamType;
    }
}
