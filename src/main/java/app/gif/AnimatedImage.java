/*
 * Read-only contract for an animated image: its size, transparency, loop count, byte size, frame
 * durations, and a frame plus its FrameInfo for each index.
 */
package app.gif;

import android.graphics.Bitmap;

import javax.annotation.Nullable;

public interface AnimatedImage {
    /**
     * Annotated Nullable, so callers must handle a null config.
     */
    @Nullable
    Bitmap.Config getBitmapConfig();

    AnimationFrame getFrame(int i);

    int getFrameCount();

    FrameInfo getFrameInfo(int i);

    int[] getFrameDurations();

    int getHeight();

    int getLoopCount();

    int getSizeBytes();

    int getWidth();

    boolean hasTransparency();
}
