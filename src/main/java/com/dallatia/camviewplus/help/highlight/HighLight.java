/*
 * Describes one highlighted area of a guide overlay and where its marker, line and caption go.
 * HighLightBuilder collects the settings, converts dp sizes to pixels and mirrors horizontal
 * values for right-to-left layouts. If no region was given, build() works it out from the target
 * view. The resulting HighLight is a plain holder copied from the builder, and HighLightLayout
 * reads its public fields when drawing. A RELATION highlight also points at a second HighLight
 * through endHighLight.
 */
package com.dallatia.camviewplus.help.highlight;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.view.View;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;

public class HighLight {
    /**
     * VIEW_CENTER builds the rectangle from the view's bounds plus offsets. VIEW_XY_WH passes an
     * explicit width, height and x,y offset to ViewRectUtils.getViewRectByWH.
     */
    public enum ViewLocationStyle {
        VIEW_CENTER, VIEW_XY_WH
    }

    public RectRegion region;
    public int pointRadius;
    public PointOffset pointOffset;
    public PointAlign pointAlign;
    /**
     * Degrees added to the base direction that pointAlign picks in drawGuideNormal. It is already
     * negated for right-to-left layouts.
     */
    public int lineAngle;
    public int lineSize;
    @StringRes
    public int textRes;
    /**
     * Pixel cap on the caption width. The caption is laid out at the smaller of this and its
     * measured width.
     */
    public int textWidth;
    public PointOffset textOffset;
    public Layout.Alignment textAlign;
    public HighLightStyle highLightStyle;
    /**
     * In sp. HighLightLayout converts it with SizeUtils.sp2px each time it draws.
     */
    public int textSize;

    /**
     * Read only when highLightStyle is RELATION. In that case it must be non-null, or drawing
     * fails.
     */
    public HighLight endHighLight;

    /**
     * Copies every builder value. It also reads the builder's private textSize, which is allowed
     * because the builder is nested in this class.
     */
    public HighLight(HighLightBuilder builder) {
        region = builder.region;
        pointRadius = builder.pointRadius;
        pointOffset = builder.pointOffset;
        pointAlign = builder.pointAlign;
        lineAngle = builder.offsetLineAngle;
        lineSize = builder.lineSize;
        textRes = builder.textRes;
        textWidth = builder.textWidth;
        textOffset = builder.textOffset;
        textAlign = builder.textAlign;
        highLightStyle = builder.highLightStyle;
        endHighLight = builder.endHighLight;
        textSize = builder.textSize;
    }

    /**
     * The side or corner of the region where the marker circle is placed, outside the rectangle by
     * its radius.
     */
    public enum PointAlign {
        LEFT, TOP, RIGHT, BOTTOM, BOTTOM_LEFT, BOTTOM_RIGHT, TOP_LEFT, TOP_RIGHT
    }

    public static final class HighLightBuilder {
        /**
         * 圆角半径和弧度
         **/
        private float roundValue = -1;

        /**
         * If this is set before build(), the view-based rectangle calculation is skipped
         * completely.
         */
        public RectRegion region;

        private boolean useRoundCorners = true;

        private ViewLocationStyle viewLocationStyle = ViewLocationStyle.VIEW_CENTER;
        private Rect viewRectOffset = new Rect();                        //视图偏移量
        private int[] viewRectWh = new int[2];                           //视图w,h
        /**
         * In VIEW_CENTER mode a non-zero value takes priority over viewRectOffset, which is then
         * ignored.
         */
        private int viewRectRelativeOffset;                              //相对偏移量
        private int[] viewRectXyOffset = new int[2];                     //从x，y偏移

        public int pointRadius = SizeUtils.dp2px(2);          //按钮半径
        public PointOffset pointOffset = new PointOffset();
        public PointAlign pointAlign = PointAlign.BOTTOM;
        /**
         * Holds the already mirrored angle, because setOffsetLineAngel applies the right-to-left
         * check when it is called.
         */
        public int offsetLineAngle;
        public int lineSize = SizeUtils.dp2px(20);

