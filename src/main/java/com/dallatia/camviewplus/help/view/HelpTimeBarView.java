/*
 * Custom View that draws a fixed sample timeline entirely in onDraw. Along the bottom it draws a
 * row of six coloured blocks. On their top edge it draws a horizontal line with upward ticks, and
 * every fifth tick is longer and carries a time label. A vertical divider runs through the
 * horizontal centre. The three paints are created once in init and reused on every draw.
 */
package com.dallatia.camviewplus.help.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dallatia.camviewplus.R;

public class HelpTimeBarView extends View {

    /**
     * Holds colour resource IDs despite the annotation; onDraw resolves each through
     * ContextCompat.getColor and paints the blocks in this order from left to right. Six entries
     * match the width / 6 block size, so the blocks fill the width exactly.
     */
    @ColorInt
    private static final int[] colors = {
            R.color.timebar_time_color_normal,
            R.color.timebar_time_color_motion,
            R.color.timebar_time_color_io,
            R.color.timebar_time_color_intell,
            R.color.timebar_time_color_alarm,
            R.color.timebar_time_color_pir};

    /**
     * Height of an ordinary tick above the timeline.
     */
    private int rateH = SizeUtils.dp2px(4.0f);

    /**
     * Height of a labelled tick, taller than ordinary ticks.
     */
    private int wRateH = SizeUtils.dp2px(10.0f);

    private Paint linePaint;
    private Paint textPaint;
    private Paint typePaint;

    public HelpTimeBarView(Context context) {
        this(context, null);
    }

    public HelpTimeBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HelpTimeBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor chains here, so init runs once per instance.
     */
    public HelpTimeBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 创建画笔
        // 时间轴
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.0f));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(SizeUtils.dp2px(12.0f));
        typePaint = new Paint();
        typePaint.setStyle(Paint.Style.FILL);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float blockWidth = (float) getWidth() / 6;
        float heightRatio = (float) 9 / 16;
        // The blocks use a 16:9 shape; for example, a width of 1080 gives blocks 180 px wide and
        // 101.25 px tall.
        float blockHeight = blockWidth * heightRatio;
        // 各录像类型的色块
        for (int i = 0; i < colors.length; i++) {
            typePaint.setColor(ContextCompat.getColor(getContext(), colors[i]));
            canvas.drawRect(blockWidth * i, getHeight() - blockHeight, (i + 1) * blockWidth, getHeight(), typePaint);
        }

        // The loop below draws 17 ticks at multiples 1 through 17 of width / 18, so neither end of
        // the view gets a tick. Ticks at i = 5, 10, 15 and 20 are labelled, at multiples 2, 7, 12
        // and 17; for a width of 1080 those labels sit at x = 120, 420, 720 and 1020.
        float tickSpacing = (float) getWidth() / 18;
        float top = getHeight() - blockHeight;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        for (int i = 4; i < 21; i++) {
            float w = tickSpacing * (i - 3);
            float h = 0;
            if (i % 5 == 0) {
                h = top - wRateH;
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                float textHeight = fm.bottom - fm.top;
                // Centers the label vertically on a point SizeUtils.dp2px(16) above the long tick's top
                // end.
                float textBaseY = h - SizeUtils.dp2px(16.0f) + textHeight / 2 - fm.bottom;
                // i / 5 - 1 maps the labelled ticks to indexes 0 through 3 of texts.
                canvas.drawText(texts[(i / 5) - 1], w, textBaseY, textPaint);
            } else {
                h = top - rateH;
            }
            // Ticks rise from the timeline toward smaller y values.
            canvas.drawLine(w, top, w, h, linePaint);
        }

        // The divider borrows linePaint with another colour.
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.timebarSpliteCenterHorizontal));
        float wh = getWidth() * 0.5f;
        canvas.drawLine(wh, 0, wh, getHeight(), linePaint);
        // Black is restored because the next onDraw draws the timeline and ticks with this same
        // paint.
        linePaint.setColor(Color.BLACK);
    }

    /**
     * Exactly four labels, one per labelled tick; fewer entries would make the label index go out
     * of bounds.
     */
    private String[] texts = {"16:00", "16:05", "16:10", "16:15"};
}
