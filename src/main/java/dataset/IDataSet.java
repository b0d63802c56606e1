/*
 * Contract for a chart data set holding entries of type T. It covers entry lookup by index, by x
 * value and by point with a DataSet.Rounding mode, adding and removing entries, min/max and sum
 * statistics, and display settings such as colors, circle colors, label, axis dependency, icons,
 * value text, formatter, visibility and highlighting. IHighlightDataSet and IPieDataSet extend it
 * directly, and the other data-set interfaces shown reach it through IHighlightDataSet to add
 * chart-specific settings.
 */
package dataset;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.obrora.uikit.chart.components.Legend;
import com.obrora.uikit.chart.components.YAxis;
import com.obrora.uikit.chart.data.DataSet;
import com.obrora.uikit.chart.data.Entry;
import com.obrora.uikit.chart.formatter.ValueFormatter;
import com.obrora.uikit.chart.utils.MPPointF;

import java.util.List;

/**
 * Interface that represents a data set holding all values (Entry) belonging to a chart.
 */
public interface IDataSet<T extends Entry> {

    MPPointF getIconsOffset();

    void setIconsOffset(MPPointF offset);

    void setDrawIcons(boolean enabled);

    boolean isDrawIconsEnabled();

    String getLabel();

    void setLabel(String label);

    YAxis.AxisDependency getAxisDependency();

    void setAxisDependency(YAxis.AxisDependency dependency);

    /**
     * This form takes minX and maxX, while the overload below takes no arguments.
     */
    void calcMinMax(float minX, float maxX);

    void calcMinMax();

    int getEntryCount();

    T getEntryForXValue(float xValue, float closestToY);

    T getEntryForIndex(int index);

    List<T> getEntriesForXValue(float xValue);

    T getEntryForPoint(float x, float y, DataSet.Rounding rounding);

    int getEntryIndex(T e);

    int getEntryIndexForPoint(float x, float y, DataSet.Rounding rounding);

    boolean contains(T e);

    boolean addEntry(T e);

    void addEntryOrdered(T e);

    boolean removeEntry(T e);

    /**
     * Removal by position; the overload above removes by entry and the one below by x value.
     */
    boolean removeEntry(int index);

    boolean removeEntryByXValue(float xValue);

    boolean removeFirst();

    boolean removeLast();

    void clear();

    int getColor(int index);

    int getColorCount();

    List<Integer> getCircleColors();

    int getCircleColor(int index);

    void setCircleColors(List<Integer> colors);

    void setColor(int color);

    void setDrawValues(boolean enabled);

    boolean isDrawValues();

    boolean isValueDrawingEnabled();

    Legend.LegendForm getForm();

    DashPathEffect getDashPathEffect();

    boolean isHighlightEnabled();

    boolean isVisible();

    void setVisible(boolean visible);

    float getXMin();

    float getXMax();

    void setHighlightEnabled(boolean enabled);

    void setValueTypeface(Typeface tf);

    Typeface getValueTypeface();

    void setValueTextSize(float size);

    /**
     * 获取字体大小
     */
    float getValueTextSize();

    /**
     * Indexed lookup, unlike getValueTextColor below, which takes no index.
     */
    int getValueColor(int index);
    /**
     * 获取字体颜色
     */
    int getValueTextColor();

    float getYValueSum();

    float getYMin();

    float getYMax();

    float getXValueSum();

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter formatter);
}
