/*
 * Draws a circular progress indicator: a filled disc, a full background ring hugging its edge,
 * and, once progress is above zero, a clockwise arc from the top with a percentage label in the
 * centre. Sizes and colours come from XML attributes in the constructor and are then fixed into
 * four Paint objects. onDraw recomputes the centre from the current view size on every pass.
 * Callers feed values through setProgress, which stores the number and schedules a redraw with
 * postInvalidate, so it may be called from a non-UI thread.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.dallatia.camviewplus.AppResources;

public class CompletedView extends View {
    /**
     * 画实心圆的画笔
     */
    private Paint mCirclePaint;
    /**
     * 画圆环的画笔
     */
    private Paint mRingPaintBg;
    private Paint mRingPaint;

    private Paint mTextPaint;
    SweepGradient sweepGradient;
    /**
     * 圆形颜色
     */
    private int mCircleColor;
    /**
     * 圆环颜色
     */
    private int mRingColor;
    /**
     * 圆环背景颜色
     */
    private int mRingBgColor;

    /**
     * 半径
     */
    private float mRadius;
    /**
     * 圆环半径
     */
    private float mRingRadius;
    /**
     * 圆环宽度
     */
    private float mStrokeWidth;

    /**
     * 圆心x坐标
     */
    private int mXCenter;
    /**
     * 圆心y坐标
     */
    private int mYCenter;

    private float mTxtWidth;
    private float mTxtHeight;

    /**
     * 总进度
     */
    private int mTotalProgress = 100;
    /**
     * 当前进度
     */
    private int mProgress;

    private String string;

    /**
     * initAttrs must run before initVariable, because the Paints copy the colours, stroke width
     * and radius that initAttrs reads.
     */
    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context,attrs);
        initVariable();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Attributes are resolved against the theme with no default style; the TypedArray is
        // recycled once all values are copied into fields.
        TypedArray typeArray = context.getTheme().obtainStyledAttributes
                (attrs, AppResources.styleable.TasksCompletedView, 0, 0);

        // The defaults 80 and 10 are returned as given, so they are raw pixels, not dp.
        mRadius = typeArray.getDimension(AppResources.styleable.TasksCompletedView_TasksCompletedView_radius, 80.0f);
        mStrokeWidth = typeArray.getDimension(AppResources.styleable.TasksCompletedView_TasksCompletedView_strokeWidth, 10.0f);
        mCircleColor = typeArray.getColor(AppResources.styleable.TasksCompletedView_TasksCompletedView_circleColor, Color.WHITE);
        mRingColor = typeArray.getColor(AppResources.styleable.TasksCompletedView_TasksCompletedView_ringColor, ColorUtils.getColor(AppResources.color.color_webview_statusbar));
        mRingBgColor = typeArray.getColor(AppResources.styleable.TasksCompletedView_TasksCompletedView_ringBgColor, Color.WHITE);
        typeArray.recycle();

        // The ring's stroke is centred on its path, so adding half the stroke puts its inner edge
        // on the disc's edge: radius 80, stroke 10 gives a path at 85 and a stroke covering 80 to
        // 90.
        mRingRadius = mRadius + mStrokeWidth / 2;
    }

    private void initVariable() {

        // Allocated once here and refilled in each onDraw for the progress arc.
        oval = new RectF();

        // 实心圆的画笔属性
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(mCircleColor);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setStrokeCap(Paint.Cap.ROUND);

        // 圆环背景的画笔属性
        mRingPaintBg = new Paint();
        mRingPaintBg.setAntiAlias(true);
        mRingPaintBg.setColor(mRingBgColor);
        mRingPaintBg.setStyle(Paint.Style.STROKE);
        mRingPaintBg.setStrokeWidth(mStrokeWidth);

        // 圆环进度的画笔属性
        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true);
        mRingPaint.setColor(mRingColor);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mStrokeWidth);
        // Round caps give the progress arc rounded ends at both its start and its moving tip.
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);

        // 文字
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(mRingColor);
        // Text size follows the disc: a radius of 80 gives 40-pixel text.
        mTextPaint.setTextSize(mRadius / 2);

        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Full line height from ascent to descent, rounded up; onDraw drops the baseline by a
        // quarter of it to bring the label roughly to the vertical centre.
        mTxtHeight = (int) Math.ceil(fm.descent - fm.ascent);
    }

    RectF oval;
    @Override
    protected void onDraw(Canvas canvas) {
        // Centre is taken from the current width and height, ignoring padding, so the rings follow
        // any resize.
        mXCenter = getWidth()/2;
        mYCenter = getHeight()/2;
        canvas.drawCircle(mXCenter,mYCenter,mRadius,mCirclePaint);

        // Bounding square of side 2 * mRingRadius around the centre: width 200 and ring radius 85
        // give left 15 and right 185.
        RectF ovalRingBg = new RectF();
        ovalRingBg.left = (mXCenter - mRingRadius);
        ovalRingBg.top = (mYCenter - mRingRadius);
        ovalRingBg.right = (mXCenter - mRingRadius)+(mRingRadius*2);
        ovalRingBg.bottom = (mYCenter - mRingRadius)+(mRingRadius*2);
        canvas.drawArc(ovalRingBg,0,360,false,mRingPaintBg);


        // At zero or negative progress only the disc and background ring are drawn, with no arc
        // and no label.
        if (mProgress>0) {
            oval.left = (mXCenter-mRingRadius);
            oval.top = (mYCenter-mRingRadius);
            oval.right = (mXCenter-mRingRadius)+(mRingRadius*2);
            oval.bottom = (mYCenter-mRingRadius)+(mRingRadius*2);
            // Start angle -90 is twelve o'clock and positive sweeps go clockwise; the float cast
            // avoids integer division, which would give 0 for any progress below the total.
            canvas.drawArc(oval, -90, ((float) mProgress / mTotalProgress) * 360, false, mRingPaint);

            // The label shows the raw progress value with a percent sign, whatever mTotalProgress
            // is.
            String progressText = mProgress+"%";
            mTxtWidth = mTextPaint.measureText(progressText, 0, progressText.length());
            // Subtracting half the measured width centres the label horizontally.
            canvas.drawText(progressText, mXCenter - mTxtWidth / 2, mYCenter + mTxtHeight/4, mTextPaint);
        }

    }
    public void setText(String text) {

    }
    /**
     * The value is stored without clamping and drawn on the next frame.
     */
    public void setProgress(int progress) {

        mProgress = progress;
        postInvalidate();
    }
}
