/*
 * Request body carrying one channel string; it is write-only, with a setter but no getter.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelRequestBean implements Serializable {

    @SerializedName("channel")
    private String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
