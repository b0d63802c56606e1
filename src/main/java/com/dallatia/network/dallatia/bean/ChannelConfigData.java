/*
 * Gson model with public fields and no accessors. The LinkedHashMap keeps channels in the order
 * the JSON lists them, and each ConfigInfo's two strings stay null when absent.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * The IP channels of /API/ChannelConfig/IPChannel/Get, by channel key.
 */
public class ChannelConfigData implements Serializable {

    @SerializedName("channel_info")
    public LinkedHashMap<String, ConfigInfo> channelConfigInfoMap;

    public static class ConfigInfo implements Serializable {

        @SerializedName("device_type")
        public String deviceType;
        @SerializedName("software_version")
        public String softwareVersion;
    }
}
