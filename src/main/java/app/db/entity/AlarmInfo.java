/*
 * Defines a Room entity for the alarminfolist table. Each private field maps to the column named
 * in its ColumnInfo, and Room reads and writes the fields through the matching getters and
 * setters. Room builds rows with the no-argument constructor and then calls the setters, while app
 * code can use the all-field constructor instead.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "alarminfolist")
public class AlarmInfo {
    /**
     * The key is a boxed Long, so an object not yet saved can hold null here, where a primitive
     * long would read 0.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long id;

    @ColumnInfo(name = "devicename")
    private String deviceName;

    @ColumnInfo(name = "alarmtypemsg")
    private String alarmTypeMsg;

    @ColumnInfo(name = "channel")
    private String channel;

    @ColumnInfo(name = "msg")
    private String msg;

    @ColumnInfo(name = "ispush")
    private int isPush;

    @ColumnInfo(name = "playtime")
    private String playTime;

    @ColumnInfo(name = "alarmtype")
    private int alarmType;

    @ColumnInfo(name = "isselect")
    private int isSelect;

    @ColumnInfo(name = "pushtype")
    private int pushType;

    @ColumnInfo(name = "hhddns")
    private String hhDDNS;

    /**
     * The column is named hddmodel while the field is hhdModel, so SQL queries must use hddmodel.
     */
    @ColumnInfo(name = "hddmodel")
    private String hhdModel;

    @ColumnInfo(name = "nowtime")
    private String nowTime;

    @ColumnInfo(name = "pushid")
    private String pushID;

    /**
     * Times in this class, such as event_time, nowTime and playTime, are plain String columns, so
     * no date conversion happens here.
     */
    @ColumnInfo(name = "event_time")
    private String event_time;

    @Ignore
    public AlarmInfo(Long id, String deviceName, String alarmTypeMsg, String channel, String msg, int isPush, String playTime, int alarmType, int isSelect, int pushType, String hhDDNS, String hhdModel, String nowTime, String pushID, String event_time) {
        this.id = id;
        this.deviceName = deviceName;
        this.alarmTypeMsg = alarmTypeMsg;
        this.channel = channel;
        this.msg = msg;
        this.isPush = isPush;
        this.playTime = playTime;
        this.alarmType = alarmType;
        this.isSelect = isSelect;
        this.pushType = pushType;
        this.hhDDNS = hhDDNS;
        this.hhdModel = hhdModel;
        this.nowTime = nowTime;
        this.pushID = pushID;
        this.event_time = event_time;
    }

    public AlarmInfo() {
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getAlarmTypeMsg() {
        return alarmTypeMsg;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Accessor names such as getEvent_time and getHhDDNS follow the field names exactly; Room
     * matches them by name, so renaming one without its field breaks the mapping.
     */
    public String getEvent_time() {
        return event_time;
    }

    public String getHhDDNS() {
        return hhDDNS;
    }

    public String getHhdModel() {
        return hhdModel;
    }

    public Long getId() {
        return id;
    }

    public int getIsPush() {
        return isPush;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public String getMsg() {
        return msg;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getPlayTime() {
        return playTime;
    }

    public String getPushID() {
        return pushID;
    }

    public int getPushType() {
        return pushType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setAlarmTypeMsg(String alarmTypeMsg) {
        this.alarmTypeMsg = alarmTypeMsg;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }

    public void setHhDDNS(String hhDDNS) {
        this.hhDDNS = hhDDNS;
    }

    public void setHhdModel(String hhdModel) {
        this.hhdModel = hhdModel;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }
}
