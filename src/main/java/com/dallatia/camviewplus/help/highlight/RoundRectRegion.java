package com.dallatia.camviewplus.help.highlight;

import android.graphics.RectF;

/**
 * A highlighted region with round corners of radii rx and ry. Without radii the corners are fully
 * round: half the shorter side.
 */
public class RoundRectRegion extends RectRegion {
    public float rx;
    public float ry;

    public RoundRectRegion(RectF rectF) {
        this(rectF, Math.min(rectF.width(), rectF.height()) * 0.5f, Math.min(rectF.width(), rectF.height()) * 0.5f);
    }

    public RoundRectRegion(RectF rectF, float rx, float ry) {
        super(rectF);
        this.rx = rx;
        this.ry = ry;
    }
}
