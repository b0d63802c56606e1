/*
 * Carries the channel list for a record settings request; Gson by default omits the "channel" key
 * while the list is null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.record;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecordSettingRequestBean implements Serializable {

    @SerializedName("channel")
    private List<String> channel;

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }
}
