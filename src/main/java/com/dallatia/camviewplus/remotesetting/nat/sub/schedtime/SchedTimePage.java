/*
 * Lists the schedule time page kinds, each paired with an API path string that getUrl returns;
 * NONE has an empty path.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedtime;

public enum SchedTimePage {
    DISARM("/API/AlarmConfig/DisarmSchedule/"),
    IPC_DISARM("/API/Schedules/Disarming/"),
    REC("/API/Schedules/Record/"),
    EMAIL("/API/Schedules/Email/"),
    EVENT("/API/Event/Plan/"),
    NONE(""),
    IMAGE_CONTROL("/API/ChannelConfig/ImageControl");

    private final String url;

    SchedTimePage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
