/*
 * Defines the operations a caller uses on an event search: load setup data, set filters and the
 * device, attach a result callback, run a search, then load further pages of the same search.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.List;

public interface EventSearchManager {
    void loadPreData();
    void clear();
    void setStartTime(String start);
    void setEndTime(String end);
    void setAlarmGroup(List<Integer> alarmGroup);
    void setDetectType(List<Integer> type);
    void setChannelList(List<Integer> channel);
    void setLicensePlate(String license);
    void setFaultTolerant(int faultTolerant);
    void setOnEventResultCallback(EventResultCallback callback);
    void setRsDevice(RSDevice rsDevice);
    void doSearch();
    void loadMore();

}
