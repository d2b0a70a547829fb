/*
 * DataSet that also reports how many colors it holds, through getColorCount.
 */
package chart.data;

import com.github.mikephil.charting.data.Entry;

public interface ColoredDataSet<T extends Entry> extends DataSet<T> {
    int getColorCount();
}
