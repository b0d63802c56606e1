/*
 * Stand-in for the range month page of the calendar library (not on Maven Central): lays one month
 * out as 6 rows of 7 cells and asks the subclass to draw each cell's selection, scheme mark and
 * text; a tap selects a day through the owning CalendarView.
 */
package com.obrora.uikit.calendar.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class RangeMonthView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = textPaint(0xFF111111);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFBBBBBB);
    protected Paint mSchemeTextPaint = textPaint(0xFF111111);
    protected Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected Paint mCurDayTextPaint = textPaint(0xFF2196F3);
    protected Paint mCurDayLunarTextPaint = textPaint(0xFF2196F3);
    protected Paint mSchemePaint = fillPaint(0xFF2196F3);
    protected Paint mSelectedPaint = fillPaint(0xFF2196F3);

    CalendarView mHost;
    final List<CalendarDay> mItems = new ArrayList<>();

    public RangeMonthView(Context context) {
        super(context);
    }

    private static Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(14 * android.content.res.Resources.getSystem().getDisplayMetrics().scaledDensity);
        p.setFakeBoldText(true);
        return p;
    }

    private static Paint fillPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(Paint.Style.FILL);
        return p;
    }

    /** Lays out the month year/month (1..12), weeks starting on weekStart (1 Sunday .. 7 Saturday). */
    void setup(int year, int month, int weekStart) {
        mItems.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = (c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        for (int i = 0; i < 42; i++) {
            int y = c.get(java.util.Calendar.YEAR);
            int m = c.get(java.util.Calendar.MONTH) + 1;
            mItems.add(new CalendarDay(y, m, c.get(java.util.Calendar.DAY_OF_MONTH), y == year && m == month));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || w == 0) {
            w = getResources().getDisplayMetrics().widthPixels;
        }
        int itemH = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(w, itemH * 6);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        mItemHeight = h / 6;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItemWidth == 0 || mItemHeight == 0) {
            return;
        }
        for (int i = 0; i < mItems.size(); i++) {
            CalendarDay day = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = mHost != null && mHost.hasScheme(day);
            boolean selected = mHost != null && mHost.isSelected(day);
            if (selected) {
                CalendarDay pre = i > 0 ? mItems.get(i - 1) : null;
                CalendarDay next = i < mItems.size() - 1 ? mItems.get(i + 1) : null;
                boolean isStart = pre != null && mHost.isSelected(pre) && i % 7 != 0;
                boolean isEnd = next != null && mHost.isSelected(next) && i % 7 != 6;
                boolean drawScheme = onDrawSelected(canvas, day, x, y, hasScheme, isStart, isEnd);
                if (drawScheme && hasScheme) {
                    onDrawScheme(canvas, day, x, y, true);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, day, x, y, false);
            }
            onDrawText(canvas, day, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int col = Math.min(6, (int) (event.getX() / mItemWidth));
            int row = Math.min(5, (int) (event.getY() / mItemHeight));
            int index = row * 7 + col;
            if (index >= 0 && index < mItems.size() && mHost != null) {
                mHost.onDayClick(mItems.get(index));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    protected boolean isInRange(CalendarDay calendar) {
        return mHost == null || mHost.isInRange(calendar);
    }

    /** True blocks the day from being picked. */
    protected boolean onCalendarIntercept(CalendarDay calendar) {
        return false;
    }

    protected void onPreviewHook() {
    }

    /** Returns whether the scheme mark is drawn over the selection too. */
    protected abstract boolean onDrawSelected(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme,
                                              boolean isStart, boolean isEnd);

    protected abstract void onDrawScheme(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme,
                                       boolean isSelected);
}
