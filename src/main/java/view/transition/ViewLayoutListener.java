/*
 * Runs a task once after the next global layout pass, unregistering itself first so later layouts
 * do not run it again.
 */
package view.transition;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ViewTreeObserver observer;
    public final View view;
    public final Runnable task;

    public ViewLayoutListener(ViewTreeObserver observer, View view, SnapshotRunnable task) {
        this.observer = observer;
        this.view = view;
        this.task = task;
    }

    @Override
    public void onGlobalLayout() {

        ViewTreeObserver observer = this.observer;

        // A ViewTreeObserver that is no longer alive throws IllegalStateException when used, so
        // the view's current observer is used for the removal instead.
        if (!observer.isAlive()) {
            observer = this.view.getViewTreeObserver();
        }

        observer.removeOnGlobalLayoutListener(this);
        this.task.run();
    }
}
