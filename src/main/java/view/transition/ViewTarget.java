/*
 * A transition target backed by a view. Starting it snapshots the view at once if the view is laid
 * out with a non-zero size; otherwise the snapshot waits for the next global layout, and the next
 * step runs after it.
 */
package view.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import app.views.d1_2;
import app.views.s0_2;

import java.util.WeakHashMap;

public final class ViewTarget extends TransitionTarget {

    public final View view;

    public ViewTarget(View view, String key, String transitionName) {
        super(key, transitionName);

        // Null views are rejected up front, since the snapshot step reads the view.
        if (view == null) {
            throw new IllegalArgumentException("Given null view to target");
        }

        this.view = view;
    }

    @Override
    public void start(Runnable next) {

        SnapshotRunnable proxy = new SnapshotRunnable(this, next);

        WeakHashMap<View, d1_2> viewStates = s0_2.a;
        final View v = this.view;

        // All three checks must hold; a laid-out view of zero size also waits, because a snapshot
        // needs positive dimensions.
        if (v.isLaidOut()
                && v.getWidth() > 0
                && v.getHeight() > 0) {
            proxy.run();
        } else {
            // wait for the first layout pass before taking the snapshot
            final ViewTreeObserver observer = v.getViewTreeObserver();
            // The listener removes itself after one layout, so each start call snapshots at most
            // once.
            ViewLayoutListener callback = new ViewLayoutListener(observer, v, proxy);
            observer.addOnGlobalLayoutListener(callback);
        }
    }
}
