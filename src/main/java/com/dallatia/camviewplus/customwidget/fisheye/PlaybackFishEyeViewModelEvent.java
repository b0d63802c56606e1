package com.dallatia.camviewplus.customwidget.fisheye;

/**
 * Fisheye panel event of the playback screen (RemotePlayBackFragment) on the default EventBus: EVENT_TYPE_TOGGLE asks the screen
 * to open or close the panel, EVENT_TYPE_SHOWN tells the panel it has been attached.
 */
public class PlaybackFishEyeViewModelEvent {

    public static final int EVENT_TYPE_TOGGLE = 1;
    public static final int EVENT_TYPE_SHOWN = 2;

    private int eventType;

    public PlaybackFishEyeViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
