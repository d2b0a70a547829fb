/*
 * Chart data for BarDataSet sets, with a fixed bar width of 0.85.
 */
package app.chart;

import chart.data.BarDataSet;

public final class BarData extends TypedChartData<BarDataSet> {

	public final float barWidth = 0.85f;

}
