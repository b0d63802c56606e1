package com.dallatia.camviewplus.adapter.decoration.arounditemdivider;

import android.graphics.drawable.ColorDrawable;

import androidx.annotation.ColorInt;

/**
 * Paints the border strips around an item in one plain color.
 */
class ColorBorderDrawer extends ItemBorderDrawer {

    public ColorBorderDrawer(@ColorInt int color, int horizontalInset, int verticalInset) {
        super(new ColorDrawable(color), horizontalInset, verticalInset);
    }
}
