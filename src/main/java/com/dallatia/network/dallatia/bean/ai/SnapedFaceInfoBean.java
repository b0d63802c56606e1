/*
 * Holds one snapped-face record, filled by Gson from a reply or built through setters. It carries
 * ids, a channel, numeric start and end times, a similarity score, image and feature strings, and
 * face attribute integers. Every field is boxed, so any key missing from the JSON leaves its field
 * null rather than zero. Several fields have setters but no getters: the matched face id, body
 * image, snap id, score and most attributes. These can be set and serialized but not read back
 * from Java.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SnapedFaceInfoBean implements Serializable {

    /**
     * Boxed, so a missing UUId stays null. The sUuid field below is separate, and nothing in this
     * class derives one from the other.
     */
    @SerializedName("UUId")
    private Long uuid;
    private String sUuid;
    @SerializedName("Chn")
    private Integer chn;
    /**
     * The times are numbers here, unlike the string times the search request beans send.
     */
    @SerializedName("StartTime")
    private Long startTime;
    @SerializedName("EndTime")
    private Long endTime;
    /**
     * Similarity is a Double, so fractional values from the reply survive parsing. A missing key
     * leaves it null, not 0.0.
     */
    @SerializedName("Similarity")
    private Double similarity;
    @SerializedName("MatchedFaceId")
    private Long matchedFaceId;
    /**
     * The image, background and feature values are kept as the raw strings from the reply. No
     * decoding happens in this class.
     */
    @SerializedName("FaceImage")
    private String faceImage;
    @SerializedName("BodyImage")
    private String bodyImage;
    @SerializedName("ObjectImage")
    private String objectImage;
    @SerializedName("Background")
    private String background;
    @SerializedName("Feature")
    private String feature;
    @SerializedName("SnapId")
    private Long snapId;
    @SerializedName("Score")
    private Integer score;
    @SerializedName("FtVersion")
    private Integer ftVersion;
    @SerializedName("Gender")
    private Integer gender;
    /**
     * Has no annotation, so its JSON key is fAttrAge. It is a separate field from Age below, and
     * the two are never reconciled here.
     */
    private Integer fAttrAge;
    @SerializedName("Beauty")
    private Integer beauty;
    @SerializedName("GlassesType")
    private Integer glassesType;
    @SerializedName("Expression")
    private Integer expression;
    @SerializedName("MouthMask")
    private Integer mouthMask;
    @SerializedName("Race")
    private Integer race;
    /**
     * Age and Sex have both a getter and a setter, unlike Gender and the other attributes above,
     * which are write-only.
     */
    @SerializedName("Age")
    private Integer age;
    @SerializedName("Sex")
    private Integer sex;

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

    public Double getSimilarity() {
        return similarity;
    }

    public void setSimilarity(Double similarity) {
        this.similarity = similarity;
    }

    public void setMatchedFaceId(Long matchedFaceId) {
        this.matchedFaceId = matchedFaceId;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public void setBodyImage(String bodyImage) {
        this.bodyImage = bodyImage;
    }

    public String getObjectImage() {
        return objectImage;
    }

    public void setObjectImage(String objectImage) {
        this.objectImage = objectImage;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setSnapId(Long snapId) {
        this.snapId = snapId;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getFtVersion() {
        return ftVersion;
    }

    public void setFtVersion(Integer ftVersion) {
        this.ftVersion = ftVersion;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setfAttrAge(Integer fAttrAge) {
        this.fAttrAge = fAttrAge;
    }

    public void setBeauty(Integer beauty) {
        this.beauty = beauty;
    }

    public void setGlassesType(Integer glassesType) {
        this.glassesType = glassesType;
    }

    public void setExpression(Integer expression) {
        this.expression = expression;
    }

    public void setMouthMask(Integer mouthMask) {
        this.mouthMask = mouthMask;
    }

    public void setRace(Integer race) {
        this.race = race;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }
}
