/*
 * Pairs a channel string with an ability string. The two-argument constructor takes the channel
 * first and the ability second, so swapping the arguments silently stores each value in the
 * other's field.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import java.io.Serializable;

public class EventSettingData implements Serializable {

    private String ability;
    private String channel;

    public EventSettingData() {
    }

    public EventSettingData(String channel, String ability) {
        this.channel = channel;
        this.ability = ability;
    }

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
}
