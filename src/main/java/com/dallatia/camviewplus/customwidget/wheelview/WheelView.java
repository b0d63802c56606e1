/*
 * Implements a scrolling picker whose whole position is mOffset, the pixels turned from the first
 * item. Drags move mOffset directly through scrollWheelTo; flings and snaps run in the
 * OverScroller and reach mOffset in computeScroll. When the finger lifts with no animation
 * running, or an animation ends, settle snaps to the nearest item and, once exactly there, updates
 * mCurrentItem and tells the listener. setCurrentItem jumps without animation and without telling
 * the listener, and the setters that change the item height call it so the offset fits the new
 * height.
 */
package com.dallatia.camviewplus.customwidget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

/**
 * A vertical picker wheel: it shows itemsVisibleCount items of its adapter around the current one,
 * which sits between two divider lines (or in a frame, RECT). Dragging or flinging turns it; it
 * comes to rest on an item and reports that item's index.
 */
public class WheelView extends View {

    /**
     * FILL and WRAP are drawn alike, as two lines across the padded width; RECT draws a frame
     * around the centre item.
     */
    public enum DividerType {
        FILL, WRAP, RECT
    }

    private static final int DEFAULT_TEXT_SIZE_SP = 18;

    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final GestureDetector mGestureDetector;

    private ArrayWheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private DividerType mDividerType = DividerType.FILL;
    /**
     * Item height is the font height times this; its setter keeps it at 1 or more.
     */
    private float mLineSpacingMultiplier = 1.6f;
    private int mItemsVisibleCount = 7;
    private int mGravity = Gravity.CENTER;
    private int mCurrentItem;
    /** How far the wheel is turned, in pixels; item i is centred at i * item height. */
    private int mOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        mCenterPaint.setColor(Color.BLACK);
        mOuterPaint.setColor(Color.GRAY);
        mDividerPaint.setColor(Color.LTGRAY);
        mDividerPaint.setStyle(Paint.Style.STROKE);
        setTextSize(DEFAULT_TEXT_SIZE_SP);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any fling or snap so the wheel stays under the finger.
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, so moving up turns to later
                // items; scrollWheelTo holds the offset between the first and last item.
                scrollWheelTo(mOffset + (int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated because a downward fling shows earlier items; the fling
                // stays within 0..maxOffset.
                mScroller.fling(0, mOffset, 0, (int) -velocityY, 0, 0, 0, maxOffset());
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        mAdapter = adapter;
        // Re-applies the current index so it is clamped to the new item count.
        setCurrentItem(mCurrentItem);
        requestLayout();
    }

    public ArrayWheelAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int index) {
        mScroller.forceFinished(true);
        // Without an adapter the index is kept unclamped; with one it is held to 0..count-1, and
        // an empty adapter gives 0.
        mCurrentItem = mAdapter == null ? index : Math.max(0, Math.min(index, Math.max(0, itemCount() - 1)));
        mOffset = mCurrentItem * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * The text size in sp.
     */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        mCenterPaint.setTextSize(px);
        mOuterPaint.setTextSize(px);
        setCurrentItem(mCurrentItem);
        requestLayout();
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        mDividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mLineSpacingMultiplier = Math.max(1f, lineSpacingMultiplier);
        setCurrentItem(mCurrentItem);
        requestLayout();
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        // An odd count keeps the current item in the middle.
        mItemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
        invalidate();
    }

    private int itemCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int itemHeight() {
        Paint.FontMetrics metrics = mCenterPaint.getFontMetrics();
        // At least one pixel, so the divisions by the item height are never by zero.
        return Math.max(1, (int) ((metrics.descent - metrics.ascent) * mLineSpacingMultiplier));
    }

    private int maxOffset() {
        return Math.max(0, (itemCount() - 1) * itemHeight());
    }

    private void scrollWheelTo(int offset) {
        mOffset = Math.max(0, Math.min(offset, maxOffset()));
        invalidate();
    }

    private void settle() {
        // With item height 40, offset 70 rounds to item 2; a 200 ms scroll moves to 80, and when
        // it ends computeScroll calls settle again, which finds the offset exact and reports the
        // item.
        int target = Math.round((float) mOffset / itemHeight());
        target = Math.max(0, Math.min(target, Math.max(0, itemCount() - 1)));
        int targetOffset = target * itemHeight();
        if (targetOffset != mOffset) {
            mScroller.startScroll(0, mOffset, 0, targetOffset - mOffset, 200);
            postInvalidateOnAnimation();
            return;
        }
        // Only a real change is reported; settling back on the same item tells no one.
        if (target != mCurrentItem) {
            mCurrentItem = target;
            if (mListener != null) {
                mListener.onItemSelected(mCurrentItem);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // If this lift started a fling, settling waits for it to end in computeScroll.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mScroller.isFinished()) {
            settle();
        }
        // Keeps scrolling parents from taking the vertical drag.
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Each animation frame goes through the same clamp as a drag.
            scrollWheelTo(mScroller.getCurrY());
            if (mScroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for itemsVisibleCount rows; wide enough for the text "0000" in the centre
        // paint.
        int height = resolveSize(itemHeight() * mItemsVisibleCount + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        int width = resolveSize((int) (mCenterPaint.measureText("0000") + getPaddingLeft() + getPaddingRight()),
                widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        if (mDividerType == DividerType.RECT) {
            canvas.drawRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom, mDividerPaint);
        } else {
            canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, mDividerPaint);
            canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, mDividerPaint);
        }
        int count = itemCount();
        if (count == 0) {
            return;
        }
        // With offset 400, item height 40 and 7 visible, items 6 to 14 are drawn: one extra on
        // each side for rows partly in view.
        int first = Math.max(0, mOffset / itemHeight - mItemsVisibleCount / 2 - 1);
        int last = Math.min(count - 1, mOffset / itemHeight + mItemsVisibleCount / 2 + 1);
        Paint.FontMetrics metrics = mCenterPaint.getFontMetrics();
        for (int i = first; i <= last; i++) {
            float itemCenter = centerY + i * itemHeight - mOffset;
            // The item within half an item of the centre line gets the centre paint; while
            // scrolling, the paint switches as an item crosses that point.
            boolean centre = Math.abs(itemCenter - centerY) < itemHeight / 2f;
            Paint paint = centre ? mCenterPaint : mOuterPaint;
            String text = String.valueOf(mAdapter.getItem(i));
            float textWidth = paint.measureText(text);
            int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            float x;
            if (horizontal == Gravity.LEFT) {
                x = getPaddingLeft();
            } else if (horizontal == Gravity.RIGHT) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                // Centred text is placed across the full width, padding ignored.
                x = (getWidth() - textWidth) / 2f;
            }
            // The baseline is placed so the text's ascent-to-descent box is centred on the item
            // centre.
            canvas.drawText(text, x, itemCenter - (metrics.ascent + metrics.descent) / 2f, paint);
        }
    }
}
