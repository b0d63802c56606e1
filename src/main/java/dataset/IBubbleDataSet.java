/*
 * Highlightable data set of BubbleEntry values, adding highlight circle width, size normalization
 * and a maximum size.
 */
package dataset;

import com.obrora.uikit.chart.data.BubbleEntry;

public interface IBubbleDataSet extends IHighlightDataSet<BubbleEntry> {

    void setHighlightCircleWidth(float width);

    float getHighlightCircleWidth();

    boolean isNormalizeSizeEnabled();

    float getMaxSize();
}
