package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

/**
 * Ends the subscription held under an access token.
 */
public class UnsubscribeReqBean {
    public String subType;
    public String token;
}
