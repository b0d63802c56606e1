/*
 * Draws a horizontal row of rounded bars as a strength meter: every bar is painted in the normal
 * colour, then the first selectCount bars are painted over in the select colour. Sizes and colours
 * come from XML attributes read once in the constructor. The bar width is derived from the view
 * width in onSizeChanged and recomputed by setTotalCount. The setters clamp or check their input
 * and call invalidate so onDraw repaints, and a data-binding adapter routes the selectCount
 * attribute to setSelectCount.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.dallatia.camviewplus.R;

public class PasswordStrengthView extends View {
    private int mSelectColor;
    private int mNormalColor;
    private int mSelectCount;
    private int mTotalCount;
    private int mSpaceSize;
    private int mTickLineHeight;
    private float mRadius;

    private int mWidth;
    private int mHeight;
    private int mTickLineWidth;
    private Paint mPaint;
    private final RectF mRectF = new RectF();

    public PasswordStrengthView(Context context) {
        this(context, null);
    }

    public PasswordStrengthView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordStrengthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Every attribute has a default, so a view built in code with null attrs gets 3 bars, 1
        // selected, space 6, bar height 16 and radius 8; the array is recycled in finally even if
        // a read throws.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PasswordStrengthView, 0, 0);
        try {
            mSelectColor = array.getInt(R.styleable.PasswordStrengthView_selectColor, ColorUtils.getColor(R.color.themeSwitch));
            mNormalColor = array.getInt(R.styleable.PasswordStrengthView_normalColor, ColorUtils.getColor(R.color.view_bg));
            mTotalCount = array.getInt(R.styleable.PasswordStrengthView_totalCount, 3);
            mSelectCount = array.getInt(R.styleable.PasswordStrengthView_selectCount, 1);
            mSpaceSize = array.getInt(R.styleable.PasswordStrengthView_spaceSize, 6);
            mTickLineHeight = array.getInt(R.styleable.PasswordStrengthView_tickLineHeight, 16);
            mRadius = array.getFloat(R.styleable.PasswordStrengthView_tickLineRadius, 8);
        } finally {
            array.recycle();
        }

        init();
    }

    private void init() {
        // One Paint serves both passes of onDraw; only its colour changes between them.
        mPaint = new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(1);
    }

    public int getSelectCount() {
        return mSelectCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setColor(mNormalColor);
        // Bars are centred vertically: for height 40 and bar height 16, top is 12 and bottom 28,
        // with integer halves dropping odd remainders.
        int top = mHeight / 2 - mTickLineHeight / 2;
        int bottom = mHeight / 2 + mTickLineHeight / 2;


        int left = 0;
        for (int i = 0; i < mTotalCount; i++) {
            // Bar i starts at space + (width + space) * i, so with width 92 and space 6 the lefts
            // are 6, 104 and 202.
            left = mSpaceSize + (mTickLineWidth + mSpaceSize) * i;
            mRectF.left = left;
            mRectF.right = left + mTickLineWidth;
            mRectF.top = top;
            mRectF.bottom = bottom;
            canvas.drawRoundRect(mRectF, mRadius, mRadius, mPaint);
        }

        mPaint.setColor(mSelectColor);
        // The min bounds this pass when mSelectCount exceeds mTotalCount, which can follow an XML
        // value or a later smaller setTotalCount, since neither clamps it.
        for (int i = 0; i < Math.min(mSelectCount, mTotalCount); i++) {
            left = mSpaceSize + (mTickLineWidth + mSpaceSize) * i;
            mRectF.left = left;
            mRectF.right = left + mTickLineWidth;
            mRectF.top = top;
            mRectF.bottom = bottom;
            canvas.drawRoundRect(mRectF, mRadius, mRadius, mPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // Bar width is computed here, on a size change, and when the total count changes. The width holds mTotalCount bars plus
        // a gap before each bar and one after the last. For w 300, 3 bars and space 6: (300 - 4 *
        // 6) / 3 = 92. A total of zero gives a width of 0.
        mTickLineWidth = mTotalCount > 0 ? (mWidth - (mTotalCount + 1) * mSpaceSize) / mTotalCount : 0;
    }

    public void setSelectCount(int selectCount) {
        // Clamps into 0..mTotalCount, e.g. 5 with 3 bars becomes 3 and -1 becomes 0, then requests
        // a redraw.
        if (selectCount > mTotalCount) {
            selectCount = mTotalCount;
        } else if (selectCount < 0) {
            selectCount = 0;
        }
        this.mSelectCount = selectCount;
        invalidate();
    }

    public void setTotalCount(int totalCount) {
        // Negative totals throw; zero is accepted and draws no bars.
        if (totalCount < 0) {
            throw new IllegalArgumentException("invalid totalCount " + totalCount);
        } else {
            this.mTotalCount = totalCount;
        }
        // Uses the last width stored by onSizeChanged, the same formula as there.
        mTickLineWidth = mTotalCount > 0 ? (mWidth - (mTotalCount + 1) * mSpaceSize) / mTotalCount : 0;
        invalidate();
    }

    /**
     * Lets a layout binding set selectCount through the instance setter, so the same clamping and
     * redraw apply.
     */
    @BindingAdapter(value = {"selectCount"}, requireAll = false)
    public static void setSelectCount(PasswordStrengthView view, int selectCount) {
        view.setSelectCount(selectCount);
    }
}
