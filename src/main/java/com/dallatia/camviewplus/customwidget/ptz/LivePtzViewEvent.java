/*
 * Carries a PTZ panel open or close notification as an integer type code plus two untyped payload
 * slots, object and data. Callers fill and read the slots by agreement, since nothing here checks
 * their types.
 */
package com.dallatia.camviewplus.customwidget.ptz;

public class LivePtzViewEvent {

    /**
     * Type codes for getEventType. A constructor that omits object or data leaves that slot null.
     */
    public static final int EVENT_TYPE_PTZ_OPEN = 1;
    public static final int EVENT_TYPE_PTZ_CLOSE = 2;

    private int eventType;
    private Object object;
    private Object data;

    public LivePtzViewEvent(int eventType) {
        this.eventType = eventType;
    }

    public LivePtzViewEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public LivePtzViewEvent(int eventType, Object object, Object data) {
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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
