/*
 * Carries one playback event as an int type code plus up to two untyped payloads, which receivers
 * must cast to whatever the code implies.
 */
package com.dallatia.camviewplus.playback;

/**
 * An event of the remote playback view model: a type code, the sender and an optional payload.
 */
public class RemotePlaybackViewModelEvent {
    /**
     * Nothing here checks the code; what it means is agreed between whoever creates the event and
     * whoever reads it.
     */
    private int eventType;
    private Object object;
    /**
     * Stays null unless the three-argument constructor or setData sets it. The setters let any
     * holder change a shared event after it is created.
     */
    private Object data;

    public RemotePlaybackViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public RemotePlaybackViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public RemotePlaybackViewModelEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.object = object;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
