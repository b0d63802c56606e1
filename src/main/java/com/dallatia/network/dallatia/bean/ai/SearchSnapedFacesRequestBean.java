/*
 * Gson request body for a search over snapped faces, filled entirely through setters. It holds
 * channel and alarm-group lists, a start and end time as strings, StartIndex and Count, a
 * similarity value, an engine number, a face-info list and a set of int flags named With*,
 * TypeFlags and similar. Only alarmGroup has a getter; every other field is write-only from Java,
 * so the object is meant to be serialized.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchSnapedFacesRequestBean implements Serializable {

    @SerializedName("AlarmGroup")
    private List<Long> alarmGroup;
    @SerializedName("Chn")
    private List<Integer> chn;

    public void setChn(List<Integer> chn) {
        this.chn = chn;
    }
    /**
     * Every int field here is a primitive, so each goes out as 0 unless its setter runs. A caller
     * cannot get such a key left out of the JSON.
     */
    @SerializedName("Count")
    private int count;
    @SerializedName("DefaultVal")
    private int defaultVal;
    @SerializedName("EndTime")
    private String endTime;
    @SerializedName("Engine")
    private int engine;
    @SerializedName("MatchedFaces")
    private int matchedFaces;
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Similarity")
    private int similarity;
    @SerializedName("SimpleInfo")
    private int simpleInfo;
    @SerializedName("StartIndex")
    private int startIndex;
    /**
     * The times are plain strings passed through unchanged. This class does no format check and
     * does not compare the start time with EndTime.
     */
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("TypeFlags")
    private int typeFlags;
    /**
     * Gson takes the JSON key from the annotation, so the field can be renamed freely, but the
     * annotation text must stay exactly as the receiving side expects.
     */
    @SerializedName("WithBackgroud")
    private int withBackgroud;
    @SerializedName("WithBodyImage")
    private int withBodyImage;
    @SerializedName("WithFaceImage")
    private int withFaceImage;
    @SerializedName("WithFeature")
    private int withFeature;
    @SerializedName("WithInternal")
    private int withInternal;
    @SerializedName("WithRecord")
    private int withRecord;

    /**
     * This is the only getter, so callers can read back the alarm groups after building the
     * request.
     */
    public List<Long> getAlarmGroup() {
        return alarmGroup;
    }

    public void setAlarmGroup(List<Long> alarmGroup) {
        this.alarmGroup = alarmGroup;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDefaultVal(int defaultVal) {
        this.defaultVal = defaultVal;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }

    public void setMatchedFaces(int matchedFaces) {
        this.matchedFaces = matchedFaces;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSimilarity(int similarity) {
        this.similarity = similarity;
    }

    public void setSimpleInfo(int simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTypeFlags(int typeFlags) {
        this.typeFlags = typeFlags;
    }

    public void setWithBackgroud(int withBackgroud) {
        this.withBackgroud = withBackgroud;
    }

    public void setWithBodyImage(int withBodyImage) {
        this.withBodyImage = withBodyImage;
    }

    public void setWithFaceImage(int withFaceImage) {
        this.withFaceImage = withFaceImage;
    }

    public void setWithFeature(int withFeature) {
        this.withFeature = withFeature;
    }

    public void setWithInternal(int withInternal) {
        this.withInternal = withInternal;
    }

    public void setWithRecord(int withRecord) {
        this.withRecord = withRecord;
    }

    /**
     * Null unless setFaceInfo runs. Under Gson defaults, a null list is left out of the JSON
     * rather than sent as null.
     */
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        this.faceInfo = faceInfo;
    }
}
