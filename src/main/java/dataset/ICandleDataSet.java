/*
 * Candle data set over CandleEntry that adds styling for increasing, decreasing and neutral
 * candles, shadows, body spacing and a candle-bar switch.
 */
package dataset;

import android.graphics.Paint;

import com.obrora.uikit.chart.data.CandleEntry;

public interface ICandleDataSet extends ILineScatterCandleRadarDataSet<CandleEntry> {

    boolean isShowCandleBar();

    Paint.Style getIncreasingPaintStyle();

    int getShadowColor();

    int getDecreasingColor();

    boolean isShadowEnabled();

    int getNeutralColor();

    int getIncreasingColor();

    float getShadowWidth();

    Paint.Style getDecreasingPaintStyle();

    float getBodySpace();
}
