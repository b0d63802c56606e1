/*
 * Line chart data set over plain Entry values that adds a line mode, circle settings with hole
 * color and per-index color lookup, fill color, dash effect and formatter, cubic intensity, and
 * stroke width.
 */
package dataset;

import android.graphics.DashPathEffect;

import com.obrora.uikit.chart.data.Entry;
import com.obrora.uikit.chart.data.LineDataSet;
import com.obrora.uikit.chart.formatter.FillFormatter;

/**
 * Interface for a line chart data set.
 */
public interface ILineDataSet extends ILineRadarDataSet<Entry> {

    LineDataSet.Mode getMode();
    /**
     * Marked deprecated, like isDrawCubicEnabled below, so each use draws a compiler warning.
     */
    @Deprecated
    boolean isDrawSteppedEnabled();

    int getFillColor();

    DashPathEffect getFillDashPathEffect();

    float getCircleRadius();

    int getCircleHoleColor();
    @Deprecated
    boolean isDrawCubicEnabled();
    int getCircleColorIndex(int index);

    boolean isDrawCircleHoleEnabled();
    float getCubicIntensity();

    boolean isDrawLinesEnabled();

    boolean isDrawCirclesEnabled();

    FillFormatter getFillFormatter();

    float getLineStrokeWidth();
}
