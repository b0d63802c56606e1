/*
 * Plain message carrying an integer event code plus up to two untyped payloads. The device list
 * item model posts these on the greenrobot EventBus, with the affected RSDevice as the object.
 */
package com.dallatia.camviewplus.serverlist;

public class DeviceEvent {

    /**
     * Receivers match on the int value only, and nothing checks that eventType is one of these
     * constants.
     */
    public static final int DELETE_DEVICE = 1;
    public static final int START_PUSH = 2;
    public static final int END_PUSH = 3;
    public static final int EDIT_NAME = 4;
    public static final int STICKY = 5;
    public static final int ALARM_TIP = 6;
    public static final int EVENT_TYPE_7 = 7;
    public static final int SWITCH_PORT = 8;
    public static final int NOT_SYNCED = 9;

    private int eventType;
    private Object object;
    private Object data;

    public DeviceEvent(int eventType) {
        this.eventType = eventType;
    }

    public DeviceEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    /**
     * Only this form sets data; the shorter constructors leave data, and possibly object, null, so
     * receivers must check.
     */
    public DeviceEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.data = data;
        this.object = object;
    }

    public Object getData() {
        return this.data;
    }

    public int getEventType() {
        return this.eventType;
    }

    public Object getObject() {
        return object;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
