/*
 * Room entity that maps a device key to an access token for push messaging. Each row gets a
 * generated id, and Room fills instances through the no-argument constructor and setters.
 */
package com.dallatia.camviewplus.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 消息推送，token表
 */
@Entity(tableName = "RAY_SHARP_PUSH_TOKEN_MODEL")
public class DallaTiaPushTokenModel {
    /**
     * A null id lets Room generate one on insert.
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    private Long primaryKey;
    /**
     * Nothing in this entity declares DEVICE_KEY unique, so several token rows can share one
     * device key.
     */
    @ColumnInfo(name = "DEVICE_KEY")
    private long deviceKey;
    @ColumnInfo(name = "ACCESS_TOKEN")
    private String accessToken;

    /**
     * Ignored by Room; pass a null primaryKey to get a generated id.
     */
    @Ignore
    public DallaTiaPushTokenModel(Long primaryKey, long deviceKey, String accessToken) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.accessToken = accessToken;
    }
    public String getAccessToken() {
        return accessToken;
    }

    public long getDeviceKey() {
        return deviceKey;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setDeviceKey(long deviceKey) {
        this.deviceKey = deviceKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    /**
     * Used by Room to create instances when loading rows.
     */
    public DallaTiaPushTokenModel() {
    }
}
