/*
 * Holds one alarm pushed through Firebase, as Gson reads it from the message JSON. Every field
 * except objType is a String, so values arrive exactly as sent and numeric ones are never parsed.
 * Fields are filled by their SerializedName keys, and the accessors only read and write them.
 */
package com.dallatia.camviewplus.notification.gsonbean.vvpush;

import com.google.gson.annotations.SerializedName;

/**
 * An alarm pushed through Firebase by the device push service: the alarm, its time and channel, the device push id, and the disk, face group and object details that some alarms carry.
 */
public class GCMAlarmBean {
    @SerializedName("alarmTime")
    private String alarmTime;
    /**
     * Text, not the int code that TutkMessageBean uses for the same key, so comparing the two
     * needs a conversion.
     */
    @SerializedName("alarmType")
    private String alarmType;
    @SerializedName("channelID")
    private String channelID;
    @SerializedName("pushID")
    private String pushID;
    /**
     * Upper-case keys, as in DallatiaMessageBean, while the other keys here are camel case; Gson
     * matches each exactly.
     */
    @SerializedName("HDDModel")
    private String hddModel;
    @SerializedName("HDDSN")
    private String hddsn;
    /**
     * Text here but an int in TutkMessageBean. A caller must parse it, and handle null when the
     * key is absent.
     */
    @SerializedName("hddSubType")
    private String hddSubType;
    /**
     * Kept as text, so the JSON can send a number or a string without breaking the parse. Callers
     * must convert it to match the long ids in the other beans.
     */
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("groupName")
    private String groupName;
    /**
     * Same as groupId: text, not a long, and null when absent.
     */
    @SerializedName("faceId")
    private String faceId;
    @SerializedName("faceName")
    private String faceName;
    /**
     * The only numeric field, so a non-numeric value here is the one thing that makes Gson fail
     * this message. An absent key reads as 0.
     */
    @SerializedName("objType")
    private int objType;

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public String getHddModel() {
        return hddModel;
    }

    public void setHddModel(String hddModel) {
        this.hddModel = hddModel;
    }

    public String getHddsn() {
        return hddsn;
    }

    public void setHddsn(String hddsn) {
        this.hddsn = hddsn;
    }

    public String getHddSubType() {
        return hddSubType;
    }

    public void setHddSubType(String hddSubType) {
        this.hddSubType = hddSubType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        // The setters check nothing, so null values pass through unchanged.
        this.objType = objType;
    }
}
