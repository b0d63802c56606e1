/*
 * Holds one playback event: a type code, an optional payload of any type, and an alarm type and
 * start time that are only set through setters.
 */
package com.dallatia.camviewplus.playback;

public class PlaybackEvent<T> {

    /**
     * 0x10 and 0x11 equal 16 and 17, the values group rows and record rows return from
     * getItemType.
     */
    public static final int GROUP_TYPE = 0x10;
    public static final int ITEM_TYPE = 0x11;

    private T data;
    private int eventType;

    private int alarmType;
    private String startTime;

    /**
     * Leaves data and startTime null and alarmType 0 until their setters run.
     */
    public PlaybackEvent(int eventType) {
        this.eventType = eventType;
    }

    public PlaybackEvent(int eventType, T data) {
        this.eventType = eventType;
        this.data = data;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public T getData() {
        return data;
    }

    public int getEventType() {
        return eventType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
