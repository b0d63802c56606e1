package com.dallatia.camviewplus.customwidget.RSGridView;

import android.content.Context;
import android.widget.Scroller;

/**
 * The page scroller of RSGridView: a scroll either animates (smoothly, over a short time) or jumps
 * straight to its end.
 */
public class RSGridViewScroller {

    private static final int PAGE_SCROLL_MILLIS = 300;

    private final Scroller mScroller;

    public RSGridViewScroller(Context context) {
        mScroller = new Scroller(context);
    }

    public void startScroll(int startX, int startY, int dx, int dy, boolean animate) {
        mScroller.forceFinished(true);
        mScroller.startScroll(startX, startY, dx, dy, animate ? PAGE_SCROLL_MILLIS : 0);
    }

    /**
     * Moves the scroll on; false once it has ended.
     */
    public boolean computeOffset() {
        return mScroller.computeScrollOffset();
    }

    public int getCurrX() {
        return mScroller.getCurrX();
    }
}
