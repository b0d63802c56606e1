/*
 * Request body for a paged fetch of snapped faces. The caller fills it through setters, then Gson
 * writes each field under the JSON key in its @SerializedName. Java code cannot read the values
 * back, since only setters exist. AlarmGroup and MsgId are references. The other thirteen fields
 * are primitive ints sent as plain numbers.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetByIndexSnapedFacesRequestBean implements Serializable {

    /**
     * If left unset, this list is null and Gson's default settings leave the key out. Every int
     * field is always written, as 0 when its setter was never called.
     */
    @SerializedName("AlarmGroup")
    private List<Long> alarmGroup;
    @SerializedName("Count")
    private int count;
    @SerializedName("DefaultVal")
    private int defaultVal;
    @SerializedName("Engine")
    private int engine;
    @SerializedName("MatchedFaces")
    private int matchedFaces;
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("SimpleInfo")
    private int simpleInfo;
    /**
     * For example, setStartIndex(20) with setCount(10) sends "StartIndex":20,"Count":10. The
     * values go out exactly as given, with no range check here.
     */
    @SerializedName("StartIndex")
    private int startIndex;
    @SerializedName("TypeFlags")
    private int typeFlags;
    /**
     * The JSON key is taken from the annotation, not the field name. Renaming the field leaves
     * what is sent unchanged, but editing the annotation string changes the key the receiver sees.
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
     * Stores the caller's list itself, so changes made to that list after this call still show up
     * when the bean is serialized.
     */
    public void setAlarmGroup(List<Long> alarmGroup) {
        this.alarmGroup = alarmGroup;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDefaultVal(int defaultVal) {
        this.defaultVal = defaultVal;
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

    public void setSimpleInfo(int simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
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
}
