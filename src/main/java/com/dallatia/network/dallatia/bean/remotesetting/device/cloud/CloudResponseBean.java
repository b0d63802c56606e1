package com.dallatia.network.dallatia.bean.remotesetting.device.cloud;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CloudResponseBean implements Serializable {

    @SerializedName("cloud_status")
    private String cloudStatus;
    @SerializedName("cloud_storage")
    private Boolean cloudStorage;

    public String getCloudStatus() {
        return cloudStatus;
    }

    public Boolean isCloudStorage() {
        return cloudStorage;
    }

    public Boolean getCloudStorage() {
        return cloudStorage;
    }

    public void setCloudStorage(Boolean cloudStorage) {
        this.cloudStorage = cloudStorage;
    }
}
