package com.dallatia.camviewplus.adapter.decoration.arounditemdivider;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An item decoration that reserves a fixed space beside each item; the space is what getWidth and
 * getHeight give.
 */
public abstract class BaseDivider extends RecyclerView.ItemDecoration {

    public abstract int getHeight();

    public abstract int getWidth();
}
