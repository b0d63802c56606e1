package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiskFormatRequestBean implements Serializable {

    @SerializedName("hdd_format_type")
    private String hddFormatType;
    @SerializedName("secondary_authentication")
    private String secondaryAuthentication;

    public void setHddFormatType(String hddFormatType) {
        this.hddFormatType = hddFormatType;
    }

    public void setSecondaryAuthentication(String secondaryAuthentication) {
        this.secondaryAuthentication = secondaryAuthentication;
    }
}
