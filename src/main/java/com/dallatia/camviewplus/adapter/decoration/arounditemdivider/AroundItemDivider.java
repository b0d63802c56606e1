package com.dallatia.camviewplus.adapter.decoration.arounditemdivider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a border of the given color around every item.
 */
public class AroundItemDivider extends BaseDivider {
    /**
     * Always a ColorBorderDrawer, which paints into the offset gap set by getItemOffsets.
     */
    private final ItemBorderDrawer drawer;
    private final int horizontalSpace;
    private final int verticalSpace;

    public AroundItemDivider(@ColorInt int color) {
        this(color, 4, 4);
    }

    public AroundItemDivider(@ColorInt int color, int horizontalSpace, int verticalSpace) {
        // Each item gets half the requested space on each side, rounded, so two neighbours add up
        // to about the full gap: 4 gives 2, and 5 gives 3 (2.5 rounds up), so the gap becomes 6.
        this.horizontalSpace = Math.round(horizontalSpace / 2.0F);
        this.verticalSpace = Math.round(verticalSpace / 2.0F);
        this.drawer = new ColorBorderDrawer(color, this.horizontalSpace, this.verticalSpace);
    }

    @Override
    public int getHeight() {
        return this.verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The same half-space goes on all four sides, so outer items also get a margin from the
        // list edge.
        outRect.set(this.horizontalSpace, this.verticalSpace, this.horizontalSpace, this.verticalSpace);
    }

    @Override
    public int getWidth() {
        return this.horizontalSpace;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Paired with restore below, so any canvas state changes made while drawing stay local to
        // this pass.
        canvas.save();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Only attached children are drawn; items scrolled out of view get no border.
        int count = layoutManager.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = layoutManager.getChildAt(i);
            this.drawer.drawLeft(child, canvas);
            this.drawer.drawTop(child, canvas);
            this.drawer.drawRight(child, canvas);
            this.drawer.drawBottom(child, canvas);
        }
        canvas.restore();
    }
}
