/*
 * Wraps the schedule_list limits of one channel in a SchedTimeRange.
 */
package com.dallatia.network.dallatia.bean.schedtime;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SchedTimeChannelRange implements Serializable {

    @SerializedName("schedule_list")
    public SchedTimeRange scheduleList;
}
