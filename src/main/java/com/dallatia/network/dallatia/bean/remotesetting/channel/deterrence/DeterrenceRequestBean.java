/*
 * Gson body with a single list of channel key strings. The getter returns the stored list itself.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

import java.util.List;

import java.io.Serializable;

public class DeterrenceRequestBean implements Serializable {

    private List<String> channel;

    public List<String> getChannel() {
        return channel;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }
}
