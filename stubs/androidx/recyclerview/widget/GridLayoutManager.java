/*
 * Stand-in for androidx.recyclerview's GridLayoutManager (not served by Maven Central), written
 * from the app's callers: it fills rows (or columns) of spanCount cells in adapter order; an item
 * takes as many cells as its SpanSizeLookup says.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GridLayoutManager extends LinearLayoutManager {
    private int mSpanCount;
    private SpanSizeLookup mSpanSizeLookup = new DefaultSpanSizeLookup();

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        setSpanCount(spanCount);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
        requestLayout();
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup == null ? new DefaultSpanSizeLookup() : spanSizeLookup;
        requestLayout();
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return mSpanSizeLookup;
    }

    /** Splits the items into lines; each entry holds the positions and the first span of each. */
    private List<int[][]> lines(RecyclerView parent) {
        List<int[][]> lines = new ArrayList<>();
        List<int[]> line = new ArrayList<>();
        int used = 0;
        int n = parent.mHolders.size();
        for (int i = 0; i < n; i++) {
            int position = mReverseLayout ? n - 1 - i : i;
            int size = Math.max(1, Math.min(mSpanCount, mSpanSizeLookup.getSpanSize(position)));
            if (used + size > mSpanCount) {
                lines.add(line.toArray(new int[0][]));
                line = new ArrayList<>();
                used = 0;
            }
            line.add(new int[]{position, used, size});
            used += size;
        }
        if (!line.isEmpty()) {
            lines.add(line.toArray(new int[0][]));
        }
        return lines;
    }

    private int crossSpace(RecyclerView parent, int spec) {
        int size = View.MeasureSpec.getSize(spec);
        return mOrientation == VERTICAL
                ? size - parent.getPaddingLeft() - parent.getPaddingRight()
                : size - parent.getPaddingTop() - parent.getPaddingBottom();
    }

    @Override
    int[] measureContent(RecyclerView parent, int widthSpec, int heightSpec) {
        int cross = Math.max(0, crossSpace(parent, mOrientation == VERTICAL ? widthSpec : heightSpec));
        int along = 0;
        for (int[][] line : lines(parent)) {
            int lineSize = 0;
            for (int[] cell : line) {
                View child = parent.mHolders.get(cell[0]).itemView;
                int cellSize = cross * cell[2] / mSpanCount;
                int cellSpec = View.MeasureSpec.makeMeasureSpec(cellSize, View.MeasureSpec.EXACTLY);
                int free = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                if (mOrientation == VERTICAL) {
                    measureItem(parent, child, cellSpec, free, false, true);
                    lineSize = Math.max(lineSize, slotHeight(child));
                } else {
                    measureItem(parent, child, free, cellSpec, true, false);
                    lineSize = Math.max(lineSize, slotWidth(child));
                }
            }
            along += lineSize;
        }
        return mOrientation == VERTICAL ? new int[]{cross, along} : new int[]{along, cross};
    }

    @Override
    void layoutContent(RecyclerView parent) {
        int cross = mOrientation == VERTICAL
                ? parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight()
                : parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
        int along = mOrientation == VERTICAL ? parent.getPaddingTop() : parent.getPaddingLeft();
        for (int[][] line : lines(parent)) {
            int lineSize = 0;
            for (int[] cell : line) {
                View child = parent.mHolders.get(cell[0]).itemView;
                int start = cross * cell[1] / mSpanCount;
                if (mOrientation == VERTICAL) {
                    layoutItem(child, parent.getPaddingLeft() + start, along);
                    lineSize = Math.max(lineSize, slotHeight(child));
                } else {
                    layoutItem(child, along, parent.getPaddingTop() + start);
                    lineSize = Math.max(lineSize, slotWidth(child));
                }
            }
            along += lineSize;
        }
    }

    /** How many cells the item at a position takes. */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }

    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    }
}
