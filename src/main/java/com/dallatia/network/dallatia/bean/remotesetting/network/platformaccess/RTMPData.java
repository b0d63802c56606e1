/*
 * Plain mutable bean whose four fields map to snake_case JSON keys through @SerializedName. equals
 * and hashCode both cover all four fields, so changing any one of them makes a copy unequal to its
 * source.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * RTMP streaming settings: on or off, the server address, the stream type and the channels streamed.
 */
public class RTMPData implements Serializable {
    /**
     * Boxed, so an absent "rtmp_enable" reads back as null rather than false.
     */
    @SerializedName("rtmp_enable")
    private Boolean rtmpEnable;
    @SerializedName("server_ipaddr")
    private String serverIpaddr;
    @SerializedName("stream_type")
    private String streamType;
    /**
     * Compared through List.equals, so the same channels in a different order make two objects
     * unequal: ["1","2"] differs from ["2","1"].
     */
    @SerializedName("rtmp_channel")
    private List<String> rtmpChannel;

    public Boolean getRtmpEnable() {
        return rtmpEnable;
    }

    public void setRtmpEnable(Boolean rtmpEnable) {
        this.rtmpEnable = rtmpEnable;
    }

    public String getServerIpaddr() {
        return serverIpaddr;
    }

    public void setServerIpaddr(String serverIpaddr) {
        this.serverIpaddr = serverIpaddr;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public List<String> getRtmpChannel() {
        return rtmpChannel;
    }

    public void setRtmpChannel(List<String> rtmpChannel) {
        this.rtmpChannel = rtmpChannel;
    }

    /**
     * Uses instanceof rather than getClass, so a subclass instance can equal an RTMPData.
     * instanceof is false for null, so no separate null check is needed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RTMPData)) return false;
        RTMPData that = (RTMPData) o;
        return Objects.equals(rtmpEnable, that.rtmpEnable)
                && Objects.equals(serverIpaddr, that.serverIpaddr)
                && Objects.equals(streamType, that.streamType)
                && Objects.equals(rtmpChannel, that.rtmpChannel);
    }

    /**
     * Every setter changes this hash, so an instance must not be changed while it is a key in a
     * hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(rtmpEnable, serverIpaddr, streamType, rtmpChannel);
    }
}
