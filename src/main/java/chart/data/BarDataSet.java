/*
 * Bar-specific data set accessors: border color and width, fill color, and stacking details such
 * as stack size, count in stack, labels and whether the bars are stacked.
 */
package chart.data;

import com.github.mikephil.charting.data.BarEntry;

public interface BarDataSet extends ColoredDataSet<BarEntry> {
    int getBarBorderColor();

    float getBarBorderWidth();

    int getCountInStack();

    int getFillColor();

    int getStackSize();

    String[] getStackLabels();

    boolean isStacked();
}
