/*
 * Renders an editable weekly schedule: seven day columns by twenty-four hour rows, plus a header
 * row and a header column, backed by a 7×24 array of 0/1 flags. onLayout splits the padded content
 * area into 8×25 equal cells. onDraw paints the table, then draws each run of selected hours in a
 * day as one rounded bar. A touch-down fixes whether the gesture will select or clear, and the
 * inner gesture listener applies that value on taps and drags, then reports a fresh data snapshot.
 * getSubTypeData and setSubTypeData convert the flags to and from per-day lists with two entries
 * per hour.
 */
package com.dallatia.camviewplus.customwidget.schedulesview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Hit tests and drawing share one cell geometry: column 0 and row 0 are headers, so grid cell (c,
 * r) maps to mSelectPoint[c - 1][r - 1].
 */
public class SchedulesView extends View {

    private static final String TAG = "SchedulesView";
    private Context mContext;
    private GestureDetector mGestureDetector;

    private static final int WEEK_OF_DAYS = 7;
    private static final int DAY_OF_HOURS = 24;
    /**
     * Value (1 to select, 0 to clear) that the current gesture writes into every cell it covers;
     * fixed on ACTION_DOWN and read by the gesture listener.
     */
    private int selected;

    /**
     * Day labels for grid columns 1 to 7, in order; grid column 0 holds the hour labels.
     */
    private final String[] mColumnTitles = {
            "S", "M", "T", "W", "T", "F", "S"
    };

    /**
     * One label per hour row; hours 0 and 12 carry the AM/PM prefix to mark each half of the day.
     */
    private final String[] mRowTitles = {
            "AM 00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11",
            "PM 00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11"
    };

    /**
     * Indexed [day][hour]; only 0 or 1 is ever stored here.
     */
    private final int[][] mSelectPoint = new int[WEEK_OF_DAYS][DAY_OF_HOURS];

    /**
     * Cell size, set in onLayout as one eighth of the content width and one twenty-fifth of the
     * content height; zero until the first layout.
     */
    private float mItemWidth;
    private float mItemHeight;

    private Paint mTablePaint;
    private Paint mSelectPaint;
    private Paint mTextPaint;
    private Paint mTableHeaderPaint;

    /**
     * Content-area edges inside the padding, set in onLayout and used by both drawing and touch
     * hit tests.
     */
    private int mLeft;
    private int mRight;
    private int mTop;
    private int mBottom;

    public SchedulesView(Context context) {
        this(context, null);
    }

