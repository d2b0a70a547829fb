package app.drawable;

import android.graphics.Rect;

import javax.annotation.concurrent.ThreadSafe;

import drawing.Hierarchy;

/** Provider of drawable bounds. */
@ThreadSafe
public interface BoundsProvider {
    /** Gets drawable bounds */
    Rect getBounds();

    /**
     * Returns a drawing Hierarchy alongside the bounds.
     */
    Hierarchy getController();
}
