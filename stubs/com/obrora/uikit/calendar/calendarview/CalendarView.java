/*
 * Stand-in for the calendar view of the calendar library that the app's calendar views were built
 * on (the library is not on Maven Central). A vertical column of an optional week bar and one
 * month page. The layout names the page and bar classes (attributes month_view, week_bar_view),
 * the selection mode (select_mode: single by default, or range_mode) and the first day of the week
 * (week_start_with: sun, mon or sat). It pages months, selects one day or a range, and reports to
 * the listeners below.
 */
package com.obrora.uikit.calendar.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(CalendarDay calendar);

        void onCalendarSelect(CalendarDay calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(CalendarDay calendar);

        void onSelectOutOfRange(CalendarDay calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(CalendarDay calendar, boolean isEnd);

        void onCalendarRangeSelect(CalendarDay startCalendar, CalendarDay endCalendar);
    }

    private static final long MIN_KEY = 19710101L;
    private static final long MAX_KEY = 20551231L;

    private final RangeMonthView mMonthView;
    private WeekBar mWeekBar;
    private final boolean mRangeMode;
    private int mWeekStart = 1;
    private int mYear;
    private int mMonth;
    private CalendarDay mSelected;
    private CalendarDay mRangeStart;
    private CalendarDay mRangeEnd;
    private final Map<String, CalendarDay> mSchemes = new HashMap<>();
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarSelectListener mSelectListener;
    private OnCalendarRangeSelectListener mRangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String monthClass = null;
        String weekBarClass = null;
        String selectMode = null;
        String weekStart = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("month_view".equals(name)) monthClass = attrs.getAttributeValue(i);
                else if ("week_bar_view".equals(name)) weekBarClass = attrs.getAttributeValue(i);
                else if ("select_mode".equals(name)) selectMode = attrs.getAttributeValue(i);
                else if ("week_start_with".equals(name)) weekStart = attrs.getAttributeValue(i);
            }
        }
        mRangeMode = "range_mode".equals(selectMode) || "2".equals(selectMode);
        if ("mon".equals(weekStart) || "2".equals(weekStart)) mWeekStart = 2;
        else if ("sat".equals(weekStart) || "7".equals(weekStart)) mWeekStart = 7;
        if (weekBarClass != null) {
            mWeekBar = (WeekBar) create(weekBarClass);
            addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            mWeekBar.onWeekStartChange(mWeekStart);
        }
        RangeMonthView monthView = monthClass != null ? (RangeMonthView) create(monthClass) : null;
        mMonthView = monthView != null ? monthView : new PlainMonthView(context);
        mMonthView.mHost = this;
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mYear = getCurYear();
        mMonth = getCurMonth();
        if (!mRangeMode) {
            mSelected = today();
        }
        mMonthView.setup(mYear, mMonth, mWeekStart);
    }

    private Object create(String className) {
        try {
            return Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create calendar part " + className, e);
        }
    }

    private static CalendarDay today() {
        Calendar c = Calendar.getInstance();
        return new CalendarDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), true);
    }

    public int getCurYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public int getCurMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public CalendarDay getSelectedCalendar() {
        return mSelected;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mRangeListener = listener;
    }

    /** Marks the days whose keys (yyyyMMdd) are in the map. */
    public void setSchemeDate(Map<String, CalendarDay> schemes) {
        mSchemes.clear();
        if (schemes != null) {
            for (CalendarDay day : schemes.values()) {
                mSchemes.put(day.toString(), day);
            }
        }
        mMonthView.invalidate();
    }

    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    /** Shows the month of the day; in single mode the day becomes the selection. */
    public void scrollToCalendar(int year, int month, int day) {
        CalendarDay target = dayOf(year, month, day);
        if (!isInRange(target)) {
            return;
        }
        showMonth(year, month);
        if (!mRangeMode) {
            select(target, false);
        }
    }

    public void scrollToPreMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        c.add(Calendar.MONTH, -1);
        pageTo(c);
    }

    public void scrollToNextMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        c.add(Calendar.MONTH, 1);
        pageTo(c);
    }

    private void pageTo(Calendar firstOfMonth) {
        int year = firstOfMonth.get(Calendar.YEAR);
        int month = firstOfMonth.get(Calendar.MONTH) + 1;
        if (!isInRange(dayOf(year, month, 1))) {
            return;
        }
        showMonth(year, month);
        if (!mRangeMode) {
            // Paging selects today in the current month and the 1st in any other.
            boolean thisMonth = year == getCurYear() && month == getCurMonth();
            select(dayOf(year, month, thisMonth ? getCurDay() : 1), false);
        }
    }

    /** Selects the range from start to end (months 1-based) and shows the start's month. */
    public void setSelectCalendarRange(int startYear, int startMonth, int startDay,
                                       int endYear, int endMonth, int endDay) {
        CalendarDay start = dayOf(startYear, startMonth, startDay);
        CalendarDay end = dayOf(endYear, endMonth, endDay);
        if (end.key() < start.key()) {
            return;
        }
        mRangeStart = start;
        mRangeEnd = end;
        showMonth(startYear, startMonth);
        mMonthView.invalidate();
        if (mRangeListener != null) {
            mRangeListener.onCalendarRangeSelect(start, end);
        }
    }

    private void showMonth(int year, int month) {
        boolean changed = year != mYear || month != mMonth;
        mYear = year;
        mMonth = month;
        mMonthView.setup(year, month, mWeekStart);
        if (changed && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    private void select(CalendarDay day, boolean isClick) {
        mSelected = day;
        mMonthView.invalidate();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(day, isClick);
        }
    }

    void onDayClick(CalendarDay day) {
        if (!isInRange(day) || mMonthView.onCalendarIntercept(day)) {
            if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(day);
            if (mRangeListener != null) mRangeListener.onCalendarSelectOutOfRange(day);
            return;
        }
        if (!day.isCurrentMonth()) {
            showMonth(day.getYear(), day.getMonth());
        }
        if (!mRangeMode) {
            select(day, true);
            return;
        }
        if (mRangeStart == null || mRangeEnd != null || day.key() < mRangeStart.key()) {
            mRangeStart = day;
            mRangeEnd = null;
            mMonthView.invalidate();
            if (mRangeListener != null) mRangeListener.onCalendarRangeSelect(day, false);
        } else {
            mRangeEnd = day;
            mMonthView.invalidate();
            if (mRangeListener != null) {
                mRangeListener.onCalendarRangeSelect(day, true);
                mRangeListener.onCalendarRangeSelect(mRangeStart, mRangeEnd);
            }
        }
    }

    boolean isSelected(CalendarDay day) {
        if (!mRangeMode) {
            return day.equals(mSelected) && day.isCurrentMonth();
        }
        if (mRangeStart == null) {
            return false;
        }
        if (mRangeEnd == null) {
            return day.key() == mRangeStart.key();
        }
        return day.key() >= mRangeStart.key() && day.key() <= mRangeEnd.key();
    }

    boolean hasScheme(CalendarDay day) {
        return mSchemes.containsKey(day.toString());
    }

    boolean isInRange(CalendarDay day) {
        return day.key() >= MIN_KEY && day.key() <= MAX_KEY;
    }

    private CalendarDay dayOf(int year, int month, int day) {
        return new CalendarDay(year, month, day, year == mYear && month == mMonth);
    }

    /** The page used when the layout names none: a circle behind selected days, plain day numbers. */
    private static final class PlainMonthView extends RangeMonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme,
                                         boolean isStart, boolean isEnd) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2.5f,
                    mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 6f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme,
                                  boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint
                            : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
