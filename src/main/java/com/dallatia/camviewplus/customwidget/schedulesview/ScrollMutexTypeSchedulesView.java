/*
 * Draws a weekly schedule grid whose columns and rows come from two title lists, and lets the user
 * toggle cells by tapping or dragging. Selected cells live in an int[column][row] array; a second
 * array of the same shape marks mutex cells, which are drawn gray and cannot be changed.
 * onTouchEvent sends single-pointer gestures to a listener that edits cells and sends
 * multi-pointer gestures to a listener that scrolls vertically, and a Scroller springs the view
 * back inside its range on release. Every cell edit goes through setSpanStatus and then
 * reFreshSchedule, which redraws the grid and passes the live array to the change listener. After
 * the title lists change, commit must run so that both arrays are rebuilt to match them.
 */
package com.dallatia.camviewplus.customwidget.schedulesview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

public class ScrollMutexTypeSchedulesView extends View {

    /**
     * The title lists fix the grid size: each entry is one data column or row, and the layout adds
     * one extra column and row for the titles themselves.
     */
    protected final List<ExcelTitle> mColumnTitle = new ArrayList<>();
    protected final List<ExcelTitle> mRowTitle = new ArrayList<>();
    @ColorInt
    private final int scheduleColor, dividerColor;
    /**
     * Fraction of a cell's width used by a selected run's pill or line, clamped to 0..1 in the
     * constructor.
     */
    private final float spanPercent;
    @ColorInt
    private int columnTitleColor;
    @ColorInt
    private int rowTitleColor;
    @ColorInt
    private int lineColor;
    @ColorInt
    private int columnTitleBackColor;
    private final float columnTitleTextSize, rowTitleTextSize;
    private final Context mContext;
    private Paint mTitlePaint;
    private Paint mLinePaint;
    private Paint mBackPaint;
    private SpanSize mSpanSize;
    private Paint mSpanPaint;
    private Paint mMutexTypeSpanPaint;
    private Scroller mScroller;
    private GestureDetector mScrollGestureDetector;
    /**
     * Handles gestures made while more than one pointer is down; it only scrolls vertically.
     */
    GestureDetector.OnGestureListener onScrollGestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {

            // Accepts the down only while a second pointer is marked as down.
            return multiplyPointer;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Scrolls only while the offset is still inside 0..getFlingMaxY(). A step may carry it
            // past either end, after which further steps are refused until ACTION_UP starts the
            // spring-back in onTouchEvent.
            if (getScrollY() >= 0 && getScrollY() <= getFlingMaxY()) {
                scrollBy(0, (int) distanceY);
                return true;
            }

            return false;
        }
    };
    /**
     * Selection state indexed [column][row]; a nonzero value means selected. setSpanStatus only
     * ever writes 1 or 0.
     */
    private int[][] mSpans;
    /**
     * Same shape as mSpans. A value of 1 locks that cell in setSpanStatus, and any nonzero value
     * is drawn gray by drawMutexTypeSpan.
     */
    private int[][] mMutexType;
    /**
     * 周表数据变动回调
     */
    private OnScheduleChangeListener onScheduleChangeListener;
    private GestureDetector mScheduleGestureDetector;
    /**
     * Edits cells from single-pointer gestures: a tap toggles one cell, one row, one column or the
     * whole grid, and a drag paints a rectangle of cells.
     */
    GestureDetector.OnGestureListener onScheduleGestureListener = new GestureDetector.SimpleOnGestureListener() {

        // True once the first scroll step of the current gesture has toggled its starting cell,
        // row or column.
        private boolean scrollStatus;
        // Data-cell indices under the down point, one less than the grid index because of the
        // title column and row; a title cell gives -1.
        private int spanDownColumn, spanDownRow;
        // Last cell a drag has applied, so repeated moves inside the same cell do no work.
        private int lastSpanColumn, lastSpanRow;

        // Set when the down lands in the pinned column-title band at the top or in the row-title
        // column at the left; both set means the top-left corner.
        private boolean downInHorizontalTitle, downInVerticalTitle;

        @Override
        public boolean onDown(MotionEvent e) {
            reset();
            // Uses the raw touch position without the scroll offset, because the column-title band
            // is drawn at the current scroll offset and stays fixed on screen.
            downInVerticalTitle = getColumnByX(e.getX() - getPaddingLeft()) == 0;
            downInHorizontalTitle = getRowByY(e.getY() - getPaddingTop()) == 0;

            // Adds the scroll offset to turn a screen point into a content point. For example,
            // with 100-pixel cells and no padding, x = 250 gives grid column 2 and therefore data
            // column 1.
            spanDownColumn = lastSpanColumn = getColumnByX(getScrollX() + e.getX() - getPaddingLeft()) - 1;
            spanDownRow = lastSpanRow = getRowByY(getScrollY() + e.getY() - getPaddingTop()) - 1;

            // Any other callbacks of this gesture are delivered only when the down came from a
            // single pointer.
            return e.getPointerCount() == 1;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!downInHorizontalTitle && !downInVerticalTitle) {
                if (!legalSpanColumnAndRow(spanDownColumn, spanDownRow)) {
                    return false;
                }

                int[][] spans = ScrollMutexTypeSchedulesView.this.mSpans;
                // Read again on every step. After the first step it holds the starting cell's
                // toggled state, and later steps spread that state.
                boolean curStatus = spans[spanDownColumn][spanDownRow] != 0;
                //首次滑动，先切换按下位置的状态
                if (!scrollStatus) {
                    // The first step only flips the starting cell and consumes the event. Painting
                    // a range begins with the next step.
                    setSpanStatus(spanDownColumn, spanDownRow, !curStatus);
                    reFreshSchedule();
                    scrollStatus = true;

                    return true;
                }

                // Cell under the current finger position, found in the same way as in onDown.
                int curColumn = getColumnByX(getScrollX() + e2.getX() - getPaddingLeft()) - 1;
                int curRow = getRowByY(getScrollY() + e2.getY() - getPaddingTop()) - 1;

                //落在无效范围
                if (!legalSpanColumnAndRow(curColumn, curRow)) {
                    return false;
                }

                // A move inside the cell already applied changes nothing.
                if (lastSpanRow == curRow && lastSpanColumn == curColumn) {
                    return false;
                }

                //按下位置的当前状态应用到整个滑动范围
                Rect spanRangeRect = getSpanRangeRect(spanDownColumn, spanDownRow, curColumn, curRow);
                // Example: a down on empty cell (2,3) is set on the first step; moving to (4,5)
                // then sets columns 2..4 and rows 3..5. Only this rectangle is written, so cells
                // painted by an earlier, larger rectangle keep their value when the drag shrinks
                // back.
                setSpanStatus(spanRangeRect.left, spanRangeRect.top, spanRangeRect.right, spanRangeRect.bottom, curStatus);

                reFreshSchedule();
                lastSpanColumn = curColumn;
                lastSpanRow = curRow;

            } else {
                if (!scrollStatus) {
                    if (downInHorizontalTitle) {
                        // A down in the corner or beyond the last column gives an illegal column,
                        // and the drag is ignored.
                        if (!legalSpanColumn(spanDownColumn))
                            return false;

                        //点击水平维度的title，默认填满/清空该列
                        boolean hasSchedule = hasColumnSchedule(spanDownColumn);
                        // Passing the column length as the last row is harmless, because
                        // setSpanStatus skips indices outside the array one cell at a time.
                        setSpanStatus(spanDownColumn, 0, spanDownColumn, mSpans[spanDownColumn].length, !hasSchedule);
                    } else {
                        //点击垂直维度的title，设置/清空该行
                        boolean hasSchedule = hasRowSchedule(spanDownRow);
                        // Row toggle across every column. hasRowSchedule decides the direction:
                        // the row is cleared if any cell in it is set, and filled otherwise.
                        setSpanStatus(0, spanDownRow, mSpans.length, spanDownRow, !hasSchedule);
                    }
                    reFreshSchedule();
                    scrollStatus = true;
                } else if (downInHorizontalTitle) {
                    // Column drag: only the column under the finger matters, and a repeat of the
                    // last column is ignored.
                    int curColumn = getColumnByX(getScrollX() + e2.getX() - getPaddingLeft()) - 1;
                    if (!legalSpanColumn(curColumn) || lastSpanColumn == curColumn) {
                        return false;
                    }

                    Rect spanRangeRect = getSpanRangeRect(spanDownColumn, 0, curColumn, mSpans[curColumn].length);
                    // Spreads the down column's current state (after its first toggle) over every
                    // column between the down column and the current one.
                    setSpanStatus(spanRangeRect.left, spanRangeRect.top, spanRangeRect.right, spanRangeRect.bottom, hasColumnSchedule(spanDownColumn));

                    lastSpanColumn = curColumn;
                    reFreshSchedule();
                } else {
                    // Row drag; unlike the column drag, an out-of-range row is not rejected here,
                    // because setSpanStatus skips such indices.
                    int curRow = getRowByY(getScrollY() + e2.getY() - getPaddingTop()) - 1;
                    if (lastSpanRow == curRow) {
                        return false;
                    }

                    Rect spanRangeRect = getSpanRangeRect(0, spanDownRow, mSpans.length, curRow);
                    // Applies the down row's current state to all rows between the down row and
                    // the current one, across every column.
                    setSpanStatus(spanRangeRect.left, spanRangeRect.top, spanRangeRect.right, spanRangeRect.bottom, hasRowSchedule(spanDownRow));

                    lastSpanRow = curRow;
                    reFreshSchedule();
                }
                return true;
            }

            return true;
        }

        // Clears the per-gesture state; onDown calls this first so that nothing carries over from
        // the previous gesture.
        public void reset() {
            spanDownColumn = spanDownRow = lastSpanColumn = lastSpanRow = -1;
            scrollStatus = false;
            downInHorizontalTitle = downInVerticalTitle = false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap on the corner clears everything if any cell is selected, and otherwise selects
            // every cell except locked mutex cells.
            if (downInHorizontalTitle && downInVerticalTitle) { //点击左上角，切换全部点击状态
                boolean contains = hasSchedule();
                setSpanStatus(!contains);
                reFreshSchedule();
                return true;
            }

            if (downInVerticalTitle) { //点击纵坐标title，设置/清空该行
                // hasRowSchedule decides the direction: the row is cleared if any of its cells is
                // set, and filled otherwise.
                boolean status = hasRowSchedule(spanDownRow);
                setSpanStatus(0, spanDownRow, mSpans.length, spanDownRow, !status);
                reFreshSchedule();

                return true;
            } else if (downInHorizontalTitle) {//点击横坐标title，设置/清空该列
                if (!legalSpanColumn(spanDownColumn)) {
                    return false;
                }
                //默认填满/清空该列
                boolean hasSchedule = hasColumnSchedule(spanDownColumn);
                setSpanStatus(spanDownColumn, 0, spanDownColumn, mSpans[spanDownColumn].length, !hasSchedule);
                reFreshSchedule();

                return true;
            }

            //落在无效范围
            if (!legalSpanColumnAndRow(spanDownColumn, spanDownRow)) {
                // A tap outside the data cells, for example below the last row, is not consumed.
                return false;
            }

            //切换点击位置的状态
            int[][] spans = ScrollMutexTypeSchedulesView.this.mSpans;
            // Flips the single tapped cell. setSpanStatus leaves it unchanged if it is a locked
            // mutex cell.
            boolean curStatus = spans[spanDownColumn][spanDownRow] != 0;
            setSpanStatus(spanDownColumn, spanDownRow, !curStatus);
            reFreshSchedule();
            return true;
        }
    };

    /**
     * Set by ACTION_POINTER_DOWN and cleared by ACTION_DOWN and ACTION_UP; while it is set,
     * onTouchEvent routes events to the scroll detector.
     */
    boolean multiplyPointer = false;

    public ScrollMutexTypeSchedulesView(Context context) {
        this(context, null);
    }

    public ScrollMutexTypeSchedulesView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollMutexTypeSchedulesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Reads styled attributes, with fallbacks to black, gray, white and red, and a text size of 14
     * pixels. It then calls init, which builds the paints from these colors and sets up the
     * default titles and arrays.
     */
    public ScrollMutexTypeSchedulesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        //关闭硬件加速，使用软件绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollSchedulesView, defStyleAttr, defStyleRes);
        columnTitleColor = typedArray.getColor(R.styleable.ScrollSchedulesView_columnTitleTextColor, Color.BLACK);
        rowTitleColor = typedArray.getColor(R.styleable.ScrollSchedulesView_rowTitleTextColor, Color.BLACK);
        lineColor = typedArray.getColor(R.styleable.ScrollSchedulesView_scheduleLineColorValue, Color.GRAY);
        columnTitleBackColor = typedArray.getColor(R.styleable.ScrollSchedulesView_columnTitleBackground, Color.WHITE);
        scheduleColor = typedArray.getColor(R.styleable.ScrollSchedulesView_scheduleColor, Color.RED);
        dividerColor = typedArray.getColor(R.styleable.ScrollSchedulesView_dividerColor, Color.BLACK);
        columnTitleTextSize = typedArray.getDimensionPixelSize(R.styleable.ScrollSchedulesView_columnTitleTextSize, 14);
        rowTitleTextSize = typedArray.getDimensionPixelSize(R.styleable.ScrollSchedulesView_rowTitleTextSize, 14);

        float percent = typedArray.getFloat(R.styleable.ScrollSchedulesView_spanPercent, 0.5f);
        // Example: an attribute value of 1.4 becomes 1 and -0.2 becomes 0, so a pill never grows
        // wider than its cell.
        if (percent < 0) {
            percent = 0f;
        } else if (percent > 1) {
            percent = 1f;
        }
        spanPercent = percent;

        typedArray.recycle();
        init();
    }

    /**
     * AT_MOST is treated like EXACTLY, so wrap_content takes all the space the parent offers.
     * UNSPECIFIED uses the suggested minimum, or half the spec size when that minimum is 0.
     */
    private int getViewDefaultSize(int defaultViewSize, int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                return specSize;
            case MeasureSpec.UNSPECIFIED:
                return defaultViewSize > 0 ? defaultViewSize : specSize / 2;
        }

        return defaultViewSize;
    }

    /**
     * Paints must exist before the gesture detectors and the first draw. setDefaultTitle runs
     * commit, which sizes both arrays from the titles it has just added.
     */
    private void init() {
        mTitlePaint = new Paint();
        mTitlePaint.setAntiAlias(true);
        mTitlePaint.setTextAlign(Paint.Align.CENTER);

        mLinePaint = new Paint();
        mLinePaint.setColor(lineColor);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(2f);

        mBackPaint = new Paint();
        mBackPaint.setColor(columnTitleBackColor);
        mBackPaint.setAntiAlias(true);

        mSpanPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSpanPaint.setColor(scheduleColor);

        mMutexTypeSpanPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMutexTypeSpanPaint.setColor(Color.GRAY);

        // SimpleSpanSize splits the content area evenly between the title column or row and the
        // data cells.
        setSpanSize(new SimpleSpanSize());
        setDefaultTitle();

        mScheduleGestureDetector = new GestureDetector(mContext, onScheduleGestureListener);
        mScrollGestureDetector = new GestureDetector(mContext, onScrollGestureListener);
        mScroller = new Scroller(getContext());
    }

    /**
     * 初始化默认数据
     */
    private void setDefaultTitle() {
        // Default grid: seven day columns and 25 half-hour rows, giving mSpans a size of 7 × 25
        // and a layout of 8 columns by 26 rows.
        clearColumnTitle()
                .addColumnTitle("S")
                .addColumnTitle("M")
                .addColumnTitle("T")
                .addColumnTitle("W")
                .addColumnTitle("T")
                .addColumnTitle("F")
                .addColumnTitle("S");

        // 行标题
        String[] scheduleTime = {"00:00", "00:30", "01:00", "01:30", "02:00", "02:30", "03:00", "03:30", "04:00", "04:30",
                "05:00", "05:30", "06:00", "06:30", "07:00", "07:30", "08:00", "08:30", "09:00", "09:30", "10:00",
                "10:30", "11:00", "11:30", "12:00"};
        clearRowTitle();
        for (String timeString : scheduleTime) {
            addRowTitle(timeString);
        }

        commit();
    }

    /**
     * Allocates new zeroed arrays, dropping any selection or mutex data that was there before.
     */
    public void setupSpan() {
        int columnCount = getSpanColumnCount();
        int rowCount = getSpanRowCount();
        mSpans = new int[columnCount][rowCount];
        mMutexType = new int[getSpanColumnCount()][getSpanRowCount()];
    }

    /**
     * 竖线
     *
     * @param canvas 画布
     */
    private void drawVerticalLine(Canvas canvas) {
        int columnCount = getColumnCount();
        int rowCount = getRowCount();

        float spanWidth = mSpanSize.getSpanWidth(this, columnCount);
        float spanHeight = mSpanSize.getSpanHeight(this, rowCount);

        float left = getPaddingLeft();
        // Adding the scroll offset keeps the start of each line at the lower edge of the pinned
        // title band.
        float top = spanHeight + getPaddingTop() + getScrollY();
        // The scroll offset cancels out here, so the end point is the fixed content bottom: one
        // title row plus all data rows below the top padding.
        float stopY = top + (getSpanRowCount()) * spanHeight - getScrollY();

        mLinePaint.setColor(lineColor);
        // Draws columnCount + 1 lines, so the right-hand border of the last column is included.
        for (int i = 0; i <= columnCount; i++) {
            float stopX = left + spanWidth * i;
            canvas.drawLine(stopX, top, stopX, stopY, mLinePaint);
        }
    }

    /**
     * 互斥周表标记，每个标记的span单独绘制
     *
     * @param canvas 画布
     */
    private void drawMutexTypeSpan(Canvas canvas) {
        float width = mSpanSize.getSpanWidth(this, getColumnCount());
        float height = mSpanSize.getSpanHeight(this, getRowCount());

        float left = getPaddingLeft();
        float top = getPaddingTop();

        RectF titleRectF = new RectF(left, top, left + width, top + height);
        for (int col = 0; col < mMutexType.length; col++) {
            // Starts one cell to the right and one row down on each pass, which skips the title
            // column and the title row.
            titleRectF.offset(width, 0);//每次先偏移

            RectF topSpanBound = null;
            RectF bottomSpanBound = null;
            int firstSelected = -1;
            int lastSelected = -1;

            for (int row = 0; row < mMutexType[col].length + 1; row++) {
                titleRectF.offset(0, height);

                // The loop runs one step past the last row, and this check keeps that extra step
                // from being counted as a cell.
                if (hasMutexSpanSchedule(col, row) && row < mMutexType[col].length) {
                    if (firstSelected == -1) {
                        //记录能绘制的第一个Rect
                        topSpanBound = new RectF(titleRectF);
                        firstSelected = row;
                    }

                    if (lastSelected == -1) {
                        // 记录能绘制最后一个Rect
                        bottomSpanBound = new RectF(titleRectF);
                        lastSelected = row;
                    }
                }

                if (firstSelected != -1 && lastSelected != -1) {
                    onDrawMutexSpan(canvas, mMutexTypeSpanPaint, firstSelected == lastSelected, topSpanBound, bottomSpanBound);

                    //重置重新计数
                    firstSelected = lastSelected = -1;
                    topSpanBound = null;
                    bottomSpanBound = null;
                }
            }

            //还原到下一列起始位置
            titleRectF.set(titleRectF.left, top, titleRectF.right, top + height);
        }
    }

    /**
     * 周表
     *
     * @param canvas 画布
     */
    private void drawSpan(Canvas canvas) {
        float width = mSpanSize.getSpanWidth(this, getColumnCount());
        float height = mSpanSize.getSpanHeight(this, getRowCount());

        float left = getPaddingLeft();
        float top = getPaddingTop();

        RectF titleRectF = new RectF(left, top, left + width, top + height);
        for (int col = 0; col < mSpans.length; col++) {
            titleRectF.offset(width, 0);//每次先偏移

            RectF topSpanBound = null;
            RectF bottomSpanBound = null;
            int firstSelected = -1;
            int lastSelected = -1;

            //多循环一次，处理列尾
            for (int row = 0; row < mSpans[col].length + 1; row++) {
                titleRectF.offset(0, height);

                // The start of a run records the bounds of its first cell; later selected cells
                // only extend it.
                if (hasSpanSchedule(col, row) && row < mSpans[col].length) {
                    //选中了，标记并绘制选中的span
                    if (firstSelected == -1) {
                        //记录能绘制的第一个Rect
                        topSpanBound = new RectF(titleRectF);
                        firstSelected = row;
                    }

                } else if (firstSelected != -1) {
                    //说明末尾或者非选中span
                    lastSelected = row - 1;
                    bottomSpanBound = new RectF(titleRectF);
                }

                //被列标题遮挡的部分，起点移到标题下方
                if (titleRectF.bottom - getScrollY() < top + height) {
                    // A run that starts under the pinned title has its top bound moved to the
                    // title band at the current scroll offset. The title is drawn afterwards and
                    // covers it.
                    if (firstSelected != -1) {
                        topSpanBound.set(topSpanBound.left, getScrollY() + top, topSpanBound.right,
                                getScrollY() + top + height);
                    }

                    // An open run stays open. A run that ended while still under the title falls
                    // through to the reset without being drawn.
                    if (lastSelected == -1) {
                        continue;
                    }
                } else {
                    // In the visible area, drawing happens only once the run has both ends.
                    if (firstSelected == -1 || lastSelected == -1) {
                        continue;
                    }
                    //理论上topSpanBound,bottomSpanBound不为空
                    onDrawSpan(canvas, mSpanPaint, firstSelected == lastSelected, topSpanBound, bottomSpanBound);
                }

                //重置重新计数
                firstSelected = lastSelected = -1;
                topSpanBound = null;
                bottomSpanBound = null;
            }

            //还原到下一列起始位置
            titleRectF.set(titleRectF.left, top, titleRectF.right, top + height);
        }
    }

    /**
     * 横线
     *
     * @param canvas 画布
     */
    private void drawHorizontalLine(Canvas canvas) {
        int rowCount = getRowCount();
        int columnCount = getColumnCount();

        float height = mSpanSize.getSpanHeight(this, rowCount);
        float spanWidth = mSpanSize.getSpanWidth(this, columnCount);

        float top = height + getPaddingTop();
        float left = getPaddingLeft();
        float stopX = left + (columnCount) * spanWidth;

        for (int i = 0; i <= getSpanRowCount(); i++) {
            //计算即将画线的位置,去掉头部
            float stopY = top + i * height;
            // Lines that scroll up behind the pinned title band are skipped.
            if (stopY - getScrollY() < top) {
                continue;
            }

            ExcelTitle excelTitle = null;
            if (i < mRowTitle.size()) {
                excelTitle = mRowTitle.get(i);
            }
            // Divider lines use a stroke of 3 instead of 2, and the title's divider color, or the
            // view's dividerColor when the title's color is 0.
            if (excelTitle != null && excelTitle.isDivider()) {
                mLinePaint.setStrokeWidth(3);
                mLinePaint.setColor(excelTitle.getDividerColor() == 0 ? dividerColor : excelTitle.getDividerColor());
            } else {
                mLinePaint.setColor(lineColor);
                mLinePaint.setStrokeWidth(2);
            }

            canvas.drawLine(left, stopY, stopX, stopY, mLinePaint);
        }
    }

    /**
     * 绘制列标题
     *
     * @param canvas 画布
     */
    private void drawColumnTitle(Canvas canvas) {
        float spanWidth = mSpanSize.getSpanWidth(this, getColumnCount());
        float spanHeight = mSpanSize.getSpanHeight(this, getRowCount());

        float left = getPaddingLeft() + spanWidth;
        float top = getScrollY() + getPaddingTop();

        //绘制背景
        mBackPaint.setColor(columnTitleBackColor);
        // The background covers the corner cell as well as every column cell.
        canvas.drawRect(getPaddingLeft(), top, left + getColumnCount() * spanWidth, top + spanHeight, mBackPaint);

        //顶部边界画线
        mLinePaint.setColor(lineColor);
        canvas.drawLine(getPaddingLeft(), top, left + getColumnCount() * spanWidth, top, mLinePaint);

        // The band's lower edge uses the divider color, which sets the header apart from the data
        // rows.
        mLinePaint.setColor(dividerColor);
        canvas.drawLine(getPaddingLeft(), top + spanHeight, left + getColumnCount() * spanWidth, top + spanHeight, mLinePaint);

        //维度内容 准备绘制的范围
        RectF titleRectF = new RectF(left, top, left + spanWidth, top + spanHeight);

        mLinePaint.setColor(lineColor);
        canvas.drawLine(getPaddingLeft(), titleRectF.top, getPaddingLeft(), titleRectF.bottom, mLinePaint);

        for (int i = 0; i < mColumnTitle.size(); i++) {
            ExcelTitle excelTitle = mColumnTitle.get(i);
            String text = excelTitle.getTitle();

            if (!TextUtils.isEmpty(text)) {
                mTitlePaint.setColor(excelTitle.getTextColor() == 0 ? columnTitleColor : excelTitle.getTextColor());

                float textSize = excelTitle.getTextSize() == 0 ? columnTitleTextSize : excelTitle.getTextSize();
                // The text is measured in two pieces split before its last two characters.
                // Example: "00:00" is measured as "00:" plus "00", while a text shorter than four
                // characters gives an empty first piece and the whole text as the second.
                int splitLength = text.length();
                int lastLength = splitLength - 2;
                if (lastLength < 2) {
                    lastLength = 0;
                }

                //保证缩放比例后，同比缩放
                float fontScale = getFontScale(getContext());

                // The limit is the full view width divided by the column count, padding included.
                int maxWidth = getWidth() / getColumnCount();
                Rect rect = new Rect();
                Rect last = new Rect();
                // Starts at the title's own size and steps down 1 at a time, scaled by
                // scaledDensity, until both pieces together fit inside maxWidth.
                float fittedSize = textSize + 1;
                do {
                    fittedSize -= 1;
                    mTitlePaint.setTextSize(fittedSize * fontScale);
                    mTitlePaint.getTextBounds(text, 0, lastLength, rect);

                    mTitlePaint.setTextSize(fittedSize * fontScale);
                    mTitlePaint.getTextBounds(text, lastLength, splitLength, last);
                } while (rect.right - rect.left + last.right - last.left > maxWidth);

                //调整baseLine到centerY,并考虑到descent和ascent不对称性
                Paint.FontMetrics fontMetrics = mTitlePaint.getFontMetrics();
                // This simplifies to baseline = centerY - (top + bottom) / 2, which centers the
                // text between its top and bottom metrics. Example: top -30 and bottom 8 put the
                // baseline 11 pixels below centerY.
                float scale = (fontMetrics.bottom / (fontMetrics.bottom - fontMetrics.top));
                float baseline = titleRectF.centerY() + (((fontMetrics.bottom) - (fontMetrics.top)) / 2 - scale * ((fontMetrics.bottom) - (fontMetrics.top)));

                //一行，直接显示
                canvas.drawText(text, titleRectF.centerX(), baseline, mTitlePaint);
            }

            //画边界
            canvas.drawLine(titleRectF.left, titleRectF.top, titleRectF.left, titleRectF.bottom, mLinePaint);
            //下一个
            titleRectF.offset(spanWidth, 0);
        }

        canvas.drawLine(titleRectF.left, titleRectF.top, titleRectF.left, titleRectF.bottom, mLinePaint);
    }

    /**
     * 绘制标题
     *
     * @param canvas 画布
     */
    private void drawRowTitle(Canvas canvas) {
        float spanHeight = mSpanSize.getSpanHeight(this, getRowCount());

        float top = getPaddingTop();
        float left = getPaddingLeft();

        float bottom = top + spanHeight;
        RectF titleRectF = new RectF(left, top, left + mSpanSize.getSpanWidth(this, getColumnCount()), bottom);
        for (int i = 0; i < mRowTitle.size(); i++) {
            // Moves down one row on each pass, starting below the title row, and skips a row once
            // its bottom has scrolled above the pinned band.
            titleRectF.offset(0, spanHeight);
            //去除头部
            if (titleRectF.bottom - getScrollY() < bottom) {
                continue;
            }

            ExcelTitle excelTitle = mRowTitle.get(i);
            String text = excelTitle.getTitle();

            if (!TextUtils.isEmpty(text)) {
                mTitlePaint.setColor(excelTitle.getTextColor() == 0 ? rowTitleColor : excelTitle.getTextColor());

                float textSize = excelTitle.getTextSize() == 0 ? rowTitleTextSize : excelTitle.getTextSize();

                int splitLength = text.length();
                // Same two-piece split as for the column titles, for example "12:30" is measured
                // as "12:" plus "30".
                int lastLength = splitLength - 2;
                if (lastLength < 2) {
                    lastLength = 0;
                }

                //保证缩放比例后，同比缩放
                float fontScale = getFontScale(getContext());

                // Narrower than the column title limit by SizeUtils.dp2px(4f).
                int maxWidth = (getWidth() / getColumnCount()) - SizeUtils.dp2px(4f);
                Rect rect = new Rect();
                Rect last = new Rect();
                float fittedSize = textSize + 1;
                do {
                    fittedSize -= 1;
                    mTitlePaint.setTextSize(fittedSize * fontScale);
                    mTitlePaint.getTextBounds(text, 0, lastLength, rect);

                    mTitlePaint.setTextSize(fittedSize * fontScale);
                    mTitlePaint.getTextBounds(text, lastLength, splitLength, last);
                } while (rect.right - rect.left + (last.right - last.left) > maxWidth);

                //调整baseLine到centerY,并考虑到descent和ascent不对称性
                Paint.FontMetrics fontMetrics = mTitlePaint.getFontMetrics();
                float scale = (fontMetrics.bottom / (fontMetrics.bottom - fontMetrics.top));
                float baseline = titleRectF.centerY() + (((fontMetrics.bottom) - (fontMetrics.top)) / 2 - scale * ((fontMetrics.bottom) - (fontMetrics.top)));

                //一行，直接显示
                canvas.drawText(text, titleRectF.centerX(), baseline, mTitlePaint);
            }
        }
    }

    /**
     * The super call is overridden at once by the size chosen in getViewDefaultSize.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = getViewDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int heightSize = getViewDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The mutex cells are drawn before the selected runs, so a run covering a mutex cell is
        // drawn on top of it.
        drawRowTitle(canvas);
        drawHorizontalLine(canvas);
        drawVerticalLine(canvas);

        drawMutexTypeSpan(canvas);
        drawSpan(canvas);

        //最后绘制列标题，覆盖在周表之上
        drawColumnTitle(canvas);
    }

    /**
     * Advances the spring-back animation started in onTouchEvent one frame at a time until the
     * Scroller reports that it has finished.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * Tracks whether a second pointer joined the gesture, sends the event to the matching
     * detector, and on release pulls the scroll offset back into range.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                multiplyPointer = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                multiplyPointer = true;
                break;
        }

        // A single pointer with no second pointer seen so far edits cells. Once a second pointer
        // goes down, the rest of the gesture scrolls, even after that pointer lifts.
        boolean eventResult = event.getPointerCount() == 1 && !multiplyPointer ?
                mScheduleGestureDetector.onTouchEvent(event) : mScrollGestureDetector.onTouchEvent(event);

        // Example: a scroll offset of -40 gives moveYScroll 40, which animates back to 0 over 300
        // ms. An offset above getFlingMaxY is brought back down to it.
        if (action == MotionEvent.ACTION_UP) {
            multiplyPointer = false;

            int moveYScroll = 0;
            if (getScrollY() < 0) {
                moveYScroll = -getScrollY();
            } else if (getScrollY() > getFlingMaxY()) {
                moveYScroll = getFlingMaxY() - getScrollY();
            }

            if (moveYScroll != 0) {
                // The negative x distance also returns any horizontal offset to 0.
                mScroller.startScroll(getScrollX(), getScrollY(), -getScrollX(), moveYScroll, 300);
                invalidate();
            }
        }
        return eventResult || super.onTouchEvent(event);
    }

    /**
     * 获取字号和密度
     *
     * @param context 上下文
     * @return 字号和密度
     */
    private float getFontScale(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.scaledDensity;
    }

    /**
     * Total height of all rows minus the content height. With SimpleSpanSize the rows exactly fill
     * the content area, so the range is about zero and scrolling only happens with a SpanSize that
     * makes rows taller.
     */
    private int getFlingMaxY() {
        return (int) (mSpanSize.getSpanHeight(this, getRowCount()) * getRowCount() - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    /**
     * Draws a selected run. equal is true for a one-cell run. For longer runs, topSpanBound is the
     * first cell and bottomSpanBound the cell just below the run.
     */
    private void onDrawSpan(Canvas canvas, Paint paint, boolean equal, RectF topSpanBound, RectF bottomSpanBound) {
        if (equal) {
            //只有单个，直接构建椭圆
            float width = topSpanBound.width() * spanPercent;
            // Centers the pill. Example: a 100 × 40 cell with spanPercent 0.5 gives a pill 50 wide
            // starting 25 in, with corner radii 25 and 20, which makes an oval.
            float left = topSpanBound.left + (topSpanBound.width() - width) * 0.5f;
            float top = topSpanBound.top;
            float right = left + width;
            float bottom = top + topSpanBound.height();
            canvas.drawRoundRect(left, top, right, bottom, (right - left) * 0.5f, (bottom - top) * 0.5f, paint);
        } else {
            //计算
            if (bottomSpanBound.top - topSpanBound.top < topSpanBound.width() * spanPercent) {
                // The run is shorter than the pill width would be as a line. It is then drawn only
                // when it spans more than one cell height, as a one-cell pill at the run's last
                // cell.
                float maxBottomHeight = mSpanSize.getSpanHeight(this, getRowCount());
                if (bottomSpanBound.top - topSpanBound.top > maxBottomHeight) {
                    //首尾间距超过一个span高度
                    float width = bottomSpanBound.width() * spanPercent;
                    float left = topSpanBound.left + (topSpanBound.width() - width) * 0.5f;
                    float top = bottomSpanBound.top - bottomSpanBound.height();
                    float right = left + width;
                    float bottom = bottomSpanBound.top;
                    canvas.drawRoundRect(left, top, right, bottom, (right - left) * 0.5f, (bottom - top) * 0.5f, paint);
                }
            } else {
                //画线，线条的粗细和长度
                float strokeWidth = mSpanSize.getSpanWidth(this, getColumnCount()) * spanPercent;
                // The stroke width and round cap stay set on the shared paint for later draws;
                // drawRoundRect uses the paint's fill style and ignores them.
                paint.setStrokeWidth(strokeWidth);
                paint.setStrokeCap(Paint.Cap.ROUND);

                float startX = topSpanBound.centerX();
                // Inset by half the stroke, so the round caps end exactly at the run's top and
                // bottom edges.
                float startY = topSpanBound.top + strokeWidth * 0.5f;
                float stopX = startX;
                float stopY = bottomSpanBound.top - strokeWidth * 0.5f;
                canvas.drawLine(startX, startY, stopX, stopY, paint);
            }
        }
    }

    /**
     * Same layout as onDrawSpan, but with full-width square shapes. drawMutexTypeSpan only ever
     * passes single cells here.
     */
    private void onDrawMutexSpan(Canvas canvas, Paint paint, boolean equal, RectF topSpanBound, RectF bottomSpanBound) {
        if (equal) {
            //只有单个，直接绘制矩形
            float width = topSpanBound.width();
            float left = topSpanBound.left + (topSpanBound.width() - width) * 0.5f;
            float top = topSpanBound.top;
            float right = left + width;
            float bottom = top + topSpanBound.height();
            // Inset by 2 pixels on each side, so grid lines stay visible between neighboring mutex
            // cells.
            canvas.drawRect(left + 2, top + 2, right - 2, bottom - 2, paint);
        } else {
            //计算
            if (bottomSpanBound.top - topSpanBound.top < topSpanBound.width()) {
                float maxBottomHeight = mSpanSize.getSpanHeight(this, getRowCount());
                if (bottomSpanBound.top - topSpanBound.top > maxBottomHeight) {
                    //首尾间距超过一个span高度
                    float width = bottomSpanBound.width();
                    float left = topSpanBound.left + (topSpanBound.width() - width) * 0.5f;
                    float top = bottomSpanBound.top - bottomSpanBound.height();
                    float right = left + width;
                    float bottom = bottomSpanBound.top;
                    canvas.drawRect(left, top, right, bottom, paint);
                }
            } else {
                //画线，线条的粗细和长度
                float strokeWidth = mSpanSize.getSpanWidth(this, getColumnCount());
                paint.setStrokeWidth(strokeWidth);
                paint.setStrokeCap(Paint.Cap.SQUARE);

                float startX = topSpanBound.centerX();
                float startY = topSpanBound.top + strokeWidth * 0.5f;
                float stopX = startX;
                float stopY = bottomSpanBound.top - strokeWidth * 0.5f;
                canvas.drawLine(startX, startY, stopX, stopY, paint);
            }
        }
    }

    /**
     * Content size inside the padding; SimpleSpanSize divides it into cells.
     */
    public float getExcelWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public float getExcelHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Title changes do not resize the arrays; commit has to follow before the next draw or touch.
     */
    public void addColumnTitle(ExcelTitle excelTitle) {
        mColumnTitle.add(excelTitle);
    }

    public ScrollMutexTypeSchedulesView clearColumnTitle() {
        mColumnTitle.clear();
        return this;
    }

    public ScrollMutexTypeSchedulesView addColumnTitle(String columnTitle) {
        // Stores the view's current column color and size, so a later setColumnTitleColor does not
        // change titles added before it.
        mColumnTitle.add(new ExcelTitle(columnTitle, columnTitleColor, columnTitleTextSize));
        return this;
    }

    public void addRowTitle(ExcelTitle excelTitle) {
        mRowTitle.add(excelTitle);
    }

    public ScrollMutexTypeSchedulesView clearRowTitle() {
        mRowTitle.clear();
        return this;
    }

    public ScrollMutexTypeSchedulesView addRowTitle(String rowTitle) {
        mRowTitle.add(new ExcelTitle(rowTitle, rowTitleColor, rowTitleTextSize));
        return this;
    }

    /**
     * Title with zero color and size, so drawing falls back to the view defaults; a title left
     * null is not drawn.
     */
    public ExcelTitle newTitle() {
        return new ExcelTitle();
    }

    /**
     * Call after editing the titles. It resets all selection and mutex data to match the new
     * counts.
     */
    public void commit() {
        setupSpan();
        invalidate();
    }

    /**
     * 提交数据
     *
     * @param spanData 二维周表数据
     */
    public void setUpSpanData(int[][] spanData) {
        // Stores the given array itself, so later edits write into the caller's array. Its shape
        // must match the titles, because the layout reads the counts while hit tests read the
        // array bounds.
        mSpans = spanData;
        invalidate();
    }

    /**
     * 设置互斥类型
     */
    public void setUpMutexSpanData(int[][] mutexTypeData) {
        // Stored as given. setSpanStatus indexes it with every in-range mSpans index, so it must
        // be at least as large as mSpans in both dimensions.
        mMutexType = mutexTypeData;
        invalidate();
    }

    /**
     * 通过column,row获取二维数组的表格的数据
     *
     * @param column 数组的列
     * @param row    数组的行
     */
    public boolean hasSpanSchedule(int column, int row) {
        // Out-of-range indices report false instead of throwing, which the run walk in drawSpan
        // relies on when it steps past the last row.
        return column >= 0 && column < mSpans.length && row >= 0 && row < mSpans[column].length && mSpans[column][row] != 0;
    }

    /**
     * 通过column,row获取二维数组的表格的数据,判断是否互斥周表
     *
     * @param column 数组的列
     * @param row    数组的行
     */
    public boolean hasMutexSpanSchedule(int column, int row) {
        // Same bounds handling as hasSpanSchedule, applied to the mutex array.
        return column >= 0 && column < mMutexType.length && row >= 0 && row < mMutexType[column].length && mMutexType[column][row] != 0;
    }

    /**
     * Every column is checked at index row. Columns whose length does not contain row are
     * skipped.
     */
    public boolean hasRowSchedule(int row) {
        for (int[] span : mSpans) {
            for (int r = 0; r < span.length; r++) {
                if (row >= 0 && row < span.length && span[row] != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An out-of-range column, such as -1 from a title cell, reports no schedule.
     */
    public boolean hasColumnSchedule(int column) {
        if (column < 0 || column >= mSpans.length) {
            return false;
        }

        for (int c = 0; c < mSpans[column].length; c++) {
            if (mSpans[column][c] != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * True when any cell in any column is nonzero; the corner tap uses this to decide between
     * clearing and filling.
     */
    public boolean hasSchedule() {
        for (int column = 0; column < mSpans.length; column++) {
            if (hasColumnSchedule(column)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 设置行维度的标题颜色
     *
     * @param titleColor 颜色
     */
    public void setRowTitleColor(int titleColor) {
        // Only titles with a text color of 0 use this value, and the view does not redraw until it
        // is invalidated.
        rowTitleColor = titleColor;
    }

    /**
     * 设置列维度的标题颜色
     *
     * @param titleColor 颜色
     */
    public void setColumnTitleColor(int titleColor) {
        columnTitleColor = titleColor;
    }

    /**
     * 设置行和列的分割线颜色
     *
     * @param lineColor 线条颜色
     */
    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * 设置列维度标题的背景颜色
     *
     * @param backgroundColor 背景颜色
     */
    public void setColumnTitleBackColor(int backgroundColor) {
        this.columnTitleBackColor = backgroundColor;
    }

    /**
     * Checks against the array, not the title list, so both stay correct only after commit.
     */
    public boolean legalSpanColumn(int column) {
        return column >= 0 && column < mSpans.length;
    }

    public boolean legalSpanColumnAndRow(int column, int row) {
        return legalSpanColumn(column) && row >= 0 && row < mSpans[column].length;
    }

    /**
     * @return 包含标题列在内的列数
     */
    public int getColumnCount() {
        // The extra column is the row-title column, which is also why getColumnByX results are
        // reduced by 1.
        return getSpanColumnCount() + 1;
    }

    /**
     * @return 包含标题行在内的行数
     */
    public int getRowCount() {
        return getSpanRowCount() + 1;
    }

    public int getSpanColumnCount() {
        return mColumnTitle.size();
    }

    public int getSpanRowCount() {
        return mRowTitle.size();
    }

    public void setOnScheduleChangeListener(OnScheduleChangeListener onScheduleChangeListener) {
        this.onScheduleChangeListener = onScheduleChangeListener;
    }

    /**
     * Called after every touch edit; the listener receives the live array, not a copy.
     */
    protected void reFreshSchedule() {
        invalidate();
        if (onScheduleChangeListener != null) {
            onScheduleChangeListener.onScheduleChange(mSpans);
        }
    }

    /**
     * Truncates toward zero, so a point slightly left of the origin still maps to column 0.
     */
    protected int getColumnByX(float x) {
        float spanWidth = mSpanSize.getSpanWidth(this, getColumnCount());
        return (int) (x / spanWidth);
    }

    protected int getRowByY(float y) {
        float spanHeight = mSpanSize.getSpanHeight(this, getRowCount());
        return (int) (y / spanHeight);
    }

    /**
     * Sets or clears every cell; locked mutex cells keep their value.
     */
    public void setSpanStatus(boolean selected) {
        for (int col = 0; col < mSpans.length; col++) {
            for (int row = 0; row < mSpans[col].length; row++) {
                setSpanStatus(col, row, selected);
            }
        }
    }

    public void setSpanStatus(int col, int row, boolean selected) {
        // Cells out of range or marked 1 in mMutexType are left unchanged, which is what makes
        // mutex cells read-only.
        if (col < 0 || col >= mSpans.length || row < 0 || row >= mSpans[col].length || mMutexType[col][row] == 1) {
            return;
        }
        mSpans[col][row] = selected ? 1 : 0;
    }

    /**
     * Both bounds are inclusive. Indices past the end are skipped cell by cell, so a length can be
     * passed as the last index.
     */
    public void setSpanStatus(int fromCol, int fromRow, int toCol, int toRow, boolean selected) {
        for (int col = fromCol; col <= toCol; col++) {
            for (int row = fromRow; row <= toRow; row++) {
                setSpanStatus(col, row, selected);
            }
        }
    }

    /**
     * Uses Rect only to hold cell indices, ordered so that left ≤ right and top ≤ bottom, for a
     * drag in any direction.
     */
    private Rect getSpanRangeRect(int fromCol, int fromRow, int toCol, int toRow) {
        int startCol = fromCol;
        int endCol = toCol;
        int startRow = fromRow;
        int endRow = toRow;

        if (startRow > endRow) {
            int temp = endRow;
            endRow = startRow;
            startRow = temp;
        }

        if (startCol > endCol) {
            int temp = endCol;
            endCol = startCol;
            startCol = temp;
        }

        return new Rect(startCol, startRow, endCol, endRow);
    }

    /**
     * Returns the live array that the view keeps editing.
     */
    public int[][] getScheduleData() {
        return mSpans;
    }

    /**
     * Every draw and hit test reads cell sizes from this object, so a custom size changes both at
     * once.
     */
    public void setSpanSize(SpanSize spanSize) {
        mSpanSize = spanSize;
        invalidate();
    }

    /**
     * Takes a color resource id, not a color value, and does not redraw the view.
     */
    public void setSpanColor(@ColorRes int spanColor) {
        mSpanPaint.setColor(ContextCompat.getColor(getContext(), spanColor));
    }

    /**
     * Fills the grid from the loader one cell at a time, through setSpanStatus, so mutex-locked
     * cells keep their value; no change listener is called. With a null loader it only redraws.
     */
    public void callRefreshSchedule(BaseScheduleSpanLoading loading) {
        if (loading != null) {
            loading.onLoadStart(mSpans);
        }

        for (int col = 0; col < mSpans.length; col++) {
            for (int row = 0; row < mSpans[col].length; row++) {
                if (loading != null) {
                    setSpanStatus(col, row, loading.getSchedule(col, row));
                }
            }
        }

        if (loading != null) {
            loading.onLoadFinish(mSpans);
        }
        invalidate();
    }

    /**
     * 通过SpanSize调整单元格的宽和高
     */
    public interface SpanSize {
        /**
         * 获取表格宽度
         *
         * @param scheduleView 周表控件
         * @param columnCount  列数
         * @return 表格宽度
         */
        float getSpanWidth(ScrollMutexTypeSchedulesView scheduleView, int columnCount);

        /**
         * Called with the row count including the title row; getFlingMaxY multiplies the result by
         * that same count.
         */
        float getSpanHeight(ScrollMutexTypeSchedulesView scheduleView, int rowCount);
    }

    /**
     * Receives the view's own selection array after each touch edit.
     */
    public interface OnScheduleChangeListener {
        void onScheduleChange(int[][] schedules);
    }

    /**
     * getSchedule is asked once for every cell. The start and finish hooks receive the array
     * before and after the fill and do nothing by default.
     */
    public abstract static class BaseScheduleSpanLoading {
        public abstract boolean getSchedule(int column, int row);

        public void onLoadStart(int[][] schedules) {

        }

        public void onLoadFinish(int[][] schedules) {

        }
    }

    /**
     * Splits the content width and height evenly, so all cells, title cells included, have the
     * same size.
     */
    static class SimpleSpanSize implements SpanSize {

        @Override
        public float getSpanWidth(ScrollMutexTypeSchedulesView scheduleView, int columnCount) {
            return scheduleView.getExcelWidth() / columnCount;
        }

        @Override
        public float getSpanHeight(ScrollMutexTypeSchedulesView scheduleView, int rowCount) {
            return scheduleView.getExcelHeight() / rowCount;
        }
    }

    /**
     * Non-static, because its color setters resolve resource ids through the view's context. A
     * color or size of 0 tells the draw code to use the view's default.
     */
    public class ExcelTitle {

        @ColorInt
        private int dividerColor;
        private String title;
        @ColorInt
        private int textColor;
        private float textSize;
        private boolean divider;

        public ExcelTitle() {
        }

        public ExcelTitle(String title, int textColor, float textSize) {
            this.title = title;
            this.textColor = textColor;
            this.textSize = textSize;
        }

        public int getDividerColor() {
            return dividerColor;
        }

        /**
         * Resolves the resource id at once and stores the resulting color value.
         */
        public ExcelTitle setDividerColor(@ColorRes int dividerColor) {
            this.dividerColor = ContextCompat.getColor(mContext, dividerColor);
            return this;
        }

        public int getTextColor() {
            return textColor;
        }

        public ExcelTitle setTextColor(@ColorRes int textColor) {
            this.textColor = ContextCompat.getColor(mContext, textColor);
            return this;
        }

        public float getTextSize() {
            return textSize;
        }

        /**
         * Used as a starting size in pixels; the draw code scales it by scaledDensity and shrinks
         * it until the text fits.
         */
        public ExcelTitle setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public ExcelTitle setTitle(String title) {
            this.title = title;
            return this;
        }

        public boolean isDivider() {
            return divider;
        }

        /**
         * Marks the horizontal line at the top of this row title to be drawn thicker, in the
         * divider color.
         */
        public ExcelTitle setDivider(boolean divider) {
            this.divider = divider;
            return this;
        }
    }

}
