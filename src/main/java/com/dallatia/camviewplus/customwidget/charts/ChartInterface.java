package com.dallatia.camviewplus.customwidget.charts;

import android.graphics.RectF;

/**
 * What a chart reports of its geometry: the drawing area, the X and Y value bounds, and the period
 * the X axis is divided into.
 */
public interface ChartInterface {

    RectF getContentRectF();

    long getMaxX();

    long getMinX();

    float getMaxY();

    float getMinY();

    float getXRange();

    int getPeriodCount();

    long getPeriodLength();
}
