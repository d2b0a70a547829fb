/*
 * Shared base for line-style sets, adding the highlight line width, dashed-line and circle
 * switches, and an invalidateLines call.
 */
package chart.data;

import com.github.mikephil.charting.data.Entry;

public interface LineDataSetBase<T extends Entry> extends ColoredDataSet<T> {
    void invalidateLines();

    float getHighlightLineWidth();

    boolean isDashedLine();

    boolean isDrawCirclesEnabled();
}
