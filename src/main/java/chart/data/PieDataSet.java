/*
 * Pie data set over PieEntry, adding highlight shift and slice spacing, plus label line color,
 * width, lengths and offset. It also gives value and y-value positions as app.chart.o_2, and
 * entry-label, rounded-slice and auto-spacing switches.
 */
package chart.data;

import com.github.mikephil.charting.data.PieEntry;

import app.chart.o_2;

public interface PieDataSet extends DataSet<PieEntry> {
    float getHighlightShift();

    int getLabelLineColor();

    float getLabelLineFirstLength();

    float getLabelLineOffset();

    float getLabelLineSecondLength();

    float getLabelLineWidth();

    float getSliceSpacing();

    o_2 getValuePosition();

    o_2 getYValuePosition();

    boolean isDrawEntryLabels();

    boolean isDrawRoundedSlicesEnabled();

    boolean isSpacingAutoDisabled();
}
