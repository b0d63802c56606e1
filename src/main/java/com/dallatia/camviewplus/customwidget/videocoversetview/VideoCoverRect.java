package com.dallatia.camviewplus.customwidget.videocoversetview;

import android.graphics.RectF;

/**
 * An area on the cover set view: the rectangle in view pixels, and the same area in the picture's
 * own coordinates (relative*), from which the view places it at each size.
 */
public class VideoCoverRect extends RectF {
    public float relativeX;
    public float relativeY;
    public float relativeWidth;
    public float relativeHeight;
}
