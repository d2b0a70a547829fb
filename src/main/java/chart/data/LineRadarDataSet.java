/*
 * Line-style set that adds an invalidateFill call and a minimum offset.
 */
package chart.data;

import com.github.mikephil.charting.data.Entry;

public interface LineRadarDataSet<T extends Entry> extends LineDataSetBase<T> {
    void invalidateFill();

    float getMinOffset();
}