    public SchedulesView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SchedulesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Scans each day's hours for runs of consecutive 1s and draws each run as one vertical bar
     * centered in that day's column.
     */
    private void drawSelectArea(Canvas canvas) {
        // Stroke width equal to the row height makes a line fill the row band; the round caps add
        // half a row at each end.
        mSelectPaint.setStrokeWidth(mItemHeight);
        for (int weekIndex = 0; weekIndex < WEEK_OF_DAYS; weekIndex++) {
            // -1 means no run is open; startIndex and endIndex track the first and last hour of
            // the current run.
            int startIndex = -1;
            int endIndex = -1;
            for (int dayIndex = 0; dayIndex < DAY_OF_HOURS; dayIndex++) {
                if (mSelectPoint[weekIndex][dayIndex] == 1) {
                    if (startIndex == -1) {
                        startIndex = dayIndex;
                    }

                    endIndex = dayIndex;
                } else if (startIndex != -1) {
                    if (startIndex == endIndex) {
                        // With FILL_AND_STROKE a nonzero stroke would enlarge the circle, so it is
                        // cleared to keep the diameter equal to one row height, then restored for
                        // later lines.
                        mSelectPaint.setStrokeWidth(0);
                        canvas.drawCircle(mLeft + (weekIndex + 1) * mItemWidth + mItemWidth * 0.5f,
                                startIndex * mItemHeight + mTop + mItemHeight + mItemHeight * 0.5f,
                                mItemHeight / 2f, mSelectPaint);
                        mSelectPaint.setStrokeWidth(mItemHeight);
                    } else {
                        // The line runs from the center of the first cell to the center of the
                        // last. With round caps, a run of hours 3 to 5 with row height h goes from
                        // mTop+4.5h to mTop+6.5h and its caps reach mTop+4h to mTop+7h, exactly
                        // grid rows 4 to 6.
                        canvas.drawLine(mLeft + (weekIndex + 1) * mItemWidth + mItemWidth * 0.5f,
                                startIndex * mItemHeight + mTop + mItemHeight + mItemHeight * 0.5f,
                                mLeft + (weekIndex + 1) * mItemWidth + mItemWidth * 0.5f,
                                (endIndex + 1) * mItemHeight + mTop + mItemHeight - mItemHeight * 0.5f,
                                mSelectPaint);
                    }
                    startIndex = -1;
                    endIndex = -1;
                }
            }

            // A run that reaches hour 23 has no later unselected hour to close it, so it is drawn
            // here.
            if (startIndex != -1) {
                if (startIndex == endIndex) {
                    mSelectPaint.setStrokeWidth(0);
                    canvas.drawCircle(mLeft + (weekIndex + 1) * mItemWidth + mItemWidth * 0.5f,
                            startIndex * mItemHeight + mTop + mItemHeight + mItemHeight * 0.5f,
                            mItemHeight / 2f, mSelectPaint);
                    mSelectPaint.setStrokeWidth(mItemHeight);
                } else {
                    canvas.drawLine(mLeft + (weekIndex + 1) * mItemWidth + mItemWidth * 0.5f,
                            startIndex * mItemHeight + mTop + mItemHeight + mItemHeight * 0.5f,
                            mLeft + (weekIndex + 1) * mItemWidth + mItemWidth * 0.5f,
                            (endIndex + 1) * mItemHeight + mTop + mItemHeight - mItemHeight * 0.5f,
                            mSelectPaint);
                }
            }
        }
    }

