// Stand-in for MPAndroidChart's BarDataSet (com.github.PhilJay:MPAndroidChart, JitPack only).
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * One labelled series of bars.
 */
public class BarDataSet {
    private final List<BarEntry> entries;
    private final String label;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public int getEntryCount() {
        return entries.size();
    }

    public String getLabel() {
        return label;
    }
}
