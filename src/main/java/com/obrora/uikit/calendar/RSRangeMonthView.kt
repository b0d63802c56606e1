/*
 * Draws each day cell of a range-selection month grid: a stroked dot for marked days, a
 * band-and-circle highlight for selected days, and the day number in a paint chosen by state.
 * mRadius stays 0 until onPreviewHook sets it from the cell size, and every other draw method
 * sizes its shapes from it. onPreviewHook also turns off fake bold on all text paints. Text paint
 * depends on whether the day is today, selected, marked, in the current month, within range and
 * not intercepted.
 */
package com.obrora.uikit.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.obrora.uikit.R
import com.obrora.uikit.calendar.calendarview.CalendarDay
import com.obrora.uikit.calendar.calendarview.RangeMonthView

class RSRangeMonthView(private val mContext: Context): RangeMonthView(mContext) {

    /**
     * Shared radius for dots, circles and bands; while it is 0, circles and bands have no size.
     */
    private var mRadius: Int = 0

    override fun onDrawScheme(
        canvas: Canvas?,
        calendar: CalendarDay?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ) {
        // 日标记点
        val centerX: Int = mItemWidth / 2 + x
        // The circle sits at the centre of the mItemWidth by mItemHeight cell at (x, y);
        // onPreviewHook sets mSchemePaint to STROKE, so it is drawn as an outline.
        val centerY: Int = mItemHeight / 2 + y
        canvas!!.drawCircle(centerX.toFloat(), centerY.toFloat(), mRadius.toFloat(), mSchemePaint)
    }

    override fun onDrawSelected(
        canvas: Canvas?,
        calendar: CalendarDay?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isStart: Boolean,
        isEnd: Boolean
    ): Boolean {
        // 选中背景
        val cx: Int = x + mItemWidth / 2
        val cy: Int = y + mItemHeight / 2
        // Bands are 2*mRadius tall around the centre line. With both flags the band covers the
        // whole cell width; with isStart alone it covers only the left half plus a circle; with
        // isEnd alone only the right half plus a circle; with neither flag only the circle is
        // drawn.
        if (isStart) {
            if (isEnd) {
                canvas!!.drawRect(
                    x.toFloat(),
                    (cy - mRadius).toFloat(),
                    (x + mItemWidth).toFloat(),
                    (cy + mRadius).toFloat(),
                    mSelectedPaint
                )
            } else {
                canvas!!.drawRect(
                    x.toFloat(),
                    (cy - mRadius).toFloat(),
                    cx.toFloat(),
                    (cy + mRadius).toFloat(),
                    mSelectedPaint
                )
                canvas.drawCircle(
                    cx.toFloat(),
                    cy.toFloat(),
                    mRadius.toFloat(),
                    mSelectedPaint
                )
            }
        } else {
            if (isEnd) {
                canvas!!.drawRect(
                    cx.toFloat(),
                    (cy - mRadius).toFloat(),
                    (x + mItemWidth).toFloat(),
                    (cy + mRadius).toFloat(),
                    mSelectedPaint
                )
            }
            canvas!!.drawCircle(cx.toFloat(), cy.toFloat(), mRadius.toFloat(), mSelectedPaint)
        }
        return false
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: CalendarDay,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // mTextBaseLine is an offset inside the cell, added to the cell top y; cx is the
        // horizontal centre.
        val mY = mTextBaseLine + y
        val cx: Int = x + mItemWidth / 2

        val isInRange: Boolean = isInRange(calendar)
        // A day the intercept check accepts counts as disabled and is drawn in the other-month
        // paint in the scheme and default branches.
        val isEnable: Boolean = !onCalendarIntercept(calendar)
        val isCurMonth: Boolean = calendar.isCurrentMonth
        // Today in the current month, when not selected, gets a new stroked ring in
        // dialog_btn_color and a zero-padded number: day 7 draws "07". Every other case draws the
        // number without padding.
        if (isCurMonth && calendar.isCurrentDay && !isSelected) {
            // 今天
            val paint = Paint()
            paint.isAntiAlias = true // 抗锯齿
            paint.style = Paint.Style.STROKE // 设置画笔样式为描边
            paint.color = resources.getColor(R.color.dialog_btn_color)
            canvas.drawCircle(cx.toFloat(), (y + mItemHeight / 2).toFloat(), mRadius.toFloat(),
                    paint)
            canvas.drawText(String.format("%02d", calendar.day), cx.toFloat(), mY.toFloat(),
                    mCurDayTextPaint)
        } else if (isSelected) {
            // Selected days outside the current month keep the other-month paint.
            if (isCurMonth) {
                canvas.drawText(calendar.day.toString(), cx.toFloat(), mY.toFloat(),
                        mSelectTextPaint)
            } else {
                canvas.drawText(calendar.day.toString(), cx.toFloat(), mY.toFloat(),
                        mOtherMonthTextPaint)
            }
        } else if (hasScheme) {
            // 标记的日期
            canvas.drawText(calendar.day.toString(), cx.toFloat(), mY.toFloat(),
                    if (calendar.isCurrentDay) mCurDayTextPaint
                    else if (isCurMonth && isInRange && isEnable) mSchemeTextPaint
                    else mOtherMonthTextPaint)
        } else {
            // 默认状态
            canvas.drawText(calendar.day.toString(), cx.toFloat(), mY.toFloat(),
                    if (calendar.isCurrentDay) mCurDayTextPaint
                    else if (isCurMonth && isInRange && isEnable) mCurMonthTextPaint
                    else mOtherMonthTextPaint)
        }
    }

    override fun onPreviewHook() {
        // Integer math: a 100 by 80 cell gives 80 / 5 = 16, times 2 = 32, so circles span 64 of
        // the 80 pixels.
        mRadius = mItemWidth.coerceAtMost(mItemHeight) / 5 * 2
        mSchemePaint.style = Paint.Style.STROKE
        // Every text paint drops fake bold, so all states draw at the same weight.
        mCurMonthTextPaint.isFakeBoldText = false
        mOtherMonthTextPaint.isFakeBoldText = false
        mSchemeTextPaint.isFakeBoldText = false
        mSelectTextPaint.isFakeBoldText = false
        mCurDayTextPaint.isFakeBoldText = false
        mCurDayLunarTextPaint.isFakeBoldText = false
    }
}
