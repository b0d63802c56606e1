/*
 * Pairs a speaker with a name; both are set once in the constructor and only read afterwards.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm;

import java.io.Serializable;

public class IpSpeakerSetBean implements Serializable {

    private String speaker;
    private String name;

    public IpSpeakerSetBean(String speaker, String name) {
        this.speaker = speaker;
        this.name = name;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getName() {
        return name;
    }
}
