/*
 * Mutable pair of float offsets; the no-argument constructor leaves both at zero, and the public
 * fields may be changed directly.
 */
package com.dallatia.camviewplus.help.highlight;

/**
 *  偏移，相对于控件的偏移
 */

public class PointOffset {
    public PointOffset(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public PointOffset() {
    }

    public float offsetX;
    public float offsetY;
}
