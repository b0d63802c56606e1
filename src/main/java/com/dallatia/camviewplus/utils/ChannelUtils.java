package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * A channel's stream in the app's terms and in the device's words.
 */
public final class ChannelUtils {

    private ChannelUtils() {
    }

    /**
     * The stream the channel is set to play.
     */
    public static RSDefine.StreamType getStreamType(RSChannel channel) {
        return channel.streamTypeObservable.get();
    }

    /**
     * The stream as the device names it in a request's "stream type".
     */
    public static String getStreamType(RSDefine.StreamType streamType) {
        if (streamType == RSDefine.StreamType.SubStream) {
            return "sub stream";
        } else if (streamType == RSDefine.StreamType.MobileStream) {
            return "mobile stream";
        }
        return "main stream";
    }
}
