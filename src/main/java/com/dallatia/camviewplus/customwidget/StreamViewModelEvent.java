/*
 * Message posted over EventBus to StreamTypeView, identified by one of three event-type constants.
 * object and data are untyped payloads whose meaning depends on the type: StreamTypeView reads
 * object as a List and, for the frame and bit-rate event, data as an Integer id.
 */
package com.dallatia.camviewplus.customwidget;

public class StreamViewModelEvent {
    /**
     * Distinct values matched in StreamTypeView's switch; any other type is ignored there.
     */
    public static final int EVENT_TYPE_INIT_RECYCLER_DATA = 0X011;
    public static final int EVENT_TYPE_REQUEST_STREAM_DATA = 0X012;
    public static final int EVENT_TYPE_CHANGE_FRAME_BIT_DATA = 0X013;

    private int eventType;
    private Object object;
    private Object data;

    public StreamViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public Object getData() {
        return data;
    }

    public int getEventType() {
        return this.eventType;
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

    public StreamViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public StreamViewModelEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.data = data;
        this.object = object;
    }
}
