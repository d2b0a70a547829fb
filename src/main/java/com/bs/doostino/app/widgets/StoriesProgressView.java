/*
 * Lays out equal-width bars, as many as the progressCount attribute gives, and hands each the same
 * duration. startStories starts bar 0, while skipNext, pause and resume act on the bar at index
 * current. The flags isSkip, isReverse and isComplete block a skip while any of them is set, and
 * storiesListener is only stored here.
 */
package com.bs.doostino.app.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.std.doostino.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of progress bars, one a story, run one after another: the listener hears when the next
 * story is due and when the last bar is full. The bar running can be paused, resumed or skipped.
 */
public final class StoriesProgressView extends LinearLayout {
    public final List<PausableProgressBar> progressBars = new ArrayList<>();

    public int current = -1;

    public boolean isReverse;

    public boolean isSkip;

    public boolean isComplete;

    public StoriesListener storiesListener;

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StoriesProgressView);
        // A missing attribute gives 0, which leaves the view with no bars.
        setStoriesCount(array.getInt(R.styleable.StoriesProgressView_progressCount, 0));
        array.recycle();
    }

    /** Makes one bar a story; each bar hands on to the next through StoriesBarFinishListener. */
    public void setStoriesCount(int count) {
        // The old bars are cleared first, so calling this again replaces the set rather than
        // adding to it.
        removeAllViews();
        progressBars.clear();
        for (int i = 0; i < count; i++) {
            PausableProgressBar bar = new PausableProgressBar(getContext());
            // Width 0 with weight 1 splits the remaining width equally: five bars in a 500-pixel
            // row share 480 pixels after five 4-pixel margins, 96 each.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            params.setMarginStart(4);
            bar.setLayoutParams(params);
            // Each bar's callback receives this view and that bar's own index.
            bar.callback = new StoriesBarFinishListener(this, i);
            progressBars.add(bar);
            addView(bar);
        }
    }

    /**
     * Sets only the bars that exist now, so call it after setStoriesCount and before a bar starts,
     * since startProgress reads duration.
     */
    public void setStoryDuration(long duration) {
        for (PausableProgressBar bar : progressBars) bar.duration = duration;
    }

    public void setStoriesListener(StoriesListener listener) {
        storiesListener = listener;
    }

    public void startStories() {
        if (!progressBars.isEmpty()) progressBars.get(0).startProgress();
    }

    public int getCurrent() {
        return current;
    }

    /** Fills the running bar, which moves on to the next story. */
    public void skipNext() {
        // Ignored while a skip is already under way, in reverse, after completion, or while
        // current is below 0, its value from construction.
        if (isSkip || isReverse || isComplete || current < 0) return;
        isSkip = true;
        progressBars.get(current).setMax();
    }

    public void pause() {
        // Does nothing while current is below 0.
        if (current >= 0) progressBars.get(current).pauseProgress();
    }

    public void resume() {
        if (current >= 0) progressBars.get(current).resumeProgress();
    }

    /** What the screen showing the stories hears. */
    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }
}