        @StringRes
        public int textRes;
        /**
         * Stored unconverted; SizeUtils.sp2px is applied at draw time, unlike the sizes passed through
         * SizeUtils.dp2px in their setters.
         */
        private int textSize = 12;
        public PointOffset textOffset = new PointOffset();      //文本偏移量
        public int textWidth = SizeUtils.dp2px(80);                      //文本框宽度
        public Layout.Alignment textAlign = Layout.Alignment.ALIGN_NORMAL;    //对齐方式 默认左上

        public HighLightStyle highLightStyle = HighLightStyle.NORMAL;
        public HighLight endHighLight;

        /**
         * Only read by build() when region is null, so it may only be null if a region was
         * supplied.
         */
        private View view;


        public HighLightBuilder(View view) {
            this.view = view;
        }

        /**
         * The computed region is stored in the builder itself, so later build() calls reuse it.
         * Example: in VIEW_CENTER mode with relative offset 8, getViewRect(view, 8) is used. With
         * relative offset 0, the Rect offset variant is used.
         */
        public HighLight build() {
            if (region == null) {
                RectF viewRectF = null;
                if (viewLocationStyle == ViewLocationStyle.VIEW_CENTER) {
                    if (viewRectRelativeOffset != 0) {
                        viewRectF = ViewRectUtils.getViewRect(view, viewRectRelativeOffset);
                    } else {
                        viewRectF = ViewRectUtils.getViewRect(view, viewRectOffset);
                    }
                } else {
                    viewRectF = ViewRectUtils.getViewRectByWH(view, viewRectWh[0], viewRectWh[1], viewRectXyOffset[0], viewRectXyOffset[1]);
                }

                // Rounded corners are on by default. setUseRCorners(false) gives a plain
                // RectRegion, which HighLightLayout cuts and strokes with square corners.
                if (useRoundCorners) { //设置room 设置圆角参数
                    if (roundValue != -1) {
                        region = new RoundRectRegion(viewRectF, roundValue, roundValue);
                    } else {
                        region = new RoundRectRegion(viewRectF);
                    }
                } else {
                    region = new RectRegion(viewRectF);
                }
            }
            // pointAlign is swapped inside the builder, so it is flipped once each time build()
            // runs. TOP and BOTTOM fall through unchanged.
            if (ViewUtils.isLayoutRtl()) {  // mirror the horizontal alignment
                switch (pointAlign) {
                    case LEFT:
                        pointAlign = PointAlign.RIGHT;
                        break;
                    case RIGHT:
                        pointAlign = PointAlign.LEFT;
                        break;
                    case BOTTOM_LEFT:
                        pointAlign = PointAlign.BOTTOM_RIGHT;
                        break;
                    case BOTTOM_RIGHT:
                        pointAlign = PointAlign.BOTTOM_LEFT;
                        break;

                    case TOP_LEFT:
                        pointAlign = PointAlign.TOP_RIGHT;
                        break;
                    case TOP_RIGHT:
                        pointAlign = PointAlign.TOP_LEFT;
                        break;
                }
            }
            return new HighLight(this);  //返回 高亮显示布阵data
        }

        /**
         * Also forces the style to RELATION. A later setHighLightStyle call overrides it, so call
         * order matters.
         */
        public HighLightBuilder setEndHighLight(HighLight endHighLight) {
            this.endHighLight = endHighLight;
            highLightStyle = HighLightStyle.RELATION;
            return this;
        }

        public HighLightBuilder setHighLightStyle(HighLightStyle highLightStyle) {
            this.highLightStyle = highLightStyle;
            return this;
        }

        /**
         * The argument is in dp. For example, 20 becomes SizeUtils.dp2px(20) pixels.
         */
        public HighLightBuilder setLineSize(int lineSize) {
            this.lineSize = SizeUtils.dp2px(lineSize);
            return this;
        }

        /**
         * Mirrored when the setter is called, not in build(). For example, 30 becomes -30 under a
         * right-to-left layout.
         */
        public HighLightBuilder setOffsetLineAngel(int offsetLineAngel) {
            if (ViewUtils.isLayoutRtl()) {        // mirror the angle
                this.offsetLineAngle = -offsetLineAngel;
            } else {
                this.offsetLineAngle = offsetLineAngel;
            }
            return this;
        }

