/*
 * Merges the child chart data held in allData. calcMinMax recomputes each child, flattens their
 * data sets into this object's dataSets and keeps the widest bounds across children. A highlight
 * is resolved in two steps: dataIndex picks the child and dataSetIndex picks a set within it.
 */
package app.chart;

import chart.data.ColoredDataSet;
import chart.highlight.Highlight;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public final class CombinedData extends TypedChartData<ColoredDataSet<? extends Entry>> {
	/** The child data; calcMinMax folds each in, and a highlight's dataIndex indexes it. */
	public final ArrayList allData = new ArrayList();

	@Override
	public final void calcMinMax() {
		if (dataSets == null) {
			dataSets = new ArrayList<>();
		}
		// Clearing first keeps sets from being repeated when calcMinMax runs again. Every element
		// of allData must be a ChartData, or the cast throws.
		dataSets.clear();
		yMax = -Float.MAX_VALUE;
		yMin = Float.MAX_VALUE;
		xMax = -Float.MAX_VALUE;
		xMin = Float.MAX_VALUE;
		leftYMax = -Float.MAX_VALUE;
		leftYMin = Float.MAX_VALUE;
		rightYMax = -Float.MAX_VALUE;
		rightYMin = Float.MAX_VALUE;
		ArrayList data = allData;
		for (Object obj : data) {
			ChartData d = (ChartData) obj;
			// A child still at its sentinels, such as one with no sets, never widens a bound,
			// since -Float.MAX_VALUE is not greater than the starting value.
			d.calcMinMax();
			ArrayList sets = d.dataSets;
			dataSets.addAll(sets);
			float yMaxVal = d.yMax;
			if (yMaxVal > yMax) {
				yMax = yMaxVal;
			}
			float yMinVal = d.yMin;
			if (yMinVal < yMin) {
				yMin = yMinVal;
			}
			float xMaxVal = d.xMax;
			if (xMaxVal > xMax) {
				xMax = xMaxVal;
			}

			float xMinVal = d.xMin;
			if (xMinVal < xMin) {
				xMin = xMinVal;
			}

			float leftYMaxVal = d.leftYMax;
			if (leftYMaxVal > leftYMax) {
				leftYMax = leftYMaxVal;
			}

			float leftYMinVal = d.leftYMin;
			if (leftYMinVal < leftYMin) {
				leftYMin = leftYMinVal;
			}

			float rightYMaxVal = d.rightYMax;
			if (rightYMaxVal > rightYMax) {
				rightYMax = rightYMaxVal;
			}

			float rightYMinVal = d.rightYMin;
			if (rightYMinVal < rightYMin) {
				rightYMin = rightYMinVal;
			}
		}
	}

	@Override
	public final Entry getEntryForHighlight(Highlight highlight) {
		if (highlight.dataIndex >= allData.size()) {
			return null;
		} else {
			int dataIndex = highlight.dataIndex;
			// The child must be a TypedChartData for this cast to succeed.
			TypedChartData data = (TypedChartData) allData.get(dataIndex);
			if (highlight.dataSetIndex >= data.getDataSetCount()) {
				return null;
			} else {
				List<? extends Entry> vals = data
						.getDataSetByIndex(highlight.dataSetIndex).getEntriesForXValue(highlight.x);

				for (Entry e : vals) {
					// A NaN y matches the first entry at x. Otherwise a() must equal y exactly,
					// and if nothing matches the result is null.
					if (e.a() == highlight.y || Float.isNaN(highlight.y)) {
						return e;
					}
				}

				return null;
			}
		}
	}
}
