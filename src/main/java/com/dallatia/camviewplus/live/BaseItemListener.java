package com.dallatia.camviewplus.live;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Clicks on the device and channel rows of the device lists (live, playback, notifications), and a
 * change of a device's state.
 */
public interface BaseItemListener {
    void channelItemClick(RSDevice rsDevice, RSChannel rsChannel);

    void deviceItemClick(RSDevice rsDevice);

    void deviceStatusChanged(RSDevice rsDevice);
}
