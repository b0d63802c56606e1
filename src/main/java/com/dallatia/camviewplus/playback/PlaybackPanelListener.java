package com.dallatia.camviewplus.playback;

/**
 * Click on a record type row of the playback panel.
 */
public interface PlaybackPanelListener {
    void recordTypeItemClick(int type);
}
