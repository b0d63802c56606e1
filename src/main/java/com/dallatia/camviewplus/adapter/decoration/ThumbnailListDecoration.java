package com.dallatia.camviewplus.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.adapter.ThumbnailsListAdapter;

/**
 * Decoration of the thumbnail grid: the grid margin around each thumbnail, the group header (the
 * adapter's header view) above the first row of each group, and the header of the group at the top
 * held there while its rows scroll under it, pushed up by the next one. The last thumbnail of a
 * group fills the rest of its row (getHeaderSpanArray), so each group starts a row under its header.
 */
public class ThumbnailListDecoration extends RecyclerView.ItemDecoration {

    private final ThumbnailsListAdapter adapter;
    private final int spanCount;
    private final ThumbnailsListAdapter.HeaderHolder headerHolder;
    private final SparseIntArray headerSpanArray = new SparseIntArray();

    public ThumbnailListDecoration(Context context, ThumbnailsListAdapter adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
        this.headerHolder = adapter.onCreateHeaderViewHolder(new FrameLayout(context));
    }

    /**
     * Positions whose span is not 1, with their span: the last thumbnail of a group that does not
     * end its row.
     */
    public SparseIntArray getHeaderSpanArray() {
        int count = adapter.getData().size();
        headerSpanArray.clear();
        int column = 0;
        for (int pos = 0; pos < count; pos++) {
            if (adapter.hasHeader(pos)) {
                column = 0;
            }
            boolean lastOfGroup = pos + 1 >= count || adapter.hasHeader(pos + 1);
            if (lastOfGroup && column < spanCount - 1) {
                headerSpanArray.put(pos, spanCount - column);
            }
            column = (column + 1) % spanCount;
        }
        return headerSpanArray;
    }

    private int groupStart(int pos) {
        while (pos > 0 && !adapter.hasHeader(pos)) {
            pos--;
        }
        return pos;
    }

    private View headerView(RecyclerView parent, int pos) {
        adapter.onBindHeaderViewHolder(headerHolder, pos);
        View header = headerHolder.itemView;
        header.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (pos < 0 || pos >= adapter.getData().size()) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int margin = adapter.getGridMargin();
        int start = groupStart(pos);
        int column = (pos - start) % spanCount;
        int top = margin;
        if (pos - start < spanCount) {
            top += headerView(parent, pos).getMeasuredHeight();
        }
        // Three margins across two columns: a whole one at the outer edges, half of one on each
        // side of the gap between the columns.
        int left = column == 0 ? margin : margin / 2;
        int right = column == spanCount - 1 ? margin : margin / 2;
        outRect.set(left, top, right, 0);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = adapter.getData().size();
        int margin = adapter.getGridMargin();
        int firstPos = -1;
        View firstChild = null;
        int nextHeaderTop = Integer.MAX_VALUE;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos < 0 || pos >= count) {
                continue;
            }
            if (firstChild == null || pos < firstPos) {
                firstChild = child;
                firstPos = pos;
            }
            if (adapter.hasHeader(pos)) {
                View header = headerView(parent, pos);
                int top = child.getTop() - margin - header.getMeasuredHeight();
                drawHeader(c, header, top);
                if (top > 0 && top < nextHeaderTop) {
                    nextHeaderTop = top;
                }
            }
        }
        if (firstChild == null) {
            return;
        }
        View header = headerView(parent, firstPos);
        int height = header.getMeasuredHeight();
        if (adapter.hasHeader(firstPos) && firstChild.getTop() - margin - height >= 0) {
            return;
        }
        drawHeader(c, header, Math.min(0, nextHeaderTop - height));
    }

    private void drawHeader(Canvas c, View header, int top) {
        c.save();
        c.translate(0, top);
        header.draw(c);
        c.restore();
    }
}
