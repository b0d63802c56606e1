package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Told when the device selected for playback changes.
 */
public interface ChangeSelectDeviceListener {
    void onSelectDeviceChanged(RSDevice device);
}
