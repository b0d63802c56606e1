/*
 * Extends SchedTimeChannelData with ability, channel and a map from a string key to further
 * SchedTimeChannelData. One object therefore carries its own schedule_type, copy_ch and
 * schedule_list plus the per-key entries, and equality and hashing fold in the inherited fields
 * through super.
 */
package com.dallatia.network.dallatia.bean.schedtime;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // super.equals already checks the class and compares the three inherited fields, so only
        // the fields added here are compared below.
        if (!super.equals(o)) return false;
        SchedTimeChannelInfoData that = (SchedTimeChannelInfoData) o;
        return Objects.equals(ability, that.ability) &&
                Objects.equals(channel, that.channel) &&
                Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), ability, channel, channelInfo);
    }
}
