/*
 * Takes a horizontal drag from the children once it passes the touch slop, then moves the layout's
 * scroll offset, clamped between 0 and the menu width. On release a Scroller animates to fully
 * open or fully closed, and computeScroll applies its steps frame by frame. The intercept and
 * touch handlers share mDownX and mLastX, and both reset them on each down event they receive.
 */
package com.dallatia.camviewplus.customwidget.easyswipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * A list row that slides left to show a menu: the first child is the row's content, the last child
 * the menu, laid out just beyond the right edge. A drag past a third of the menu's width opens it
 * on release; resetStatus closes it.
 */
public class EasySwipeMenuLayout extends FrameLayout {

    /**
     * For example, with a 300 px menu, a release after more than 90 px of scroll opens it;
     * anything less closes it.
     */
    private static final float OPEN_FRACTION = 0.3f;

    private final Scroller mScroller;
    private final int mTouchSlop;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;
    private boolean mCanLeftSwipe = true;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The last child counts as the menu only when there are at least two children.
     */
    private View menuView() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private int menuWidth() {
        View menu = menuView();
        // Returns zero when swiping is off or there is no menu. That blocks interception and pins
        // the scroll at 0.
        return menu == null || !mCanLeftSwipe ? 0 : menu.getMeasuredWidth();
    }

    /**
     * With false the row no longer slides and an open menu closes.
     */
    public void setCanLeftSwipe(boolean canLeftSwipe) {
        mCanLeftSwipe = canLeftSwipe;
        if (!canLeftSwipe) {
            resetStatus();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = menuView();
        if (menu != null) {
            // The menu is placed past the right edge at x = width, so it comes into view only once
            // scrollX is positive.
            int width = right - left;
            menu.layout(width, menu.getTop(), width + menu.getMeasuredWidth(), menu.getBottom());
        }
    }

    /**
     * Closes the menu at once.
     */
    public void resetStatus() {
        // Stops any running open or close animation, so computeScroll does not move the row again.
        mScroller.forceFinished(true);
        scrollTo(0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance from the down point is checked here.
                if (menuWidth() > 0 && Math.abs(event.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left increases the target. For example, scrollX 40, last x 200
                // and now x 180 give 60.
                int target = (int) (getScrollX() + mLastX - event.getX());
                scrollTo(Math.max(0, Math.min(target, menuWidth())), 0);
                mLastX = event.getX();
                if (getParent() != null) {
                    // Keeps a parent, such as a list, from taking over the gesture while the row
                    // is being dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int end = getScrollX() > menuWidth() * OPEN_FRACTION ? menuWidth() : 0;
                // Animates over 200 ms from the current offset to end; dx is negative when
                // closing.
                mScroller.startScroll(getScrollX(), 0, end - getScrollX(), 0, 200);
                mDragging = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Each frame applies the scroller's next offset and redraws until the animation ends.
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }
}
