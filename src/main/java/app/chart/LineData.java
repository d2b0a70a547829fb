/*
 * Chart data typed to BubbleDataSet; it adds nothing to TypedChartData.
 */
package app.chart;

import chart.data.BubbleDataSet;

public final class LineData extends TypedChartData<BubbleDataSet> {
}
