/*
 * Data set whose settings are public fields and whose DataSet accessors return them, several under
 * names other than their field's: getYMax returns lineWidth, getValueFormatter returns
 * iconsOffset, and getAxisDependency returns a formatter. Colors are kept in raw lists of Integer
 * and read cyclically by index. A null valueFormatter marks highlighting as enabled and makes the
 * formatter accessor return the shared default.
 */
package app.chart;

import chart.components.Legend.LegendForm;
import chart.components.YAxis.AxisDependency;
import chart.data.DataSet;
import chart.formatter.DefaultValueFormatter;
import chart.formatter.ValueFormatter;
import chart.utils.ChartUtils;
import chart.utils.OffsetPoint;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements DataSet<T> {

	public ArrayList colors, extraColors;

	public AxisDependency axisDependency;

	public float lineWidth;

	public float valueTextSize;

	/**
	 * Transient, so Java serialization skips it; a deserialized set therefore has no formatter and
	 * falls back to the default.
	 */
	public transient ValueFormatter valueFormatter;

	public LegendForm form;

	public float lineWidthValue;

	public String label;

	public boolean visible, drawValues, drawIcons, drawHighlight;

	public OffsetPoint iconsOffset;

	@Override public final LegendForm getLegendForm() {
		return form;
	}

	@Override public final float getYMax() {
		return lineWidth;
	}

	@Override public final int getColor() {
		// Throws if colors is null or empty, and the first element must be an Integer.
		return (Integer) colors.get(0);
	}

	@Override public final List<Integer> getColors() {
		return colors;
	}

	/**
	 * Reuses the existing list if there is one and leaves exactly one color in it.
	 */
	public final void setColor(int color) {
		if (colors == null) {
			colors = new ArrayList();
		}
		colors.clear();
		colors.add(color);
	}

	@Override public final boolean isVisible() {
		return visible;
	}

	@Override public final boolean isDrawingValues() {
		return drawValues;
	}

	@Override public final String getLabel() {
		return label;
	}

	@Override public final ValueFormatter getAxisDependency() {
		if (isHighlightEnabled()) {
			return ChartUtils.defaultValueFormatter;
		}
		return valueFormatter;
	}

	@Override public final OffsetPoint getValueFormatter() {
		return iconsOffset;
	}

	@Override public final AxisDependency getLabelPosition() {
		return axisDependency;
	}

	@Override public final float getLineWidth() {
		return lineWidthValue;
	}

	@Override public final float getValueTextSize() {
		return valueTextSize;
	}

	@Override public final boolean isDrawIcons() {
		return drawIcons;
	}

	@Override public final int getEntryIndex(int index) {
		// Cycles through colors: with three colors, index 4 gives colors[1]. An empty list makes
		// the modulo throw ArithmeticException.
		ArrayList colors = this.colors;
		return (Integer) colors.get(index % colors.size());
	}

	@Override public final int getColorIndex(int index) {
		ArrayList extraColors = this.extraColors;
		// Same cycling over extraColors, with the same failure on an empty list.
		return (Integer) extraColors.get(index % extraColors.size());
	}

	@Override public final boolean isNormalized() {
		return drawHighlight;
	}

	@Override public final boolean isHighlightEnabled() {
		return valueFormatter == null;
	}

	@Override public final void setAxisFormatter(DefaultValueFormatter formatter) {
		// Null is ignored, so once a formatter is set this method cannot clear it back to the
		// default.
		if (formatter == null) return;
		valueFormatter = formatter;
	}

	@Override public final void calcMinMax() {

	}

	@Override public final void clear() {

	}
}
