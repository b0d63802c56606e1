/*
 * Draws a row of eight equal circles whose opacities fade in staggered waves. draw lays the
 * circles out from the current width and height and paints each one with its entry in alphas.
 * onCreateAnimators builds one repeating animator per circle; each writes into that same array and
 * requests a redraw, so the array is the state the two methods share.
 */
package com.dallatia.camviewplus.customwidget.loadingindicator.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class BallBeatIndicator extends Indicator {

    public static final int ALPHA = 255;

    int[] alphas = {
        ALPHA,
        ALPHA,
        ALPHA,
        ALPHA,
        ALPHA,
        ALPHA,
        ALPHA,
        ALPHA
    };

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Eight circles leave nine 8px gaps, so 72px is removed and the rest is split into 16
        // radii; at a width of 200 the radius is 8 and the centres fall at 16, 40 … 184, leaving
        // 8px at each end.
        float radius = (getWidth() - 8 * 9) / 16f;
        float x = radius + 8;
        float y = getHeight() / 2;
        for (int i = 0; i < 8; i++) {
            canvas.save();
            float translateX = x + radius * 2 * i + 8 * i;
            canvas.translate(translateX, y);
            paint.setAlpha(alphas[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }

    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        final int[] delays = new int[]{0, 150, 300, 500, 750, 1000, 1200, 1400};
        for (int i = 0; i < 8; i++) {
            final int index = i;

            // Each cycle steps the alpha from 255 through 150 down to 50 in 1400ms; the rising
            // start delays offset the circles so the fade travels along the row.
            ValueAnimator scaleAnim = ValueAnimator.ofInt(ALPHA, 150, 50);
            scaleAnim.setDuration(1400);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alphas[index] = (int) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animators.add(scaleAnim);
        }
        return animators;
    }
}
