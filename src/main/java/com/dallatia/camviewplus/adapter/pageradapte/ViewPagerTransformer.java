package com.dallatia.camviewplus.adapter.pageradapte;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerTransformer implements ViewPager.PageTransformer {

    final float minScale = 0.7f;
    final float minAlpha = 0.8f;

    public ViewPagerTransformer() {
    }

    private void shrinkAndFade(View page, float position) {
        // This works out to 1 - 0.3·|position|: 1 at the centre, 0.7 one page away, and 0.85 at
        // ±0.5.
        float scaleFactor = position < 0f ? (1.0f - minScale) * position + 1.0f : (minScale - 1.0f) * position + 1.0f;

        // This works out to 1 - 0.2·|position|: 1 at the centre and 0.8 one page away.
        float alphaFactor = position < 0f ? (1.0f - minAlpha) * position + 1.0f : (minAlpha - 1.0f) * position + 1.0f;

        // Pivots on the edge facing the centre page, so side pages shrink toward it.
        if (position < 0.0f) {
            ViewCompat.setPivotX(page, page.getWidth());
            ViewCompat.setPivotY(page, page.getHeight() / 2);
        } else {
            ViewCompat.setPivotX(page, 0.0f);
            ViewCompat.setPivotY(page, page.getHeight() / 2);
        }
        // Scale the page down the farther it is from the center
        ViewCompat.setScaleX(page, scaleFactor);
        ViewCompat.setScaleY(page, scaleFactor);
        ViewCompat.setAlpha(page, Math.abs(alphaFactor));
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        shrinkAndFade(page, position);
    }

}
