/*
 * Chart data for PieDataSetBase sets. The varargs constructor skips the default setup, sets
 * sentinel bounds itself, copies the sets into a new list and computes bounds; with no sets, every
 * bound stays at its sentinel.
 */
package app.chart;

import chart.data.PieDataSetBase;

import java.util.ArrayList;

public final class BubbleData extends TypedChartData<PieDataSetBase> {

  public BubbleData() {
  }

  public BubbleData(PieDataSetBase... dataSets) {
    super(0);
    yMax = -Float.MAX_VALUE;
    yMin = Float.MAX_VALUE;
    xMax = -Float.MAX_VALUE;
    xMin = Float.MAX_VALUE;
    leftYMax = -Float.MAX_VALUE;
    leftYMin = Float.MAX_VALUE;
    rightYMax = -Float.MAX_VALUE;
    rightYMin = Float.MAX_VALUE;
    ArrayList<PieDataSetBase> dataSetList = new ArrayList<>();
    for (PieDataSetBase set : dataSets) {
      dataSetList.add(set);
    }
    this.dataSets = dataSetList;
    calcMinMax();
  }

}
