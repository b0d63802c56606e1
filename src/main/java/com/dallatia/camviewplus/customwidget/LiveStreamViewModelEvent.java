/*
 * Holds one event as an int type plus two untyped payloads, object and data; each constructor
 * fills some of these and leaves the rest null, and setters can change any of them later.
 */
package com.dallatia.camviewplus.customwidget;

public class LiveStreamViewModelEvent {

    /**
     * The only type constant defined here, though the type field accepts any int.
     */
    public static final int EVENT_TYPE_STREAM = 1;

    private int eventType;
    private Object data;
    private Object object;

    public LiveStreamViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public LiveStreamViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public LiveStreamViewModelEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.data = data;
        this.object = object;
    }

    public Object getData() {
        return data;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
