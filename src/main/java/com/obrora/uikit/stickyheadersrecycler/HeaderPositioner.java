/*
 * Computes where sticky section headers go in a RecyclerView. The LiveEventListener's header ids
 * and item count decide which items start a new section. Each header is laid just before its first
 * item but clamped to the leading edge, which is the top when vertical and the left otherwise.
 * When the next section's header reaches the stuck header, the stuck one is shifted back by the
 * overlap. Header views come from the StickyHeaderViewProvider and margins from the
 * MarginCalculator. headerRect and stickyRect are scratch rects overwritten on each call, so calls
 * on one instance must not overlap.
 */
package com.obrora.uikit.stickyheadersrecycler;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sticky.StickyHeaderViewProvider;

public class HeaderPositioner {

    private final LiveEventListener callback;
    private final layout.OrientationProvider orientation;
    private final StickyHeaderViewProvider headerRenderer;
    private final calculation.MarginCalculator headerCache;
    /**
     * Scratch rect for the margins of whichever view is being measured; each method refills it
     * before reading it.
     */
    private final Rect headerRect = new Rect();
    /**
     * Second scratch rect, holding the stuck header's margins while two headers are compared.
     */
    private final Rect stickyRect = new Rect();

    /**
     * StickyRecyclerHeadersDecoration passes in the same provider and calculator instances it uses
     * itself.
     */
    public HeaderPositioner(LiveEventListener callback, StickyHeaderViewProvider headerRenderer,
                            layout.OrientationProvider orientation, calculation.MarginCalculator headerCache) {
        this.callback = callback;
        this.headerRenderer = headerRenderer;
        this.orientation = orientation;
        this.headerCache = headerCache;
    }

    /**
     * Determines if the given view sits at or before the leading edge, so its header sticks there.
     *
     * @param view         Child view to check
     * @param orientation  Current orientation of the layout
     * @param itemPosition Adapter position of the child
     * @return true if the view should have a sticky header
     */
    public boolean isStickyAtEdge(View view, int orientation, int itemPosition) {
        // Loads the view's margins into headerRect; only the leading-edge margin is read below.
        headerCache.getMargins(headerRect, view);

        final int viewEdge = orientation == LinearLayoutManager.VERTICAL
                ? view.getTop() : view.getLeft();
        final int headerEdge = orientation == LinearLayoutManager.VERTICAL
                ? headerRect.top : headerRect.left;

        // True when the view's leading edge has reached or passed its margin value and the item
        // has a header id; a negative id means no header. For example, vertical with top margin 0
        // and view top -12: -12 <= 0, so the item's header sticks.
        if (viewEdge <= headerEdge && callback.getHeaderId(itemPosition) >= 0) {
            return true;
        }

        return false;
    }

    /**
     * Valid positions run from 0 to getItemCount() - 1; anything else, including -1, is rejected.
     */
    private boolean isInvalidPosition(int position) {
        return position < 0 || position >= callback.getItemCount();
    }

    /**
     * Padding only offsets headers when the layout manager clips to padding; otherwise headers may
     * reach the very edge, so 0 is returned.
     */
    private int getTopPadding(RecyclerView parent) {
        if (parent.getLayoutManager().getClipToPadding()) {
            return parent.getPaddingTop();
        } else {
            return 0;
        }
    }


    private int getLeftPadding(RecyclerView parent) {
        if (parent.getLayoutManager().getClipToPadding()) {
            return parent.getPaddingLeft();
        } else {
            return 0;
        }
    }
    /**
     * Fills currentHeaderOffsets with the header's bounds relative to the RecyclerView. Base
     * bounds come first. Only a sticky header is then checked against the next section, whose
     * first child and header are looked up again before adjustHeaderOffset pulls the stuck header
     * back.
     */
    public void getHeaderOffsets(Rect currentHeaderOffsets, RecyclerView parent, View header, View afterHeader, boolean hasStickyHeader) {
        calculateHeaderBounds(currentHeaderOffsets, parent, header, afterHeader, orientation.getOrientation(parent));

        if (hasStickyHeader && isHeaderOverlapping(parent, header)) {
            View overlappingChild = findNonOverlappingChild(parent, header);
            int adapterPositionOverlap = parent.getChildAdapterPosition(overlappingChild);

            View overlappingHeader = headerRenderer.getHeaderView(parent, adapterPositionOverlap);
            adjustHeaderOffset(parent, orientation.getOrientation(parent), currentHeaderOffsets, header, overlappingChild, overlappingHeader);
        }
    }

