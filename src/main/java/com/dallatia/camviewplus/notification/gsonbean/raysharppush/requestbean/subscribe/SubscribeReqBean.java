package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;

/**
 * Subscribes a phone to the device's alarms: the phone, the alarm filter and the notification
 * interval.
 */
public class SubscribeReqBean {
    public String subType;
    public MobileBean mobile;
    public FilterBean filter;
    public NotificationBean notification;
}
