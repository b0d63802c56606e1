/*
 * Scatter data set over Entry values that adds shape size, hole color and radius, and the
 * ElementRenderer that draws shapes.
 */
package dataset;

import com.obrora.uikit.chart.data.Entry;
import app.chart.render.ElementRenderer;

public interface IScatterDataSet extends ILineScatterCandleRadarDataSet<Entry> {

    float getScatterShapeSize();

    int getScatterShapeHoleColor();

    ElementRenderer getShapeRenderer();

    float getScatterShapeHoleRadius();
}
