/*
 * Public boxed fields for a notification interval, its min and max, and a switch. Gson leaves each
 * null when its key is missing, so read them with null checks; nothing here enforces min at most
 * max.
 */
package com.dallatia.network.dallatia.bean.pushtype.query;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class NotificationIntervalTimeRangeBean implements Serializable {

    @SerializedName("notification_interval")
    public Integer notificationInterval;
    @SerializedName("notification_interval_min")
    public Integer notificationIntervalMin;
    @SerializedName("notification_interval_max")
    public Integer notificationIntervalMax;
    @SerializedName("notification_interval_switch")
    public Boolean notificationIntervalSwitch;
}
