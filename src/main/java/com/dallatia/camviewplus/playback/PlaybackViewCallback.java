package com.dallatia.camviewplus.playback;

/**
 * Events of the playback grid: a single tap, a change between one and many views, a page change
 * and the view that got selected.
 */
public interface PlaybackViewCallback {
    void onSingleTap();

    void onSplitChanged(boolean maximize);

    void pageIndexChanged(int pageIndex, int pageCount);

    void selectedView(RemotePlaybackVideoViewViewModel remoteViewModel);
}
