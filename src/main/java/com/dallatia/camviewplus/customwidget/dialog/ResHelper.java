/*
 * Resolves a theme attribute into a TypedValue, following references, and turns it into a pixel
 * size, a colour int or a drawable. resolve reports an attribute that cannot be resolved as null,
 * and each getter turns that into its empty result.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Reads the dialog look (sizes, colours, backgrounds) from theme attributes of the given context.
 * An attribute the theme does not set reads 0 / null.
 */
public final class ResHelper {

    private ResHelper() {
    }

    private static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return null;
        }
        return value;
    }

    public static int getAttrDimen(Context context, int attr) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            return 0;
        }
        // Converts dp or sp to pixels for this display and truncates toward zero. For example,
        // 10dp at density 1.5 gives 15, and 1.5 px gives 1.
        return (int) value.getDimension(context.getResources().getDisplayMetrics());
    }

    public static int getAttrColor(Context context, int attr) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            return 0;
        }
        // A resource id whose value is not an inline colour points to a colour resource that must
        // be loaded; an inline colour is read straight from data.
        if (value.resourceId != 0 && value.type != TypedValue.TYPE_INT_COLOR_ARGB8
                && value.type != TypedValue.TYPE_INT_COLOR_RGB8) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }

    public static Drawable getAttrDrawable(Context context, int attr) {
        TypedValue value = resolve(context, attr);
        // With no resource id there is nothing to load as a drawable, for example when the
        // attribute holds an inline colour.
        if (value == null || value.resourceId == 0) {
            return null;
        }
        return ContextCompat.getDrawable(context, value.resourceId);
    }
}
