/*
 * One frame of an animated image, exposing its size and offsets, renderInto for drawing into a
 * bitmap, and dispose.
 */
package app.gif;

import android.graphics.Bitmap;

public interface AnimationFrame {
    void dispose();

    int getHeight();

    int getOffsetX();

    int getOffsetY();

    int getWidth();

    void renderInto(int i, int i2, Bitmap bitmap);
}
