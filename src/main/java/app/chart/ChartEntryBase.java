/*
 * Base entry with a float value and an attached data object.
 */
package app.chart;

public abstract class ChartEntryBase {

	public float value = 0.f;

	public Object data = null;

	public ChartEntryBase() {
	}

	public float getValue() {
		return value;
	}

	public ChartEntryBase(int unused) {
	}

}
