/*
 * A holder for one event: an integer type plus two untyped payloads, object and data. The shorter
 * constructors leave the missing payloads null, and the setters can change any field later.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

public class FaceIntelligenceViewModelEvent {

    /**
     * The only event type declared here, with value 1.
     */
    public static final int EVENT_TYPE_FACEINTELLIGENCE = 0x01;

    private int eventType;
    private Object object;
    private Object data;

    /**
     * The argument order is type, object, data. Both payloads are Object, so passing them in
     * swapped order still compiles.
     */
    public FaceIntelligenceViewModelEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.data = data;
        this.object = object;
    }

    public FaceIntelligenceViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public FaceIntelligenceViewModelEvent(int eventType) {
        this.eventType = eventType;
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
