/*
 * Callback tied to the bar at one index of a StoriesProgressView, sharing that view's current,
 * isReverse, isSkip, isComplete and progressBars. When its bar starts, it records its index as
 * current. When the bar finishes, it either steps back one bar if isReverse is set, or starts the
 * next bar, or marks the sequence complete, and it reports each case to storiesListener when one
 * is set.
 */
package com.bs.doostino.app.widgets;

import android.view.View;

import com.std.doostino.app.R;

public final class StoriesBarFinishListener implements PausableProgressBar.PausableProgressCallback {
    public final StoriesProgressView storiesView;

    public final int position;

    public StoriesBarFinishListener(StoriesProgressView _storiesView, int pos) {
        storiesView = _storiesView;
        position = pos;
    }

    @Override
    public final void onProgressStarted() {
        storiesView.current = position;
    }

    @Override
    public final void onProgressFinished() {
        if (storiesView.isReverse) {
            if (storiesView.storiesListener != null)
                storiesView.storiesListener.onPrev();

            // onPrev is reported even at the first bar; there, with counter at -1, the current bar
            // is simply restarted.
            int counter = storiesView.current - 1;
            if (counter >= 0) {
                PausableProgressBar pb = storiesView.progressBars.get(counter);
                pb.maxProgressView.setBackgroundResource(R.color.progress_secondary);
                pb.maxProgressView.setVisibility(View.VISIBLE);
                if (pb.animation != null) {
                    // The listener is detached before the cancel so that cancelling reports
                    // nothing to it.
                    pb.animation.setAnimationListener(null);
                    pb.animation.cancel();
                }

                counter = --storiesView.current;
                storiesView.progressBars.get(counter).startProgress();
            } else {
                storiesView.progressBars.get(storiesView.current).startProgress();
            }

            storiesView.isReverse = false;
            return;
        }

        int next = storiesView.current + 1;

        // The test is whether next is a valid index: with 5 bars and current 4, next is 5 and the
        // sequence completes.
        if (next <= (storiesView.progressBars.size() - 1)) {
            if (storiesView.storiesListener != null)
                storiesView.storiesListener.onNext();

            storiesView.progressBars.get(next).startProgress();
        } else {
            storiesView.isComplete = true;
            if (storiesView.storiesListener != null)
                storiesView.storiesListener.onComplete();
        }

        // isSkip is cleared only on this forward path, since the reverse path returns earlier.
        storiesView.isSkip = false;
    }
}
