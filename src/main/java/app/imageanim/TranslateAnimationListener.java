/*
 * On each frame of a pan animation, this moves the image so its translation matches the animated
 * translateX and translateY after the controller adjusts them.
 */
package app.imageanim;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.widget.ImageView;

import app.zoom.ZoomController;

public final class TranslateAnimationListener extends MatrixAnimationListener {

    public TranslateAnimationListener(ZoomController state) {
        super(state);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        ImageView imageView = state.imageView;
        Matrix imageMatrix = imageView.getImageMatrix();
        imageMatrix.getValues(matrixValues);

        Float xTranslation = ((Float) animation.getAnimatedValue("translateX"));
        Float yTranslation = ((Float) animation.getAnimatedValue("translateY"));

        // Absolute targets become deltas against the current matrix; for example, a current x of
        // 10 and an adjusted target of 40 post a shift of 30.
        float xDelta = state.adjustValue(xTranslation, Matrix.MTRANS_X) - matrixValues[Matrix.MTRANS_X];
        float yDelta = state.adjustValue(yTranslation, Matrix.MTRANS_Y) - matrixValues[Matrix.MTRANS_Y];
        imageMatrix.postTranslate(xDelta, yDelta);

        imageView.invalidate();
    }

}
