/*
 * Holds one alarm message as Gson reads it from the JSON of the P2P push payload. Fields are
 * filled by their SerializedName keys, all in camel case here, and the accessors do nothing else.
 * Unlike the other push beans, the alarm type, disk sub-type and ids are numeric, so a payload
 * whose value is non-numeric text fails the whole parse.
 */
package com.dallatia.camviewplus.notification.gsonbean.tutkpush;

import com.google.gson.annotations.SerializedName;

/**
 * An alarm message of the P2P push service (decoded from its base64 payload): the alarm, its time and channel, the device push id, and the I/O, disk, face group, object and plate details.
 */
public class TutkMessageBean {
    /**
     * Kept as text; nothing here parses or checks its format.
     */
    @SerializedName("alarmTime")
    private String alarmTime;
    /**
     * An int code, while DallatiaMessageBean and GCMAlarmBean hold their alarm type as a String.
     * Callers handling more than one source must convert.
     */
    @SerializedName("alarmType")
    private int alarmType;
    /**
     * A string even though it names a channel, so callers must parse it before using it as an
     * index.
     */
    @SerializedName("channelID")
    private String channelID;
    @SerializedName("pushID")
    private String pushID;
    @SerializedName("ioName")
    private String ioName;
    /**
     * An int here but a String in GCMAlarmBean for the same key; a missing key reads as 0.
     */
    @SerializedName("hddSubType")
    private int hddSubType;
    /**
     * A long, like in DallatiaMessageBean. An absent group leaves 0, the same as a group id of 0.
     */
    @SerializedName("groupId")
    private long groupId;
    @SerializedName("groupName")
    private String groupName;
    @SerializedName("faceId")
    private long faceId;
    @SerializedName("faceName")
    private String faceName;
    /**
     * Defaults to 0 when the payload omits it.
     */
    @SerializedName("objType")
    private int objType;
    /**
     * Null when the payload carries no plate.
     */
    @SerializedName("plate")
    private String plate;

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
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

    public String getIoName() {
        return ioName;
    }

    public void setIoName(String ioName) {
        this.ioName = ioName;
    }

    public int getHddSubType() {
        return hddSubType;
    }

    public void setHddSubType(int hddSubType) {
        this.hddSubType = hddSubType;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getFaceId() {
        return faceId;
    }

    public void setFaceId(long faceId) {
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
        this.objType = objType;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }
}
