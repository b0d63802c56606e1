/*
 * Draws and drives a horizontal playback time bar built around mCurrentTime, the time under the
 * cursor. Every drawn position comes from xOf, which turns a time into an x by its distance from
 * mCurrentTime divided by msPerPixel, where mSpan milliseconds fill the width right of
 * mLeftOffset. A one-finger drag shifts mCurrentTime against the finger and reports each shift and
 * the final time; a pinch changes only mSpan. Times set from code and dragged times both pass
 * through clamp, while the data and bound setters only store and redraw.
 */
package com.dallatia.camviewplus.customwidget.timebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.AppResources;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The playback time bar: a time scale under a cursor line, with the recorded spans the caller gives
 * drawn in the colour of their record type. Dragging moves the time under the cursor (reported to
 * OnBarMoveListener while moving and when let go), two fingers zoom the scale. The time stays
 * between the most left and most right times when they are set.
 */
public class ScalableTimebarView extends View {

    /**
     * onBarMove comes on each move event that shifts the time; onBarMoveFinish comes once when the
     * finger lifts or the gesture is cancelled, and only if the time moved. Both get the clamped
     * time.
     */
    public interface OnBarMoveListener {
        void onBarMove(long currentTime);

        void onBarMoveFinish(long currentTime);
    }

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    /**
     * Visible time span: at first two hours, zoomed between ten minutes and a day.
     */
    private static final long DEFAULT_SPAN = 2 * HOUR;
    private static final long MIN_SPAN = 10 * MINUTE;
    private static final long MAX_SPAN = 24 * HOUR;
    /**
     * Ascending tick spacings; onDraw takes the first whose gap on screen is at least 12dp, else
     * the largest, four hours.
     */
    private static final long[] TICK_STEPS = {MINUTE, 5 * MINUTE, 10 * MINUTE, 30 * MINUTE, HOUR, 2 * HOUR, 4 * HOUR};

    private OnBarMoveListener mOnBarMoveListener;
    private final List<VideoHourOfDayInfo> mVideoInfos = new ArrayList<>();
    /**
     * Epoch milliseconds; starts at the wall-clock time when the view is created.
     */
    private long mCurrentTime = System.currentTimeMillis();
    /**
     * A left bound of zero or less, or a right bound not above the left one, leaves that side
     * unbounded in clamp.
     */
    private long mMostLeftTime;
    private long mMostRightTime;
    private long mSpan = DEFAULT_SPAN;
    private boolean mIsMotionInEvent;
    private int mLeftOffset;
    private int mScreenWidth;

    private final Paint mSpanPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SimpleDateFormat mLabelFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

    private final ScaleGestureDetector mScaleDetector;
    /**
     * mTouching blocks setCurrentTimeInMillisecond from down to up; mScaling stops dragging from a
     * second finger's landing until the next down; mMoved tells the lift whether to report a
     * finish.
     */
    private boolean mTouching;
    private boolean mScaling;
    private boolean mMoved;
    private float mLastX;

    public ScalableTimebarView(Context context) {
        this(context, null);
    }

