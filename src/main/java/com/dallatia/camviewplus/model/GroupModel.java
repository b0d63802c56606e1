/*
 * Room entity for GROUP_MODEL rows, each holding a named group. Room uses the no-argument
 * constructor and setters; the two-argument constructor is @Ignore and serves code that builds
 * groups directly.
 */
package com.dallatia.camviewplus.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

// 分组实体类
@Entity(tableName = "GROUP_MODEL")
public class GroupModel {

    /**
     * The key is supplied by the caller rather than generated by Room.
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey
    private Long primaryKey;

    @ColumnInfo(name = "GROUP_NAME")
    private String groupName;

    public GroupModel() {
    }

    @Ignore
    public GroupModel(Long primaryKey, String groupName) {
        this.primaryKey = primaryKey;
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public String toString() {
        return "GroupModel{" +
                "primaryKey=" + primaryKey +
                ", groupName='" + groupName + '\'' +
                '}';
    }
}
