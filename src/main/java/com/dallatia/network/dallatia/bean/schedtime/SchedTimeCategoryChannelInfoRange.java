/*
 * Describes limits for category schedules through nested objects, each level wrapping the next
 * under an items or category key: channel_info.items maps a string key to a ChannelRange, whose
 * items.category.items list holds one CategoryItem per entry. Each CategoryItem pairs the
 * schedule_type strings with a SchedTimeRange of start and end bounds.
 */
package com.dallatia.network.dallatia.bean.schedtime;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SchedTimeCategoryChannelInfoRange implements Serializable {

    /**
     * Integer, not int, so it stays null when channel_max is absent from the reply.
     */
    @SerializedName("channel_max")
    public Integer channelMax;
    @SerializedName("channel_info")
    public ChannelInfo channelInfo;

    public static class ChannelInfo implements Serializable {

        @SerializedName("items")
        public Map<String, ChannelRange> channelsRangeMap;
    }

    public static class ChannelRange implements Serializable {

        public Items items;

        public static class Items implements Serializable {

            public Category category;

            public static class Category implements Serializable {

                public List<CategoryItem> items;

                public static class CategoryItem implements Serializable {

                    @SerializedName("schedule_type")
                    public ScheduleType scheduleType;
                    @SerializedName("schedule_list")
                    public SchedTimeRange scheduleList;

                    public static class ScheduleType implements Serializable {

                        public List<String> items;
                    }
                }
            }
        }
    }
}
