/*
 * Holds the disarming options a device reports, read-only once Gson fills it: four channel lists
 * typed ArrayItemType and three DataSameRange groups. Each _same field pairs with the list of the
 * same prefix, and disarming_channel has no such partner. There are no setters, so every value
 * comes from deserialization, and a key the device leaves out reads back as null.
 */
package com.dallatia.network.dallatia.bean;

import com.dallatia.network.dallatia.bean.remotesetting.ArrayItemType;
import com.dallatia.network.dallatia.bean.remotesetting.DataSameRange;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the device offers for disarming (/API/AlarmConfig/Disarming/Range): the channel lists
 * ({"items": {"items": [...]}}) and, for linked channels, the groups that are set together.
 */
public class DisarmingRange implements Serializable {
    /**
     * The only list without a matching _same group below.
     */
    @SerializedName("disarming_channel")
    private ArrayItemType disarmingChannel;
    @SerializedName("extern_alarm_channel")
    private ArrayItemType externAlarmChannel;
    @SerializedName("build_in_channel")
    private ArrayItemType buildInChannel;
    @SerializedName("privacy_channel")
    private ArrayItemType privacyChannel;
    /**
     * Paired with externAlarmChannel; the other two _same fields pair the same way with the lists
     * of the same prefix.
     */
    @SerializedName("extern_alarm_channel_same")
    private DataSameRange externAlarmChannelSame;
    @SerializedName("build_in_channel_same")
    private DataSameRange buildInChannelSame;
    @SerializedName("privacy_channel_same")
    private DataSameRange privacyChannelSame;

    public ArrayItemType getDisarmingChannel() {
        return disarmingChannel;
    }

    public ArrayItemType getExternAlarmChannel() {
        return externAlarmChannel;
    }

    public ArrayItemType getBuildInChannel() {
        return buildInChannel;
    }

    public ArrayItemType getPrivacyChannel() {
        return privacyChannel;
    }

    public DataSameRange getExternAlarmChannelSame() {
        return externAlarmChannelSame;
    }

    public DataSameRange getBuildInChannelSame() {
        return buildInChannelSame;
    }

    public DataSameRange getPrivacyChannelSame() {
        return privacyChannelSame;
    }
}