    /**
     * Places the header just before afterHeader, then clamps it so it never passes the leading
     * edge plus padding. Vertical example: afterHeader top 200, top margin 0, header height 50 and
     * header bottom margin 10 give 140; with padding 0 and header top margin 5, max(140, 5) = 140.
     * If afterHeader scrolls to top -30, the result is -90, and the clamp holds the header at 5.
     * The int orientation parameter shadows the provider field.
     */
    private void calculateHeaderBounds(Rect currentHeaderOffsets, RecyclerView parent, View header, View afterHeader, int orientation) {
        headerCache.getMargins(headerRect, header);
        ViewGroup.LayoutParams layoutParams = afterHeader.getLayoutParams();

        int leftMargin = 0;
        int topMargin = 0;

        // Params that are not MarginLayoutParams leave both margins at 0.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            leftMargin = marginLayoutParams.leftMargin;
            topMargin = marginLayoutParams.topMargin;
        }

        int left;
        int top;

        if (orientation == LinearLayoutManager.VERTICAL) {
            left = afterHeader.getLeft() - leftMargin + headerRect.left;
            top = Math.max(afterHeader.getTop() - topMargin - header.getHeight() - headerRect.bottom, getTopPadding(parent) + headerRect.top);
        } else {
            top = afterHeader.getTop() - topMargin + headerRect.top;
            left = Math.max(afterHeader.getLeft() - leftMargin - header.getWidth() - headerRect.right, getLeftPadding(parent) + headerRect.left);
        }

