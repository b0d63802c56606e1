/*
 * Backs one alarm-type row bound through data binding and passes its clicks on to a listener.
 */
package com.dallatia.camviewplus.notification;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

public class NotificationAlarmTypeItemViewModel extends BaseObservable {

    private int alarmType;
    public String alarmTypeString;
    private AlarmTypeItemInterface listener;
    /**
     * Observable, so bound views update when it changes; while it is true, clicks are ignored.
     */
    public final ObservableBoolean disabled  = new ObservableBoolean(false);

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTypeString() {
        return alarmTypeString;
    }

    public void setAlarmTypeString(String alarmTypeString) {
        this.alarmTypeString = alarmTypeString;
    }

    /**
     * Does nothing when disabled or when no listener was set; otherwise it reports both the
     * numeric type and its label.
     */
    public void onItemClicked() {
        if (disabled.get()) {
            return;
        }
        if (listener != null) {
            listener.alarmTypeItemClick(alarmType, alarmTypeString);
        }
    }

    public void setNotificationAlarmTypeInterface(AlarmTypeItemInterface listener) {
        this.listener = listener;
    }
}
