package com.dallatia.camviewplus.playback;

/**
 * Status of synchronous playback, as the JSON the SDK reports.
 */
public interface SyncPlayListener {
    void onSyncPlayStatusChanged(String playMode);
}
