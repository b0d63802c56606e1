/*
 * Holds the parameters of a playback record search on top of the PlayInfo fields: the time window
 * as begin and end strings, the record type and extra record types, whether detailed info is
 * wanted, and the cloud device record types. DaySearchManager passes these values, together with
 * the channel and stream type, to RecordSearch.startSearch. The class only stores values: setters
 * neither check nor copy, so a list passed in stays shared with the caller.
 */
package com.dallatia.camviewplus.functions.playback;

import com.dallatia.camviewplus.playback.DateTimeParts;

import java.util.List;

public class PlaybackInfo extends PlayInfo {
    private int recordType;
    /**
     * Passed to RecordSearch.startSearch next to recordType.
     */
    private List<Long> recordTypeEx;
    private String beginTime;
    private String endTime;
    private String currentTime;
    private boolean detailInfo;
    private int count;
    private DateTimeParts date;
    /**
     * Passed to RecordSearch.startSearch as the cloud device record types.
     */
    private List<String> cloudDeviceRecordType;

    public String getBeginTime() {
        return beginTime;
    }

    public List<String> getCloudDeviceRecordType() {
        return cloudDeviceRecordType;
    }

    public int getCount() {
        return count;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public DateTimeParts getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getRecordType() {
        return recordType;
    }

    public List<Long> getRecordTypeEx() {
        return recordTypeEx;
    }

    public boolean isDetailInfo() {
        return detailInfo;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCloudDeviceRecordType(List<String> cloudDeviceRecordType) {
        this.cloudDeviceRecordType = cloudDeviceRecordType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setDate(DateTimeParts date) {
        this.date = date;
    }

    public void setDetailInfo(boolean detailInfo) {
        this.detailInfo = detailInfo;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setRecordTypeEx(List<Long> recordTypeEx) {
        this.recordTypeEx = recordTypeEx;
    }
}
