// Stand-in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart, JitPack only): keeps its data and x axis, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;

/**
 * A bar chart view: holds the bars it is given and its x axis; the view itself is a plain
 * placeholder (its background).
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the data; MPAndroidChart's BarChart also recalculates its axis ranges from it.
     */
    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }
}
