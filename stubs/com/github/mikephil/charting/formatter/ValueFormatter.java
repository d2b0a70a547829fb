// Stand-in for MPAndroidChart's ValueFormatter (com.github.PhilJay:MPAndroidChart, JitPack only).
package com.github.mikephil.charting.formatter;

/**
 * Turns a chart value, such as an axis position, into its label.
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
