/*
 * Represents one day cell of a calendar grid: it keeps the cell's rectangle, day number, year,
 * month and three paints, and draws the day number centred in that rectangle. The centring offsets
 * dx and dy are worked out once in the constructor from the normal paint and reused by every draw
 * call. draw chooses the paint from mWhichMonth, isSelect and isToday, while drawFlag and
 * drawColorFlag add a small dot above the number and mark the cell as flagged. hitTest lets the
 * owner map a touch point back to the cell.
 */
package com.dallatia.camviewplus.customwidget.calview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.AppResources;

public class Cell {
    // 坐标Bound
    protected Rect mBound = null;
    // Cell日期（1，2，3...）
    protected int mDayOfMonth = 1;
    /**
     * Kept only so the owner can read back which year and month this day belongs to.
     */
    protected int year;
    protected int month;
    // 画笔
    protected Paint mPaint = new Paint(Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    protected Paint mFlagPaint = new Paint(Paint.SUBPIXEL_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectPaint = new Paint(Paint.SUBPIXEL_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
    /**
     * Half the text width and half the text height, used to place the baseline so the number sits
     * centred in mBound.
     */
    int dx,dy;
    /**
     * Radius in pixels of the dot drawn by the flag methods, set to 2 in the constructor.
     */
    private int flagSize = 0;

    /**
     * Becomes true once a dot is drawn, and can also be set from outside through setFlag.
     */
    private boolean flag = false;
    protected boolean isToday = false;

    protected boolean isSelect = false;
    /**
     * Only the value 0 lets the selected and today styles apply; any other value always draws with
     * the plain paint.
     */
    protected int mWhichMonth;

    public Cell(int year, int month, int dayOfMonth, Rect rect, float fontsize, Context context, int whichMonth) {
        this(year, month, dayOfMonth, rect, fontsize, false, context, whichMonth);
    }

    /**
     * When fake is true, all three paints use fake bold text, so every drawing style of the cell
     * looks equally heavy.
     */
    public Cell(int year, int month, int dayOfMon, Rect r, float fontsize, boolean fake, Context context, int whichMonth) {
        this.year = year;
        this.month = month;
        mDayOfMonth = dayOfMon;
        mWhichMonth = whichMonth;
        mBound = r;
        mPaint.setTextSize(fontsize); // 设置字体大小
        mPaint.setColor(ContextCompat.getColor(context,AppResources.color.textColor)); // 非本月字体颜色及非当日字体颜色

        if (fake) {
            mPaint.setFakeBoldText(true);
        }

        flagSize = 2;
        // Both casts truncate before the integer halving: a width of 21.6 becomes 21, then dx is
        // 10.
        dx = (int) mPaint.measureText(String.valueOf(mDayOfMonth)) / 2; // 为了让文字能够在中心
        // ascent is negative, so this is half the full text height; for ascent -30 and descent 8
        // it gives 38 / 2 = 19.
        dy = (int) (-mPaint.ascent() + mPaint.descent()) / 2;
        // 标记画笔
        mFlagPaint.setTextSize(fontsize); // 设置字体大小
        mFlagPaint.setColor(ContextCompat.getColor(context,AppResources.color.textToday)); // 当前天日期文字颜色

        if (fake) {
            mFlagPaint.setFakeBoldText(true);
        }

        // 选中画笔
        mSelectPaint.setTextSize(fontsize); // 设置字体大小
        mSelectPaint.setColor(ContextCompat.getColor(context,AppResources.color.textColor)); // 选中天日期文字颜色

        if (fake) {
            mSelectPaint.setFakeBoldText(true);
        }
    }

    /**
     * @Title: 自绘函数
     * @Description: 自绘函数
     * @param canvas 画布
     */
    protected void draw(Canvas canvas) {
        // Selection takes priority over today, so a selected day that is also today is drawn with
        // the select paint.
        if(mWhichMonth==0){
            if(isSelect){
                canvas.drawText(String.valueOf(mDayOfMonth), mBound.centerX() - dx,
                        mBound.centerY() + dy, mSelectPaint);
            }else{
                if(isToday){
                    canvas.drawText(String.valueOf(mDayOfMonth), mBound.centerX() - dx,
                            mBound.centerY() + dy, mFlagPaint);
                }else {
                    canvas.drawText(String.valueOf(mDayOfMonth), mBound.centerX() - dx,
                            mBound.centerY() + dy, mPaint);
                }
            }
        }else {
            canvas.drawText(String.valueOf(mDayOfMonth), mBound.centerX() - dx,
                    mBound.centerY() + dy, mPaint);
        }
    }

    /**
     * @Title: drawColorFlag
     * @Description: 打标（当日颜色圆点）
     * @param canvas 画布
     */
    protected void drawColorFlag(Canvas canvas) {
        // The dot sits dy above the centre, roughly over the top of the digits, and uses the today
        // colour.
        canvas.drawCircle(mBound.centerX(), mBound.centerY() - dy, flagSize, mFlagPaint);
        flag = true;
    }

    /**
     * @Title: drawFlag
     * @Description: 打标（普通文字颜色圆点）
     * @param canvas 画布
     */
    protected void drawFlag(Canvas canvas) {
        canvas.drawCircle(mBound.centerX(), mBound.centerY() - dy, flagSize, mPaint);
        flag = true;
    }

    /**
     * Draws the number in the today colour no matter what the select or today state is.
     */
    protected void drawFlagText(Canvas canvas){
        canvas.drawText(String.valueOf(mDayOfMonth), mBound.centerX() - dx,
                mBound.centerY() + dy, mFlagPaint);
    }

    public Rect getBound() {
        return mBound;
    }

    public int getDayOfMonth() {
        return mDayOfMonth;
    }

    /**
     * @Title: hitTest
     * @Description: 当前点是否命中当前对象
     */
    public boolean hitTest(int x, int y) {
        // The edges follow Rect.contains, so points on the right or bottom edge do not count as
        // hits.
        return mBound.contains(x, y);
    }

    @Override
    @NonNull
    public String toString() {
        return String.valueOf(mDayOfMonth) + "(" + mBound.toString() + ")";
    }

    public boolean getFlag(){
        return flag;
    }

    public void setFlag(boolean isHaveVideo){
        flag = isHaveVideo;
    }

    public boolean isToday(){
        return isToday;
    }

    public void setToday(boolean isToday){
        this.isToday = isToday;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getDx() {
        return dx;
    }

    public int getDy() {
        return dy;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
