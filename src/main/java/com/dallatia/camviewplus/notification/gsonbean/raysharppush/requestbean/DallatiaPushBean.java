package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean;

/**
 * A push service request to the device: the message type ("PushService") and its data.
 */
public class DallatiaPushBean<T> {
    public String msgType;
    public T data;
}
