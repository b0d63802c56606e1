package com.dallatia.camviewplus.adapter.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.adapter.FileListRecyclerAdapter;

/**
 * Date headers over the local file grid. Each date group starts on a row of its own: the last item
 * of a group that leaves its row unfilled spans the rest of the row, and those spans are what
 * getHeaderSpanArray gives the grid's span lookup. Items get the adapter's grid margin around them.
 */
public class FileListGridLayoutDecoration extends FileListRecyclerDecoration {

    private final int spanCount;
    /**
     * Position of each item that must span more than one column, and its span.
     */
    private final SparseIntArray headerSpanArray = new SparseIntArray();
    /**
     * Index of each item within its date group.
     */
    private int[] indexInGroup = new int[0];

    public FileListGridLayoutDecoration(Context context, FileListRecyclerAdapter adapter, int spanCount) {
        super(context, adapter);
        this.spanCount = spanCount;
        computeSpans();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                computeSpans();
            }
        });
    }

    private void computeSpans() {
        headerSpanArray.clear();
        int size = adapter.getData().size();
        indexInGroup = new int[size];
        for (int i = 0; i < size; i++) {
            indexInGroup[i] = adapter.hasHeader(i) ? 0 : indexInGroup[i - 1] + 1;
            boolean lastOfGroup = i == size - 1 || adapter.hasHeader(i + 1);
            int column = indexInGroup[i] % spanCount;
            if (lastOfGroup && column < spanCount - 1) {
                headerSpanArray.put(i, spanCount - column);
            }
        }
    }

    public SparseIntArray getHeaderSpanArray() {
        return headerSpanArray;
    }

    @Override
    protected boolean isFirstRowOfGroup(int position) {
        return position < indexInGroup.length && indexInGroup[position] < spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position >= indexInGroup.length) {
            return;
        }
        int margin = (int) adapter.getGridMargin();
        int column = indexInGroup[position] % spanCount;
        outRect.left = margin;
        outRect.right = column == spanCount - 1 ? margin : 0;
        outRect.top += margin;
    }
}
