package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * The face detection setting of the channels (page type and one entry per channel key); the same bean is
 * sent back to set it.
 */
public class FaceDetectionResponseBean implements Serializable {

    @SerializedName("page_type")
    private String pageType;
    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelDetail> channelInfo;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public LinkedHashMap<String, ChannelDetail> getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelDetail implements Serializable {

        @SerializedName("switch")
        private Boolean switchX;
        @SerializedName("reason")
        private String reason;

        public Boolean isSwitchX() {
            return switchX;
        }

        public void setSwitchX(Boolean switchX) {
            this.switchX = switchX;
        }

        public String getReason() {
            return reason;
        }
    }
}
