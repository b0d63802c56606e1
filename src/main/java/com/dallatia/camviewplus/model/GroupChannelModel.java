/*
 * Room entity for GROUP_CHANNEL_MODEL rows, each linking one group key to one channel key. Room
 * builds rows through the no-argument constructor and the setters, since the three-argument
 * constructor is marked @Ignore.
 */
package com.dallatia.camviewplus.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

// 分组通道绑定对象
@Entity(tableName = "GROUP_CHANNEL_MODEL")
public class GroupChannelModel {

    @ColumnInfo(name = "_id")
    @PrimaryKey
    private Long primaryKey;

    /**
     * Numeric group key stored as given; nothing in this class checks it against existing groups.
     */
    @ColumnInfo(name = "GROUP_KEY")
    private long groupKey;

    @ColumnInfo(name = "CHANNEL_KEY")
    private long channelKey;

    public GroupChannelModel() {
    }

    @Ignore
    public GroupChannelModel(Long primaryKey, long groupKey, long channelKey) {
        this.primaryKey = primaryKey;
        this.groupKey = groupKey;
        this.channelKey = channelKey;
    }

    public long getChannelKey() {
        return channelKey;
    }

    public long getGroupKey() {
        return groupKey;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setChannelKey(long channelKey) {
        this.channelKey = channelKey;
    }

    public void setGroupKey(long groupKey) {
        this.groupKey = groupKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public String toString() {
        return "GroupChannelModel{" +
                "primaryKey=" + primaryKey +
                ", groupKey=" + groupKey +
                ", channelKey=" + channelKey +
                '}';
    }
}
