/*
 * Forwards each animation frame's value, which must be a Float, to a ProgressListener as the
 * current progress.
 */
package view.transition;

import android.animation.ValueAnimator;

public final class ValueAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ProgressAnimator.ProgressListener target;

    public ValueAnimatorUpdateListener(ProgressAnimator.ProgressListener receiver) {
        this.target = receiver;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float progress = (float) valueAnimator.getAnimatedValue();
        this.target.onProgress(progress);
    }
}
