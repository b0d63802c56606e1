/*
 * Declares one call that draws an element at x, y on a Canvas with a given Paint.
 */
package app.chart.render;

import P1.j_2;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.obrora.uikit.chart.utils.k_2;

public interface ElementRenderer {
    public void draw(Canvas canvas, j_2 dataSet, k_2 handler, float x, float y, Paint paint);
}
