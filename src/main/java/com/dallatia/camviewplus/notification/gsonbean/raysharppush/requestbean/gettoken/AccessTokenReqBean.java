package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.gettoken;

/**
 * Asks the device's push service for an access token for this phone's push token.
 */
public class AccessTokenReqBean {
    public String subType;
    public String token;
}
