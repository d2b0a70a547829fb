/*
 * Radar data set over RadarEntry, adding fill alpha, highlight circle and line colors, a web
 * color, and outer and inner web line widths.
 */
package chart.data;

import com.github.mikephil.charting.data.RadarEntry;

public interface RadarDataSet extends LineRadarDataSet<RadarEntry> {
    float getFillAlpha();

    int getHighlightCircleColor();

    int getHighlightLineColor();

    int getWebColor();

    float getWebLineWidth();

    float getWebLineWidthInner();

    boolean isDrawHighlightCircleEnabled();
}
