/*
 * Line-radar set of plain Entry values, adding index-based colors, circle count and radius,
 * rotation angle, slice spacing, an xb.k_2.a_2 selection mode, a value count, and recalculate and
 * resetCache calls.
 */
package chart.data;

import com.github.mikephil.charting.data.Entry;

public interface PieDataSetBase extends LineRadarDataSet<Entry> {
    int getColorForIndex(int i);

    int getCircleCount();

    float getCircleRadius();

    float getRotationAngle();

    xb.k_2.a_2 getSelectionMode();

    float getSliceSpace();

    int getValueCount();

    boolean isDrawHighlightArrow();

    boolean isUsingSliceSpace();

    void recalculate();

    void resetCache();
}
