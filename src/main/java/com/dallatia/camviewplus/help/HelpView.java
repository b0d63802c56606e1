/*
 * Image view for help pictures that takes the measured width and sets its height from the
 * drawable's aspect ratio, so the picture keeps its proportions at full width. It also sets up a
 * red, anti-aliased TextPaint sized to the same scale.
 */
package com.dallatia.camviewplus.help;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class HelpView extends AppCompatImageView {

    protected float    whRatio;
    protected TextPaint textPaint = new TextPaint();
    protected int      textSize;
    protected Context  context;
    protected float    scale;

    public HelpView(Context context) {
        this(context, null);
    }

    public HelpView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    protected void initScaleData(int widthSize) {
        // Maps drawable pixels to view pixels: a 540 px wide drawable in a 1080 px width gives
        // 2.0; getDrawable must not be null when this runs.
        scale = (float) widthSize / (float) getDrawable().getIntrinsicWidth();
        whRatio = (float) getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth();

        textPaint.setColor(((int) 0xFFFF0000));
        textPaint.setAntiAlias(true);
        // Text size is 34 drawable pixels scaled to the view, so 68 at scale 2.0; the int cast
        // drops any fraction.
        textSize = (int) (34 * scale);
        textPaint.setTextSize(textSize);
    }

    private int measureHeight(int widthSize) {
        // A 540 by 960 drawable gives a whRatio of about 1.78, so a width of 1080 measures 1920
        // high.
        return (int) (whRatio * widthSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored; the height always follows the width.
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        initScaleData(widthSize);
        setMeasuredDimension(widthSize, measureHeight(widthSize));
    }
}
