package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide;

/**
 * Told when the user closes the schedule guide.
 */
public interface ScheduleGuideListener {
    void onGotIt();
}
