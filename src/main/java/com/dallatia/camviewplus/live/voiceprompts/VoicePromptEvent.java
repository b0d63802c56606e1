/*
 * Carries a type code and up to two untyped payloads across the EventBus, from the voice prompt
 * view model to its view. The receiver switches on the type code and casts the payload to whatever
 * type it expects for that code.
 */
package com.dallatia.camviewplus.live.voiceprompts;

public class VoicePromptEvent {

    /**
     * These codes are returned by getEventType. A subscriber ignores any code it has no case for,
     * so a new code needs a matching case in the subscriber.
     */
    public final static int TYPE_INIT = 1;
    public final static int TYPE_CLOSE = 2;
    public final static int TYPE_AUDIO_LIST = 3;
    public final static int TYPE_ERROR = 4;
    public final static int TYPE_SET_SUCCESS = 5;
    public final static int TYPE_LOADING = 6;
    public final static int TYPE_LOADING_DONE = 7;

    private int eventType;
    /**
     * For TYPE_AUDIO_LIST this holds the audio list, which the view casts back. Every other event
     * posted in this package leaves it null.
     */
    private Object object;
    private Object data;

    public VoicePromptEvent(int eventType) {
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

    public VoicePromptEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public VoicePromptEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.data = data;
        this.object = object;
    }

}
