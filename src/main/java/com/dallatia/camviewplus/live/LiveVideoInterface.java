package com.dallatia.camviewplus.live;

/**
 * A screen holding a live video view, told which video view was selected.
 */
public interface LiveVideoInterface {
    void videoViewSelected(LiveVideoViewViewModel videoViewViewModel);
}
