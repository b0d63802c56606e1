/*
 * Plain Gson bean that sends one channel's infrared correction type under the JSON keys channel
 * and infrared_corr_type; it has setters only.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InfraredCorrBean implements Serializable {

    @SerializedName("channel")
    private String channel;

    @SerializedName("infrared_corr_type")
    private String infraredCorrType;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setInfraredCorrType(String infraredCorrType) {
        this.infraredCorrType = infraredCorrType;
    }
}
