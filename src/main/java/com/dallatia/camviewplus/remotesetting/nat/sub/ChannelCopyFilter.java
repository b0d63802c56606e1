/*
 * Narrows a list of channel names to those a channel-copy operation may target, by matching each
 * name's prefix against the selected copy type ("digit", "analog", "wifi", "local" or "all"). Both
 * overloads return the input list itself for "all" and otherwise build a new list in input order.
 * The device-aware overload also widens or empties the "digit" case according to the device type.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChannelCopyFilter {
    public static final String digitType = "digit";
    public static final String analogType = "analog";
    public static final String wifiType = "wifi";
    public static final String localType = "local";
    public static final String allType = "all";

    /**
     * Prefix tests are exact: "IP_CH1" and "WIFI_CH1" do not start with "CH", so the analog prefix
     * never matches IP or wifi channels.
     */
    public static final String ipChPrefix = "IP_CH";
    public static final String chPrefix = "CH";
    public static final String wifiChPrefix = "WIFI_CH";
    public static final String localPrefix = "Local<-";


    /**
     * Device-blind variant where "digit" keeps only "IP_CH" names; a null type or list yields an
     * immutable empty list, and an unknown type yields an empty new list.
     */
    @Deprecated
    public static List<String> getSupportCopyChannelList(String currentChannelCopyChValue, List<String> channelList) {
        if (currentChannelCopyChValue == null || channelList == null) return Collections.emptyList();
        if (currentChannelCopyChValue.equals(allType)) return channelList;
        List<String> supportCopyChannelList = new ArrayList<>();
        for (int i = 0; i < channelList.size(); i++) {
            String s = channelList.get(i);
            if (digitType.equals(currentChannelCopyChValue) && s.startsWith(ipChPrefix)) {
                supportCopyChannelList.add(channelList.get(i));
            } else if (analogType.equals(currentChannelCopyChValue) && s.startsWith(chPrefix)) {
                supportCopyChannelList.add(channelList.get(i));
            } else if (wifiType.equals(currentChannelCopyChValue) && s.startsWith(wifiChPrefix)) {
                supportCopyChannelList.add(channelList.get(i));
            } else if (localType.equals(currentChannelCopyChValue) && s.startsWith(localPrefix)) {
                supportCopyChannelList.add(channelList.get(i));
            }
        }
        return supportCopyChannelList;
    }

    /**
     * On NVR devices the digit type also covers analog "CH" channels.
     * */
    public static List<String> getSupportCopyChannelList(RSDevice rsDevice, String currentChannelCopyChValue, List<String> channelList) {
        if (currentChannelCopyChValue == null || channelList == null) return new ArrayList<>();
        // The "all" case hands back the caller's own list, so changes to the result also change
        // the input.
        if (currentChannelCopyChValue.equals(allType)) return channelList;
        List<String> supportCopyChannelList = new ArrayList<>();
        for (int i = 0; i < channelList.size(); i++) {
            String s = channelList.get(i);
            // For "digit" the device decides: an NVR keeps both "CH" and "IP_CH" names, an MDVR
            // keeps only "IP_CH", and any other device type keeps nothing. For example, [CH1,
            // IP_CH1, WIFI_CH1] gives [CH1, IP_CH1] on an NVR and [IP_CH1] on an MDVR.
            if (digitType.equals(currentChannelCopyChValue)) {
                if (rsDevice.getmDeviceType().equals(RSDefine.RSDeviceType.NVR)) {
                    if (s.startsWith(chPrefix) || s.startsWith(ipChPrefix))
                        supportCopyChannelList.add(channelList.get(i));
                } else if(rsDevice.getmDeviceType().equals(RSDefine.RSDeviceType.MDVR)) {
                    if (s.startsWith(ipChPrefix)) supportCopyChannelList.add(channelList.get(i));
                }
            } else if (analogType.equals(currentChannelCopyChValue) && s.startsWith(chPrefix)) {
                supportCopyChannelList.add(channelList.get(i));
            } else if (wifiType.equals(currentChannelCopyChValue) && s.startsWith(wifiChPrefix)) {
                supportCopyChannelList.add(channelList.get(i));
            } else if (localType.equals(currentChannelCopyChValue) && s.startsWith(localPrefix)) {
                supportCopyChannelList.add(channelList.get(i));
            }
        }
        return supportCopyChannelList;
    }
}
