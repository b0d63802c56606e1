/*
 * Abstract Android view base for a horizontally scrollable, pinch-zoomable chart whose x axis is
 * measured in milliseconds. The constructor reads colors from styled attributes, sizes the axis
 * origin from text metrics and loads localized weekday labels. onSizeChanged then turns the view
 * size into pixel scales. Touch events go to a gesture detector, and to a scale detector when
 * enabled; these move mCursorValue, the leftmost visible x value, and unitPixel, pixels per
 * millisecond, while computeScroll advances flings. setData stores values and rebuilds vertical
 * labels, and setMode swaps label sets and the period count; onDraw only calls the superclass, so
 * drawing is left to subclasses reading this state through the getters.
 */
package com.dallatia.camviewplus.customwidget.charts;

import AppLog.Logger;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.core.view.GestureDetectorCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as its own gesture and scale listener, so the detectors created below call straight back
 * into the overrides in this class.
 */
public abstract class Chart extends View implements ChartInterface, GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {

    private static final String TAG = "Chart";
    private ChartMode mChartMode;
    private GestureDetectorCompat mGestureDetectorCompat;
    private ScaleGestureDetector mScaleGestureDetector;
    private Scroller mScroller;
    /**
     * Data value covered by one vertical grid step; calculateVScale recomputes it from the largest
     * data value.
     */
    private int mVerticalScale = 500;
    /**
     * Gap and bar width are x-axis values in milliseconds, not pixels; setPeriodCount splits each
     * period 2/5 gap and 3/5 bar.
     */
    private long mInterval = 0;
    private long mBarWidth = 0;
    private RectF mContentRect = new RectF();
    private Point originPoint;
    /**
     * Both defaults are replaced in initPaint by the measured size of sample text.
     */
    private int originX = 50;
    private int originY = 50;
    private int mWidth;
    private int mHeight;
    private Paint mTextPaint;
    private int mVScaleCount = 4;
    private int mHScaleCount = 12;
    /**
     * Pixels per vertical grid step, set in onSizeChanged; mVUnitScalePx below is pixels per
     * single data unit.
     */
    private int mVOneScalePx;
    private float mVUnitScalePx;
    private int mTextOffset = 8;
    private List<String> mVScaleList = new ArrayList<>();
    private List<String> mHScaleList = new ArrayList<>();
    /**
     * Keyed by the position of each value in the list given to setData.
     */
    private SparseArray<Integer> mData = new SparseArray<>();
    private int mStatus = STATUS_NONE;
    private long minScreenSpanValue = 0;
    private long maxScreenSpanValue = 0;
    /**
     * Width of the visible x window in milliseconds; onSizeChanged resets it to
     * minScreenSpanValue.
     */
    private long mScreenSpanValue = 0;
    /**
     * Pixels per millisecond; pinch zoom keeps it between minUnitPixel and maxUnitPixel.
     */
    private float unitPixel = 0;
    private float maxUnitPixel = 0;
    private float minUnitPixel = 0;
    private int mContentWidth = 0;
    private int mContentHeight = 0;
    /**
     * Zoom factor accumulated by pinches and reapplied to unitPixel whenever the size changes.
     */
    private float mScaleRatio = 1;
    /**
     * X value at the left edge of the visible window; scroll and fling keep it within minX to maxX
     * minus one screen span.
     */
    private long mCursorValue = 0;
    private long minX = 0;
    private long maxX = 0;
    private int mPeriodCount = 12;
    /**
     * Stays 0 until setPeriodCount or setPeriodLength runs, which makes maxX 0 as well.
     */
    private long mPeriodLength = 0;
    private Rect mTmpRect = new Rect();
    /**
     * Gates the pinch detector in onTouchEvent; it is set through setScrollEnable.
     */
    private boolean mScaleEnable = false;
    private String[] mDayTextArray = new String[]{
            "0:00", "1:00", "2:00", "3:00"
            , "4:00", "5:00", "6:00", "7:00"
            , "8:00", "9:00", "10:00", "11:00"
            , "12:00", "13:00", "14:00", "15:00"
            , "16:00", "17:00", "18:00", "19:00"
            , "20:00", "21:00", "22:00", "23:00"
    };
    /**
     * Filled by initWeek in Monday-first order.
     */
    private String[] mWeekTextArray = new String[7];
    private String[] mYearTextArray = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

