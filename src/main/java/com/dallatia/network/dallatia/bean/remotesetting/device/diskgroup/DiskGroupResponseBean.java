package com.dallatia.network.dallatia.bean.remotesetting.device.diskgroup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiskGroupResponseBean implements Serializable {

    @SerializedName("over_write_enable")
    private Boolean overWriteEnable;

    public Boolean getOverWriteEnable() {
        return overWriteEnable;
    }

    public void setOverWriteEnable(Boolean overWriteEnable) {
        this.overWriteEnable = overWriteEnable;
    }
}
