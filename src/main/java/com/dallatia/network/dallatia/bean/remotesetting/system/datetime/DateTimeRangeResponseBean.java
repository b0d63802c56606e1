package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DateTimeRangeResponseBean implements Serializable {

    @SerializedName("date_format")
    private String dateFormat;
    @SerializedName("time_format")
    private List<Integer> timeFormat;
    @SerializedName("time_zone")
    private List<String> timeZone;

    public String getDateFormat() {
        return dateFormat;
    }

    public List<Integer> getTimeFormat() {
        return timeFormat;
    }

    public List<String> getTimeZone() {
        return timeZone;
    }
}
