/*
 * Holds one alarm record as a Room entity in the "ALARM_INFO_MODEL" table, and is Serializable so
 * a whole record can be passed as one object. Room builds loaded rows through the no-arg
 * constructor and fills each column field through its setter. The full constructor is marked
 * @Ignore and serves code that has every value at hand. Two fields exist only in memory, and the
 * face alarm details are kept as a JSON text column that getFaceAlarmInfoModel and
 * setFaceAlarmInfoModel convert through GsonUtil.
 */
package com.dallatia.camviewplus.model;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmInfo;
import com.dallatia.camviewplus.utils.GsonUtil;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "ALARM_INFO_MODEL")
public class AlarmInfoModel implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after field changes; changing it makes
     * earlier serialized copies fail with InvalidClassException.
     */
    public static final long serialVersionUID = 1234567890;

    /**
     * pushType starts at -1 so a record whose push type was never set differs from type 0. Room
     * replaces it with the stored value when loading.
     */
    public AlarmInfoModel() {
        pushType=-1;
    }

    /**
     * A null key marks a record not yet inserted; with autoGenerate, Room assigns the next id on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private Long primaryKey;

    @ColumnInfo(name = "PUSH_ID")
    private String pushID;

    @ColumnInfo(name = "CHANNEL_ID")
    private String channelID;

    @ColumnInfo(name = "CHANNEL_INDEX")
    private String channelIndex;

    @ColumnInfo(name = "ALARM_TYPE_CONTENT")
    private String alarmTypeContent;

    @ColumnInfo(name = "ALARM_TYPE")
    private int alarmType;

    @ColumnInfo(name = "ALARM_TIME_FORMAT")
    private String alarmTimeFormat;

    @ColumnInfo(name = "CHANNEL_NAME")
    private String channelName;

    @ColumnInfo(name = "IO_NAME")
    private String ioName;

    @ColumnInfo(name = "LPD_NUMBER")
    private String lpdNumber;

    @ColumnInfo(name = "GROUP_NAME")
    private String groupName;

    @ColumnInfo(name = "PLATE")
    private String plate;

    @ColumnInfo(name = "HDDSN")
    private String hddsn;

    @ColumnInfo(name = "HDD_SUB_TYPE")
    private String hddSubType;

    @ColumnInfo(name = "HDDMODEL")
    private String hddmodel;

    @ColumnInfo(name = "PUSH_TYPE")
    private int pushType;

    @ColumnInfo(name = "ALARM_TIME")
    private long alarmTime;

    @ColumnInfo(name = "NOW_TIME")
    private long nowTime;

    @ColumnInfo(name = "SELECTED")
    private boolean selected;

    @ColumnInfo(name = "DEVICE_NAME")
    private String deviceName;

    /**
     * Not a column, so every record read from the table has null here until setAlarmTimeFormatDate
     * is called.
     */
    @Ignore
    private String alarmTimeFormatDate;

    /**
     * Not stored, so the List needs no Room type converter; it is null on every loaded record
     * until set.
     */
    @Ignore
    private List<Integer> alarmChannelNO;

    /**
     * JSON text of a FaceAlarmInfo; null and an empty string both mean there is no face data.
     */
    @ColumnInfo(name = "FACE_ALARM_INFO")
    private String faceAlarmInfo;

    /**
     * The argument order follows the field order. A swap between the many adjacent String
     * parameters still compiles but puts values in the wrong columns. alarmTimeFormatDate and
     * alarmChannelNO are not set here and start null.
     */
    @Ignore
    public AlarmInfoModel(Long primaryKey, String pushID, String channelID, String channelIndex, String alarmTypeContent, int alarmType, String alarmTimeFormat, String channelName, String ioName, String lpdNumber, String groupName, String plate, String hddsn, String hddSubType, String hddmodel, int pushType, long alarmTime, long nowTime, boolean selected, String deviceName,String faceAlarmInfo) {
        this.primaryKey = primaryKey;
        this.pushID = pushID;
        this.channelID = channelID;
        this.channelIndex = channelIndex;
        this.alarmTypeContent = alarmTypeContent;
        this.alarmType = alarmType;
        this.alarmTimeFormat = alarmTimeFormat;
        this.channelName = channelName;
        this.ioName = ioName;
        this.lpdNumber = lpdNumber;
        this.groupName = groupName;
        this.plate = plate;
        this.hddsn = hddsn;
        this.hddSubType = hddSubType;
        this.hddmodel = hddmodel;
        this.pushType = pushType;
        this.alarmTime = alarmTime;
        this.nowTime = nowTime;
        this.selected = selected;
        this.deviceName = deviceName;
        this.faceAlarmInfo =faceAlarmInfo;
    }

    public List<Integer> getAlarmChannelNO() {
        return alarmChannelNO;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public String getAlarmTimeFormat() {
        return alarmTimeFormat;
    }

    public String getAlarmTimeFormatDate() {
        return alarmTimeFormatDate;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getAlarmTypeContent() {
        return alarmTypeContent;
    }

    public String getChannelID() {
        return channelID;
    }

    public String getChannelIndex() {
        return channelIndex;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFaceAlarmInfo() {
        return faceAlarmInfo;
    }

    /**
     * Parses the JSON on each call and returns a new object, so edits to the result are kept only
     * if it is passed back to setFaceAlarmInfoModel. Null or empty text returns null without
     * calling GsonUtil.
     */
    public FaceAlarmInfo getFaceAlarmInfoModel() {
        if(TextUtils.isEmpty(faceAlarmInfo)) return null;
        else return GsonUtil.fromJson(faceAlarmInfo,FaceAlarmInfo.class);
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHddSubType() {
        return hddSubType;
    }

    public String getHddmodel() {
        return hddmodel;
    }

    public String getHddsn() {
        return hddsn;
    }

    public String getIoName() {
        return ioName;
    }

    public String getLpdNumber() {
        return lpdNumber;
    }

    public long getNowTime() {
        return nowTime;
    }

    public String getPlate() {
        return plate;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public String getPushID() {
        return pushID;
    }

    public int getPushType() {
        return pushType;
    }

    public boolean getSelected() { return this.selected; }

    public void setAlarmChannelNO(List<Integer> alarmChannelNO) {
        this.alarmChannelNO = alarmChannelNO;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setAlarmTimeFormat(String alarmTimeFormat) {
        this.alarmTimeFormat = alarmTimeFormat;
    }

    public void setAlarmTimeFormatDate(String alarmTimeFormatDate) {
        this.alarmTimeFormatDate = alarmTimeFormatDate;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setAlarmTypeContent(String alarmTypeContent) {
        this.alarmTypeContent = alarmTypeContent;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public void setChannelIndex(String channelIndex) {
        this.channelIndex = channelIndex;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFaceAlarmInfo(String faceAlarmInfo) {
        this.faceAlarmInfo = faceAlarmInfo;
    }

    /**
     * Null stores an empty string rather than null, so a later getFaceAlarmInfoModel returns null.
     * Example: setFaceAlarmInfoModel(null) followed by getFaceAlarmInfoModel() gives null.
     */
    public void setFaceAlarmInfoModel(FaceAlarmInfo faceAlarmInfoModel) {
        if(faceAlarmInfoModel==null){
            this.faceAlarmInfo ="";
        }else {
            this.faceAlarmInfo =GsonUtil.toJson(faceAlarmInfoModel);
        }

    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHddSubType(String hddSubType) {
        this.hddSubType = hddSubType;
    }

    public void setHddmodel(String hddmodel) {
        this.hddmodel = hddmodel;
    }

    public void setHddsn(String hddsn) {
        this.hddsn = hddsn;
    }

    public void setIoName(String ioName) {
        this.ioName = ioName;
    }

    public void setLpdNumber(String lpdNumber) {
        this.lpdNumber = lpdNumber;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    /**
     * A key set before insert is written as given instead of being generated.
     */
    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    /**
     * Replaces the -1 set by the no-arg constructor; Room calls it when loading the PUSH_TYPE
     * column.
     */
    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setSelected(boolean selected) { this.selected = selected; }

    @Override
    public String toString() {
        // Null face data prints as empty text; every other field prints as it is, including null,
        // and alarmChannelNO prints through List.toString, for example [1, 2].
        String faceInfo = this.faceAlarmInfo != null ? this.faceAlarmInfo.toString() : "";
        return "AlarmInfoModel{" +
                "primaryKey=" + primaryKey +
                ", pushID='" + pushID + '\'' +
                ", channelID='" + channelID + '\'' +
                ", channelIndex='" + channelIndex + '\'' +
                ", alarmTypeContent='" + alarmTypeContent + '\'' +
                ", alarmType=" + alarmType +
                ", alarmTimeFormat='" + alarmTimeFormat + '\'' +
                ", channelName='" + channelName + '\'' +
                ", ioName='" + ioName + '\'' +
                ", lpdNumber='" + lpdNumber + '\'' +
                ", groupName='" + groupName + '\'' +
                ", plate='" + plate + '\'' +
                ", hddsn='" + hddsn + '\'' +
                ", hddSubType='" + hddSubType + '\'' +
                ", hddmodel='" + hddmodel + '\'' +
                ", pushType=" + pushType +
                ", alarmTime=" + alarmTime +
                ", nowTime=" + nowTime +
                ", selected=" + selected +
                ", deviceName='" + deviceName + '\'' +
                ", alarmTimeFormatDate='" + alarmTimeFormatDate + '\'' +
                ", alarmChannelNO=" + alarmChannelNO + '\''+
                ", faceAlarmInfo=" + faceInfo + '}';
    }
}
