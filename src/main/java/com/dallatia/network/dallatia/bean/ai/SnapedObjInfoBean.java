package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SnapedObjInfoBean implements Serializable {

    @SerializedName("Background")
    private String background;
    @SerializedName("Chn")
    private int chn;
    @SerializedName("EndTime")
    private long endTime;
    @SerializedName("ObjectImage")
    private String objectImage;
    @SerializedName("SnapId")
    private int snapId;
    @SerializedName("StartTime")
    private long startTime;
    @SerializedName("Type")
    private int type;
    @SerializedName("Uuid")
    private String uuid;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getChn() {
        return chn;
    }

    public void setChn(int chn) {
        this.chn = chn;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getObjectImage() {
        return objectImage;
    }

    public void setObjectImage(String objectImage) {
        this.objectImage = objectImage;
    }

    public void setSnapId(int snapId) {
        this.snapId = snapId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
