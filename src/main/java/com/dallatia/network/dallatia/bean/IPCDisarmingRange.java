package com.dallatia.network.dallatia.bean;

import com.dallatia.network.dallatia.bean.remotesetting.ArrayItemType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What a camera offers for disarming: the privacy-mode and alarm-out channel lists, each shaped
 * {"items": {"items": [...]}}.
 */
public class IPCDisarmingRange implements Serializable {
    @SerializedName("privacy_channel")
    private ArrayItemType privacyChannel;
    @SerializedName("alarmio_channel")
    private ArrayItemType alarmIoChannel;

    public ArrayItemType getPrivacyChannel() {
        return privacyChannel;
    }

    public ArrayItemType getAlarmIoChannel() {
        return alarmIoChannel;
    }
}
