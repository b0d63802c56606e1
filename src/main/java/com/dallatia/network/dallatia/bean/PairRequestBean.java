/*
 * Sends a pair status and a channel number, both primitive ints, so an unset one holds 0 and is
 * never null.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PairRequestBean implements Serializable {

    @SerializedName("pair_status")
    private int pairStatus;

    @SerializedName("channel")
    private int channel;

    public void setPairStatus(int pairStatus) {
        this.pairStatus = pairStatus;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }
}
