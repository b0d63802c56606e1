/*
 * Record of one snapped object, shaped like the face record but with Type and Plate strings in
 * place of a face image. Gson fills the annotated fields, and only uuid has a setter.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiSnapedObjInfoBean implements Serializable {

    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Boxed numbers stay null when their key is absent, so check Chn, the times and similarity
     * before unboxing.
     */
    @SerializedName("Chn")
    private Integer chn;
    @SerializedName("StartTime")
    private Long startTime;
    @SerializedName("EndTime")
    private Long endTime;
    @SerializedName("Similarity")
    private Double similarity;
    @SerializedName("ObjectImage")
    private String objectImage;
    @SerializedName("Background")
    private String background;
    @SerializedName("Type")
    private String type;
    @SerializedName("Plate")
    private String plate;

    public Integer getChn() {
        return chn;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Double getSimilarity() {
        return similarity;
    }

    public String getObjectImage() {
        return objectImage;
    }

    public String getBackground() {
        return background;
    }

    public String getType() {
        return type;
    }

    public String getPlate() {
        return plate;
    }
}
