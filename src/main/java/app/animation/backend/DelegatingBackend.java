/*
 * Forwards every backend call to an optional delegate backend held in a public field, so one
 * backend can wrap another and the delegate can be swapped or cleared at any time. Each method
 * reads the field once into a local, then either forwards the call or falls back. Void calls
 * become no-ops, timing queries return 0, intrinsic sizes return -1, and drawFrame returns false.
 * Only drawFrame can be overridden, so subclasses can hook drawing while the rest of the
 * forwarding stays fixed.
 */
package app.animation.backend;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.chat.FrameCallback;

import javax.annotation.Nullable;

public class DelegatingBackend<T extends AnimationBackend> implements AnimationBackend {
    /**
     * Null means no delegate. Subclasses and callers assign the field directly, and each method
     * handles null at the moment of the call.
     */
    @Nullable
    public T delegate;

    @Override // app.animation.backend.AnimationBackend
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
        // Reading the field once into a local means the null check and the call use the same
        // object, even if the field is reassigned in between.
        T backend = this.delegate;
        if (backend != null) {
            backend.setColorFilter(colorFilter);
        }
    }

    @Override // app.animation.backend.AnimationInfo
    public final int getTotalDuration() {
        AnimationInfo animationInfo = this.delegate;
        if (animationInfo == null) {
            // With no delegate, the animation reports zero total duration, zero frames and zero
            // loops.
            return 0;
        }
        return animationInfo.getTotalDuration();
    }

    @Override // app.animation.backend.AnimationBackend
    public final void clear() {
        T backend = this.delegate;
        if (backend != null) {
            backend.clear();
        }
    }

    @Override // app.animation.backend.AnimationInfo
    public final int getFrameDuration(int frame) {
        AnimationInfo animationInfo = this.delegate;
        if (animationInfo == null) {
            return 0;
        }
        return animationInfo.getFrameDuration(frame);
    }

    @Override // app.animation.backend.AnimationBackend
    public final void setFrame(int frame) {
        T backend = this.delegate;
        if (backend != null) {
            backend.setFrame(frame);
        }
    }

    @Override // app.animation.backend.AnimationBackend
    public boolean drawFrame(int frame, Canvas canvas, Drawable drawable) {
        T backend = this.delegate;
        // Short-circuiting keeps a missing delegate from being called and reports the frame as not
        // drawn.
        return backend != null && backend.drawFrame(frame, canvas, drawable);
    }

    @Override // app.animation.backend.AnimationBackend
    public final int getIntrinsicWidth() {
        AnimationBackend animationBackend = this.delegate;
        if (animationBackend == null) {
            // -1 follows Drawable's convention for having no intrinsic size; getIntrinsicHeight
            // uses the same value.
            return -1;
        }
        return animationBackend.getIntrinsicWidth();
    }

    @Override // app.animation.backend.AnimationInfo
    public final int getFrameCount() {
        AnimationInfo animationInfo = this.delegate;
        if (animationInfo == null) {
            return 0;
        }
        return animationInfo.getFrameCount();
    }

    @Override // app.animation.backend.AnimationInfo
    public final int getLoopCount() {
        AnimationInfo animationInfo = this.delegate;
        if (animationInfo == null) {
            return 0;
        }
        return animationInfo.getLoopCount();
    }

    @Override // app.animation.backend.AnimationBackend
    public final void setBounds(Rect rect) {
        T backend = this.delegate;
        if (backend != null) {
            backend.setBounds(rect);
        }
    }

    @Override // app.animation.backend.AnimationBackend
    public final int getIntrinsicHeight() {
        AnimationBackend animationBackend = this.delegate;
        if (animationBackend == null) {
            return -1;
        }
        return animationBackend.getIntrinsicHeight();
    }

    @Override // app.animation.backend.AnimationBackend
    public final void setCallback(@Nullable FrameCallback frameCallback) {
        AnimationBackend animationBackend = this.delegate;
        if (animationBackend != null) {
            animationBackend.setCallback(frameCallback);
        }
    }
}
