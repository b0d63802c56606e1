package com.dallatia.camviewplus.functions.playback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One recording of a day search, as the device reports it: its index, its type (and the newer
 * type flags and names), and its time as "begin - end".
 */
public class RecordInfo {

    @SerializedName("index")
    private long index;
    @SerializedName("type")
    private int type;
    @SerializedName("time")
    private String time;
    @SerializedName("new record type")
    private List<Long> newRecordType;
    @SerializedName("record type arr")
    private List<String> recordTypeArr;

    public long getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public List<Long> getNewRecordType() {
        return newRecordType;
    }

    public List<String> getRecordTypeArr() {
        return recordTypeArr;
    }
}
