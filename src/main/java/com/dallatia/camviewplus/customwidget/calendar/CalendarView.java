/*
 * Keeps three pieces of state: the shown month (mYear, mMonth), the marks bitmask for that month,
 * and the selected day (mSelectYear, mSelectMonth, mSelectDay, -1 when nothing is selected).
 * showMonth only flags the cells for rebuilding when the month really changes. onDraw rebuilds
 * them lazily once the view has a size, and on every frame refreshes each cell's today, selected
 * and marked flags from the state. Touch is handled on ACTION_UP only. Moving between months
 * clears the marks, so the caller is expected to supply the new month's marks through
 * setMonthData.
 */
package com.dallatia.camviewplus.customwidget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.calview.Cell;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The month calendar of playback, notifications and face statistics: a title row with the month
 * between arrows to the previous and next month, the week day names, and the month's days as
 * Cells. Days the caller marks (setMonthData, bit n-1 for day n) carry a dot, the selected day a
 * circle, today the today colour. A tap on a day selects it and reports it with whether it is
 * marked; a tap on an arrow shows that month and reports it. Months are 0-based, as in Calendar.
 */
public class CalendarView extends View {

    /**
     * onDayClick gets hasObject from the marks bitmask; onMonthChanged fires only after an arrow
     * tap, with the month already shown.
     */
    public interface OnCalendarListener {
        void onDayClick(int year, int month, int day, boolean hasObject);

        void onMonthChanged(int year, int month);
    }

    /**
     * Title row, week day row and six rows of days.
     */
    private static final int ROWS = 8;

    private OnCalendarListener mListener;
    private int mYear;
    private int mMonth;
    private int mMarkedDays;
    /**
     * -1 in all three fields means no selection, and it never equals a shown year or month.
     */
    private int mSelectYear = -1;
    private int mSelectMonth = -1;
    private int mSelectDay = -1;

