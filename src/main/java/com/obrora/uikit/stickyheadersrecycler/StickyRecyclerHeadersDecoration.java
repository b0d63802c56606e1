/*
 * Draws sticky section headers over a RecyclerView and reserves room for them. getItemOffsets adds
 * a header-sized gap before each item whose header id differs from the previous item's. onDrawOver
 * then draws, through the HeaderDrawer, a header for every visible child that starts a section or
 * sits at the leading edge, at bounds computed by HeaderPositioner. The bounds from the last pass
 * are kept by adapter position, so touch code can map a point to a header with
 * findHeaderPositionUnder and findHeaderClickView. The constructors build one orientation
 * provider, margin calculator and header view cache, and share them among all helpers.
 */
package com.obrora.uikit.stickyheadersrecycler;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sticky.StickyHeaderViewCache;
import app.sticky.StickyHeaderViewProvider;

/**
 * An ItemDecoration that allows the user to add sticky headers to RecyclerView.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private final LiveEventListener callback;
    private final rendering.HeaderDrawer headerCache;
    private final layout.OrientationProvider orientation;
    private final calculation.MarginCalculator headerDimensions;
    private final StickyHeaderViewProvider headerRenderer;
    private final HeaderPositioner headerPositioner;
    private final HeaderPositionFilter headerListener;
    /**
     * Maps adapter position to header bounds from the latest onDrawOver pass, in RecyclerView
     * coordinates; it is cleared at the start of each pass with children and by invalidateHeaders.
     */
    private final SparseArray<Rect> headerRects = new SparseArray<>();

    /**
     * Constructor of the StickyRecyclerHeadersDecoration class.
     *
     * @param callback the {@link LiveEventListener} that supplies header ids and the item count.
     */
    public StickyRecyclerHeadersDecoration(LiveEventListener callback) {
        // Uses the default orientation provider, a new margin calculator and no filter, so
        // findHeaderPositionUnder reports every header hit.
        this(callback, new layout.DefaultOrientationProvider(), new calculation.MarginCalculator(), null);
    }

    /**
     * Constructor of the StickyRecyclerHeadersDecoration class.
     *
     * @param callback       the {@link LiveEventListener} that supplies header ids and the item count.
     * @param headerListener a {@link HeaderPositionFilter} deciding which header positions are reported.
     */
    public StickyRecyclerHeadersDecoration(LiveEventListener callback, HeaderPositionFilter headerListener) {
        this(callback, new layout.DefaultOrientationProvider(), new calculation.MarginCalculator(), headerListener);
    }

    private StickyRecyclerHeadersDecoration(LiveEventListener callback, layout.OrientationProvider orientation,
                                            calculation.MarginCalculator headerDimensions, HeaderPositionFilter headerListener) {
        // Creates the drawer and the view cache from the same orientation provider, so drawing and
        // header lookup agree on orientation.
        this(callback, orientation, headerDimensions,
                new rendering.HeaderDrawer(orientation),
                new StickyHeaderViewCache(callback, orientation),
                headerListener);
    }

    private StickyRecyclerHeadersDecoration(LiveEventListener callback, layout.OrientationProvider orientation,
                                            calculation.MarginCalculator headerDimensions, rendering.HeaderDrawer headerCache,
                                            StickyHeaderViewProvider renderer, HeaderPositionFilter headerListener) {
        // The positioner gets the same renderer and calculator instances, so the headers it
        // measures are the ones that get drawn.
        this(callback, headerCache, orientation, headerDimensions, renderer,
                new HeaderPositioner(callback, renderer, orientation, headerDimensions), headerListener);
    }


    private StickyRecyclerHeadersDecoration(LiveEventListener callback, rendering.HeaderDrawer headerCache,
                                            layout.OrientationProvider orientation, calculation.MarginCalculator headerDimensions,
                                            StickyHeaderViewProvider headerRenderer, HeaderPositioner positioner, HeaderPositionFilter headerListener) {
        this.callback = callback;
        this.headerCache = headerCache;
        this.orientation = orientation;
        this.headerDimensions = headerDimensions;
        this.headerRenderer = headerRenderer;
        this.headerPositioner = positioner;
        this.headerListener = headerListener;
    }

    /**
     * Replaces, rather than adds to, outRect.top or outRect.left with the header's size plus both
     * margins; for example, height 48 with margins 4 and 4 reserves 56 pixels before the item.
     */
    private void applyHeaderOffset(Rect outRect, View header, int orientation) {
        headerDimensions.getMargins(tempRect, header);
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = header.getHeight() + tempRect.top + tempRect.bottom;
        } else {
            outRect.left = header.getWidth() + tempRect.left + tempRect.right;
        }
    }

    public View getHeaderView(RecyclerView parent, int position) {
        return headerRenderer.getHeaderView(parent, position);
    }

    /**
     * Drops cached header views and recorded bounds; hit tests find nothing until the next
     * onDrawOver records bounds again.
     */
    public void invalidateHeaders() {
        headerRenderer.invalidate();
        headerRects.clear();
    }

    /**
     * Checks whether (x, y) lands on a view placed inside a drawn header. The first recorded
     * header rect containing the point is offset by the view's left and top, sized to the view,
     * and tested again. Returns false for a null or non-visible view, or when no header contains
     * the point.
     */
    public boolean findHeaderClickView(View view, int x, int y) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            for (int j = 0; j < headerRects.size(); j++) {
                int key = headerRects.keyAt(j);
                Rect itemRect = headerRects.get(key);
                if (itemRect.contains(x, y)) {
                    //Rebuild the view coordinates based on the offset

                    Rect rect = new Rect();
                    rect.set(itemRect.left + view.getLeft(), itemRect.top + view.getTop(), itemRect.left + view.getLeft() + view.getWidth(), itemRect.top + view.getTop() + view.getHeight());
                    return rect.contains(x, y);
                }
            }
        }

        return false;
    }

    /**
     * Scratch rect for applyHeaderOffset; as an instance field it is initialised at construction,
     * before any method can use it.
     */
    private final Rect tempRect = new Rect();

    /**
     * @param x absolute x view coordinate
     * @param y absolute y view coordinate
     * @return item adapter position under absolute x,y view position
     */
    public int findHeaderPositionUnder(int x, int y) {
        // Keys are adapter positions, so the first accepted rect containing the point yields its
        // item's position; a hit the filter rejects keeps the search going.
        for (int j = 0; j < headerRects.size(); j++) {
            int key = headerRects.keyAt(j);
            Rect rect = headerRects.get(key);

            if (rect.contains(x, y)) {
                int position = headerRects.keyAt(j);
                if (headerListener == null || headerListener.accept(position)) {
                    return position;
                }
            }
        }
        return -1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int adapterPos = parent.getChildAdapterPosition(view);
        // Items without an adapter position get no extra offset.
        if (adapterPos == RecyclerView.NO_POSITION) {
            return;
        }

        // Only items that start a section get room for their header; the others keep the default
        // offsets.
        if (headerPositioner.isHeaderRequired(adapterPos, orientation.isReverseLayout(parent))) {
            View header = getHeaderView(parent, adapterPos);
            applyHeaderOffset(outRect, header, orientation.getOrientation(parent));
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        final int childCount = parent.getChildCount();

        // With no children or no items, it returns before clearing headerRects, so the previous
        // pass's bounds stay recorded.
        if (childCount <= 0 || callback.getItemCount() <= 0) {
            return;
        }

        // Cleared each pass so that hit tests only see headers drawn in this frame.
        headerRects.clear();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(child);

            if (adapterPosition == RecyclerView.NO_POSITION) {
                continue;
            }
            // Computed first because it also tells getHeaderOffsets whether to run the push-out
            // check; an item at the edge may draw a header even without starting a section.
            boolean hasStickyHeader = headerPositioner.isStickyAtEdge(child,
                    orientation.getOrientation(parent), adapterPosition);

            if (hasStickyHeader || headerPositioner.isHeaderRequired(adapterPosition,
                    orientation.isReverseLayout(parent))) {
                View header = headerRenderer.getHeaderView(parent, adapterPosition);
                // headerRects was just cleared, so a Rect is normally created here the first time
                // a position appears in this pass.
                Rect headerOffset = headerRects.get(adapterPosition);
                if (headerOffset == null) {
                    headerOffset = new Rect();
                    headerRects.put(adapterPosition, headerOffset);
                }

                headerPositioner.getHeaderOffsets(headerOffset, parent, header, child, hasStickyHeader);
                // Drawn after the bounds are final, so the header on screen matches the rect that
                // hit tests use.
                headerCache.drawHeader(parent, canvas, header, headerOffset);
            }
        }
    }


}
