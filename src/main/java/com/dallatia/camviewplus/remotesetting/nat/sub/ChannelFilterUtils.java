/*
 * Holds channel helpers for remote settings: one turns a "CH" name into a zero-based index, and
 * the other filters requested channel IDs down to those the device reports with an ability that
 * supports preemptive. The filter logs each stage and each dropped channel. It returns an empty
 * list when the device, its channel list or the request is missing or empty.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub;

import com.dallatia.camviewplus.model.data.ChannelAbility;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelFilterUtils {

    public static int getChannelNo(String chName) {
        // Only names of the form "CH<n>" parse: "CH3" becomes "3" and returns 2, while "IP_CH3"
        // leaves "IP_3" and Integer.valueOf throws NumberFormatException.
        String chNoStr = chName.replace("CH", "");
        Integer chNo = Integer.valueOf(chNoStr);
        return chNo - 1;
    }

    /**
     * Keeps only the channels known to the device whose ability supports preemptive;
     * 82x IPC channels are filtered out.
     */
    public static List<String> getFiler82XChannels(RSDevice rsDevice, List<String> channelsList) {
        if (rsDevice == null || channelsList == null || channelsList.isEmpty()) {
            AppLog.Logger.log("RemoteSettingFilterUtils", "Input is null or channels list is empty.");
            return new ArrayList<>(); // Return an empty list if input is invalid
        }


        List<RSChannel> channelList = rsDevice.getChannelList();
        if (channelList == null || channelList.isEmpty()) {
            AppLog.Logger.log("RemoteSettingFilterUtils", "Device channel list is null or empty.");
            return new ArrayList<>();
        }

        AppLog.Logger.log("RemoteSettingFilterUtils", "channels size --> " + channelsList.size());

        // Build a map of channel ability keyed by channel ID for quick lookups
        Map<String, ChannelAbility> channelAbilityMap = new HashMap<>();
        for (RSChannel channel : channelList) {
            if (channel != null && channel.getChannelApiInfo() != null) {
                String chId = channel.getChannelApiInfo().getChannel();
                if (chId != null) {
                    channelAbilityMap.put(chId, channel.getChannelAbility());
                }
            }
        }

        AppLog.Logger.log("RemoteSettingFilterUtils", "Prepared channelAbilityMap with " + channelAbilityMap.size() + " entries.");

        // Filter channels
        List<String> filterChannels = new ArrayList<>();
        // Output follows the order of channelsList, and a repeated ID there is kept each time it
        // passes.
        for (String ch : channelsList) {
            ChannelAbility ability = channelAbilityMap.get(ch);
            if (ability != null) {
                // 82x ipc can not support Preemptive , It needs to be filtered out
                if (!ability.notSupportPreemptive()) {
                    filterChannels.add(ch);
                } else {
                    AppLog.Logger.log("RemoteSettingFilterUtils", "82x channel (preemptive not supported) --> " + ch);
                }
            } else {
                AppLog.Logger.log("RemoteSettingFilterUtils", "Channel not found in device list --> " + ch);
            }
        }

        AppLog.Logger.log("RemoteSettingFilterUtils", "filterChannels size --> " + filterChannels.size());

        return filterChannels;
    }
}
