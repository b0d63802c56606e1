/*
 * A message object that carries an int type code, EVENT_TYPE_0 to EVENT_TYPE_7, and up to two
 * untyped payloads, object and data. Payloads not given to a constructor stay null, and all three
 * fields can be changed after construction through the setters.
 */
package com.dallatia.camviewplus.playback;

public class RemotePlaybackVideoViewViewModelEvent {
    public static final int EVENT_TYPE_0 = 0;
    public static final int EVENT_TYPE_1 = 1;
    public static final int EVENT_TYPE_2 = 2;
    public static final int EVENT_TYPE_3 = 3;

    public static final int EVENT_TYPE_4 = 4;
    public static final int EVENT_TYPE_5 = 5;
    public static final int EVENT_TYPE_6 = 6;
    public static final int EVENT_TYPE_7 = 7;

    /**
     * This class does not check the code against the eight constants, so any int is accepted.
     */
    private int eventType;
    private Object object;
    /**
     * Receivers must cast both payloads back to whatever type the sender used for the given event
     * type.
     */
    private Object data;

    public RemotePlaybackVideoViewViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public RemotePlaybackVideoViewViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public RemotePlaybackVideoViewViewModelEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.data = data;
        this.object = object;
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
