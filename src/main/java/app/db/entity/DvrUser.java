/*
 * Defines a Room entity for the dvr_usr table with fifteen columns: id as a Long key, six String
 * columns that all declare TEXT affinity, and eight int columns whose SQLite type Room chooses
 * from the Java type. Room builds rows through the no-argument constructor and fills them through
 * the setters, matching each getter and setter to its field by name.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "dvr_usr")
public class DvrUser {
    /**
     * Boxed Long key: an object not yet saved can carry null, where a primitive long would read 0.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long id;
    /**
     * typeAffinity ColumnInfo.TEXT declares this column's SQLite type as TEXT instead of leaving it
     * to Room.
     */
    @ColumnInfo(name = "devicename",typeAffinity = ColumnInfo.TEXT)
    private String deviceName;

    @ColumnInfo(name = "deviceip",typeAffinity = ColumnInfo.TEXT)
    private String deviceIP;

    /**
     * The int columns carry no typeAffinity, so Room derives INTEGER from the Java int type.
     */
    @ColumnInfo(name = "deviceport")
    private int devicePort;

    @ColumnInfo(name = "usrname",typeAffinity = ColumnInfo.TEXT)
    private String usrName;

    @ColumnInfo(name = "usrpwd",typeAffinity = ColumnInfo.TEXT)
    private String usrPwd;

    @ColumnInfo(name = "chnum")
    private int chnum;

    /**
     * ddnsid and useddnsid are separate int columns; the constructor takes them side by side, so a
     * swap would compile unnoticed.
     */
    @ColumnInfo(name = "ddnsid")
    private int ddnsid;

    @ColumnInfo(name = "useddnsid")
    private int useddnsid;

    @ColumnInfo(name = "pushid",typeAffinity = ColumnInfo.TEXT)
    private String pushID;

    @ColumnInfo(name = "usedpush")
    private int usedPush;

    @ColumnInfo(name = "pushplatform")
    private int pushPlatform;

    @ColumnInfo(name = "indexid")
    private int indexId;

    @ColumnInfo(name = "macaddr",typeAffinity = ColumnInfo.TEXT)
    private String macAddr;

    @ColumnInfo(name = "pushtype")
    private int pushType;


    /**
     * Ignored by Room. Takes all fifteen columns in field order, with runs of same-typed arguments
     * such as usrName and usrPwd, then chnum, ddnsid and useddnsid, so callers must match
     * positions exactly.
     */
    @Ignore
    public DvrUser(Long id, String deviceName, String deviceIP, int devicePort, String usrName, String usrPwd, int chnum, int ddnsid, int useddnsid, String pushID, int usedPush, int pushPlatform, int indexId, String macAddr, int pushType) {
        this.id = id;
        this.deviceName = deviceName;
        this.deviceIP = deviceIP;
        this.devicePort = devicePort;
        this.usrName = usrName;
        this.usrPwd = usrPwd;
        this.chnum = chnum;
        this.ddnsid = ddnsid;
        this.useddnsid = useddnsid;
        this.pushID = pushID;
        this.usedPush = usedPush;
        this.pushPlatform = pushPlatform;
        this.indexId = indexId;
        this.macAddr = macAddr;
        this.pushType = pushType;
    }

    /**
     * Required by Room because the full constructor is ignored; fields stay null or 0 until set.
     */
    public DvrUser() {
    }

    /**
     * Getters and setters mirror the fields one to one; Room finds them by name, so renaming a
     * field means renaming its pair too.
     */
    public int getChnum() {
        return chnum;
    }

    public int getDdnsid() {
        return ddnsid;
    }

    public String getDeviceIP() {
        return deviceIP;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDevicePort() {
        return devicePort;
    }

    public Long getId() {
        return id;
    }

    public int getIndexId() {
        return indexId;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public String getPushID() {
        return pushID;
    }

    public int getPushPlatform() {
        return pushPlatform;
    }

    public int getPushType() {
        return pushType;
    }

    public int getUsedPush() {
        return usedPush;
    }

    public int getUseddnsid() {
        return useddnsid;
    }

    public String getUsrName() {
        return usrName;
    }

    public String getUsrPwd() {
        return usrPwd;
    }

    public void setChnum(int chnum) {
        this.chnum = chnum;
    }

    public void setDdnsid(int ddnsid) {
        this.ddnsid = ddnsid;
    }

    public void setDeviceIP(String deviceIP) {
        this.deviceIP = deviceIP;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDevicePort(int devicePort) {
        this.devicePort = devicePort;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public void setPushPlatform(int pushPlatform) {
        this.pushPlatform = pushPlatform;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setUsedPush(int usedPush) {
        this.usedPush = usedPush;
    }

    public void setUseddnsid(int useddnsid) {
        this.useddnsid = useddnsid;
    }

    public void setUsrName(String usrName) {
        this.usrName = usrName;
    }

    public void setUsrPwd(String usrPwd) {
        this.usrPwd = usrPwd;
    }
}
