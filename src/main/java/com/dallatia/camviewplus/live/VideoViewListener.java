package com.dallatia.camviewplus.live;

/**
 * Told which live video view was selected.
 */
public interface VideoViewListener {
    void videoViewSelected(LiveVideoViewViewModel videoViewModel);
}
