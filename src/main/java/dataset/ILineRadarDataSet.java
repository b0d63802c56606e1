/*
 * Adds fill on/off, fill alpha and fill drawable, plus line color and width, to the highlight-line
 * contract.
 */
package dataset;

import android.graphics.drawable.Drawable;

import com.obrora.uikit.chart.data.Entry;

public interface ILineRadarDataSet<T extends Entry> extends ILineScatterCandleRadarDataSet<T>{
	void setDrawFilled(boolean enabled);

    boolean isDrawFilledEnabled();

    int getFillAlpha();

    int getLineColor();

    float getLineWidth();

    Drawable getFillDrawable();
}
