/*
 * ChartData narrowed to ColoredDataSet; the int constructor skips ChartData's bound and list
 * setup.
 */
package app.chart;

import chart.data.ColoredDataSet;

import com.github.mikephil.charting.data.Entry;

public abstract class TypedChartData<T extends ColoredDataSet<? extends Entry>> extends ChartData<T> {

	public TypedChartData() {
	}

	public TypedChartData(int unused) {
		super(0);
	}
}
