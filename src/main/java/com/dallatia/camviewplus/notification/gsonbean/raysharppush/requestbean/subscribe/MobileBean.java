package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

/**
 * The phone that subscribes: its access token, push channel, app id and language.
 */
public class MobileBean {
    public String token;
    public String pushChannel;
    public String appid;
    public String language;
}
