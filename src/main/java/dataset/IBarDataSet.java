package dataset;

import com.obrora.uikit.chart.data.BarEntry;
import com.obrora.uikit.chart.utils.ChartColor;

import java.util.List;

/**
 * Interface for a bar chart data set, which supports stacked entries.
 */
public interface IBarDataSet extends IHighlightDataSet<BarEntry> {

    int getStackSize();

    int getBarShadowColor();

    int getBarBorderColor();

    boolean isDrawBarShadowEnabled();

    String[] getStackLabels();

    List<ChartColor> getColors();

    int getStackCount();

    /**
     * This interface does not limit index; an out-of-range index is handled by each
     * implementation.
     */
    ChartColor getStackColor(int index);

    float getBarSpace();
}
