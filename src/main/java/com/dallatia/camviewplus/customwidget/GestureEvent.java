/*
 * Plain holder for a gesture notification: an int type from the six constants, plus two untyped
 * payload slots. Nothing ties a type to a payload shape, so receivers must cast getObject and
 * getData themselves.
 */
package com.dallatia.camviewplus.customwidget;

public class GestureEvent {
    /**
     * Constructors and setEventType accept any int; these six values are distinct but never
     * checked.
     */
    public static final int EVENT_TYPE_SINGLE_TAP_DOWN = 1;
    public static final int EVENT_TYPE_SINGLE_TAP_UP = 2;
    public static final int EVENT_TYPE_MOVE = 3;
    public static final int EVENT_TYPE_ON_SCROLL=4;
    public static final int EVENT_TYPE_DOUBLE_CLICK = 5;
    public static final int EVENT_TYPE_LONG_PRESS = 6;

    private int eventType;
    private Object object;
    private Object data;

    public GestureEvent(int eventType) {
        this.eventType = eventType;
    }
    public GestureEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }
    /**
     * Argument order is object, then data.
     */
    public GestureEvent(int eventType, Object object,Object data) {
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
