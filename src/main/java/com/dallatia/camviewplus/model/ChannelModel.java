/*
 * Stores one channel of a device as a Room entity in "CHANNEL_MODEL", linked to its device through
 * the deviceKey column. Only isUsed lives outside the table, so it reads false on every loaded row
 * until setUsed is called.
 */
package com.dallatia.camviewplus.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "CHANNEL_MODEL")
public class ChannelModel {
    /**
     * Without autoGenerate, Room never creates this key, so the caller must set a unique one
     * before inserting.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private Long primaryKey;

    @ColumnInfo(name = "DEVICE_KEY")
    private long deviceKey;

    @ColumnInfo(name = "CHANNEL_NAME")
    private String channelName;

    @ColumnInfo(name = "CHANNEL_NO")
    private int channelNO;

    @ColumnInfo(name = "STREAM_TYPE")
    private int streamType;

    @Ignore
    private boolean isUsed;

    /**
     * Rows that Room builds start with streamType 1, which is then replaced by the stored value;
     * the other constructor takes streamType explicitly and has no default.
     */
    public ChannelModel() {
        streamType=1;
    }

    @Ignore
    public ChannelModel(Long primaryKey, long deviceKey, String channelName, int channelNO, int streamType) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.channelName = channelName;
        this.channelNO = channelNO;
        this.streamType = streamType;
    }

    public int getChannelNO() {
        return channelNO;
    }

    public String getChannelName() {
        return channelName;
    }

    public long getDeviceKey() {
        return deviceKey;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public int getStreamType(){
        return streamType;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public void setChannelNO(int channelNO) {
        this.channelNO = channelNO;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDeviceKey(long deviceKey) {
        this.deviceKey = deviceKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setStreamType(int streamType){
        this.streamType = streamType;
    }

    public void setUsed(boolean used) {
        isUsed = used;
    }
}
