package com.dallatia.network.dallatia.bean.schedtime;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class SchedTimeChannelData implements Serializable {

    @SerializedName("schedule_type")
    public String type;
    @SerializedName("copy_ch")
    public String copyCh;
    @SerializedName("schedule_list")
    public List<SchedTimeData> scheduleList;
}
