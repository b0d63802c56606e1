/*
 * The view gives one BallBeatIndicator its bounds, its canvas and itself as the drawable callback,
 * and the indicator redraws the view through invalidateSelf while its animators run.
 */
package com.dallatia.camviewplus.customwidget.loadingindicator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a loading Indicator (the beating balls by default) and runs its animation while shown.
 */
public class AVLoadingIndicatorView extends View {

    private final Indicator mIndicator = new BallBeatIndicator();

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes this view the drawable's callback, so the indicator's invalidateSelf invalidates
        // the view.
        mIndicator.setCallback(this);
    }

    public void show() {
        setVisibility(VISIBLE);
        mIndicator.start();
    }

    public void hide() {
        mIndicator.stop();
        setVisibility(GONE);
    }

    @Override
    protected boolean verifyDrawable(android.graphics.drawable.Drawable who) {
        // Accepting the indicator here lets its invalidations redraw the view.
        return who == mIndicator || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The indicator draws only inside the padding.
        mIndicator.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        // Asks for 48dp by 24dp, limited by the parent through resolveSize; at density 3 that is
        // 144 by 72 px.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size / 2, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mIndicator.draw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the animators so they do not keep running for a detached view.
        mIndicator.stop();
        super.onDetachedFromWindow();
    }
}
