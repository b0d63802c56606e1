package com.dallatia.camviewplus.adapter.decoration.arounditemdivider;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Paints four strips just outside a child's bounds, filling the space reserved by the item
 * offsets.
 */
class ItemBorderDrawer {
    private final Drawable drawable;
    private final int horizontalInset;
    private final int verticalInset;

    public ItemBorderDrawer(Drawable drawable, int horizontalInset, int verticalInset) {
        this.drawable = drawable;
        this.horizontalInset = horizontalInset;
        this.verticalInset = verticalInset;
    }

    public void drawBottom(View child, Canvas c) {
        int left = child.getLeft() - this.horizontalInset;
        int top = child.getBottom();
        // The strip starts at the child's bottom edge and is verticalInset tall. It is widened by
        // horizontalInset on both ends so the corners are covered.
        this.drawable.setBounds(left, top, child.getRight() + this.horizontalInset, top + this.verticalInset);
        this.drawable.draw(c);
    }

    public void drawLeft(View child, Canvas c) {
        int left = child.getLeft() - this.horizontalInset;
        int top = child.getTop() - this.verticalInset;
        // Left and right strips span from the top inset to the bottom inset, so each corner is
        // painted by two strips.
        this.drawable.setBounds(left, top, left + this.horizontalInset, child.getBottom() + this.verticalInset);
        this.drawable.draw(c);
    }

    public void drawRight(View child, Canvas c) {
        int left = child.getRight();
        int top = child.getTop() - this.verticalInset;
        this.drawable.setBounds(left, top, left + this.horizontalInset, child.getBottom() + this.verticalInset);
        this.drawable.draw(c);
    }

    public void drawTop(View child, Canvas c) {
        int left = child.getLeft() - this.horizontalInset;
        int top = child.getTop() - this.verticalInset;
        this.drawable.setBounds(left, top, child.getRight() + this.horizontalInset, top + this.verticalInset);
        this.drawable.draw(c);
    }
}