    public ScalableTimebarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalableTimebarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpanPaint.setStyle(Paint.Style.FILL);
        mScalePaint.setColor(ContextCompat.getColor(context, AppResources.color.textColor));
        mScalePaint.setTextAlign(Paint.Align.CENTER);
        mScalePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        mCursorPaint.setColor(ContextCompat.getColor(context, AppResources.color.red));
        mCursorPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                if (factor > 0) {
                    // Spreading the fingers (factor above 1) shortens the span: factor 2 at two
                    // hours gives one hour, and the result is held between ten minutes and a day.
                    mSpan = Math.max(MIN_SPAN, Math.min(MAX_SPAN, (long) (mSpan / factor)));
                    invalidate();
                }
                return true;
            }
        });
    }

    public void setOnBarMoveListener(OnBarMoveListener listener) {
        mOnBarMoveListener = listener;
    }

    /**
     * The entries are added to the view's own list, so later adds or removals on the caller's list
     * do not show until this is called again; null clears the bar.
     */
    public void setVideoHourOfDayInfoList(List<VideoHourOfDayInfo> videoInfos) {
        mVideoInfos.clear();
        if (videoInfos != null) {
            mVideoInfos.addAll(videoInfos);
        }
        invalidate();
    }

    public void setMostLeftTimeInMillisecond(long mostLeftTime) {
        mMostLeftTime = mostLeftTime;
        invalidate();
    }

    public void setMostRightTimeInMillisecond(long mostRightTime) {
        mMostRightTime = mostRightTime;
        invalidate();
    }

    /**
     * Ignored while the user drags the bar, so the bar stays where the finger put it.
     */
    public void setCurrentTimeInMillisecond(long currentTime) {
        if (mTouching) {
            return;
        }
        mCurrentTime = clamp(currentTime);
        invalidate();
    }

    public long getCurrentTimeInMillisecond() {
        return mCurrentTime;
    }

    /**
     * Motion records listed among the events are drawn in the event colour.
     */
    public void setIsMotionInEvent(boolean isMotionInEvent) {
        mIsMotionInEvent = isMotionInEvent;
        invalidate();
    }

    /**
     * Width at the left that other views cover; the cursor stands in the middle of the rest.
     */
    public void setLeftOffset(int leftOffset) {
        mLeftOffset = leftOffset;
        invalidate();
    }

    /**
     * Visible width of the bar when the view is wider than what shows of it.
     */
    public void setScreenWidth(int screenWidth) {
        mScreenWidth = screenWidth;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // 56dp unless the parent gives less.
            int wanted = (int) (56 * getResources().getDisplayMetrics().density);
            // With UNSPECIFIED the full 56dp is used; the width is always the size the parent
            // gives.
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * With left 1000 and right 5000, 500 becomes 1000 and 6000 becomes 5000; with right 0, large
     * times pass unchanged.
     */
    private long clamp(long time) {
        if (mMostLeftTime > 0 && time < mMostLeftTime) {
            time = mMostLeftTime;
        }
        if (mMostRightTime > mMostLeftTime && time > mMostRightTime) {
            time = mMostRightTime;
        }
        return time;
    }

    private float cursorX() {
        // With width 1000, screen width 600 and offset 100, the cursor is at 100 + (600 - 100) / 2
        // = 350.
        int visibleWidth = mScreenWidth > 0 ? Math.min(mScreenWidth, getWidth()) : getWidth();
        return mLeftOffset + (visibleWidth - mLeftOffset) / 2f;
    }

    private float msPerPixel() {
        // At least one pixel, so a zero-width view gives no division by zero; two hours over 720
        // pixels is 10000 ms per pixel.
        return mSpan / (float) Math.max(1, getWidth() - mLeftOffset);
    }

    private float xOf(long time) {
        return cursorX() + (time - mCurrentTime) / msPerPixel();
    }

    private int colorOf(VideoHourOfDayInfo info) {
        int colorRes;
        List<String> types = info.getRecordTypeArr();
        // Only the first record type sets the colour; a missing or empty list counts as normal,
        // and an unknown type gets timebar_time_color_intell.
        String type = types == null || types.isEmpty() ? "normal" : types.get(0);
        switch (type) {
            case "normal":
                colorRes = AppResources.color.timebar_time_color_normal;
                break;
            case "md":
                colorRes = mIsMotionInEvent ? AppResources.color.timebar_time_color_intell : AppResources.color.timebar_time_color_motion;
                break;
            case "io":
                colorRes = AppResources.color.timebar_time_color_io;
                break;
            case "pir":
                colorRes = AppResources.color.timebar_time_color_pir;
                break;
            case "others":
            case "netbreak":
                colorRes = AppResources.color.timebar_time_color_other;
                break;
            default:
                colorRes = AppResources.color.timebar_time_color_intell;
                break;
        }
        return ContextCompat.getColor(getContext(), colorRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float ms = msPerPixel();
        // Times at the view's left and right edges; spans wholly outside them are skipped and
        // ticks stop at the right one.
        long leftTime = mCurrentTime - (long) (cursorX() * ms);
        long rightTime = mCurrentTime + (long) ((width - cursorX()) * ms);

        // recorded spans in the upper half
        float spanBottom = height * 0.45f;
        for (VideoHourOfDayInfo info : mVideoInfos) {
            if (info.getEndTimeInMillisecond() < leftTime || info.getStartTimeInMillisecond() > rightTime) {
                continue;
            }
            mSpanPaint.setColor(colorOf(info));
            // Edges are cut to the view, and each span is at least one pixel wide so short
            // recordings still show.
            float left = Math.max(0, xOf(info.getStartTimeInMillisecond()));
            float right = Math.min(width, xOf(info.getEndTimeInMillisecond()));
            canvas.drawRect(left, 0, Math.max(left + 1, right), spanBottom, mSpanPaint);
        }

        // scale: a tick every step, a labelled long tick every fourth one
        float minTickGap = 12 * getResources().getDisplayMetrics().density;
        long step = TICK_STEPS[TICK_STEPS.length - 1];
        for (long candidate : TICK_STEPS) {
            if (candidate / ms >= minTickGap) {
                step = candidate;
                break;
            }
        }
        mScalePaint.setTextSize(height * 0.22f);
        // Ticks follow local time: the default zone's offset at the left edge is added before
        // rounding down to a step and taken off again, so with one-hour steps and a +30 min zone,
        // ticks fall on local full hours, at half past in UTC.
        long zoneOffset = TimeZone.getDefault().getOffset(leftTime);
        long first = ((leftTime + zoneOffset) / step) * step - zoneOffset;
        for (long time = first; time <= rightTime; time += step) {
            float x = xOf(time);
            // Every fourth step counted from local midnight is major: with 30-minute steps, long
            // labelled ticks fall at 00:00, 02:00, 04:00 and so on.
            boolean major = ((time + zoneOffset) / step) % 4 == 0;
            canvas.drawLine(x, 0, x, height * (major ? 0.3f : 0.15f), mScalePaint);
            if (major) {
                canvas.drawText(mLabelFormat.format(new Date(time)), x, height * 0.85f, mScalePaint);
            }
        }

        float cursor = cursorX();
        canvas.drawLine(cursor, 0, cursor, height, mCursorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event reaches the scale detector first, so pinches are tracked alongside the drag
        // handling below.
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps scrolling parents from taking the gesture once it has started here.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mTouching = true;
                mScaling = false;
                mMoved = false;
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                mScaling = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mScaling || event.getPointerCount() > 1) {
                    return true;
                }
                // Dragging right (positive dx) goes to earlier times: 50 pixels at 10000 ms per
                // pixel goes back 500 seconds before clamp applies.
                float dx = event.getX() - mLastX;
                mLastX = event.getX();
                if (dx != 0) {
                    mCurrentTime = clamp(mCurrentTime - (long) (dx * msPerPixel()));
                    mMoved = true;
                    invalidate();
                    if (mOnBarMoveListener != null) {
                        mOnBarMoveListener.onBarMove(mCurrentTime);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared before the finish report, so a listener may set a new current time from
                // onBarMoveFinish.
                mTouching = false;
                if (mMoved) {
                    mMoved = false;
                    if (mOnBarMoveListener != null) {
                        mOnBarMoveListener.onBarMoveFinish(mCurrentTime);
                    }
                }
                // Every lift or cancel, dragged or not, is passed on as a click.
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
