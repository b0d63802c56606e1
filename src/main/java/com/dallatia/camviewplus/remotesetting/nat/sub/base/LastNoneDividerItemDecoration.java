/*
 * Draws the DividerItemDecoration drawable below each item (vertical) or to its right
 * (horizontal), and reserves matching space, but skips the last adapter position so the list ends
 * without a trailing divider. onDraw and getItemOffsets both compare a child's adapter position
 * with itemCount minus one, so the drawn dividers and the reserved gaps stay in step.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list divider drawn after every item but the last.
 */
public class LastNoneDividerItemDecoration extends DividerItemDecoration {
    /**
     * Kept here because both overrides need it to pick the edge that gets the divider.
     */
    private final int orientation;

    public LastNoneDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Drawable divider = getDrawable();
        // Without a drawable there is nothing to draw, and getItemOffsets reserves no space
        // either.
        if (divider == null) {
            return;
        }
        // Example: with 5 items, last is 4, so the children at positions 0 to 3 get a divider.
        int last = itemCount(parent) - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // A GONE child takes no space, so it gets no divider.
            if (child.getVisibility() == View.GONE || parent.getChildAdapterPosition(child) == last) {
                continue;
            }
            if (orientation == VERTICAL) {
                // The divider starts at the child's bottom, spans the width inside the padding and
                // is as tall as the drawable.
                int top = child.getBottom();
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Drawable divider = getDrawable();
        // This uses the same last-position rule as onDraw, so the gap and the drawn divider line
        // up.
        if (divider == null || parent.getChildAdapterPosition(view) == itemCount(parent) - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            // Math.max keeps the inset at 0 when the drawable has no intrinsic size and reports
            // -1.
            outRect.set(0, 0, 0, Math.max(0, divider.getIntrinsicHeight()));
        } else {
            outRect.set(0, 0, Math.max(0, divider.getIntrinsicWidth()), 0);
        }
    }

    /**
     * The count comes from the adapter, because the RecyclerView's children are only the rows laid
     * out now.
     */
    private static int itemCount(RecyclerView parent) {
        return parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
    }
}
