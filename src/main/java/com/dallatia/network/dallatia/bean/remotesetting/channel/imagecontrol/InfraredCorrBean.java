package com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InfraredCorrBean implements Serializable {

    @SerializedName("infrared_corr_type")
    private String infraredCorrType;

    public void setInfraredCorrType(String infraredCorrType) {
        this.infraredCorrType = infraredCorrType;
    }
}
