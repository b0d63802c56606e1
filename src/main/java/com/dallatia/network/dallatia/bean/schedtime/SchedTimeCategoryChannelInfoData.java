package com.dallatia.network.dallatia.bean.schedtime;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SchedTimeCategoryChannelInfoData implements Serializable {

    private String ability;
    private String channel;
    @SerializedName("channel_info")
    public Map<String, SchedTimeCategoryChannelData> channelInfo;

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public static class SchedTimeCategoryChannelData implements Serializable {

        @SerializedName("copy_ch")
        public String copyCh;
        @SerializedName("category")
        public List<SchedTimeChannelData> categoryList;
    }
}
