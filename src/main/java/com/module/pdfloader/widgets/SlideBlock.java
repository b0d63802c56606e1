/*
 * Draws a gray capsule and turns vertical drags into offsets for ScrollSlideListener. The block
 * never moves itself; the listener must change its translationY. The offset is the translation at
 * touch-down plus the finger's travel since then.
 */
package com.module.pdfloader.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The slider beside the pdf pages. Dragging it reports its new offset from the top; the listener
 * decides the page and moves the block.
 */
public class SlideBlock extends View {

    public interface ScrollSlideListener {
        /**
         * @param h the offset from the top of the list that the drag has reached, in pixels
         */
        boolean onScrollSlide(int h);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScrollSlideListener scrollSlideListener;
    /**
     * Captured on touch-down, these let each move compute the offset from the gesture's start
     * rather than summing small deltas.
     */
    private float downRawY;
    private float downTranslationY;

    public SlideBlock(@NonNull Context context) {
        this(context, null);
    }

    public SlideBlock(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void setScrollSlideListener(ScrollSlideListener scrollSlideListener) {
        this.scrollSlideListener = scrollSlideListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 16x40 dp, so density 2 gives 32x80 px. resolveSize lets an exact
        // spec replace this size and an at-most spec cap it.
        setMeasuredDimension(resolveSize((int) (16 * density), widthMeasureSpec),
                resolveSize((int) (40 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the width fully rounds both short ends when the block is taller than
        // wide.
        float r = getWidth() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw Y is a screen coordinate, so it is not skewed by the view's own translation
                // the way getY would be.
                downRawY = event.getRawY();
                downTranslationY = getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrollSlideListener != null) {
                    // For example, with translationY 100, a touch-down at raw Y 500 and a move to
                    // 560, the listener gets 160. Its return value becomes the touch result.
                    return scrollSlideListener.onScrollSlide((int) (downTranslationY + event.getRawY() - downRawY));
                }
                return true;
            default:
                // Up, cancel and other actions get View's default handling.
                return super.onTouchEvent(event);
        }
    }
}
