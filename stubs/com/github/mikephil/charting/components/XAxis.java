// Stand-in for MPAndroidChart's XAxis (com.github.PhilJay:MPAndroidChart, JitPack only).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * A chart's x axis: the formatter that turns an x position into its label.
 */
public class XAxis {
    private ValueFormatter valueFormatter;

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public ValueFormatter getValueFormatter() {
        // Null until set; MPAndroidChart supplies a default formatter.
        return valueFormatter;
    }
}
