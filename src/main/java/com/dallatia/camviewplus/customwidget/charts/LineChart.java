/*
 * Draws the axes and grid, the vertical scale labels, and then the data as a line with a dot at
 * each point, each point at the middle of its period. Which values are visible comes from the
 * cursor: its whole periods choose the first data index, and its remainder shifts every point to
 * the left. Every element is drawn in one onDraw pass. Sizes, scales, colours and data come from
 * the Chart superclass.
 */
package com.dallatia.camviewplus.customwidget.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;

/**
 * Scrollable line chart over the same axes as BarChart: one point per data value, at the middle of
 * its period, joined by a line. The horizontal position comes from getCursorValue.
 */
public class LineChart extends Chart {

    /**
     * 刻度文本与坐标轴的偏移量
     */
    private final int mTextOffset = 8;

    private Paint mTextPaint;
    private Paint mPaint;
    private final Rect mTmpRect = new Rect();
    private final Path mPath = new Path();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(1);
        mPaint.setStyle(Paint.Style.STROKE);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setTextSize(ConvertUtils.sp2px(8f));
        mTextPaint.setColor(mAxisTextColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paired with the restore either at the early return or at the end.
        canvas.save();

        float left = getOriginPoint().x;
        float bottom = getOriginPoint().y;
        float endPixel = left + getContentWidth();

        // Y axis, X axis and the dashed grid lines of the vertical scale.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(mAxisColor);
        mPaint.setPathEffect(null);
        canvas.drawLine(left, 0f, left, bottom, mPaint);
        mPath.reset();
        for (int i = 0; i <= getVScaleCount(); i++) {
            float y = bottom - getVOneScalePx() * i;
            // The baseline gets mPathEffect and is drawn at once. The other grid lines are
            // gathered into one path and drawn with mDashPathEffect.
            if (i == 0) {
                mPaint.setPathEffect(mPathEffect);
                canvas.drawLine(left, y, endPixel, y, mPaint);
            } else {
                mPath.moveTo(left, y);
                mPath.lineTo(endPixel, y);
            }
        }
        mPaint.setPathEffect(mDashPathEffect);
        canvas.drawPath(mPath, mPaint);
        mPaint.setPathEffect(null);

        // With no vertical labels the pass stops after the axes and grid, so no line, dots or time
        // labels are drawn.
        if (CollectionUtils.isEmpty(getVScaleList())) {
            canvas.restore();
            return;
        }

        // Bounded by both the scale count and the list size, so a short list cannot overrun.
        for (int i = 0; i <= getVScaleCount() && i < getVScaleList().size(); i++) {
            String scaleText = getVScaleList().get(i);
            float textLength = mTextPaint.measureText(scaleText);
            // The label ends mTextOffset pixels left of the Y axis, with its baseline on the grid
            // line.
            canvas.drawText(scaleText, left - textLength - mTextOffset, bottom - getVOneScalePx() * i, mTextPaint);
        }

        // Point i sits at the middle of its period, shifted left by the cursor.
        float periodPx = getPeriodLength() * getUnitPixel();
        // Example: period 10, cursor 25, unit pixel u: startIndex 2, offsetPx 5u. Point 2 (i = 0)
        // lands at left - 5u + 5u = left, exactly on the axis.
        int startIndex = (int) (getCursorValue() / getPeriodLength());
        float offsetPx = (getCursorValue() % getPeriodLength()) * getUnitPixel();
        // The two extra periods, with the line loop starting at i = -1, cover the partly visible
        // periods at both edges.
        int drawCount = getPeriodCount() + 2;

        mPath.reset();
        boolean first = true;
        mPaint.setColor(mLineColor);
        mPaint.setStrokeWidth(3);
        // Starting at -1 lets the line come in from a point left of the axis; the clip hides the
        // part outside.
        for (int i = -1; i < drawCount; i++) {
            int dataIndex = startIndex + i;
            if (dataIndex < 0 || dataIndex >= getData().size()) {
                continue;
            }
            float x = left - offsetPx + periodPx * i + periodPx / 2f;
            float y = bottom - getData().get(dataIndex) * getVUnitScalePx();
            // Values above the chart's top are held at y = 0 rather than drawn off the view.
            if (y < 0) {
                y = 0;
            }
            if (first) {
                mPath.moveTo(x, y);
                first = false;
            } else {
                mPath.lineTo(x, y);
            }
        }
        canvas.save();
        // Clipped to the content area, so neither the line nor the dots cross the Y axis or the
        // right edge.
        canvas.clipRect(left, 0, endPixel, getHeight());
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(mPath, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        // Dots start at i = 0; the point at i = -1 always lies left of the axis and would be
        // clipped anyway.
        for (int i = 0; i < drawCount; i++) {
            int dataIndex = startIndex + i;
            if (dataIndex < 0 || dataIndex >= getData().size()) {
                continue;
            }
            float x = left - offsetPx + periodPx * i + periodPx / 2f;
            float y = Math.max(0, bottom - getData().get(dataIndex) * getVUnitScalePx());
            canvas.drawCircle(x, y, 4f, mPaint);
        }
        canvas.restore();

        // Labels of the horizontal scale under each visible point.
        for (int i = 0; i < drawCount; i++) {
            int dataIndex = startIndex + i;
            // A label needs both a data value and a label string at that index.
            if (dataIndex < 0 || dataIndex >= getData().size() || dataIndex >= getHScaleList().size()) {
                continue;
            }
            float x = left - offsetPx + periodPx * i + periodPx / 2f;
            // Labels are drawn outside the clip, so those of points outside the content area are
            // skipped here.
            if (x < left || x > endPixel) {
                continue;
            }
            String timeStr = getHScaleList().get(dataIndex);
            float textLength = mTextPaint.measureText(timeStr);
            mTextPaint.getTextBounds(timeStr, 0, timeStr.length(), mTmpRect);
            // Centred under the point, one text height plus mTextOffset below the X axis.
            canvas.drawText(timeStr, x - textLength / 2f, bottom + mTmpRect.height() + mTextOffset, mTextPaint);
        }
        canvas.restore();
    }
}
