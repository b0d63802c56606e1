/*
 * Holds one snapped-object record, filled by Gson or set by hand. It carries ids, a channel,
 * numeric start and end times, a type code and image strings. All fields are boxed and stay null
 * when their key is absent. Only snapId lacks a getter, so it can be set and serialized but not
 * read back.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SnapedObjInfoBean implements Serializable {

    @SerializedName("UUId")
    private Long uuid;
    private String sUuid;
    @SerializedName("Chn")
    private Integer chn;
    @SerializedName("StartTime")
    private Long startTime;
    @SerializedName("EndTime")
    private Long endTime;
    @SerializedName("Background")
    private String background;
    /**
     * SnapId is an Integer here, while the face record holds it as a Long. A reply value beyond
     * int range makes Gson fail to parse this record.
     */
    @SerializedName("SnapId")
    private Integer snapId;
    /**
     * The type code is stored as received. This class does not map it to names or check its range.
     */
    @SerializedName("Type")
    private Integer type;
    @SerializedName("ObjectImage")
    private String objectImage;
    @SerializedName("FaceImage")
    private String faceImage;

    public Long getUuid() {
        return uuid;
    }

    public void setUuid(Long uuid) {
        this.uuid = uuid;
    }

    public String getsUuid() {
        return sUuid;
    }

    public void setsUuid(String sUuid) {
        this.sUuid = sUuid;
    }

    public Integer getChn() {
        return chn;
    }

    public void setChn(Integer chn) {
        this.chn = chn;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setSnapId(Integer snapId) {
        this.snapId = snapId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getObjectImage() {
        return objectImage;
    }

    public void setObjectImage(String objectImage) {
        this.objectImage = objectImage;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }
}
