/*
 * Write-only Gson request body for a search over snapped objects. Its setters fill channel and
 * type lists, an engine number and a start and end time as strings. Engine is a primitive and goes
 * out as 0 if never set, while null lists and strings are dropped under Gson defaults.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchSnapedObjectRequest implements Serializable {

    @SerializedName("Chn")
    private List<Integer> chn;
    @SerializedName("EndTime")
    private String endTime;
    @SerializedName("Engine")
    private int engine;
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("Type")
    private List<Integer> type;

    public void setChn(List<Integer> chn) {
        this.chn = chn;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(List<Integer> type) {
        this.type = type;
    }
}
