/*
 * A plain event holder that carries an integer event type and two untyped payloads, object and
 * data. Constructors take zero, one or two payloads, and setters let any field change after
 * construction.
 */
package com.dallatia.camviewplus.customwidget.talk;

public class LiveTalkViewModelEvent {
    /**
     * Codes for eventType. Nothing in this class checks that a given value is one of them.
     */
    public static final int EVENT_TYPE_TALK_VIEW_CLOSE = 1;
    public static final int EVENT_TYPE_TALK_TIMER_RESET = 2;
    public static final int EVENT_TYPE_TALK_TIMER_START = 3;
    public static final int EVENT_TYPE_TALK_TIMER_STOP = 4;
    @Deprecated
    public static final int EVENT_TYPE_TALK_CLOSE_DEVICE_TALK = 5;

    /**
     * Both payloads are untyped, so the receiver must cast them according to eventType. They stay
     * null when a shorter constructor is used.
     */
    private Object data;
    private Object object;
    private int eventType;

    public LiveTalkViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public LiveTalkViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public LiveTalkViewModelEvent(int eventType, Object object, Object data) {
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