    // 虚线
    protected float dashInterval[] = {5, 5};

    // 实线
    protected float interval[] = {10, 0 };

    protected int mBarColor;
    protected int mLineColor;
    protected int mAxisColor;
    protected int mAxisTextColor;

    protected PathEffect mDashPathEffect = new DashPathEffect(dashInterval, 0);
    /**
     * A zero-length gap makes this dash pattern draw as a continuous line.
     */
    protected PathEffect mPathEffect = new DashPathEffect(interval, 0);

    private int marginTop = 50;
    private int mVScaleOffset = 0;
    private boolean mScrolled = false;
    /**
     * Touch states: idle, finger down, dragging, flinging, pinching.
     */
    private static int STATUS_NONE = 0;
    private static int STATUS_DOWN = 1;
    private static int STATUS_SCROLL = 2;
    private static int STATUS_SCROLL_FLING = 3;
    private static int STATUS_ZOOM = 4;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Defaults and the origin point are set up before attributes are read; initPaint must come
        // after the read because it uses mAxisTextColor.
        init();
        initPoint();

        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Chart, 0, 0);
        try {
            mAxisColor = array.getInt(R.styleable.Chart_axisColor, Color.BLACK);
            mAxisTextColor = array.getInt(R.styleable.Chart_axisTextColor, Color.BLACK);
            mBarColor = array.getInt(R.styleable.Chart_barColor, 0xff0000ff);
            mLineColor = array.getInt(R.styleable.Chart_lineColor, 0xff00ff00);

        } finally {
            array.recycle();
        }

        initPaint();
        initWeek(context);

    }

    /**
     * Detectors and scroller are created on first use, each bound to this view's context.
     */
    private GestureDetectorCompat getGestureDetectorCompat() {

        if (mGestureDetectorCompat == null) {
            mGestureDetectorCompat = new GestureDetectorCompat(getContext(), this);
        }

        return mGestureDetectorCompat;
    }

    private ScaleGestureDetector getScaleGestureDetector() {

        if (mScaleGestureDetector == null) {
            mScaleGestureDetector = new ScaleGestureDetector(getContext(), this);
        }

        return mScaleGestureDetector;
    }

    private Scroller getScroller() {

        if (mScroller == null) {
            mScroller = new Scroller(getContext());
        }

        return mScroller;
    }

    private void init() {

        // Defaults: visible span from 30 minutes up to one day, x range of one day, starting at
        // the 30-minute span.
        minScreenSpanValue = DateUtils.MINUTE_IN_MILLIS * 30;
        maxScreenSpanValue = DateUtils.DAY_IN_MILLIS;
        minX = 0;
        maxX = DateUtils.DAY_IN_MILLIS;
        mScreenSpanValue = DateUtils.MINUTE_IN_MILLIS * 30;
        mBarWidth = DateUtils.MINUTE_IN_MILLIS * 2;
        mInterval = DateUtils.MINUTE_IN_MILLIS * 1;
        mChartMode = new ChartMode();
    }

    /**
     * Fills placeholder labels and random sample values of 0 to 2500 in steps of 500.
     */
    private void initData() {

        for (int i = 0; i <= getVScaleCount(); i++) {
            mVScaleList.add("" + i * 500);
        }

        for (int i = 0; i < getHScaleCount() + 20; i++) {
            mHScaleList.add((i + 1) + ":00");
        }

        for (int i = 0; i < getHScaleCount() + 20; i++) {
            int value = (int) (Math.random() * 6);
            mData.put(i, value * 500);
        }
    }

    private void initDayText() {

        mHScaleList.clear();
        mHScaleList.addAll(Arrays.asList(mDayTextArray));
    }

    private void initWeekText() {

        mHScaleList.clear();
        mHScaleList.addAll(Arrays.asList(mWeekTextArray));
    }

    private void initYearText() {

        mHScaleList.clear();
        mHScaleList.addAll(Arrays.asList(mYearTextArray));
    }

    /**
     * Uses the calendar's smallest and largest possible day of month, so labels run 1 to 31 for a
     * Gregorian calendar whatever the current month.
     */
    private void initMonthText() {
        mHScaleList.clear();
        Calendar calendar = Calendar.getInstance();
        int min = calendar.getMinimum(Calendar.DAY_OF_MONTH);
        int max = calendar.getMaximum(Calendar.DAY_OF_MONTH);
        for (int i = min; i <= max; i++) {
            mHScaleList.add("" + i);
        }
    }

    private void initPoint() {
        originPoint = new Point();
    }

    private void initPaint() {

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStrokeWidth(1);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setDither(true);
        mTextPaint.setTextSize(ConvertUtils.sp2px(8));
        mTextPaint.setColor(mAxisTextColor);
        // Measures sample text to size the axis margins: left margin is its width, bottom margin
        // twice its height.
        mTextPaint.getTextBounds("ABCDE", 0, "ABCDE".length(), mTmpRect);

        int tmpWidth = mTmpRect.right - mTmpRect.left;
        int tmpHeight = mTmpRect.bottom - mTmpRect.top;

        Logger.debug(TAG,"ABCDE width: " + tmpWidth + " height: " + tmpHeight);

        originX = tmpWidth;
        originY = tmpHeight*2;
    }

    private void initWeek(Context context) {
        String sunday = context.getString(R.string.PLAYBACK_CALENDAR_SUNDAY);
        String monday = context.getString(R.string.PLAYBACK_CALENDAR_MONDAY);
        String tuesday = context.getString(R.string.PLAYBACK_CALENDAR_TUESDAY);
        String wednesday = context.getString(R.string.PLAYBACK_CALENDAR_WEDNESDAY);
        String thursday = context.getString(R.string.PLAYBACK_CALENDAR_THURSDAY);
        String friday = context.getString(R.string.PLAYBACK_CALENDAR_FRIDAY);
        String saturday = context.getString(R.string.PLAYBACK_CALENDAR_SATURDAY);

        // Week starts on Monday, with Sunday moved to the last slot.
        mWeekTextArray[0] = monday;
        mWeekTextArray[1] = tuesday;
        mWeekTextArray[2] = wednesday;
        mWeekTextArray[3] = thursday;
        mWeekTextArray[4] = friday;
        mWeekTextArray[5] = saturday;
        mWeekTextArray[6] = sunday;
    }


    /**
     * Counts digits after the first, then takes the next power of ten above the maximum, at least
     * 100, and splits it into mVScaleCount steps. Example with 4 steps: 2500 gives digitCount 3,
     * base 10000, step 2500, labels 0, 2.5k, 5.0k, 7.5k, 10.0k. A maximum of 0 or below gives base
     * 10, raised to 100, step 25.
     */
    protected void calculateVScale(int maxData) {

        int digitCount = 0;
        int max = maxData;
        while (true) {
            max = max / 10;
            if (max > 0) {
                digitCount++;
            } else {
                break;
            }
        }
        int base = 10;
        for (int i = 0; i < digitCount; i++) {
            base *= 10;
        }

        mVerticalScale = base < 100 ? 100 : base;

        mVerticalScale = mVerticalScale / mVScaleCount;

        mVScaleList.clear();
        for (int i = 0; i <= mVScaleCount; i++) {
            mVScaleList.add(withSuffix(i * mVerticalScale));
        }

        // Depends on mVOneScalePx from onSizeChanged, so this is 0 if called before the first
        // layout.
        mVUnitScalePx = mVOneScalePx * 1f / mVerticalScale;
    }

    /**
     * Picks the thousands exponent from logarithms and indexes the suffix string with it. Example:
     * 28991288244 has exponent 3, giving 29.0G; values under 1000 print as plain numbers. The
     * format uses the default locale.
     */
    private static String withSuffix(long count) {
        if (count < 1000) return "" + count;
        int exp = (int) (Math.log(count) / Math.log(1000));
        return String.format("%.1f%c", count / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {


        mWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        mHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        // Axis corner in view coordinates: right of the left padding by the text-width margin,
        // above the bottom by the text-height margin.
        originPoint.x = getPaddingLeft() + originX;
        originPoint.y = getHeight() - getPaddingTop() - originY;

        // Example: marginTop 50 with 4 steps gives a 12 px offset, so an origin y of 400 gives 400
        // / 4 - 12 = 88 px per step, leaving 48 px of headroom above the top label.
        mVScaleOffset = marginTop / mVScaleCount;
        mVOneScalePx = originPoint.y / mVScaleCount - mVScaleOffset;
        mVUnitScalePx = mVOneScalePx * 1f / mVerticalScale;

        // Removes one and a half origin widths from the full width.
        mContentWidth = getWidth() - originX * 3/2;
        mContentHeight = getHeight() - originY;

        // 根据显示跨度值计算允许的最大和最小单位像素
        maxUnitPixel = mContentWidth * 1f / minScreenSpanValue;
        // Example: 900 px over the 30-minute minimum span (1,800,000 ms) gives maxUnitPixel 0.0005
        // px per ms; the one-day maximum span sets the lower bound.
        minUnitPixel = mContentWidth * 1f / maxScreenSpanValue;
        // Starts at the most zoomed-in scale times the accumulated zoom, while the screen span is
        // reset to the minimum span.
        unitPixel = (mContentWidth * 1f / minScreenSpanValue) * mScaleRatio;
        mScreenSpanValue = minScreenSpanValue;
        Logger.error("TAG", "onSizeChanged unitPixel: " + unitPixel);


        // 根据数据条件计算最大的滚动 x 值
        maxX = (int) (mData.size() * mPeriodLength);

    }

    @Override
    public boolean onDown(MotionEvent e) {

        // A touch during a fling stops it where it is; otherwise the first-scroll flag is cleared
        // for a new drag.
        if (mStatus == STATUS_SCROLL_FLING) {
            getScroller().forceFinished(true);
        } else {
            mScrolled = false;
        }

        mStatus = STATUS_DOWN;

        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        // Drags with more than one finger, or during a pinch, are left to the scale detector.
        if (e2.getPointerCount() > 1) {
            return false;
        }

        if (getScaleGestureDetector().isInProgress()) {
            return false;
        }

        // 忽略第一次滚动事件
        if (!mScrolled) {
            // The first scroll event of a drag only sets the flag and moves nothing.
            mScrolled = true;
            return true;
        }

        mStatus = STATUS_SCROLL;

        // 本次滚动结束期望的滚动值
        long step = (long) (distanceX / unitPixel);
        long expect = mCursorValue + step;

        boolean withinRange = false;


        // 最小滚动值符合条件，则修改值
        if (expect < minX) {
            // Clamped to the start, or below to the last full screen; the method returns true only
            // when no clamping was needed.
            mCursorValue = minX;
        }
        // 当前最右边的滚动值小于一个屏幕长度的时候恢复到最右边
        else if (expect > maxX - mScreenSpanValue) {
            mCursorValue = Math.max(minX, maxX - mScreenSpanValue);
        } else {
            mCursorValue = expect;
            withinRange = true;
        }

        invalidate();
        return withinRange;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        mStatus = STATUS_SCROLL_FLING;
        // Flings in pixel space: starts at the cursor's pixel offset from minX, negates velocity
        // so a left swipe moves right in x, and bounds the run between 0 and the full range in
        // pixels.
        getScroller().fling((int) ((mCursorValue - minX) * unitPixel), 0,
                -(int) (velocityX), 0,
                0, (int) ((maxX - minX) * unitPixel), 0, 0);
        invalidate();
        return false;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {

        float scaleFactor = detector.getScaleFactor();
        mStatus = STATUS_ZOOM;

        // When the new scale passes a limit, it is pinned there and scaleFactor is set to 1, so
        // mScaleRatio keeps its previous value.
        unitPixel = unitPixel * scaleFactor;

        if (unitPixel > maxUnitPixel) {
            unitPixel = maxUnitPixel;
            scaleFactor = 1;
        } else if (unitPixel < minUnitPixel) {
            unitPixel = minUnitPixel;
            scaleFactor = 1;
        }

        mScaleRatio *= scaleFactor;
        invalidate();

        if (unitPixel < maxUnitPixel || unitPixel > minUnitPixel) {
            return true;
        }

        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {

        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The scale detector sees each event before the gesture detector, and only when enabled.
        if (mScaleEnable) {
            getScaleGestureDetector().onTouchEvent(event);
        }

        getGestureDetectorCompat().onTouchEvent(event);


        // Lifting the finger ends every state except a fling, which computeScroll clears once the
        // scroller finishes.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int tmpStatus = mStatus;
            mScrolled = false;
            if (tmpStatus == STATUS_DOWN || tmpStatus == STATUS_SCROLL || tmpStatus == STATUS_ZOOM) {
                mStatus = STATUS_NONE;
            }
        }

        return true;
    }

    @Override
    public void computeScroll() {

        if (getScroller().computeScrollOffset()) {
            // Converts the scroller's pixel position back to milliseconds past minX and caps it at
            // the last full screen. Example: 100 px at 0.0005 px per ms is 200,000 ms.
            mCursorValue = Math.min(minX + (long) (getScroller().getCurrX() / unitPixel), Math.max(minX, maxX - mScreenSpanValue));
            invalidate();
        } else if (mStatus == STATUS_SCROLL_FLING) {
            mStatus = STATUS_NONE;
        }
    }

    /**
     * Logs withSuffix output for sample values from zero up to near the top of the long range.
     */
    private void test() {
        long[] data = {0, 37, 888, 1000, 11111, 28991288244L, 993357584738484732L};
        for (long datum : data) {
            Logger.error(TAG, "num: " + datum + " : " + withSuffix(datum));
        }

    }

    /**
     * Moves the cursor to 0 rather than to minX.
     */
    public void reset() {

        mData.clear();
        mCursorValue = 0;

    }

    @Override
    public RectF getContentRectF() {
        return mContentRect;
    }

    public void setScrollEnable(boolean enable) {
        mScaleEnable = enable;
    }

    /**
     * A null list keeps the current data and only redraws; otherwise data is replaced and maxX
     * becomes data count times period length.
     */
    public void setData(List<Integer> data) {
        if (data == null) {
            invalidate();
            return;
        }

        reset();

        int max = 0;
        int min = 0;

        for (int i = 0; i < data.size(); i++) {
            int value = data.get(i);
            mData.put(i, value);
            if (value > max) {
                max = value;
            }
            if (value < min) {
                min = value;
            }
        }

        // 根据数据条件计算最大的滚动 x 值
        maxX = (int) (mData.size() * mPeriodLength);

        // Vertical labels follow the largest value only; with all values at or below zero the top
        // label uses the 100 floor.
        calculateVScale(max);

        invalidate();
    }

    public void setVScaleCount(int vCount) {
        mVScaleCount = vCount;
    }

    public void setHScaleCount(int hCount) {
        mHScaleCount = hCount;
    }

    public long getBarWidth() {
        return mBarWidth;
    }

    public void setInterval(long spaceWidth) {
        mInterval = spaceWidth;
    }

    public long getInterval() {
        return mInterval;
    }

    @Override
    public long getMaxX() {
        return maxX;
    }

    /**
     * These bounds are overwritten by setData and onSizeChanged.
     */
    public void setMaxX(long maxX) {
        this.maxX = maxX;
    }

    public void setMaxUnitPixel(float maxUnitPixel) {
        this.maxUnitPixel = maxUnitPixel;
    }

    @Override
    public long getMinX() {
        return minX;
    }

    public void setMinX(long minX) {
        this.minX = minX;
    }

    public void setMinUnitPixel(float minUnitPixel) {
        this.minUnitPixel = minUnitPixel;
    }

    @Override
    public float getMaxY() {
        return 0;
    }

    @Override
    public float getMinY() {
        return 0;
    }

    @Override
    public float getXRange() {
        return 0;
    }

    public void setVUnitScalePx(float vUnitScalePx) {
        mVUnitScalePx = vUnitScalePx;
    }

    public float getVUnitScalePx() {
        return mVUnitScalePx;
    }

    /**
     * Takes effect at the next size change, which divides by it, so it must be positive.
     */
    public void setMinScreenSpanValue(long minScreenSpanValue) {
        this.minScreenSpanValue = minScreenSpanValue;
    }

    public void setUnitPixel(float unitPixel) {
        this.unitPixel = unitPixel;
    }

    public float getMaxUnitPixel() {
        return maxUnitPixel;
    }

    public float getMinUnitPixel() {
        return minUnitPixel;
    }

    public float getUnitPixel() {
        return unitPixel;
    }

    public int getContentWidth() {
        return mContentWidth;
    }

    public int getVScaleCount() {
        return mVScaleCount;
    }

    public int getHScaleCount() {
        return mHScaleCount;
    }

    public int getVOneScalePx() {
        return mVOneScalePx;
    }

    public List<String> getVScaleList() {
        return mVScaleList;
    }

    public List<String> getHScaleList() {
        return mHScaleList;
    }

    public SparseArray<Integer> getData() {
        return mData;
    }

    /**
     * Not clamped and no redraw is requested; the next scroll or fling brings it back into range.
     */
    public void setCursorValue(long cursorValue) {
        mCursorValue = cursorValue;
    }

    public long getCursorValue() {
        return mCursorValue;
    }

    public Point getOriginPoint() {
        return originPoint;
    }

    public long getScreenSpanValue() {
        return mScreenSpanValue;
    }

    @Override
    public int getPeriodCount() {
        return mPeriodCount;
    }

    @Override
    public long getPeriodLength() {
        return mPeriodLength;
    }

    /**
     * Repeating the current mode returns early, so labels and period count are not rebuilt. Daily
     * and yearly modes keep 12 periods.
     */
    public void setMode(@ChartMode.Mode String mode) {

        // 相同 mode , 则直接返回
        if (mChartMode.getMode().equals(mode)) {
            return;
        }

        // 如果 mode 发生改变了
        mChartMode.setMode(mode);

        int periodCount = ChartMode.PERIOD_12;

        switch (mode) {
            case ChartMode.MODE_DAILY:
                initDayText();
                break;
            case ChartMode.MODE_WEEK:
                initWeekText();
                periodCount = ChartMode.PERIOD_7;
                break;
            case ChartMode.MODE_MONTH:
                initMonthText();
                periodCount = ChartMode.PERIOD_15;
                break;
            case ChartMode.MODE_YEAR:
                initYearText();
                break;
        }

        // 设置时间段的个数
        setPeriodCount(periodCount);
    }

    public ChartMode getChartMode() {
        return mChartMode;
    }

    /**
     * Divides the current screen span by the count. Example: 1,800,000 ms over 12 periods is
     * 150,000 ms each, with a 60,000 ms gap and a 90,000 ms bar. A count of 0 throws
     * ArithmeticException.
     */
    public void setPeriodCount(int periodCount) {

        mPeriodCount = periodCount;
        mPeriodLength = mScreenSpanValue / periodCount;
        mInterval = mPeriodLength * 2 / 5;
        mBarWidth = mPeriodLength * 3 / 5;

        Logger.error("TAG", "setPeriodCount count: " + periodCount + "  mPeriodLength: " + mPeriodLength);
    }

    public void setPeriodLength(long periodLength) {
        mPeriodLength = periodLength;
    }

    /**
     * Holds the current mode string, starting at MODE_NONE so the first setMode with a real mode
     * always applies; the StringDef limits callers to the listed constants at lint time.
     */
    public static class ChartMode {
        public static final int PERIOD_12 = 12;
        public static final int PERIOD_15 = 15;
        public static final int PERIOD_7 = 7;

        public static final String MODE_DAILY = "mode daily";
        public static final String MODE_WEEK = "mode week";
        public static final String MODE_MONTH = "mode month";
        public static final String MODE_YEAR = "mode year";
        public static final String MODE_NONE = "mode none";

        @StringDef({MODE_DAILY, MODE_WEEK, MODE_MONTH, MODE_YEAR, MODE_NONE})
        public @interface Mode {
        }

        @Mode
        private String mode = MODE_NONE;

        @Mode
        public String getMode() {
            return mode;
        }

        public void setMode(@Mode String mode) {
            this.mode = mode;
        }
    }
}
