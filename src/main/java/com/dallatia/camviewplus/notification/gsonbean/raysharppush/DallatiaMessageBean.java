/*
 * Holds one alarm message that Gson decodes from the push service's JSON. Each field is filled
 * from the key named in its SerializedName, and the getters and setters only read and write those
 * fields. Keys missing from the JSON leave String fields null and the numeric ones 0, so a reader
 * cannot tell an absent face or group id from an id of 0.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush;

import com.google.gson.annotations.SerializedName;

/**
 * An alarm message of the app's own push service: the alarm type name, the device push id, channel, time, and the plate, face group and object details that some alarms carry.
 */
public class DallatiaMessageBean {
    /**
     * The keys mix their case ("PushID" and "Type", but "groupId" and "plate"). Gson matches them
     * exactly, so a key sent with other casing leaves its field unset.
     */
    @SerializedName("PushID")
    private String pushId;
    /**
     * A name held as text, where TutkMessageBean keeps its alarm type as an int code, so the two
     * can't be compared directly.
     */
    @SerializedName("Type")
    private String type;
    @SerializedName("Channel")
    private String channel;
    @SerializedName("ChannelName")
    private String channelName;
    /**
     * Read as text, so any leading zeros or letters survive unchanged.
     */
    @SerializedName("LPDNumber")
    private String lpdNumber;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("Time")
    private String time;
    /**
     * Upper-case keys like this one and "HDDSN" must match the JSON exactly, as noted above.
     */
    @SerializedName("HDDModel")
    private String hddModel;
    @SerializedName("HDDSN")
    private String hddsn;
    /**
     * Read as a long. A JSON value that is text rather than a number makes Gson fail the whole
     * parse instead of leaving only this field unset. GCMAlarmBean reads the same key as a String.
     */
    @SerializedName("groupId")
    private long groupId;
    @SerializedName("groupName")
    private String groupName;
    /**
     * Same parse rule as groupId: numeric text such as "12" is accepted, anything else fails the
     * message.
     */
    @SerializedName("faceId")
    private long faceId;
    @SerializedName("faceName")
    private String faceName;
    /**
     * A plain int with no default of its own, so an absent key and a code of 0 look the same.
     */
    @SerializedName("objType")
    private int objType;
    @SerializedName("plate")
    private String plate;

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getLpdNumber() {
        return lpdNumber;
    }

    public void setLpdNumber(String lpdNumber) {
        this.lpdNumber = lpdNumber;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    /**
     * None of the setters or getters check anything, so null and empty strings pass straight
     * through.
     */
    public void setPlate(String plate) {
        this.plate = plate;
    }
}
