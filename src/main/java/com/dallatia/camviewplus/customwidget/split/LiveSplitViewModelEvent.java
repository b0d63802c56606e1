/*
 * Carries one split-screen event: an integer type plus two optional untyped payloads, object and
 * data. SplitViewModel posts it through the default EventBus with only the type set, while the
 * other constructors let a sender attach payloads.
 */
package com.dallatia.camviewplus.customwidget.split;

public class LiveSplitViewModelEvent {
    /**
     * Each split constant equals the pane count it names, so SplitViewModel maps its split
     * argument 1, 4, 6, 8, 9 or 16 to the constant with the same value.
     */
    public static final int EVENT_TYPE_SPLIT_CLOSE = 0;
    public static final int EVENT_TYPE_SPLIT_ONE = 1;
    public static final int EVENT_TYPE_SPLIT_FOUR = 4;
    public static final int EVENT_TYPE_SPLIT_SIX = 6;
    public static final int EVENT_TYPE_SPLIT_EIGHT = 8;
    public static final int EVENT_TYPE_SPLIT_NINE = 9;
    public static final int EVENT_TYPE_SPLIT_SIXTEEN = 16;

    private int eventType;
    private Object data;
    private Object object;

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

    public void setObject(Object object){this.object = object;}

    public LiveSplitViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public  LiveSplitViewModelEvent(int eventType, Object obj){
        this.eventType = eventType;
        this.object = obj;
    }

    public LiveSplitViewModelEvent(int eventType, Object obj, Object data) {
        this.eventType = eventType;
        this.data = data;
        this.object = obj;
    }
}
