/*
 * Draws three circles in a row that shrink and grow in turn. onCreateAnimators creates one
 * repeating animator per circle, which writes that circle's scale into scaleFloats and asks for a
 * redraw. draw reads those scales when it paints each circle around its own centre.
 */
package com.dallatia.camviewplus.customwidget.loadingindicator.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class BallPulseIndicator extends Indicator {
    public static final float SCALE = 1.0f;

    private float scaleFloats[] = new float[]{
        SCALE, SCALE, SCALE
    };

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float circleSpacing = 4;
        // Three diameters plus two 4px gaps must fit the shorter side, giving (min - 8) / 6; for a
        // 100x100 view the radius is about 15.33.
        float radius = (Math.min(getWidth(), getHeight()) - circleSpacing * 2) / 6;
        // Starting one diameter plus one gap left of centre puts the middle circle at the view's
        // centre; at 100px wide the centres are about 15.33, 50 and 84.67.
        float x = getWidth() / 2 - (radius * 2 + circleSpacing);
        float y = getHeight() / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            float translateX = x + radius * 2 * i + circleSpacing * i;
            canvas.translate(translateX, y);
            float scale = scaleFloats[i];
            // Scaling after the translate shrinks each circle about its own centre rather than
            // about the view's origin.
            canvas.scale(scale, scale);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        int animDelay[] = {120, 240, 360};
        for (int i = 0; i < 3; i++) {
            final int finalI = i;
            // The scale goes from 1 to 0.3 and back within 750ms; the 120ms steps between start
            // delays make the dip ripple from left to right.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(animDelay[i]);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scaleFloats[finalI] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animators.add(scaleAnim);
        }
        return animators;

    }
}
