/*
 * Holds a list of data sets together with the x, y and per-axis y bounds computed from them, plus
 * lookups by set index and by highlight. Bounds start at sentinels, with maxima at
 * -Float.MAX_VALUE and minima at Float.MAX_VALUE, so any real value replaces them. calcMinMax must
 * run after dataSets changes, and getYMin and getYMax read its per-axis results, falling back to
 * the other axis when one side has no sets.
 */
package app.chart;

import chart.components.YAxis.AxisDependency;
import chart.data.DataSet;
import chart.highlight.Highlight;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
  public float yMax, yMin, xMax, xMin,
      leftYMax, leftYMin,
      rightYMax, rightYMin;

  public ArrayList<T> dataSets;

  /**
   * Every bound starts at its sentinel and dataSets starts empty, so calcMinMax on a fresh object
   * leaves the sentinels in place.
   */
  public ChartData() {
    yMax = -Float.MAX_VALUE;
    yMin = Float.MAX_VALUE;
    xMax = -Float.MAX_VALUE;
    xMin = Float.MAX_VALUE;
    leftYMax = -Float.MAX_VALUE;
    leftYMin = Float.MAX_VALUE;
    rightYMax = -Float.MAX_VALUE;
    rightYMin = Float.MAX_VALUE;
    dataSets = new ArrayList<>();
  }

  // leaves bounds and data sets for the subclass to set
  public ChartData(int unused) {
  }

  public void calcMinMax() {
    // With a null list, every bound is left as it was.
    if (dataSets == null) {
      return;
    }
    yMax = -Float.MAX_VALUE;
    yMin = Float.MAX_VALUE;
    xMax = -Float.MAX_VALUE;
    xMin = Float.MAX_VALUE;

    // Overall bounds are widened per set: yMax from getXMax, yMin from getYMin, xMax from
    // getValueRange and xMin from getXMin.
    for (T set : dataSets) {
      if (yMax < set.getXMax()) {
        yMax = set.getXMax();
      }
      if (yMin > set.getYMin()) {
        yMin = set.getYMin();
      }
      if (xMax < set.getValueRange()) {
        xMax = set.getValueRange();
      }
      if (xMin > set.getXMin()) {
        xMin = set.getXMin();
      }

      if (set.getLabelPosition() == AxisDependency.LEFT) {
        if (leftYMax < set.getXMax()) {
          leftYMax = set.getXMax();
        }
        if (leftYMin > set.getYMin()) {
          leftYMin = set.getYMin();
        }
      } else {
        if (rightYMax < set.getXMax()) {
          rightYMax = set.getXMax();
        }
        if (rightYMin > set.getYMin()) {
          rightYMin = set.getYMin();
        }
      }
    }

    // Per-axis bounds are reset here and rebuilt from only the sets on each side. Example: left
    // sets with getYMin 2 and 5 and getXMax 10 and 8 give leftYMin 2 and leftYMax 10. A side with
    // no sets keeps its sentinels.
    leftYMax = -Float.MAX_VALUE;
    leftYMin = Float.MAX_VALUE;
    rightYMax = -Float.MAX_VALUE;
    rightYMin = Float.MAX_VALUE;
    T firstLeft = null;
    for (T dataSet : dataSets) {
      if (dataSet.getLabelPosition() == AxisDependency.LEFT) {
        firstLeft = dataSet;
        break;
      }
    }
    if (firstLeft != null) {
      leftYMax = firstLeft.getXMax();
      leftYMin = firstLeft.getYMin();

      for (T dataSet : dataSets) {
        if (dataSet.getLabelPosition() == AxisDependency.LEFT) {
          if (dataSet.getYMin() < leftYMin) {
            leftYMin = dataSet.getYMin();
          }
          if (dataSet.getXMax() > leftYMax) {
            leftYMax = dataSet.getXMax();
          }
        }
      }
    }
    T firstRight = null;
    for (T dataSet : dataSets) {
      if (dataSet.getLabelPosition() == AxisDependency.RIGHT) {
        firstRight = dataSet;
        break;
      }
    }

    if (firstRight != null) {
      rightYMax = firstRight.getXMax();
      rightYMin = firstRight.getYMin();

      for (T dataSet : dataSets) {
        if (dataSet.getLabelPosition() == AxisDependency.RIGHT) {
          if (dataSet.getYMin() < rightYMin) {
            rightYMin = dataSet.getYMin();
          }
          if (dataSet.getXMax() > rightYMax) {
            rightYMax = dataSet.getXMax();
          }
        }
      }
    }
  }

  /**
   * Returns null instead of throwing for a null list or an index outside 0 to size - 1.
   */
  public T getDataSetByIndex(int index) {
    if (dataSets == null || index < 0 || index >= dataSets.size()) {
      return null;
    }
    return dataSets.get(index);
  }

  public final int getDataSetCount() {
    if (dataSets == null) {
      return 0;
    }
    return dataSets.size();
  }

  /**
   * Sums each set's getEntryCount. Unlike getDataSetCount, this requires dataSets to be non-null.
   */
  public final int getEntryCount() {
    int count = 0;
    for (T set : dataSets) {
      count += set.getEntryCount();
    }
    return count;
  }

  /**
   * Checks only that dataSetIndex is below the set count, then asks that set for the entry nearest
   * highlight.x and highlight.y.
   */
  public Entry getEntryForHighlight(Highlight highlight) {
    if (highlight.dataSetIndex >= dataSets.size())
      return null;
    else {
      return dataSets.get(highlight.dataSetIndex).getNearestEntry(highlight.x, highlight.y);
    }
  }

  /**
   * Strict comparison keeps the earliest set when counts tie.
   */
  public final T getMaxEntryCountSet() {
    if (dataSets == null || dataSets.isEmpty()) return null;
    T max = dataSets.get(0);
    for (T set : dataSets) {
      if (set.getEntryCount() > max.getEntryCount()) {
        max = set;
      }
    }
    return max;
  }

  /**
   * Example: with only right-axis sets, leftYMin stays Float.MAX_VALUE, so asking for LEFT returns
   * rightYMin. Any axis other than LEFT, including null, takes the right-side branch.
   */
  public final float getYMin(AxisDependency axis) {
    if (axis == AxisDependency.LEFT) {
      if (leftYMin == Float.MAX_VALUE) {
        return rightYMin;
      } else {
        return leftYMin;
      }
    } else {
      if (rightYMin == Float.MAX_VALUE) {
        return leftYMin;
      } else {
        return rightYMin;
      }
    }
  }

  /**
   * Mirrors getYMin but tests the -Float.MAX_VALUE sentinel of the maxima.
   */
  public final float getYMax(AxisDependency axis) {
    if (axis == AxisDependency.LEFT) {
      if (leftYMax == -Float.MAX_VALUE) {
        return rightYMax;
      } else {
        return leftYMax;
      }
    } else {
      if (rightYMax == -Float.MAX_VALUE) {
        return leftYMax;
      } else {
        return rightYMax;
      }
    }
  }
}
