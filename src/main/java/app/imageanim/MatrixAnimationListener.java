package app.imageanim;

import android.animation.ValueAnimator;

import app.zoom.ZoomController;

/**
 * Base listener that applies animated values to the matrix of the controller's image view.
 */
public abstract class MatrixAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final ZoomController state;
    public final float[] matrixValues;

    public MatrixAnimationListener(ZoomController state) {
        this.state = state;
        // Nine entries, one per Matrix cell; the array is reused on every frame so updates
        // allocate nothing.
        this.matrixValues = new float[9];
    }

}
