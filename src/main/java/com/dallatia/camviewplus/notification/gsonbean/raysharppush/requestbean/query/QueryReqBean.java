package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.query;

/**
 * Asks the device's push service for the subscription held under an access token.
 */
public class QueryReqBean {
    public String subType;
    public String token;
}
