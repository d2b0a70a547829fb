/*
 * Runs queued hero transitions one after another for an activity. Every transition reports through
 * the shared callback. When one finishes exiting, it is marked reversed and the listener hears
 * onExit. The next target is then taken from the front of the queue and started with the same
 * callback. This continues until the queue is empty, at which point onFinish fires. Finishing an
 * enter marks the transition not reversed and calls onEnter.
 */
package view.transition;

import android.app.Activity;

import java.util.LinkedList;
import java.util.NoSuchElementException;

public final class HeroTransitionController {

    public interface TransitionListener {
        void onEnter(TransitionTarget target);
        void onExit(TransitionTarget target);
        void onFinish();
    }

    public final Activity activity;

    public final LinkedList<TransitionTarget> queue;
    /**
     * The anonymous callback reads activity, queue and listener only when a transition reports, so
     * it can be built before the constructor body assigns them.
     */
    public final HeroTransition.Callback callback = new HeroTransition.Callback() {
        @Override
        public void onReady() {
            // nothing to do before a transition has run
        }

        @Override
        public void onExitDone(HeroTransition channel) {

            channel.setReversed(true);

            TransitionListener listener = HeroTransitionController.this.listener;

            if (listener != null) {
                listener.onExit(channel.target);
            }

            try {
                // start the next queued target, if any
                TransitionTarget first = queue.remove();

                Activity activity = HeroTransitionController.this.activity;
                HeroTransition.Callback proxy = HeroTransitionController.this.callback;

                if (activity != null) {
                    HeroTransition.start(activity, first, proxy);
                } else {
                    HeroTransition.startWithoutActivity(null, first, proxy);
                }
            } catch (NoSuchElementException e) {
                TransitionListener listener2 = HeroTransitionController.this.listener;

                if (listener2 != null) {
                    listener2.onFinish();
                }
            }

        }

        @Override
        public void onEnterDone(HeroTransition transition) {
            transition.setReversed(false);
            TransitionListener listener = HeroTransitionController.this.listener;

            if (listener != null) {
                listener.onEnter(transition.target);
            }
        }
    };

    public HeroTransitionController(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity is null");
        }
        this.activity = activity;
        this.queue = new LinkedList<>();
    }

    /**
     * May be null; every event reads it afresh, so setting or clearing it affects the next report.
     */
    public TransitionListener listener;
}
