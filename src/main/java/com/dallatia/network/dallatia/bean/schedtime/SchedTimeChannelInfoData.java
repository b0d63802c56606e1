package com.dallatia.network.dallatia.bean.schedtime;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;

public class SchedTimeChannelInfoData extends SchedTimeChannelData implements Serializable {

    private String ability;
    private String channel;
    @SerializedName("channel_info")
    public Map<String, SchedTimeChannelData> channelInfo;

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
}
