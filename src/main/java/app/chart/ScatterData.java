/*
 * Chart data typed to CandleDataSet; it adds nothing to TypedChartData.
 */
package app.chart;

import chart.data.CandleDataSet;

public final class ScatterData extends TypedChartData<CandleDataSet> {
}
