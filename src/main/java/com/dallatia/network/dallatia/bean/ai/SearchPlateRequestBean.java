/*
 * Request body built through setters and turned into JSON by Gson. It carries channel and
 * alarm-group lists, an engine number, a start and end time as strings, plate strings and an
 * error-character count. Only the two time fields have getters, so the rest can be written but not
 * read back from Java.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchPlateRequestBean implements Serializable {

    @SerializedName("AlarmGroup")
    private List<Long> alarmGroup;
    @SerializedName("Chn")
    private List<Integer> chn;

    public void setChn(List<Integer> chn) {
        this.chn = chn;
    }
    /**
     * Engine is a primitive, so Gson writes 0 when setEngine was never called. The list and string
     * fields, by contrast, are left out while null under Gson's default settings.
     */
    @SerializedName("Engine")
    private int engine;

    public void setAlarmGroup(List<Long> alarmGroup) {
        this.alarmGroup = alarmGroup;
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }

    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("EndTime")
    private String endTime;
    @SerializedName("PlatesId")
    private List<String> platesId;
    @SerializedName("MaxErrorCharCnt")
    private int maxErrorCharCnt;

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

    public void setPlatesId(List<String> platesId) {
        this.platesId = platesId;
    }

    public void setMaxErrorCharCnt(int maxErrorCharCnt) {
        this.maxErrorCharCnt = maxErrorCharCnt;
    }
}
