/*
 * Adds only a highlight color to the base IDataSet contract.
 */
package dataset;

import com.obrora.uikit.chart.data.Entry;

public interface IHighlightDataSet<T extends Entry> extends IDataSet<T>{

    int getHighLightColor();
}
