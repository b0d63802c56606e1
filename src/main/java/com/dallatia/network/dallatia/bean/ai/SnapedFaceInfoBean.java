package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SnapedFaceInfoBean implements Serializable {

    @SerializedName("Background")
    private String background;
    @SerializedName("BodyImage")
    private String bodyImage;
    @SerializedName("Chn")
    private int chn;
    @SerializedName("EndTime")
    private long endTime;
    @SerializedName("FaceImage")
    private String faceImage;
    @SerializedName("Feature")
    private String feature;
    @SerializedName("Gender")
    private int gender;
    @SerializedName("MatchedFaceId")
    private long matchedFaceId;
    @SerializedName("Score")
    private int score;
    @SerializedName("Similarity")
    private double similarity;
    @SerializedName("SnapId")
    private long snapId;
    @SerializedName("StartTime")
    private long startTime;
    @SerializedName("Uuid")
    private String uuid;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBodyImage(String bodyImage) {
        this.bodyImage = bodyImage;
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

    public String getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setMatchedFaceId(long matchedFaceId) {
        this.matchedFaceId = matchedFaceId;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public double getSimilarity() {
        return similarity;
    }

    public void setSimilarity(double similarity) {
        this.similarity = similarity;
    }

    public void setSnapId(long snapId) {
        this.snapId = snapId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
