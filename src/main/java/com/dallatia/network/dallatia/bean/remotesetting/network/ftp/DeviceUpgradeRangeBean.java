package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceUpgradeRangeBean implements Serializable {

    @SerializedName("support_edit")
    private Boolean supportEdit;

    public Boolean getSupportEdit() {
        return supportEdit;
    }
}
