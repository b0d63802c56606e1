/*
 * Event posted on EventBus for the Fling screens, carrying a type code and two optional payloads.
 * Only EVENT_CLOSE is defined, and the view model posts it with no payload.
 */
package com.dallatia.camviewplus.live.fling;

public class FlingEvent {
    public static final int EVENT_CLOSE = 0x1;

    private int eventType;
    private Object object;
    private Object data;

    public FlingEvent(int type){
        this.eventType = type;
    }

    public FlingEvent(int type, Object object){
        this.eventType = type;
        this.object = object;
    }

    /**
     * Sets all three fields; the shorter constructors leave object and data null.
     */
    public FlingEvent(int type, Object object,Object data){
        this.eventType = type;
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
