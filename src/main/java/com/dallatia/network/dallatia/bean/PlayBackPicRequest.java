/*
 * Builds the query for playback pictures: a channel list, start and end dates, start and end
 * times, a sort value and a record type. Gson matches fields by their keys, so declaring the time
 * fields after the setters does not change which keys are sent.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlayBackPicRequest implements Serializable {

    @SerializedName("channel")
    private List<String> channel;
    @SerializedName("end_date")
    private String endDate;
    /**
     * Primitive, so an unset sort value is 0 rather than null.
     */
    @SerializedName("pic_sort")
    private int picSort;
    /**
     * A long, unlike the int sort field, and 0 until set.
     */
    @SerializedName("record_type")
    private long recordType;
    @SerializedName("start_date")
    private String startDate;

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPicSort(int picSort) {
        this.picSort = picSort;
    }

    public void setRecordType(long recordType) {
        this.recordType = recordType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
