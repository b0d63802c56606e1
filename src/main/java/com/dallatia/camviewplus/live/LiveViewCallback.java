package com.dallatia.camviewplus.live;

/**
 * Events of the live grid: whether touches may pass, a single tap, a change between one and many
 * views, a page change and the view that got selected.
 */
public interface LiveViewCallback {
    boolean canDispatchTouchEvent();

    void onSingleTap();

    void onSplitChanged(boolean isOneSplit, boolean isDoubleClick);

    void pageIndexChanged(int currentIndex, int totalSize);

    void selectedView(LiveVideoViewViewModel newVideoView);
}
