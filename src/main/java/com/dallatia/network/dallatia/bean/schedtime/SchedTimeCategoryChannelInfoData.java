/*
 * Holds a schedule reply grouped by category: channelInfo maps a string key to a
 * SchedTimeCategoryChannelData, which holds a copy_ch value and the list read from the category
 * key, each entry a SchedTimeChannelData with its own SchedTimeData list. ability and channel sit
 * beside the map and are reached only through their accessors. equals and hashCode at both levels
 * compare every field by value, nulls included, so two replies decoded from the same JSON compare
 * equal.
 */
package com.dallatia.network.dallatia.bean.schedtime;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SchedTimeCategoryChannelInfoData implements Serializable {

    private String ability;
    private String channel;
    /**
     * Map.equals ignores entry order, so the same keys and values in another order still compare
     * equal.
     */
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

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // getClass() rather than instanceof, so an instance of any subclass never equals one
            // of this class.
            if (o == null || getClass() != o.getClass()) return false;
            SchedTimeCategoryChannelData that = (SchedTimeCategoryChannelData) o;
            return Objects.equals(copyCh, that.copyCh) &&
                    Objects.equals(categoryList, that.categoryList);
        }

        @Override
        public int hashCode() {
            return Objects.hash(copyCh, categoryList);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SchedTimeCategoryChannelInfoData that = (SchedTimeCategoryChannelInfoData) o;
        return Objects.equals(ability, that.ability) &&
                Objects.equals(channel, that.channel) &&
                Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ability, channel, channelInfo);
    }
}
