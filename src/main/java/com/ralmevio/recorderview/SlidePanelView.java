/*
 * Adds only a public listener field to FrameLayout, which other code assigns directly; the
 * two-argument constructor is the one that XML inflation calls.
 */
package com.ralmevio.recorderview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The recorder's slide panel; a click on it goes to its listener.
 */
public class SlidePanelView extends FrameLayout {

    /** Told when the panel is clicked. */
    public interface Listener {
        void onPanelClicked();
    }

    public Listener listener;

    public SlidePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
