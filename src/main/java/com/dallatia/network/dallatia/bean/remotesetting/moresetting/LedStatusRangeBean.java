package com.dallatia.network.dallatia.bean.remotesetting.moresetting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the device offers for the status LED; the switch is present when the LED can be set.
 */
public class LedStatusRangeBean implements Serializable {
    @SerializedName("enable")
    private Object enable;

    public Object getEnable() {
        return enable;
    }
}
