package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiskResponseBean implements Serializable {

    @SerializedName("esata_record")
    private boolean esataRecord;

    public boolean getEsataRecord() {
        return esataRecord;
    }

    public void setEsataRecord(boolean esataRecord) {
        this.esataRecord = esataRecord;
    }
}
