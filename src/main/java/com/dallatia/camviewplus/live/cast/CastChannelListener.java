/*
 * Callback that hands over one channel to cast, together with its stream, main or sub.
 */
package com.dallatia.camviewplus.live.cast;

import com.dallatia.camviewplus.model.data.RSChannel;

public interface CastChannelListener {
    int STREAM_MAIN = 0;
    int STREAM_SUB = 1;
    void onCastChannel(RSChannel channel, int stream);
}
