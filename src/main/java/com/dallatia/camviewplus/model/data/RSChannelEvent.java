/*
 * Carries an integer event type plus an optional payload of any type. Both can be changed after
 * construction, and CHANNEL_ABILITY_CHANGE is the only code defined here.
 */
package com.dallatia.camviewplus.model.data;

import androidx.annotation.Nullable;

/**
 * 对应类型列表在：{@link RSChannelEvent.Type}
 */
public class RSChannelEvent {

    private int eventType;
    @Nullable
    private Object data;

    /**
     * The payload stays null with this constructor, so getData returns null until setData is
     * called.
     */
    public RSChannelEvent(int eventType) {
        this.eventType = eventType;
    }

    public RSChannelEvent(int eventType, @Nullable Object data) {
        this.eventType = eventType;
        this.data = data;
    }

    @Nullable
    public Object getData() {
        return data;
    }

    public int getEventType() {
        return eventType;
    }

    public void setData(@Nullable Object data) {
        this.data = data;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public interface Type {
        int CHANNEL_ABILITY_CHANGE = 1;
    }
}
