// Stand-in for MPAndroidChart's RadarEntry (com.github.PhilJay:MPAndroidChart, JitPack only).
package com.github.mikephil.charting.data;

/**
 * One value on a radar chart's axis.
 */
public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
