/*
 * Wraps a float ValueAnimator running from 0 to 1, or from 1 to 0 when reversed, and attaches an
 * optional end callback to it.
 */
package view.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class ProgressAnimator {

    public interface ProgressListener {
        void onProgress(float progress);
    }

    public interface AnimationEndListener {
        void onEnd();
    }

    public final ValueAnimator animator;
    public AnimationEndListener endListener;
    /**
     * Kept so a later createAnimator call can detach it; otherwise every call would stack one more
     * end callback.
     */
    private AnimatorListenerAdapter endAdapter;

    public ProgressAnimator(boolean reverse) {
        if (reverse) {
            this.animator = ValueAnimator.ofFloat(1.0F, 0.0F);
        } else {
            this.animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        }
    }

    /**
     * Returns the same animator on every call rather than a new one, so listeners and settings
     * added by callers stay on it; only the end adapter managed here is swapped.
     */
    public ValueAnimator createAnimator() {

        final AnimationEndListener listener = this.endListener;
        ValueAnimator thenRun = animator;

        // endListener is read once here, and the end listener added by an earlier call is replaced.
        if (endAdapter != null) {
            thenRun.removeListener(endAdapter);
            endAdapter = null;
        }
        if (listener != null) {
            endAdapter = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onEnd();
                }
            };
            thenRun.addListener(endAdapter);
        }
        return thenRun;
    }
}
