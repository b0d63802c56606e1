/*
 * Pairs an integer alarm type with its display string; equality and hashing use only the integer,
 * so two items with the same type but different strings count as equal in sets, maps and list
 * lookups.
 */
package com.dallatia.camviewplus.notification;

import java.util.Objects;

public class AlarmTypeItem {
    private int alarmType;
    private String alarmTypeString;

    public AlarmTypeItem(int alarmType, String alarmTypeString ) {
        this.alarmType = alarmType;
        this.alarmTypeString = alarmTypeString;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getAlarmTypeString() {
        return alarmTypeString;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AlarmTypeItem that = (AlarmTypeItem) o;
        return alarmType == that.alarmType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(alarmType);
    }
}
