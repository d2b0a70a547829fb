/*
 * Candle data set built on LineDataSetBase, adding body spacing, colors for increasing, decreasing
 * and neutral candles, and shadow color, width and switches.
 */
package chart.data;

import com.github.mikephil.charting.data.CandleEntry;

public interface CandleDataSet extends LineDataSetBase<CandleEntry> {
    float getBodySpace();

    int getDecreasingColor();

    int getIncreasingColor();

    int getNeutralColor();

    int getShadowColor();

    float getShadowWidth();

    boolean isShadowColorSameAsCandle();

    boolean isShadowEnabled();
}
