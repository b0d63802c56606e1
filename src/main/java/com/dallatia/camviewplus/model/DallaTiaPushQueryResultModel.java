/*
 * Room entity that stores one device's push-notification query result: an interval, whether
 * interval pushing is on, and the filter rules as a JSON string. Room builds instances through the
 * no-argument constructor and the setters, because the full constructor is marked @Ignore.
 */
package com.dallatia.camviewplus.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 消息推送，设备的查询结果
 */
@Entity(tableName = "RAY_SHARP_PUSH_QUERY_RESULT_MODEL")
public class DallaTiaPushQueryResultModel {
    /**
     * Boxed Long with autoGenerate, so a null id tells Room to assign a new row id on insert.
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    private Long primaryKey;
    /**
     * Primitive long, so the DEVICE_KEY column can't hold NULL and is 0 when never set.
     */
    @ColumnInfo(name = "DEVICE_KEY")
    private long deviceKey;
    /**
     * Boxed Integer, unlike deviceKey, so the interval column can be stored as NULL.
     */
    @ColumnInfo(name = "PUSH_INTERVAL_TIME")
    private Integer pushIntervalTime;//推送间隔
    /**
     * Boxed Boolean, so the flag can be NULL as well as true or false.
     */
    @ColumnInfo(name = "PUSH_INTERVAL_TIME_IS_ON")
    private Boolean pushIntervalTimeIsOn;//是否开启间隔推送
    /**
     * Kept as raw text; this class neither parses nor checks the JSON.
     */
    @ColumnInfo(name = "FILTER_BEAN")
    private String filterBean;//过滤的规则json

    /**
     * Room skips this constructor; note that filterBean comes before the two interval arguments,
     * which is not the field order.
     */
    @Ignore
    public DallaTiaPushQueryResultModel(Long primaryKey, long deviceKey, String filterBean, Integer pushIntervalTime, Boolean pushIntervalTimeIsOn) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.filterBean = filterBean;
        this.pushIntervalTime = pushIntervalTime;
        this.pushIntervalTimeIsOn = pushIntervalTimeIsOn;
    }

    public long getDeviceKey() {
        return deviceKey;
    }

    public String getFilterBean() {
        return filterBean;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public Integer getPushIntervalTime() {
        return pushIntervalTime;
    }

    public Boolean getPushIntervalTimeIsOn() {
        return pushIntervalTimeIsOn;
    }

    public void setDeviceKey(long deviceKey) {
        this.deviceKey = deviceKey;
    }

    public void setFilterBean(String filterBean) {
        this.filterBean = filterBean;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setPushIntervalTime(Integer pushIntervalTime) {
        this.pushIntervalTime = pushIntervalTime;
    }

    public void setPushIntervalTimeIsOn(Boolean pushIntervalTimeIsOn) {
        this.pushIntervalTimeIsOn = pushIntervalTimeIsOn;
    }

    /**
     * The constructor Room uses when reading rows, before filling the fields through the setters.
     */
    public DallaTiaPushQueryResultModel() {
    }
}
