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
     * Progress runs from 1 down to 0 when reversed, otherwise from 0 up to 1.
     */
    public ProgressAnimator(boolean reverse) {
        if (reverse) {
            this.animator = ValueAnimator.ofFloat(1.0F, 0.0F);
        } else {
            this.animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        }
    }

    public ValueAnimator createAnimator() {

        final AnimationEndListener listener = this.endListener;
        final ProgressAnimator self = this;
        ValueAnimator thenRun = animator;

        // endListener is checked now but read again at the end. Clearing it later causes a
        // NullPointerException, and each call adds one more end listener to the same animator.
        if (listener != null) {
            thenRun.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    self.endListener.onEnd();
                }
            });
        }
        return thenRun;
    }
}
