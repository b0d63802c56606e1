/*
 * Carries an integer event type plus two untyped payload slots, object and data. The constructors
 * fill only the slots they are given and leave the rest null, and the setters can replace any of
 * them later.
 */
package com.dallatia.camviewplus.local;

public class EventMessage {
    private int eventType;
    private Object object;
    private Object data;

    public static final int FLAG_MASK = 256;

    public EventMessage(int eventType) {
        this.eventType = eventType;
    }

    public EventMessage(int eventType, Object data) {
        this.eventType = eventType;
        this.data = data;
    }

    /**
     * The argument order is type, object, data, while the two-argument constructor fills data
     * rather than object.
     */
    public EventMessage(int eventType,Object object, Object data) {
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
