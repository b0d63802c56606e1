/*
 * A mutable holder with one field per setting: every setter stores the given value or list as it
 * is, with no copy or range check. Until set, the ints are 0 and the lists null, so readers must
 * check a list before use.
 */
package com.dallatia.camviewplus.notification.gsonbean;

import java.util.List;

/**
 * The alarm push setting of older devices (SDK parameter 728): whether the HDD alarm pushes and its
 * sub-type, the intelligent alarm switch, and per alarm type the channels it pushes for.
 */
public class AlarmTypeBean {
    /**
     * Plain ints: nothing here limits them to on/off, and any value set is returned unchanged.
     */
    private int hddPush;
    private int hddPushSub;
    private int intellect;
    /**
     * Each per-type list is kept apart as null or empty exactly as given; nothing normalizes a
     * missing list to an empty one.
     */
    private List<Integer> ioAlarm;
    private List<Integer> lowPower;
    private List<Integer> motionAlarm;
    private List<Integer> pirAlarm;
    private List<Integer> smartAlarm;
    private List<Integer> videoLoss;
    private List<Integer> personAlarm;

    public int getHddPush() {
        return hddPush;
    }

    public void setHddPush(int hddPush) {
        this.hddPush = hddPush;
    }

    public int getHddPushSub() {
        return hddPushSub;
    }

    public void setHddPushSub(int hddPushSub) {
        this.hddPushSub = hddPushSub;
    }

    public int getIntellect() {
        return intellect;
    }

    public void setIntellect(int intellect) {
        this.intellect = intellect;
    }

    public List<Integer> getIoAlarm() {
        return ioAlarm;
    }

    public void setIoAlarm(List<Integer> ioAlarm) {
        this.ioAlarm = ioAlarm;
    }

    public List<Integer> getLowPower() {
        return lowPower;
    }

    public void setLowPower(List<Integer> lowPower) {
        this.lowPower = lowPower;
    }

    public List<Integer> getMotionAlarm() {
        return motionAlarm;
    }

    public void setMotionAlarm(List<Integer> motionAlarm) {
        this.motionAlarm = motionAlarm;
    }

    public List<Integer> getPirAlarm() {
        return pirAlarm;
    }

    public void setPirAlarm(List<Integer> pirAlarm) {
        this.pirAlarm = pirAlarm;
    }

    public List<Integer> getSmartAlarm() {
        return smartAlarm;
    }

    public void setSmartAlarm(List<Integer> smartAlarm) {
        this.smartAlarm = smartAlarm;
    }

    public List<Integer> getVideoLoss() {
        return videoLoss;
    }

    public void setVideoLoss(List<Integer> videoLoss) {
        this.videoLoss = videoLoss;
    }

    public List<Integer> getPersonAlarm() {
        return personAlarm;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getPersonAlarm.
     */
    public void setPersonAlarm(List<Integer> personAlarm) {
        this.personAlarm = personAlarm;
    }
}
