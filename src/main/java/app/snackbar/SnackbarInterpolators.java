/*
 * Holds one ease interpolator, created once when the class loads and shared by every caller of
 * this class.
 */
package app.snackbar;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.animation.EaseInterpolator;

public final class SnackbarInterpolators {
    public static final EaseInterpolator sharedInterpolator;

    static {
        new LinearInterpolator();
        sharedInterpolator = new EaseInterpolator();
        new DecelerateInterpolator();
    }
}