        public HighLightBuilder setPointAlign(PointAlign pointAlign) {
            this.pointAlign = pointAlign;
            return this;
        }

        /**
         * Only x is negated for right-to-left. For example, (10, 4) becomes (-dp2px(10),
         * dp2px(4)). Which component is used depends on pointAlign when drawing.
         */
        public HighLightBuilder setPointOffset(int x, int y) {
            if (ViewUtils.isLayoutRtl()) {
                this.pointOffset = new PointOffset(-SizeUtils.dp2px(x), SizeUtils.dp2px(y));
            } else {
                this.pointOffset = new PointOffset(SizeUtils.dp2px(x), SizeUtils.dp2px(y));
            }
            return this;
        }

        public HighLightBuilder setPointRadius(int pointRadius) {
            this.pointRadius = SizeUtils.dp2px(pointRadius);
            return this;
        }

        public HighLightBuilder setRectRegion(RectRegion region) {
            this.region = region;
            return this;
        }

        /**
         * The same value is used as both rx and ry of the RoundRectRegion. Passing -1 brings back
         * the default radii.
         */
        public HighLightBuilder setRoundValue(int roundValue) {
            // Not passed through SizeUtils.dp2px, unlike the other size setters.
            this.roundValue = roundValue;
            return this;
        }

        public HighLightBuilder setTextAlign(Layout.Alignment textAlign) {
            this.textAlign = textAlign;
            return this;
        }

        /**
         * Mirrored like setPointOffset. HighLightLayout adds this offset after the caption has
         * been positioned and clamped.
         */
        public HighLightBuilder setTextOffset(int x, int y) {
            if (ViewUtils.isLayoutRtl()) {
                this.textOffset = new PointOffset(-SizeUtils.dp2px(x), SizeUtils.dp2px(y));
            } else {
                this.textOffset = new PointOffset(SizeUtils.dp2px(x), SizeUtils.dp2px(y));
            }
            return this;
        }

        public HighLightBuilder setTextRes(int textRes) {
            this.textRes = textRes;
            return this;
        }

        public HighLightBuilder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * The argument is in dp and is converted to the pixel cap on caption width.
         */
        public HighLightBuilder setTextWidth(int textWidth) {
            this.textWidth = SizeUtils.dp2px(textWidth);
            return this;
        }

        public HighLightBuilder setUseRCorners(boolean useRCorners) {
            this.useRoundCorners = useRCorners;
            return this;
        }

        public HighLightBuilder setViewLocationStyle(ViewLocationStyle viewLocationStyle) {
            this.viewLocationStyle = viewLocationStyle;
            return this;
        }

        /**
         * Only used in VIEW_CENTER mode and only while viewRectRelativeOffset is 0.
         */
        public HighLightBuilder setViewRectOffset(int left, int top, int right, int bottom) {
            this.viewRectOffset.set(left, top, right, bottom);  //视图偏移
            return this;
        }

        public HighLightBuilder setViewRectRelativeOffset(int viewRectRelativeOffset) {
            this.viewRectRelativeOffset = viewRectRelativeOffset;
            return this;
        }

        /**
         * Switches the mode to VIEW_XY_WH as a side effect. A later setViewLocationStyle call can
         * switch it back.
         */
        public HighLightBuilder setViewRectWh(int w, int h) {
            this.viewLocationStyle = ViewLocationStyle.VIEW_XY_WH;
            viewRectWh[0] = w;
            viewRectWh[1] = h;
            return this;
        }

        /**
         * Also switches to VIEW_XY_WH, so only one of this or setViewRectWh is needed to change
         * the mode.
         */
        public HighLightBuilder setViewRectXyOffset(int x, int y) {
            this.viewLocationStyle = ViewLocationStyle.VIEW_XY_WH;
            viewRectXyOffset[0] = x;
            viewRectXyOffset[1] = y;
            return this;
        }
    }

    /**
     * NORMAL draws a marker, a straight line and text. RELATION draws a curved arrow to
     * endHighLight's region. CENTER draws only text, centred inside the region.
     */
    public enum HighLightStyle {
        NORMAL, RELATION, CENTER
    }//高亮显示类型

}