        // The rect keeps the header's measured size; only its origin was computed.
        currentHeaderOffsets.set(left, top, left + header.getWidth(), top + header.getHeight());
    }

    /**
     * Reports whether the next section's header has reached the stuck header. It takes the first
     * child, in layout order, that this header does not cover. If that child has no adapter
     * position, is at position 0, or does not start a new section, nothing overlaps.
     */
    private boolean isHeaderOverlapping(RecyclerView parent, View header) {
        View nonOverlappingChild = findNonOverlappingChild(parent, header);

        int adapterPosition = parent.getChildAdapterPosition(nonOverlappingChild);

        if (adapterPosition == RecyclerView.NO_POSITION) {
            return false;
        }

        boolean reverseLayout = orientation.isReverseLayout(parent);
        if (adapterPosition <= 0 || !isHeaderRequired(adapterPosition, reverseLayout)) {
            return false;
        }

        View nonOverlappingHeader = headerRenderer.getHeaderView(parent, adapterPosition);
        headerCache.getMargins(headerRect, nonOverlappingHeader);
        headerCache.getMargins(stickyRect, header);

        if (orientation.getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                    // The next header's leading edge is its child's top minus that header's height
                    // and both its margins. The stuck header's end adds padding and its own
                    // margins, and overlap means the first value is smaller.
                    final int topOfText = nonOverlappingChild.getTop() - headerRect.bottom - nonOverlappingHeader.getHeight() - headerRect.top;
                    final int bottomOfHeader = parent.getPaddingTop() + header.getBottom() + stickyRect.top + stickyRect.bottom;
                    if (topOfText < bottomOfHeader) {
                        return true;
                    }
        } else {
            final int startOfText = nonOverlappingChild.getLeft() - headerRect.right - nonOverlappingHeader.getWidth() - headerRect.left;
            final int endOfHeader = parent.getPaddingLeft() + header.getRight() + stickyRect.left + stickyRect.right;
            if (startOfText < endOfHeader) {
                return true;
            }
        }

        return false;
    }

    /**
     * Walks children from index 0, or from the last index when the layout is reversed, and returns
     * the first one isChildUnderHeader rejects; returns null if every child is under the header.
     */
    private View findNonOverlappingChild(RecyclerView parent, View header) {
        View nonOverlappingView = null;
        boolean reverseLayout = orientation.isReverseLayout(parent);
        int increment = reverseLayout ? -1 : 1;
        int fromIndex = reverseLayout ? parent.getChildCount() - 1 : 0;

        for (int i = fromIndex; i >= 0 && i <= parent.getChildCount() - 1; i += increment) {
            View child = parent.getChildAt(i);
            if (!isChildUnderHeader(parent, child, header, orientation.getOrientation(parent))) {

                nonOverlappingView = child;
                break;
            }
        }

        return nonOverlappingView;
    }

    /**
     * A child counts as under the header only when all three hold: it has an adapter position; the
     * provider returns the very same header instance for it (reference equality); and its leading
     * edge minus its margin is still before the header's end plus padding and margins. The cast
     * assumes RecyclerView.LayoutParams, which RecyclerView gives its children.
     */
    private boolean isChildUnderHeader(RecyclerView parent, View child, View header, int orientation) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        headerCache.getMargins(headerRect, header);

        int adapterPosition = parent.getChildAdapterPosition(child);

        if (adapterPosition == RecyclerView.NO_POSITION) {
            return false;
        }

        View childHeader = headerRenderer.getHeaderView(parent, adapterPosition);

        if (childHeader != header) {
            return false;
        }

        if (orientation == LinearLayoutManager.VERTICAL) {
                    if (child.getTop() - params.topMargin >= getTopPadding(parent) + header.getBottom() + headerRect.bottom + headerRect.top) {
                        return false;
                    }
        } else {
            if (child.getLeft() - params.leftMargin >= getLeftPadding(parent) + header.getRight() + headerRect.right + headerRect.left) {
                return false;
            }
        }

        return true;
    }

    /**
     * nextHeader is the first child of the next section, and nextHeaderView is that child's
     * header. The gap left before the next header is measured, and when it falls below the spacing
     * it is added to the stuck header's leading edge, pushing the header out. Example, vertical
     * with zero padding and margins: child top 80 and two 50-high headers give offset 80 - 50 - 50
     * = -20, so top moves up by 20; at child top 120 the offset is 20 and nothing changes.
     */
    private void adjustHeaderOffset(RecyclerView parent, int orientation, Rect currentHeaderOffsets, View header, View nextHeader, View nextHeaderView) {
        headerCache.getMargins(headerRect, nextHeaderView);
        headerCache.getMargins(stickyRect, header);

        if (orientation == LinearLayoutManager.VERTICAL) {
            int topPadding = getTopPadding(parent);
            int topSpacing = topPadding + stickyRect.top + stickyRect.bottom;

                    final int totalHeightAndMargins = nextHeaderView.getHeight() + headerRect.top + headerRect.bottom;
                    final int offset = nextHeader.getTop() - totalHeightAndMargins - header.getHeight() - topSpacing;
                    if (offset < topSpacing) {
                        currentHeaderOffsets.top += offset;
                    }
        } else {
            int leftPadding = getLeftPadding(parent);
            int leftSpacing = leftPadding + stickyRect.left + stickyRect.right;

            final int totalWidthAndMargins = nextHeaderView.getWidth() + headerRect.right + headerRect.left;
            final int offset = nextHeader.getLeft() - totalWidthAndMargins - header.getWidth() - leftSpacing;
            if (offset < leftSpacing) {
                currentHeaderOffsets.left += offset;
            }
        }
    }

    /**
     * Determines if an item in the list should have a header that is different than the item in the
     * list that immediately precedes it. Items with no headers will always return false.
     *
     * @param position the index of the item in the list
     * @param isReverseLayout whether the layout is reversed
     * @return true if the item at the given position has a different header than the previous item
     * in the list
     */
    public boolean isHeaderRequired(int position, boolean isReverseLayout) {
        // Example with header ids [5, 5, 7]: position 1 has previous id 5, the same, so it returns
        // false; position 2 has previous id 5 against 7, so it returns true.
        boolean isInvalidPosition = isInvalidPosition(position);
        if (isInvalidPosition) {
            return false;
        }

        long headerId = callback.getHeaderId(position);
        if (headerId < 0) {
            return false;
        }

        // will work regardless of reverse layout
        final int prevPosition = position + (isReverseLayout ? 1 : -1);
        // In a reversed layout, the item before this one visually is position + 1. A previous
        // position outside the list reads as id -1, which differs from any id that reaches this
        // line.
        long prevItemHeaderId = prevPosition >= 0 && !isInvalidPosition(prevPosition) ? callback.getHeaderId(prevPosition) : -1;

        // The first item in layout order, which is position 0, or getItemCount() - 1 when
        // reversed, always starts a section.
        return position == (isReverseLayout ? callback.getItemCount() - 1 : 0) ||
                headerId != prevItemHeaderId;
    }
}
