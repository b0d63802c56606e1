/*
 * Carries a type code and an optional payload over EventBus from the speaker list view; TYPE_EDIT
 * and TYPE_MIC events carry the chosen SpeakerAlarm, TYPE_CLOSE carries none, and data stays null
 * when the one-argument constructor is used.
 */
package com.dallatia.camviewplus.live.ipspeaker;

public class IpSpeakerEvent {

    public static final int TYPE_CLOSE = 1;
    public static final int TYPE_MIC = 2;
    public static final int TYPE_EDIT = 3;

    private Object data;
    private int eventType;

    public IpSpeakerEvent(int eventType) {
        this.eventType = eventType;
    }

    public Object getData() {
        return data;
    }

    public int getEventType() {
        return eventType;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public IpSpeakerEvent(int eventType, Object data) {
        this.eventType = eventType;
        this.data = data;
    }
}
