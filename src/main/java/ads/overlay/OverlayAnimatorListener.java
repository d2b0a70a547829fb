/*
 * Animator listener that disables a zzr view, together with the object in its field a, while an
 * animation runs. It enables both again when the animation ends or is cancelled, so input is
 * blocked only while the animation is moving.
 */
package ads.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.gms.ads.internal.overlay.zzr;

public final class OverlayAnimatorListener extends AnimatorListenerAdapter {

    public final zzr overlayView;

    public OverlayAnimatorListener(zzr view) {
        this.overlayView = view;
    }

    /**
     * Cancel restores the same enabled state as end, so whichever way an animation stops, both are
     * enabled afterwards.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        zzr view = this.overlayView;
        view.setEnabled(true);
        view.a.setEnabled(true);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        zzr view = this.overlayView;
        view.setEnabled(true);
        view.a.setEnabled(true);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        zzr view = this.overlayView;
        // Both are disabled at the start, and the end and cancel callbacks are what undo this.
        view.setEnabled(false);
        view.a.setEnabled(false);
    }
}
