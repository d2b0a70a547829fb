/*
 * Base contract for a chart data set of Entry type T. It covers min and max bounds and their
 * recalculation, entry lookup by index, by x value or by nearest point, and colors and gradients.
 * It also covers label and text styling, the axis dependency, and visibility and drawing switches.
 */
package chart.data;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public interface DataSet<T extends Entry> {
    void calcMinMax();

    void calcMinMaxRange(float f, float f2);

    void clear();

    wb.i_2.a_2 getAxisDependency();

    int getColor();

    int getColorAt(int i);

    List<Integer> getColors();

    yb.d_2 getDataSetFormatter();

    /**
     * Returns a raw ArrayList, so callers must cast its elements themselves.
     */
    ArrayList getEntriesForX(float f);

    int getEntryCount();

    T getEntryForIndex(int i);

    T getEntryForXValue(float f, float f2, xb.i_2.a_2 rounding);

    int getEntryIndex(T t);

    fk.a_2 getFillGradient();

    fk.a_2 getGradientColor();

    List<fk.a_2> getGradientColors();

    fc.e_2 getIconsOffset();

    String getLabel();

    float getLineWidth();

    float getMaxX();

    float getMaxY();

    float getMinX();

    float getMinY();

    wb.e_2.c_2 getMode();

    T getNearestEntry(float f, float f2);

    float getValueRange();

    int getValueTextColorAt(int i);

    float getValueTextSize();

    boolean isDrawIconsEnabled();

    boolean isDrawLabelsEnabled();

    boolean isDrawValuesEnabled();

    boolean isHighlightEnabled();

    boolean isVisible();

    void setValueFormatter(yb.b_2 formatter);
}
