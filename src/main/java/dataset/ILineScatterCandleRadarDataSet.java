/*
 * Common base of the line, scatter and candle data sets shown, adding a highlight dash effect, a
 * highlight line width and horizontal/vertical indicator switches.
 */
package dataset;

import android.graphics.DashPathEffect;

import com.obrora.uikit.chart.data.Entry;

public interface ILineScatterCandleRadarDataSet<T extends Entry> extends IHighlightDataSet<T> {

    DashPathEffect getDashPathEffectHighlight();

    boolean isHorizontalHighlightIndicatorEnabled();

    boolean isVerticalHighlightIndicatorEnabled();

    float getHighlightLineWidth();
}
