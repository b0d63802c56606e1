package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean;

/**
 * The envelope that passes a request through the device SDK: its message and type codes, and the
 * request as JSON text.
 */
public class PassthroughBean {
    public int message;
    public int type;
    public String data;
}
