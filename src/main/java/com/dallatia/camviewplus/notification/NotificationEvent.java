/*
 * Carries an event type code with two untyped payloads, object and data, between notification
 * code.
 */
package com.dallatia.camviewplus.notification;

public class NotificationEvent {
    /**
     * Type codes 1 to 6 are stored in eventType; the class itself attaches no meaning to them.
     */
    public static final int EVENT_TYPE_1 = 1;
    public static final int EVENT_TYPE_2 = 2;
    public static final int EVENT_TYPE_3 = 3;
    public static final int EVENT_TYPE_4 = 4;
    public static final int EVENT_TYPE_5 = 5;
    public static final int EVENT_TYPE_6 = 6;
    private int eventType;
    /**
     * Callers must cast both payloads back to their concrete type.
     */
    private Object object;
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Leaves data null; use the three-argument constructor or setData to supply it.
     */
    public NotificationEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public NotificationEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.data = data;
        this.object = object;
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
