/*
 * Runs a push-subscription query for the device and passes the result, with the device's channel
 * count from ChannelListUtils.getChannelListNoZero, to
 * PushSubscriptionManager.getSubscribeFilterBean, discarding its return. subscribe always returns
 * rs_fail.
 */
package com.dallatia.camviewplus.notification.pushutil;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.ChannelListUtils;

public class DallatiaPushSubscriber {
    private final RSDevice device;
    public DallatiaPushSubscriber(RSDevice device) {
        this.device = device;
    }

    public void queryDallatiaJsonParam() {
        if (device != null) {
            int channelListSize = ChannelListUtils.getChannelListNoZero(device).size();
            PushSubscriptionManager.getSubscribeFilterBean(PushSubscriptionManager.query(device, false), channelListSize);
        }

    }

    public com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode subscribe() {
        return com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode.rs_fail;
    }
}
