/*
 * On each frame of a scale animation, this brings the image matrix to the animated scale around a
 * fixed pivot and then clamps its translation. The animated value is an absolute scale, and
 * dividing it by the current MSCALE_X turns it into the relative factor that postScale needs. The
 * code assumes the controller is a BoundedZoomController.
 */
package app.imageanim;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.widget.ImageView;

import app.zoom.BoundedZoomController;
import app.zoom.ZoomController;

/**
 * Interpolates scale transitions
 */
public final class ScaleAnimationListener extends MatrixAnimationListener {

    public final float pivotX;
    public final float pivotY;

    public ScaleAnimationListener(ZoomController state, float pivotX, float pivotY) {
        super(state);
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        ImageView imageView = state.imageView;
        // With no drawable there is nothing to scale, so the frame is skipped.
        if (imageView.getDrawable() != null) {

            Matrix imageMatrix = imageView.getImageMatrix();
            imageMatrix.getValues(matrixValues);

            Float scaleValue = state.adjustValue((Float) animation.getAnimatedValue(), Matrix.MSCALE_X);
            // For example, a current scale of 2 and an adjusted target of 3 give a factor of 1.5,
            // so the scale is exactly 3 after postScale.
            float scaleDelta = scaleValue / matrixValues[Matrix.MSCALE_X];
            imageMatrix.postScale(scaleDelta, scaleDelta, pivotX, pivotY);

            // re-adjust the translations after scaling
            BoundedZoomController fittedState = (BoundedZoomController) state;
            fittedState.refreshMatrix();
            float[] fittedValues = fittedState.getMatrixValues();
            fittedValues[Matrix.MTRANS_X] = fittedState.adjustValue(fittedValues[Matrix.MTRANS_X], Matrix.MTRANS_X);
            fittedValues[Matrix.MTRANS_Y] = fittedState.adjustValue(fittedValues[Matrix.MTRANS_Y], Matrix.MTRANS_Y);
            // The clamped values go into the controller's matrix, and the cast above fails for any
            // other controller type.
            fittedState.matrix.setValues(fittedValues);
            imageView.invalidate();

        }
    }

}
