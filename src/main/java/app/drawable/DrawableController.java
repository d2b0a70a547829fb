package app.drawable;

import android.graphics.drawable.Drawable;

import javax.annotation.concurrent.ThreadSafe;

/** Controller of a Drawable and its progress within the bounds. */
@ThreadSafe
public interface DrawableController extends BoundsProvider {
    /** Sets the drawable. */
    void setDrawable(Drawable drawable);

    /**
     * Sets the progress.
     *
     * @param progress the progress value
     * @param animated whether the change is animated
     */
    void setProgress(float progress, boolean animated);

    /**
     * Sets the drawable together with a progress.
     *
     * @param drawable Drawable to be shown
     * @param progress the progress value
     * @param animated whether the change is animated
     */
    void setDrawableWithProgress(Drawable drawable, float progress, boolean animated);

    /**
     * Because this extends BoundsProvider, every controller also supplies bounds and a Hierarchy.
     * show() and hide() must be callable from any thread.
     */
    void show();

    void hide();
}
