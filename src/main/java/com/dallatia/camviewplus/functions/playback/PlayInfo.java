/*
 * A plain mutable holder with no checks: both fields stay null until their setters run, and each
 * getter returns exactly the reference that was set.
 */
package com.dallatia.camviewplus.functions.playback;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * What every play request names: the channel and the stream to play.
 */
public class PlayInfo {
    private RSChannel rsChannel;
    /**
     * Null until setStreamType is called; nothing here picks a default stream.
     */
    private RSDefine.StreamType streamType;

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
    }

    public RSDefine.StreamType getStreamType() {
        return streamType;
    }

    public void setStreamType(RSDefine.StreamType streamType) {
        this.streamType = streamType;
    }
}
