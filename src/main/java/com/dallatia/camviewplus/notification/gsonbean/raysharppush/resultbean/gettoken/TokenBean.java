package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.gettoken;

/**
 * The device's reply to an access token request.
 */
public class TokenBean {
    public DataBean data;

    public static class DataBean {
        public String accessToken;
    }
}
