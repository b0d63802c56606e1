/*
 * Stand-in for androidx.recyclerview's LinearLayoutManager (not served by Maven Central), written
 * from the app's callers: it stacks the list's items one after another, top to bottom or left to
 * right, in adapter order (or the reverse), and answers which positions show.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int mOrientation;
    boolean mReverseLayout;
    boolean mStackFromEnd;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        mReverseLayout = reverseLayout;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        mOrientation = orientation;
        requestLayout();
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setReverseLayout(boolean reverseLayout) {
        mReverseLayout = reverseLayout;
        requestLayout();
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        mStackFromEnd = stackFromEnd;
        requestLayout();
    }

    public boolean getStackFromEnd() {
        return mStackFromEnd;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return mOrientation == VERTICAL
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        if (mRecyclerView != null) {
            mRecyclerView.requestScrollTo(position, offset);
        }
    }

    /** The items' views in the order they stand on screen. */
    View[] orderedViews(RecyclerView parent) {
        int n = parent.mHolders.size();
        View[] views = new View[n];
        for (int i = 0; i < n; i++) {
            views[i] = parent.mHolders.get(mReverseLayout ? n - 1 - i : i).itemView;
        }
        return views;
    }

    @Override
    int[] measureContent(RecyclerView parent, int widthSpec, int heightSpec) {
        int innerW = innerSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight());
        int innerH = innerSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom());
        int along = 0;
        int across = 0;
        for (View child : orderedViews(parent)) {
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            measureItem(parent, child, innerW, innerH, mOrientation == HORIZONTAL, mOrientation == VERTICAL);
            if (mOrientation == VERTICAL) {
                along += slotHeight(child);
                across = Math.max(across, slotWidth(child));
            } else {
                along += slotWidth(child);
                across = Math.max(across, slotHeight(child));
            }
        }
        return mOrientation == VERTICAL ? new int[]{across, along} : new int[]{along, across};
    }

    /** The room inside the padding. */
    static int innerSpec(int spec, int padding) {
        return View.MeasureSpec.makeMeasureSpec(Math.max(0, View.MeasureSpec.getSize(spec) - padding),
                View.MeasureSpec.getMode(spec));
    }

    @Override
    void layoutContent(RecyclerView parent) {
        int x = parent.getPaddingLeft();
        int y = parent.getPaddingTop();
        View[] views = orderedViews(parent);
        if (mStackFromEnd) {
            int total = 0;
            for (View child : views) {
                if (child.getVisibility() != View.GONE) {
                    total += mOrientation == VERTICAL ? slotHeight(child) : slotWidth(child);
                }
            }
            if (mOrientation == VERTICAL) {
                y += Math.max(0, parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom() - total);
            } else {
                x += Math.max(0, parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight() - total);
            }
        }
        for (View child : views) {
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            layoutItem(child, x, y);
            if (mOrientation == VERTICAL) {
                y += slotHeight(child);
            } else {
                x += slotWidth(child);
            }
        }
    }

    private boolean shows(View child, boolean completely) {
        RecyclerView rv = mRecyclerView;
        int start = mOrientation == VERTICAL ? rv.getScrollY() : rv.getScrollX();
        int end = start + (mOrientation == VERTICAL ? rv.getHeight() : rv.getWidth());
        int a = mOrientation == VERTICAL ? child.getTop() : child.getLeft();
        int b = mOrientation == VERTICAL ? child.getBottom() : child.getRight();
        if (child.getVisibility() == View.GONE) {
            return false;
        }
        return completely ? a >= start && b <= end : b > start && a < end;
    }

    private int findVisible(boolean first, boolean completely) {
        if (mRecyclerView == null) {
            return RecyclerView.NO_POSITION;
        }
        mRecyclerView.ensureLaidOut();
        int n = mRecyclerView.mHolders.size();
        for (int k = 0; k < n; k++) {
            int i = first ? k : n - 1 - k;
            if (shows(mRecyclerView.mHolders.get(i).itemView, completely)) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }
}
