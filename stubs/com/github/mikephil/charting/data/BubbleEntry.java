// Stand-in for MPAndroidChart's BubbleEntry (com.github.PhilJay:MPAndroidChart, JitPack only).
package com.github.mikephil.charting.data;

/**
 * One bubble of a bubble chart: a point with a size.
 */
public class BubbleEntry extends Entry {

    private final float size;

    public BubbleEntry(float x, float y, float size) {
        super(x, y);
        this.size = size;
    }

    public float getSize() {
        return size;
    }
}
