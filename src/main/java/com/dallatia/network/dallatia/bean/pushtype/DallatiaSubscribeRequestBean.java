/*
 * Subscription request assembled through setters and serialized by Gson. It holds a sub_type
 * string, a nested Mobile object with token, push channel, app id and language, and filter and
 * notification objects. The filter and notification use the same types as the query reply bean's
 * fields. Getters exist only for sub_type, filter and notification, plus token and language inside
 * Mobile.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DallatiaSubscribeRequestBean implements Serializable {

    @SerializedName("sub_type")
    private String subType;
    private Mobile mobile;
    private FilterBean filter;
    private NotificationBean notification;

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setMobile(Mobile mobile) {
        this.mobile = mobile;
    }

    public FilterBean getFilter() {
        return filter;
    }

    public void setFilter(FilterBean filter) {
        this.filter = filter;
    }

    public NotificationBean getNotification() {
        return notification;
    }

    public void setNotification(NotificationBean notification) {
        this.notification = notification;
    }

    /**
     * Serialized as the nested object under the mobile key. Token and language go out under their
     * field names, and the other two under push_channel and appid.
     */
    public static class Mobile implements Serializable {

        private String token;
        @SerializedName("push_channel")
        private String pushChannel;
        @SerializedName("appid")
        private String appID;
        private String language;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setPushChannel(String pushChannel) {
            this.pushChannel = pushChannel;
        }

        public void setAppID(String appID) {
            this.appID = appID;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }
    }
}
