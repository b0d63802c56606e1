package com.dallatia.camviewplus.faceintelligence.search;

import com.dallatia.camviewplus.functions.playback.RecordInfo;

/**
 * One row of the intelligent event list: the event label shown as the channel name, its date and
 * time, the day it belongs to, and the recording it plays.
 */
public class EventItemViewModel {
    private String channelName;
    private String date;
    private String yyMMdd;
    private RecordInfo recordInfo;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getYyMMdd() {
        return yyMMdd;
    }

    public void setYyMMdd(String yyMMdd) {
        this.yyMMdd = yyMMdd;
    }

    public RecordInfo getRecordInfo() {
        return recordInfo;
    }

    public void setRecordInfo(RecordInfo recordInfo) {
        this.recordInfo = recordInfo;
    }
}
