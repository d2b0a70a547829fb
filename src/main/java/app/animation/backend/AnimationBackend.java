/*
 * Defines a frame-based animation source that draws a chosen frame onto a canvas for a drawable
 * and takes bounds, a color filter, the current frame and a frame callback. Its timing data comes
 * from AnimationInfo.
 */
package app.animation.backend;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.chat.FrameCallback;

import javax.annotation.Nullable;

public interface AnimationBackend extends AnimationInfo {
    void clear();

    boolean drawFrame(int frame, Canvas canvas, Drawable drawable);

    int getIntrinsicHeight();

    int getIntrinsicWidth();

    void setBounds(Rect rect);

    void setCallback(@Nullable FrameCallback frameCallback);

    void setColorFilter(@Nullable ColorFilter colorFilter);

    void setFrame(int frame);
}
