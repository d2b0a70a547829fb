/*
 * Line data set of plain Entry values that adds a shape size and an ec.a_2 shape renderer.
 */
package chart.data;

import com.github.mikephil.charting.data.Entry;

public interface LineDataSet extends LineDataSetBase<Entry> {
    float getShapeSize();

    ec.a_2 getShapeRenderer();
}