    private void drawTable(Canvas canvas) {

        // Labels are half a row tall so they fit inside a cell.
        mTextPaint.setTextSize(mItemHeight / 2);

        Paint.FontMetricsInt fontMetrics = mTextPaint.getFontMetricsInt();
        // Adding this offset to a cell's vertical center gives the baseline that centers the text
        // vertically between the font's top and bottom.
        final float y = (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom;

        // Draw title bg
        mTablePaint.setColor(ContextCompat.getColor(mContext, R_2.color.remote_setting_schedules_title_bg));
        mTablePaint.setStyle(Paint.Style.FILL);

        // Header row across the full width, then header column below it, both in the title
        // background color.
        canvas.drawRect(mLeft, mTop, mRight, mTop + mItemHeight, mTablePaint);
        canvas.drawRect(mLeft, mTop + mItemHeight, mLeft + mItemWidth, mBottom, mTablePaint);

        //Draw table lines
        mTablePaint.setStyle(Paint.Style.STROKE);
        mTablePaint.setColor(ContextCompat.getColor(mContext, R_2.color.remote_setting_schedules_lines));

        // 26 horizontal lines bound the 25 rows, including the top and bottom edges.
        for (int index = 0; index < (DAY_OF_HOURS + 2); index++) {
            float rowPointY = index * mItemHeight;
            // Index 1 is the line under the header row, and index 13 separates hour 11 from hour
            // 12; both are drawn black, and the grid color is restored afterwards.
            if (index != 1 && index != (DAY_OF_HOURS / 2 + 1)) {
                canvas.drawLine(mLeft, rowPointY + mTop, mRight, rowPointY + mTop, mTablePaint);
            } else {
                mTablePaint.setColor(Color.BLACK);
                canvas.drawLine(mLeft, rowPointY + mTop, mRight, rowPointY + mTop, mTablePaint);
                mTablePaint.setColor(ContextCompat.getColor(mContext, R_2.color.remote_setting_schedules_lines));
            }

        }

        // Draw row title
        for (int row = 1; row < DAY_OF_HOURS+1; row++) {
            float rowPointY = row * mItemHeight;
            // Row r (1 to 24) shows label r-1, centered in the header column.
            canvas.drawText(mRowTitles[row-1], mLeft + mItemWidth / 2, rowPointY + y + mTop + mItemHeight/2, mTextPaint);
        }

        // Draw column title
        float columnPointY = mTop + mItemHeight / 2 + y;
        for (int column = 0; column < WEEK_OF_DAYS; column++) {
            float columnPointX = (column + 1) * mItemWidth;
            // Vertical lines are placed from the right edge at mRight - (c+1)·w, giving the seven
            // interior boundaries; because the content width is exactly 8w, they line up with the
            // columns whose labels are placed from the left.
            canvas.drawLine(mRight - columnPointX, mTop, mRight - columnPointX, mBottom, mTablePaint);
            canvas.drawText(mColumnTitles[column], mLeft + columnPointX + mItemWidth / 2, columnPointY, mTextPaint);
        }
    }

    private void init(Context context) {
        mContext = context;
        mGestureDetector = new GestureDetector(context, new MyGestureDetector());
        // A press held in place then still goes on to produce tap and scroll callbacks instead of
        // being taken as a long press.
        mGestureDetector.setIsLongpressEnabled(false);

        mTablePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mSelectPaint.setColor(ContextCompat.getColor(mContext, R_2.color.remote_setting_schedules_selected));
        // Round caps give selection bars rounded ends; drawSelectArea relies on them to cover the
        // full first and last cells.
        mSelectPaint.setStrokeCap(Paint.Cap.ROUND);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * EXACTLY and UNSPECIFIED take the spec size as given, while AT_MOST yields at least 500
     * pixels.
     */
    private int measureWidth(int widthMeasureSpec) {
        int size;
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        if (specMode == MeasureSpec.EXACTLY || specMode == MeasureSpec.UNSPECIFIED) {
            size = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            size = Math.max(500, specSize);
        } else {
            size = 500;
        }
        return size;
    }

    /**
     * Only EXACTLY takes the spec size as given; AT_MOST and UNSPECIFIED yield at least 800
     * pixels.
     */
    private int measureHeight(int heightMeasureSpec) {
        int size;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            size = specSize;
        } else if (specMode == MeasureSpec.AT_MOST || specMode == MeasureSpec.UNSPECIFIED) {
            size = Math.max(800, specSize);
        } else {
            size = 800;
        }
        return size;
    }

    /**
     * Builds a new 7-element list, one per day, each holding 48 values: every hour's flag appears
     * twice in a row. Example: a selection of only hour 2 gives entries 4 and 5 equal to 1.
     */
    public List<List<Integer>> getSubTypeData() {
        List<List<Integer>> subTypeData = new ArrayList<>();
        for (int indexH = 0; indexH < WEEK_OF_DAYS; indexH++) {
            List<Integer> subData = new ArrayList<>();
            for (int indexC = 0; indexC < DAY_OF_HOURS; indexC++) {
                subData.add(mSelectPoint[indexH][indexC]);
                subData.add(mSelectPoint[indexH][indexC]);
            }
            subTypeData.add(subData);
        }
        return subTypeData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Selection bars are drawn after the table so they cover the grid lines.
        drawTable(canvas);
        drawSelectArea(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Eight columns are the header plus seven days, and 25 rows are the header plus 24 hours;
        // for example, 800×1000 content gives 100×40 cells.
        mItemWidth = viewWidth / 8f;
        mItemHeight = viewHeight / 25f;

        mLeft = getPaddingLeft();
        mTop = getPaddingTop();
        mRight = getWidth() - getPaddingRight();
        mBottom = getHeight() - getPaddingBottom();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by super is overwritten by setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            selected = 1;

            // Cell indices come from coordinates relative to the padded content area, the same way
            // onScroll and onSingleTapUp compute them.
            int indexWeek = (int) ((event.getX() - mLeft) / mItemWidth);
            // Java's int cast truncates toward zero, so a touch less than one cell above or left
            // of the content area still lands in header index 0.
            int indexDay = (int) ((event.getY() - mTop) / mItemHeight);
            // Returning false on the down event rejects the gesture, so the rest of it is not
            // delivered here and the detector never sees it.
            if (indexWeek > 7 || indexWeek < 0 || indexDay < 0 || indexDay > 24) {
                return false;
            }
            // On a header the gesture clears if any covered cell is already selected and fills
            // otherwise; the corner cell covers the whole grid.
            if (indexWeek == 0 || indexDay == 0) {
                if (indexWeek + indexDay == 0) {
                    for (int i = 0; i < WEEK_OF_DAYS; i++) {
                        for (int j = 0; j < DAY_OF_HOURS; j++) {
                            if (mSelectPoint[i][j] == 1) {
                                selected = 0;
                                break;
                            }
                        }
                    }
                } else if (indexWeek == 0) {
                    for (int i = 0; i < WEEK_OF_DAYS; i++) {
                        if (mSelectPoint[i][indexDay - 1] == 1) {
                            selected = 0;
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < DAY_OF_HOURS; i++) {
                        if (mSelectPoint[indexWeek - 1][i] == 1) {
                            selected = 0;
                            break;
                        }
                    }
                }
            } else {
                if (mSelectPoint[indexWeek - 1][indexDay - 1] == 1) {
                    selected = 0;
                }
            }
        }
        // Every event, including the down just classified, is fed to the detector, and returning
        // true keeps the rest of the gesture coming to this view.
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    private OnDataChangeListener mDataChangeListener;

    /**
     * The listener gets a fresh getSubTypeData snapshot after every tap and drag step, but not
     * after setSubTypeData.
     */
    public void setDataChangeListener(OnDataChangeListener dataChangeListener) {
        mDataChangeListener = dataChangeListener;
    }

    /**
     * -1 is ignored, and any other value is resolved as a color resource; no invalidate is issued,
     * so the new color shows on the next redraw.
     */
    public void setSelectedColor(@ColorRes int color) {
        if (color == -1) {
            return;
        }
        mSelectPaint.setColor(ContextCompat.getColor(mContext, color));
    }

    /**
     * Null or empty input leaves the grid unchanged. Otherwise at least seven lists of 48 entries
     * each are needed, or get throws, and a null entry fails on unboxing.
     */
    public void setSubTypeData(List<List<Integer>> subTypeData) {
        if (subTypeData == null || subTypeData.size() == 0) {
            return;
        }

        for (int indexRow = 0; indexRow < WEEK_OF_DAYS; indexRow++) {
            for (int indexColumn = 0; indexColumn < DAY_OF_HOURS; indexColumn++) {
                // An hour is selected if either entry of its pair is 1, so lists from
                // getSubTypeData round-trip unchanged.
                if (subTypeData.get(indexRow).get(indexColumn * 2) == 1) {
                    mSelectPoint[indexRow][indexColumn] = 1;
                } else if (subTypeData.get(indexRow).get(indexColumn * 2 + 1) == 1) {
                    mSelectPoint[indexRow][indexColumn] = 1;
                } else {
                    mSelectPoint[indexRow][indexColumn] = 0;
                }
            }
        }
        // Only a redraw is requested; the data-change listener is not called.
        invalidate();
    }

    /**
     * Applies the value chosen on ACTION_DOWN to the cells a tap or drag covers, then notifies the
     * listener and redraws.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The start cell comes from the down event, which already passed the bounds check, so
            // startX is 0 to 7 and startY is 0 to 24.
            int startX = (int) ((e1.getX() - mLeft) / mItemWidth);
            int startY = (int) ((e1.getY() - mTop) / mItemHeight);
            int endX = (int) ((e2.getX() - mLeft) / mItemWidth);
            int endY = (int) ((e2.getY() - mTop) / mItemHeight);
            // Both directions are taken from the unclamped end cell and choose whether each loop
            // counts up or down. A zero delta uses the counting-down loop, which then covers a
            // single index.
            int drawType = endX - startX;
            // Vertical direction, taken before the end cell is clamped
            int deltaY = endY - startY;
            // The end cell is clamped to 1..7 and 1..24 so that subtracting 1 always yields a
            // valid array index, even when the drag leaves the grid or crosses a header.
            endX = endX < 8 ? endX : 7;
            endX = endX > 0 ? endX : 1;
            endY = endY < 25 ? endY : 24;
            endY = endY > 0 ? endY : 1;
            // The whole rectangle from the start to the current cell is rewritten on every move;
            // cells covered earlier in the drag keep their value if the drag moves back.
            if (startX == 0 || startY == 0) {
                if (startX + startY == 0) {
                    for (int i = 0; i < WEEK_OF_DAYS; i++) {
                        for (int j = 0; j < DAY_OF_HOURS; j++) {
                            mSelectPoint[i][j] = selected;
                        }
                    }

                } else if (startX <= 0) {
                    // Example: starting at row 5 and dragging into the header row clamps endY to 1
                    // with deltaY -5, so j runs from 4 down to 0 and hours 0 to 4 are set for
                    // every day.
                    if (deltaY > 0) {
                        for (int i = 0; i < WEEK_OF_DAYS; i++) {
                            for (int j = startY - 1; j <= endY - 1; j++) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    } else {
                        for (int i = 0; i < WEEK_OF_DAYS; i++) {
                            for (int j = startY - 1; j >= endY - 1; j--) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    }

                } else {
                    // A drag starting in the header row sets whole days from column startX to
                    // endX.
                    if (drawType > 0) {
                        for (int i = startX - 1; i <= endX - 1; i++) {
                            for (int j = 0; j < DAY_OF_HOURS; j++) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    } else {
                        for (int i = startX - 1; i >= endX - 1; i--) {
                            for (int j = 0; j < DAY_OF_HOURS; j++) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    }
                }
            } else {
                // Body-cell drags set the inclusive rectangle between the start and end cells in
                // either direction.
                if (drawType > 0) {
                    if (deltaY > 0) {
                        for (int i = startX - 1; i <= endX - 1; i++) {
                            for (int j = startY - 1; j <= endY - 1; j++) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    } else {
                        for (int i = startX - 1; i <= endX - 1; i++) {
                            for (int j = startY - 1; j >= endY - 1; j--) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    }

                } else {
                    if (deltaY > 0) {
                        for (int i = startX - 1; i >= endX - 1; i--) {
                            for (int j = startY - 1; j <= endY - 1; j++) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    } else {
                        for (int i = startX - 1; i >= endX - 1; i--) {
                            for (int j = startY - 1; j >= endY - 1; j--) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    }
                }
            }
            // The listener receives a new list on every scroll callback, so it may be called many
            // times per drag.
            if (mDataChangeListener != null) {
                mDataChangeListener.checkDataChanged(getSubTypeData());
            }
            invalidate();

            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            int x = (int) ((e.getX() - mLeft) / mItemWidth);
            int y = (int) ((e.getY() - mTop) / mItemHeight);
            // Only upper bounds are clamped, so a release on the far right or bottom edge still
            // maps to the last day or hour.
            x = x < 8 ? x : 7;
            y = y < 25 ? y : 24;
            if (x == 0 || y == 0) {
                if (x + y == 0) {
                    for (int i = 0; i < WEEK_OF_DAYS; i++) {
                        for (int j = 0; j < DAY_OF_HOURS; j++) {
                            mSelectPoint[i][j] = selected;
                        }
                    }

                } else if (x == 0) {
                    for (int i = 0; i < WEEK_OF_DAYS; i++) {
                        mSelectPoint[i][y - 1] = selected;

                    }

                } else {
                    for (int i = 0; i < DAY_OF_HOURS; i++) {
                        mSelectPoint[x - 1][i] = selected;
                    }
                }
            } else {
                mSelectPoint[x - 1][y - 1] = selected;
            }
            if (mDataChangeListener != null) {
                mDataChangeListener.checkDataChanged(getSubTypeData());
            }
            invalidate();

            return true;
        }
    }

}
