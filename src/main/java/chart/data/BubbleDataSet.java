/*
 * Bubble data set adding a minimum size, a maximum size and a highlightable flag.
 */
package chart.data;

import com.github.mikephil.charting.data.BubbleEntry;

public interface BubbleDataSet extends ColoredDataSet<BubbleEntry> {
    float getMaxSize();

    float getMinSize();

    boolean isHighlightable();
}
