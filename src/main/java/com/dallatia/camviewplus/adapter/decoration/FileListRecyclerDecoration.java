package com.dallatia.camviewplus.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.adapter.FileListRecyclerAdapter;

/**
 * Date headers over the local file list: each group of files with the same date gets its header
 * above its first row, and the header of the group at the top stays pinned until the next group's
 * header pushes it up. Headers are drawn, not added as children, so the drawn bounds are kept for
 * StickyRecyclerHeadersTouchListener to find taps on them.
 */
public class FileListRecyclerDecoration extends RecyclerView.ItemDecoration {

    protected final Context context;
    protected final FileListRecyclerAdapter adapter;
    private FileListRecyclerAdapter.HeaderHolder headerHolder;
    /**
     * Adapter position of each header drawn in the last pass, and where it was drawn.
     */
    private final SparseArray<Rect> headerRects = new SparseArray<>();

    public FileListRecyclerDecoration(Context context, FileListRecyclerAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    /**
     * True when the item at this position is in the first row of its group, so the header is drawn
     * above it.
     */
    protected boolean isFirstRowOfGroup(int position) {
        return adapter.hasHeader(position);
    }

    /**
     * Binds the header of the group holding this position, measured and laid out to the list's
     * width.
     */
    public View getHeader(RecyclerView parent, int position) {
        if (headerHolder == null) {
            headerHolder = adapter.onCreateHeaderViewHolder(parent);
        }
        adapter.onBindHeaderViewHolder(headerHolder, position);
        View header = headerHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Before the list is laid out its width is still 0; the header then takes its natural width.
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position >= adapter.getData().size()) {
            return;
        }
        if (isFirstRowOfGroup(position)) {
            outRect.top = getHeader(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        headerRects.clear();
        int count = parent.getChildCount();
        int size = adapter.getData().size();
        int left = parent.getPaddingLeft();
        String lastGroup = null;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= size) {
                continue;
            }
            String group = adapter.getHeaderId(position);
            boolean pinned = lastGroup == null;
            if (!pinned && (group.equals(lastGroup) || !isFirstRowOfGroup(position))) {
                continue;
            }
            lastGroup = group;
            View header = getHeader(parent, position);
            int height = header.getHeight();
            int top = child.getTop() - height;
            if (pinned) {
                // The top group's header sticks to the list's top edge, and the first row of
                // the next group pushes it up as it comes near.
                top = Math.max(parent.getPaddingTop(), top);
                int next = nextGroupTop(parent, i, group);
                if (next != Integer.MIN_VALUE && next - height < top + height) {
                    top = next - 2 * height;
                }
            }
            canvas.save();
            canvas.translate(left, top);
            header.draw(canvas);
            canvas.restore();
            headerRects.put(position, new Rect(left, top, left + header.getWidth(), top + height));
        }
    }

    /**
     * Top of the first child after index that starts another group, or MIN_VALUE if none is shown.
     */
    private int nextGroupTop(RecyclerView parent, int index, String group) {
        int size = adapter.getData().size();
        for (int i = index + 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position < size
                    && !group.equals(adapter.getHeaderId(position))) {
                return child.getTop();
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Adapter position of the header drawn under the point, or -1 if no header is there.
     */
    public int findHeaderPositionUnder(int x, int y) {
        for (int i = 0; i < headerRects.size(); i++) {
            if (headerRects.valueAt(i).contains(x, y)) {
                return headerRects.keyAt(i);
            }
        }
        return -1;
    }

    /**
     * True when the point falls on the given view of the header drawn under it.
     */
    public boolean findHeaderClickView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int position = findHeaderPositionUnder(x, y);
        if (position == -1) {
            return false;
        }
        Rect rect = headerRects.get(position);
        int localX = x - rect.left;
        int localY = y - rect.top;
        return localX >= view.getLeft() && localX < view.getRight()
                && localY >= view.getTop() && localY < view.getBottom();
    }
}
