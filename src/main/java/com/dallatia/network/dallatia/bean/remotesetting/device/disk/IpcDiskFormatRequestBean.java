package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * Formats the SD cards of the chosen camera channels, authenticated a second time.
 */
public class IpcDiskFormatRequestBean implements Serializable {
    @SerializedName("channel_info")
    private Map<String, ChannelFormatInfo> channel_info;
    @SerializedName("base_secondary_authentication")
    private BaseSecondaryAuthentication baseSecondaryAuthentication;

    public void setChannel_info(Map<String, ChannelFormatInfo> channel_info) {
        this.channel_info = channel_info;
    }

    public void setBaseSecondaryAuthentication(BaseSecondaryAuthentication baseSecondaryAuthentication) {
        this.baseSecondaryAuthentication = baseSecondaryAuthentication;
    }

    /**
     * One channel to format.
     */
    public static class ChannelFormatInfo implements Serializable {
        @SerializedName("format_enable")
        private Boolean formatEnable;

        public void setFormatEnable(Boolean formatEnable) {
            this.formatEnable = formatEnable;
        }
    }

    /**
     * The second authentication made from the device's TransKey salt and the user's password.
     */
    public static class BaseSecondaryAuthentication implements Serializable {
        @SerializedName("cipher")
        private String cipher;
        @SerializedName("seq")
        private int seq;

        public void setCipher(String cipher) {
            this.cipher = cipher;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }
    }
}
