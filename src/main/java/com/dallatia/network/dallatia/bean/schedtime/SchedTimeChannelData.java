/*
 * One schedule group of a channel, with its schedule_type, copy_ch and list of SchedTimeData
 * entries, compared by value with nulls allowed on every field.
 */
package com.dallatia.network.dallatia.bean.schedtime;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class SchedTimeChannelData implements Serializable {

    @SerializedName("schedule_type")
    public String type;
    @SerializedName("copy_ch")
    public String copyCh;
    @SerializedName("schedule_list")
    public List<SchedTimeData> scheduleList;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a SchedTimeChannelInfoData never equals a plain
        // SchedTimeChannelData even when these three fields agree.
        if (o == null || getClass() != o.getClass()) return false;
        SchedTimeChannelData that = (SchedTimeChannelData) o;
        return Objects.equals(type, that.type) &&
                Objects.equals(copyCh, that.copyCh) &&
                Objects.equals(scheduleList, that.scheduleList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, copyCh, scheduleList);
    }
}
