/*
 * Gson model holding only the current notification interval values and switch, the same keys
 * DefaultBean carries but without their _max, _min and unit limits.
 */
package com.dallatia.network.dallatia.bean.pushtype.query;

import com.google.gson.annotations.SerializedName;

public class NotificationBean {

    @SerializedName("notification_interval_seconds")
    public Integer notificationIntervalSeconds;
    @SerializedName("notification_interval")
    public Integer notificationInterval;
    @SerializedName("notification_interval_switch")
    public Object notificationIntervalSwitch;

}
