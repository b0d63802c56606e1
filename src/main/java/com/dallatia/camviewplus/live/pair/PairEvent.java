/*
 * Message posted by the pairing view models to their activity. eventType selects one of the three
 * TYPE_ actions, and object holds the sender (the posting view model passes itself). data holds an
 * optional payload such as the countdown text. The two shorter constructors leave data null, so
 * getData returns null for complete and hide events.
 */
package com.dallatia.camviewplus.live.pair;

public class PairEvent {
    /**
     * The activities compare these with == in onEvent and ignore any other value.
     */
    public final static int TYPE_COMPLETE_PAIR = 1;
    public final static int TYPE_SHOW_DIALOG = 2;
    public final static int TYPE_HIDE_DIALOG = 3;

    private int eventType;
    private Object object;
    private Object data;

    public PairEvent(int eventType) {
        this.eventType = eventType;
    }

    public PairEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public PairEvent(int eventType, Object object, Object data) {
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
