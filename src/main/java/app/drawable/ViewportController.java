package app.drawable;

import android.view.MotionEvent;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Controller that handles touch events and works with a {@link BoundsProvider} and a
 * {@link DrawableController}.
 */
@ThreadSafe
public interface ViewportController {
    /**
     * The type is marked ThreadSafe, so implementations must accept these calls from more than one
     * thread, and getDrawableController may return null.
     */
    void attach();

    /** Sets the bounds provider. */
    void setBoundsProvider(@Nullable BoundsProvider boundsProvider);

    /** Gets {@link DrawableController}. */
    @Nullable
    DrawableController getDrawableController();

    void reset();

    /** Handles a touch event. */
    boolean handleTouchEvent(MotionEvent ev);
}
