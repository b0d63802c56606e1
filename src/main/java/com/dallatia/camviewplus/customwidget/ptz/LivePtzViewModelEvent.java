/*
 * Carries a PTZ direction request as an integer type code plus two untyped payloads, object and
 * data. Its shape matches the panel open and close event, but its codes name eight movement
 * directions.
 */
package com.dallatia.camviewplus.customwidget.ptz;

public class LivePtzViewModelEvent {

    /**
     * Codes run from 2 to 9 with no 1. Left and right are 2 and 4 while up and down are 3 and 5,
     * so numeric order does not follow declaration order.
     */
    public static final int EVENT_TYPE_PTZ_LEFT = 2;
    public static final int EVENT_TYPE_PTZ_RIGHT = 4;

    public static final int EVENT_TYPE_PTZ_UP = 3;
    public static final int EVENT_TYPE_PTZ_DOWN = 5;
    public static final int EVENT_TYPE_PTZ_LEFT_UP = 6;
    public static final int EVENT_TYPE_PTZ_LEFT_DOWN = 7;
    public static final int EVENT_TYPE_PTZ_RIGHT_UP = 8;
    public static final int EVENT_TYPE_PTZ_RIGHT_DOWN = 9;

    private int eventType;
    private Object object;
    private Object data;

    public LivePtzViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public LivePtzViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public LivePtzViewModelEvent(int eventType, Object object, Object data) {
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
