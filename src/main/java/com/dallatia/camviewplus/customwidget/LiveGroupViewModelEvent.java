/*
 * Event holding a type code plus untyped object and data payloads, built the same way as
 * GestureEvent; EVENT_TYPE_GROUP is the only type constant defined. Receivers cast the payloads
 * themselves.
 */
package com.dallatia.camviewplus.customwidget;

public class LiveGroupViewModelEvent {

    public static final int EVENT_TYPE_GROUP = 1;

    private int eventType;
    private Object object;
    private Object data;

    public LiveGroupViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public LiveGroupViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    /**
     * Argument order is object, then data; any int is accepted as the type.
     */
    public LiveGroupViewModelEvent(int eventType, Object object, Object data) {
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
