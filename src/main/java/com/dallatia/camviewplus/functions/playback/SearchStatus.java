/*
 * Gson model of a search status report: a status string, a percent and a session index, read from
 * the JSON keys status, percent and session_index. The numeric fields are boxed Integers, so a key
 * missing from the JSON leaves them null rather than zero.
 */
package com.dallatia.camviewplus.functions.playback;

import com.google.gson.annotations.SerializedName;

public class SearchStatus {
    @SerializedName("status")
    private String status;
    @SerializedName("percent")
    private Integer percent;
    @SerializedName("session_index")
    private Integer sessionIndex;

    public Integer getPercent() {
        return percent;
    }

    public Integer getSessionIndex() {
        return sessionIndex;
    }

    public String getStatus() {
        return status;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    public void setSessionIndex(Integer sessionIndex) {
        this.sessionIndex = sessionIndex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
