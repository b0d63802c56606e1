/*
 * Request body that carries a list of channel keys and an open flag. It has setters only, because
 * Gson reads fields directly when it serializes.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlarmScheduleRequestBean implements Serializable {

    @SerializedName("channel")
    private List<String> channel;
    /**
     * A primitive, so it is always written, as false when setOpen was never called.
     */
    @SerializedName("open")
    private boolean open;

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
