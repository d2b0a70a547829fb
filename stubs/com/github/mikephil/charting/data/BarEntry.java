// Stand-in for MPAndroidChart's BarEntry (com.github.PhilJay:MPAndroidChart, JitPack only).
package com.github.mikephil.charting.data;

/**
 * One bar of a bar chart: its x position and height.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
