package com.dallatia.camviewplus.customwidget.fisheye;

/**
 * Fisheye panel event of the live screen (LiveFragment) on the default EventBus: EVENT_TYPE_TOGGLE asks the screen
 * to open or close the panel, EVENT_TYPE_SHOWN tells the panel it has been attached.
 */
public class LiveFishEyeViewModelEvent {

    public static final int EVENT_TYPE_TOGGLE = 1;
    public static final int EVENT_TYPE_SHOWN = 2;

    private int eventType;

    public LiveFishEyeViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
