package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PairRequestBean implements Serializable {

    @SerializedName("pair_status")
    private int pairStatus;

    public void setPairStatus(int pairStatus) {
        this.pairStatus = pairStatus;
    }
}
