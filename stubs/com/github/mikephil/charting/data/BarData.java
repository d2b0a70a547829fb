// Stand-in for MPAndroidChart's BarData (com.github.PhilJay:MPAndroidChart, JitPack only).
package com.github.mikephil.charting.data;

/**
 * The series a bar chart shows.
 */
public class BarData {
    private final BarDataSet[] dataSets;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = dataSets;
    }

    public BarDataSet getDataSetByIndex(int index) {
        // Bad index throws; MPAndroidChart returns null.
        return dataSets[index];
    }
}
