/*
 * Draws a scrollable bar chart on top of the geometry supplied by the Chart base class. onDraw
 * first paints the Y axis and the horizontal grid, with a solid line at the origin and dashed
 * lines above it. It then draws the vertical scale labels and the bars. The window of bars comes
 * from the cursor value, the period length and the interval, all in data units converted to pixels
 * by the unit pixel. Each bar gets a label centred below it and a colour taken in turn from seven
 * resource colours.
 */
package com.dallatia.camviewplus.customwidget.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.AppResources;

public class BarChart extends Chart implements ChartInterface,
        GestureDetector.OnGestureListener,
        ScaleGestureDetector.OnScaleGestureListener {

    private static final String LOG_TAG = "BarChart";

    /**
     * 刻度文本与坐标轴的偏移量
     */
    private int mTextOffset = 8;

    private Paint mTextPaint;
    private Paint mPaint;
    private Rect mTmpRect = new Rect();

    /**
     * 默认条形图颜色
     */
    private int[] mBarColors = new int[7];

    private RectF rectF = new RectF();
    private RectF mTextRectF = new RectF();
    private float endPixel = 0f;
    private Path mPath = new Path();


    public BarChart(Context context) {
        this(context, null);
    }


    public BarChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaint();

        mBarColors[0] = ContextCompat.getColor(context, AppResources.color.chart_color1);
        mBarColors[1] = ContextCompat.getColor(context, AppResources.color.chart_color2);
        mBarColors[2] = ContextCompat.getColor(context, AppResources.color.chart_color3);
        mBarColors[3] = ContextCompat.getColor(context, AppResources.color.chart_color4);
        mBarColors[4] = ContextCompat.getColor(context, AppResources.color.chart_color5);
        mBarColors[5] = ContextCompat.getColor(context, AppResources.color.chart_color6);
        mBarColors[6] = ContextCompat.getColor(context, AppResources.color.chart_color7);
    }

    /**
     * Reads mBarColor and mAxisTextColor from the base class, so it runs after the super
     * constructor.
     */
    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(1);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mBarColor);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStrokeWidth(1);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setDither(true);
        mTextPaint.setTextSize(ConvertUtils.sp2px(8f));
        mTextPaint.setColor(mAxisTextColor);
        mTextPaint.getTextBounds("ABCD", 0, 4, mTmpRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mAxisColor);
        canvas.drawLine(getOriginPoint().x, 0f, getOriginPoint().x,
                getOriginPoint().y, mPaint);//Y轴

        endPixel = getOriginPoint().x + getContentWidth();

        // 绘制X轴刻度线
        for (int i = 0; i <= getVScaleCount(); i++) {
            rectF.bottom = getOriginPoint().y - getVOneScalePx() * i;

            if (i == 0) {
                mPaint.setPathEffect(mPathEffect);
                canvas.drawLine(getOriginPoint().x, rectF.bottom, endPixel, rectF.bottom, mPaint);
            } else {

                mPath.moveTo(getOriginPoint().x, rectF.bottom);
                mPath.lineTo(endPixel, rectF.bottom);
                mPaint.setPathEffect(mDashPathEffect);
                canvas.drawPath(mPath, mPaint);
            }
        }

        // Clearing the path stops this frame's dashed grid lines from being added to the path
        // again in the next onDraw.
        mPath.reset();

        // With no scale labels the method returns before drawing bars, so restore must be called
        // here to balance save.
        if (CollectionUtils.isEmpty(getVScaleList())) {
            canvas.restore();
            return;
        }

        // 绘制Y轴刻度值
        for (int i = 0; i <= getVScaleCount(); i++) {
            // The list must hold at least getVScaleCount() + 1 entries, because the loop bound is
            // inclusive.
            String scaleText = getVScaleList().get(i);
            float textLength = mTextPaint.measureText(scaleText);

            rectF.left = getOriginPoint().x - textLength - mTextOffset;
            rectF.right = getOriginPoint().x - mTextOffset;
            rectF.bottom = getOriginPoint().y - getVOneScalePx() * i;

            canvas.drawText(scaleText, rectF.left, rectF.bottom, mTextPaint);
        }

        mPaint.setColor(mBarColor);
        mPaint.setStyle(Paint.Style.FILL);

        // Example: period 100, cursor 250, interval 20 and unitPixel 0.5 give startIndex 2, offset
        // 50, dataLeft 25, dataRight -15 and barWidth 50. Bar 0 then spans x-15 to x+25 and is
        // clamped to start at x. Bar 1 spans x+35 to x+75. Each bar fills the part of its period
        // after the interval gap.
        int startIndex = (int) (getCursorValue() / getPeriodLength());//开始数据索引
        long pixelOffset = getCursorValue() % getPeriodLength();//当前周期内的偏移量

        long rigthTransform = getPeriodLength() - pixelOffset;//数据向右偏移
        long leftTransform = getInterval() - pixelOffset;//数据向左偏移

        float dataLeft = rigthTransform * getUnitPixel();//数据向右偏移像素时长
        float dataRight = leftTransform * getUnitPixel();//数据绘制，向左偏移像素时长
        float barWidth = getPeriodLength() * getUnitPixel();//单数据图像素时长

        // Two extra periods cover the partly visible bars at the left and right edges.
        int drawCount = getPeriodCount() + 2;

        for (int i = 0; i < drawCount; i++) {
            int dataIndex = startIndex + i;

            if (dataIndex >= getData().size() || dataIndex < 0)
                break;

            rectF.left = getOriginPoint().x + dataRight + barWidth * i;
            rectF.right = getOriginPoint().x + dataLeft + barWidth * i;

            int currDayValue = getData().get(dataIndex);

            // Value times the pixels per unit gives the bar height; the top is clamped at 0 so
            // tall bars are cut off at the view edge.
            rectF.top = getOriginPoint().y - currDayValue * getVUnitScalePx();
            rectF.bottom = getOriginPoint().y;

            if (rectF.top < 0)
                rectF.top = 0;

            if (rectF.left < getOriginPoint().x)
                rectF.left = getOriginPoint().x;

            // Once a bar starts past the right edge, every later bar does too, so the loop can
            // stop.
            if (rectF.left > this.endPixel)
                break;

            if (rectF.right > this.endPixel)
                rectF.right = this.endPixel;

            if (dataIndex < getHScaleList().size()) {
                String timeStr = getHScaleList().get(dataIndex);
                float textLength = mTextPaint.measureText(timeStr);
                mTextPaint.getTextBounds(timeStr, 0, timeStr.length(), mTmpRect);

                // right - right/2 + left/2 is the bar's midpoint, so the label is centred under
                // the visible part of the bar.
                mTextRectF.left = (rectF.right - rectF.right / 2f + rectF.left / 2f) - textLength / 2f;
                mTextRectF.right = (rectF.right - rectF.right / 2f + rectF.left / 2f) + textLength / 2f;
                mTextRectF.bottom = getOriginPoint().y + (mTmpRect.bottom - mTmpRect.top) + mTextOffset;
                mTextRectF.top = getOriginPoint().y + mTextOffset;

                canvas.drawText(timeStr, mTextRectF.left, mTextRectF.bottom, mTextPaint);//水平坐标刻度
            }

            // A negative value puts top below the origin; that bar is skipped, but its label has
            // already been drawn.
            if (rectF.bottom - rectF.top < 0)
                continue;

            mPaint.setColor(mBarColors[dataIndex % mBarColors.length]);
            canvas.drawRoundRect(rectF, 6f, 6f, mPaint);
        }

        canvas.restore();
    }
}