    /**
     * Cached per month and size; mCellsDirty tells onDraw to rebuild them.
     */
    private final List<DayCell> mCells = new ArrayList<>();
    private boolean mCellsDirty = true;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Indexed by the Calendar day constants, SUNDAY (1) to SATURDAY (7), in the default locale.
     */
    private final String[] mWeekDays = new DateFormatSymbols().getShortWeekdays();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setColor(ContextCompat.getColor(context, AppResources.color.textColor));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mSelectPaint.setColor(ContextCompat.getColor(context, AppResources.color.half_theme_color));
        // Starts on the current month with no marks and no selection.
        Calendar today = Calendar.getInstance();
        mYear = today.get(Calendar.YEAR);
        mMonth = today.get(Calendar.MONTH);
    }

    public void setOnCalendarListener(OnCalendarListener listener) {
        mListener = listener;
    }

    /**
     * Shows the month and marks its days: bit n-1 of daysOfMonth set marks day n.
     */
    public void setMonthData(int year, int month, int daysOfMonth) {
        // The month is switched first, so the marks always belong to the month shown. Example:
        // daysOfMonth 5 (binary 101) marks days 1 and 3.
        showMonth(year, month);
        mMarkedDays = daysOfMonth;
        invalidate();
    }

    /**
     * Selects the day and shows its month.
     */
    public void setSelectDate(int year, int month, int day) {
        mSelectYear = year;
        mSelectMonth = month;
        mSelectDay = day;
        // A different month drops the marks, since they belonged to the month shown before.
        if (year != mYear || month != mMonth) {
            mMarkedDays = 0;
            showMonth(year, month);
        }
        invalidate();
    }

    /**
     * Shows the month of the selected (played) day again.
     */
    public void setPlayDate() {
        // Does nothing but redraw when no day is selected or its month is already shown.
        if (mSelectDay > 0 && (mSelectYear != mYear || mSelectMonth != mMonth)) {
            mMarkedDays = 0;
            showMonth(mSelectYear, mSelectMonth);
        }
        invalidate();
    }

    /**
     * Back to today: today selected, its month shown without marks.
     */
    public void resetDate() {
        Calendar today = Calendar.getInstance();
        mMarkedDays = 0;
        showMonth(today.get(Calendar.YEAR), today.get(Calendar.MONTH));
        // Set after showMonth so the selection copies the month just shown.
        mSelectYear = mYear;
        mSelectMonth = mMonth;
        mSelectDay = today.get(Calendar.DAY_OF_MONTH);
        invalidate();
    }

    /**
     * Drops the marks and the selection.
     */
    public void clear() {
        mMarkedDays = 0;
        mSelectYear = mSelectMonth = mSelectDay = -1;
        invalidate();
    }

    private void showMonth(int year, int month) {
        // The same month keeps the built cells.
        if (year != mYear || month != mMonth) {
            mYear = year;
            mMonth = month;
            mCellsDirty = true;
        }
    }

    private boolean isMarked(int day) {
        // Days outside 1 to 31 are never marked. Day 31 reads bit 30.
        return day >= 1 && day <= 31 && ((mMarkedDays >> (day - 1)) & 1) != 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Example: width 700 with height not EXACTLY: 700/7 = 100, *5 = 500, /8 = 62, *8 = 496 in
        // integer steps. AT_MOST caps this at the given height; UNSPECIFIED uses 496.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Rows of 5/8 of a column's width.
            int wanted = width / 7 * 5 / 8 * ROWS;
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cell bounds depend on the size, so they must be rebuilt.
        mCellsDirty = true;
    }

    private void buildCells() {
        mCells.clear();
        float cellWidth = getWidth() / 7f;
        float rowHeight = getHeight() / (float) ROWS;
        Calendar calendar = Calendar.getInstance();
        // Clearing zeroes the time fields so the date set below is exactly the first of the month.
        calendar.clear();
        calendar.set(mYear, mMonth, 1);
        // Columns always start on Sunday, whatever the locale's first day of week. Example: a
        // month starting on Wednesday gives firstColumn 3; day 10 has index 12, column 5, row 12/7
        // + 2 = 3, the second day row.
        int firstColumn = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            int index = firstColumn + day - 1;
            int left = (int) (cellWidth * (index % 7));
            int top = (int) (rowHeight * (index / 7 + 2));
            Rect bound = new Rect(left, top, (int) (left + cellWidth), (int) (top + rowHeight));
            mCells.add(new DayCell(mYear, mMonth, day, bound, rowHeight * 0.4f, getContext()));
        }
        // Same size as the cells' numbers, so the title and week names match them.
        mTextPaint.setTextSize(rowHeight * 0.4f);
        mCellsDirty = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before layout there is no size, and buildCells would make empty bounds and clear the
        // dirty flag.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (mCellsDirty) {
            buildCells();
        }
        float cellWidth = getWidth() / 7f;
        float rowHeight = getHeight() / (float) ROWS;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Added to a row's centre y, this centres the text vertically on it.
        float textOffset = -(fm.ascent + fm.descent) / 2;

        // title: < yyyy-MM >
        canvas.drawText("<", cellWidth / 2, rowHeight / 2 + textOffset, mTextPaint);
        // The month is stored 0-based and shown 1-based; the English locale fixes the digits.
        canvas.drawText(String.format(Locale.ENGLISH, "%d-%02d", mYear, mMonth + 1), getWidth() / 2f, rowHeight / 2 + textOffset, mTextPaint);
        canvas.drawText(">", getWidth() - cellWidth / 2, rowHeight / 2 + textOffset, mTextPaint);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(mWeekDays[Calendar.SUNDAY + i], cellWidth * (i + 0.5f), rowHeight * 1.5f + textOffset, mTextPaint);
        }

        Calendar today = Calendar.getInstance();
        // Worked out on every draw, so the today colour follows the clock while the view is shown.
        boolean thisMonth = today.get(Calendar.YEAR) == mYear && today.get(Calendar.MONTH) == mMonth;
        boolean selectMonth = mSelectYear == mYear && mSelectMonth == mMonth;
        for (DayCell cell : mCells) {
            int day = cell.getDayOfMonth();
            // Cells live across draws, so all three flags are set anew each time from the current
            // state.
            cell.setToday(thisMonth && day == today.get(Calendar.DAY_OF_MONTH));
            cell.setSelect(selectMonth && day == mSelectDay);
            cell.setFlag(isMarked(day));
            if (cell.isSelect()) {
                Rect bound = cell.getBound();
                // The circle, at 45% of the smaller side, is drawn before the cell so the number
                // lies on top of it.
                canvas.drawCircle(bound.exactCenterX(), bound.exactCenterY(), Math.min(bound.width(), bound.height()) * 0.45f, mSelectPaint);
            }
            cell.paint(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down is consumed so that the matching up reaches this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        // Called on every up, including taps on the title or on empty space, so accessibility sees
        // a click.
        performClick();
        int x = (int) event.getX();
        int y = (int) event.getY();
        float rowHeight = getHeight() / (float) ROWS;
        // In the title row, the left quarter goes back a month and the right quarter goes forward;
        // the middle half is consumed and does nothing.
        if (y < rowHeight) {
            if (x < getWidth() / 4) {
                changeMonth(-1);
            } else if (x > getWidth() * 3 / 4) {
                changeMonth(1);
            }
            return true;
        }
        // Taps on the week day row or on empty cells hit no day and select nothing.
        for (DayCell cell : mCells) {
            if (cell.hitTest(x, y)) {
                int day = cell.getDayOfMonth();
                // The selection is stored before the listener runs, so a listener that reads or
                // changes the calendar sees the new day.
                mSelectYear = mYear;
                mSelectMonth = mMonth;
                mSelectDay = day;
                invalidate();
                if (mListener != null) {
                    mListener.onDayClick(mYear, mMonth, day, isMarked(day));
                }
                break;
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Calendar.add rolls the year. Example: month 0 of 2024 with step -1 gives month 11 of 2023.
     */
    private void changeMonth(int step) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear, mMonth, 1);
        calendar.add(Calendar.MONTH, step);
        mMarkedDays = 0;
        showMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
        invalidate();
        if (mListener != null) {
            mListener.onMonthChanged(mYear, mMonth);
        }
    }

    /**
     * A day of the shown month; draws its number and, when marked, the dot above it.
     */
    private static class DayCell extends Cell {

        DayCell(int year, int month, int day, Rect bound, float fontSize, Context context) {
            super(year, month, day, bound, fontSize, context, 0);
        }

        /**
         * The flag is read before draw and written again after it, so after paint it holds the
         * value it had on entry. Today's marked day uses the coloured dot.
         */
        void paint(Canvas canvas) {
            boolean marked = getFlag();
            draw(canvas);
            if (marked) {
                if (isToday()) {
                    drawColorFlag(canvas);
                } else {
                    drawFlag(canvas);
                }
            }
            setFlag(marked);
        }
    }
}
