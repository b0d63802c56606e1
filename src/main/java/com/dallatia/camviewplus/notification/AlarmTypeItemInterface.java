package com.dallatia.camviewplus.notification;

/**
 * Click on an alarm type row of the notification filter, with the type and its shown name.
 */
public interface AlarmTypeItemInterface {
    void alarmTypeItemClick(int alarmType, String alarmTypeName);
}
