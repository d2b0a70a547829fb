/*
 * Holds one animation keyframe: start and end values, the frames they sit on, an optional
 * interpolator, and start and end positions computed on demand. Each position is a fraction of the
 * span from composition.k to composition.l. Each is cached in a field that starts at
 * Float.MIN_VALUE, the marker for "not yet computed". getEndProgress builds on getStartProgress.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe<T> {
    public final s4.c_2 composition;
    public Float endFrame;
    public float endProgress = Float.MIN_VALUE;
    public int endValueInt = 784923401;
    public float endValueFloat = -3.9876458E06F;
    public T endValue;
    public final Interpolator interpolator;

    public PointF firstPoint = null;
    public PointF secondPoint = null;
    public final float startFrame;
    public float startProgress = Float.MIN_VALUE;
    public int startValueInt = 784923401;
    public float startValueFloat = -3.9876458E06F;
    public final T startValue;

    public Keyframe(s4.c_2 composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * With no composition the range is fixed at 1 and nothing is cached. Otherwise the result is
     * the start fraction plus the frame span divided by (l - k).
     */
    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0F;
        }
        // Example: k=0, l=100, startFrame=25, endFrame=50 gives 0.25 + 25/100 = 0.5.
        if (this.endProgress == Float.MIN_VALUE) {
            // A null end frame puts the keyframe's end at the full range, 1.
            if (this.endFrame == null) {
                this.endProgress = 1.0F;
            } else {
                float startProgress = getStartProgress();
                float frameSpan = this.endFrame.floatValue() - this.startFrame;
                s4.c_2 composition = this.composition;
                this.endProgress = (frameSpan / (composition.l - composition.k)) + startProgress;
            }
        }
        return this.endProgress;
    }

    public final float getStartProgress() {
        s4.c_2 composition = this.composition;
        if (composition == null) {
            return 0.0F;
        }
        float startProgress = this.startProgress;
        // Float.MIN_VALUE is the smallest positive float, so a computed start of exactly 0 differs
        // from the marker and is still cached.
        if (startProgress == Float.MIN_VALUE) {
            float frame = this.startFrame;
            float compositionStart = composition.k;
            // Example: startFrame 30, k 10, l 110 gives (30 - 10) / 100 = 0.2.
            this.startProgress = (frame - compositionStart) / (composition.l - compositionStart);
        }
        return this.startProgress;
    }

    /**
     * True for any keyframe built without an interpolator, which the single-value constructor
     * always is.
     */
    public final boolean isStatic() {
        return this.interpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }

    /**
     * Start and end share one value, and the frames span Float.MIN_VALUE to Float.MAX_VALUE. With
     * a null composition, the progress getters return 0 and 1 straight away.
     */
    public Keyframe(T endValue) {
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
        this.composition = null;
        this.startValue = endValue;
        this.endValue = endValue;
        this.interpolator = null;
    }
}
