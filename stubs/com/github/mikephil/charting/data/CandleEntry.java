// Stand-in for MPAndroidChart's CandleEntry (com.github.PhilJay:MPAndroidChart, JitPack only).
package com.github.mikephil.charting.data;

/**
 * One candle of a candle chart, placed at the middle of its high and low.
 */
public class CandleEntry extends Entry {

    public CandleEntry(float x, float high, float low) {
        super(x, (high + low) / 2f);
    }
}
