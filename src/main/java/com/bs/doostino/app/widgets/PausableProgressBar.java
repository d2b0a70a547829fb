/*
 * Drives the front view's horizontal scale from a ScaleAnimation that is never attached to a view.
 * step asks the animation for its transformation at the current time minus pausedFor, copies the x
 * scale, and posts itself again every 16 ms. Pausing cuts that chain and records the time;
 * resuming adds the paused span to pausedFor and restarts the chain.
 */
package com.bs.doostino.app.widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import com.std.doostino.app.R;

/**
 * One bar of the stories progress: the front view grows from the left over the story's duration,
 * can be paused and resumed, and tells its callback when it starts and when it is full. The bar
 * steps its animation itself, on the main looper, so that a pause stops its clock.
 */
public final class PausableProgressBar extends FrameLayout {
    private static final long FRAME = 16;

    public final View frontProgressView;

    public final View maxProgressView;

    public ScaleAnimation animation;

    public long duration;

    public PausableProgressCallback callback;

    /** How long the running animation has stood paused, and since when it stands (0: running). */
    private long pausedFor, pausedAt;

    private final Transformation transformation = new Transformation();

    private final float[] matrix = new float[9];

    private final Runnable step = this::step;

    public PausableProgressBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.pausable_progress, this);
        frontProgressView = findViewById(R.id.front_progress);
        maxProgressView = findViewById(R.id.max_progress);
        // Scaling around x = 0 keeps the bar's left edge fixed as it grows.
        frontProgressView.setPivotX(0);
    }

    public void startProgress() {
        maxProgressView.setVisibility(View.GONE);
        frontProgressView.setScaleX(0);
        frontProgressView.setVisibility(View.VISIBLE);
        if (callback != null) callback.onProgressStarted();
        // With the default pivot at 0,0, the x scale in the transformation matrix is exactly the
        // animated fraction.
        animation = new ScaleAnimation(0f, 1f, 1f, 1f);
        animation.setDuration(duration);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // Fired from inside getTransformation once step passes the end; setMax removes
                // this listener so the finish is reported only once.
                if (callback != null) callback.onProgressFinished();
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        pausedFor = pausedAt = 0;
        // A pending step is removed first, so calling startProgress again still leaves a single
        // chain.
        removeCallbacks(step);
        post(step);
    }

    private void step() {
        if (animation == null || pausedAt != 0) return;
        // The first call fixes the start time, and later calls subtract pausedFor. Example:
        // duration 5000, started at 1000, paused from 3000 to 4000. At 5000 the animation sees
        // 4000, so the scale is 0.6, not 0.8.
        boolean more = animation.getTransformation(SystemClock.uptimeMillis() - pausedFor, transformation);
        transformation.getMatrix().getValues(matrix);
        frontProgressView.setScaleX(matrix[Matrix.MSCALE_X]);
        // The chain ends once the animation reports no more frames, after its last value has been
        // applied.
        if (more) postDelayed(step, FRAME);
    }

    /** Shows the bar full and finishes it at once, without waiting for its animation. */
    public void setMax() {
        maxProgressView.setBackgroundResource(R.color.progress_primary);
        maxProgressView.setVisibility(View.VISIBLE);
        if (animation != null) {
            // Cleared before cancel, because cancelling a started animation fires onAnimationEnd
            // and would report a second finish.
            animation.setAnimationListener(null);
            animation.cancel();
        }
        if (callback != null) callback.onProgressFinished();
    }

    public void pauseProgress() {
        // Repeated pauses keep the first timestamp, so the whole paused span is counted.
        if (pausedAt != 0) return;
        pausedAt = SystemClock.uptimeMillis();
        removeCallbacks(step);
    }

    public void resumeProgress() {
        // Without this guard, a bar that was never paused would gain a second step chain running
        // alongside the first.
        if (pausedAt == 0) return;
        pausedFor += SystemClock.uptimeMillis() - pausedAt;
        pausedAt = 0;
        post(step);
    }

    /** What the stories view hears from one bar. */
    public interface PausableProgressCallback {
        void onProgressStarted();

        void onProgressFinished();
    }
}
