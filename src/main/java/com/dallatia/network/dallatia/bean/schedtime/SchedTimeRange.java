/*
 * Limits for a schedule list: max_size, which stays 0 when absent because it is a primitive int,
 * and items whose entries each give min and max for start_time and end_time.
 */
package com.dallatia.network.dallatia.bean.schedtime;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class SchedTimeRange implements Serializable {

    @SerializedName("max_size")
    public int maxSize;
    public List<Item> items;

    public static class Item implements Serializable {

        @SerializedName("start_time")
        public MinMax startTime;
        @SerializedName("end_time")
        public MinMax endTime;
    }

    public static class MinMax implements Serializable {

        public int min;
        public int max;
    }
}
