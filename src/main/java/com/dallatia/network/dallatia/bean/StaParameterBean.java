package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StaParameterBean implements Serializable {

    @SerializedName("encryption_type")
    private String encryptionType;
    @SerializedName("ssid")
    private String ssid;

    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
