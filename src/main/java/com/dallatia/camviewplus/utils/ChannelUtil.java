package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel list helpers.
 */
public final class ChannelUtil {

    private ChannelUtil() {
    }

    /**
     * The channels without the zero channel (the recorder's combined picture), in list order.
     */
    public static List<RSChannel> getChannelListNoZero(List<RSChannel> channels) {
        List<RSChannel> result = new ArrayList<>();
        if (channels == null) {
            return result;
        }
        for (RSChannel channel : channels) {
            if (channel != null && !channel.isZeroChannel.get()) {
                result.add(channel);
            }
        }
        return result;
    }
}
