/*
 * Adds tick labels and a simpler listener to the platform SeekBar. The constructor installs the
 * single platform OnSeekBarChangeListener itself and forwards its three events to whatever
 * OnSeekChangeListener is set later, wrapping each progress change in a SeekParams.
 * customTickTexts stores the labels and makes room below the bar; onDraw spaces them evenly across
 * the padded track width.
 */
package com.dallatia.camviewplus.customwidget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar with optional texts under its ticks (one text per step from min to max, the first at
 * the start) that reports its moves to an OnSeekChangeListener.
 */
public class IndicatorSeekBar extends SeekBar {

    /**
     * Shared by all tick labels: centred on their x, 12sp and grey; customTickTexts reads its size
     * to size the bottom padding.
     */
    private final Paint mTickTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSeekChangeListener mListener;
    private String[] mTickTexts;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTickTextPaint.setTextAlign(Paint.Align.CENTER);
        mTickTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mTickTextPaint.setColor(0xFF888888);
        // Installed through super once; events are dropped while mListener is null.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) {
                    mListener.onSeeking(new SeekParams(IndicatorSeekBar.this, progress, fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    /**
     * The fraction is cut off: setMax(10.9f) sets 10.
     */
    public void setMax(float max) {
        setMax((int) max);
    }

    public void setMin(float min) {
        setMin((int) min);
    }

    public void customTickTexts(String[] tickTexts) {
        mTickTexts = tickTexts;
        if (tickTexts != null && tickTexts.length > 0) {
            // Bottom padding grows to at least 1.5 text heights (18sp for 12sp text) but never
            // shrinks; a null or empty array leaves the padding as it is.
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                    Math.max(getPaddingBottom(), (int) (mTickTextPaint.getTextSize() * 1.5f)));
        }
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTickTexts == null || mTickTexts.length == 0) {
            return;
        }
        float start = getPaddingLeft();
        float span = getWidth() - getPaddingLeft() - getPaddingRight();
        // The baseline sits one descent above the bottom edge, so descenders end at the view's
        // bottom, inside the padding that customTickTexts made.
        float y = getHeight() - mTickTextPaint.descent();
        for (int i = 0; i < mTickTexts.length; i++) {
            String text = mTickTexts[i];
            if (text == null || text.isEmpty()) {
                continue;
            }
            // With 5 texts over a 400px span starting at 20, text i sits at 20 + 100*i and the
            // last at the right padding edge; a single text sits at the start.
            float x = mTickTexts.length == 1 ? start : start + span * i / (mTickTexts.length - 1);
            canvas.drawText(text, x, y, mTickTextPaint);
        }
    }
}
