/*
 * Makes ViewPager pages slide vertically, shrinking and fading the pages that are away from the
 * center.
 */
package com.dallatia.camviewplus.customwidget.verticalpager;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class VerticalPagerTransformer implements ViewPager.PageTransformer {


    final float SCALE_MAX = 0.7f;
    final float ALPHA_MAX = 0.8f;

    @Override
    public void transformPage(View page, float position) {
        // Cancels ViewPager's own horizontal offset and shifts the page by its height instead.
        page.setTranslationX(page.getWidth() * -position);
        page.setTranslationY(page.getHeight() * position);

        // Scale falls off linearly to SCALE_MAX at position ±1 and alpha to ALPHA_MAX; position
        // 0.5 gives scale 0.85 and alpha 0.9.
        float scaleFactor = 1 + position * (position < 0 ? 1 - SCALE_MAX : SCALE_MAX - 1);
        float alphaFactor = 1 + position * (position < 0 ? 1 - ALPHA_MAX : ALPHA_MAX - 1);

        ViewCompat.setScaleX(page, scaleFactor);
        ViewCompat.setScaleY(page, scaleFactor);
        ViewCompat.setAlpha(page, Math.abs(alphaFactor));
    }
}
