/*
 * Carries one device or channel notification: an int event type taken from the constants below, a
 * primary object and an optional extra data payload. Fields that a constructor does not set stay
 * null until their setters are called.
 */
package com.dallatia.camviewplus.model.data;

/**
 * <p>
 * 用于Device中Channel信息的修改 或者 增删的时候 方便观察
 * 观察之后 对相对应的设备下的channe 元素信息进行更新，删除
 */
public class RSDeviceEvent {
    /**
     * Only these three codes are defined here, but eventType is a plain int, so nothing stops
     * other values.
     */
    public static final int EVENT_TYPE_DEVICE_LOGOUT = 0;
    public static final int EVENT_TYPE_DEVICE_CHANNEL_NUM_CHANGED = 1;
    public static final int EVENT_TYPE_DEVICE_CHANNEL_DELETE = 2;
    private int eventType;//event类型
    private Object object;//传递的对象
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public RSDeviceEvent(int type) {
        eventType = type;
    }

    public RSDeviceEvent(int type, Object oObject) {
        eventType = type;
        object = oObject;
    }

    public RSDeviceEvent(int type, Object oObject, Object data) {
        eventType = type;
        this.data = data;
        object = oObject;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
