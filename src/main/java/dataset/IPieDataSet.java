/*
 * Pie data set over PieEntry values: value-line offsets, lengths and color, value positions, slice
 * spacing, selection shift and entry-label drawing.
 */
package dataset;

import androidx.annotation.Nullable;

import com.obrora.uikit.chart.data.PieDataSet;
import com.obrora.uikit.chart.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {

    float getValueLineOffset();

    float getValueLineLength1();

    float getValueLineLength2();

    boolean isValueLineVariableLength();

    int getValueLineColor();
    /**
     * May return null, so callers must check before unboxing it to an int.
     */
    @Nullable
    Integer getSelectedSliceColor();

    boolean isDrawEntryLabels();

    PieDataSet.ValuePosition getValuePosition();

    PieDataSet.ValuePosition getYValuePosition();

    float getValueLinePart1OffsetPercentage();

    float getSelectionShift();

    boolean isUsingSliceColorForValueLine();

    float getSliceSpace();
}
