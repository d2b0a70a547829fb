/*
 * Turns a transform description into live animations and composes their current values into an
 * android.graphics.Matrix. The constructor creates one animation for each property that
 * TransformProperties supplies and leaves the rest null. It allocates the skew scratch storage
 * only when skew exists. getMatrix and getMatrixForProgress both reset and return the same matrix
 * field, so the next call to either overwrites the matrix a caller holds. applyValueCallback,
 * addListener and addAnimationsToLayer work on the same fields, and applyValueCallback can put a
 * fixed-value animation into a field that was null.
 */
package app.animation.transform;

import android.graphics.Matrix;
import android.graphics.PointF;

import a5.BaseLayer;

import com.google.android.gms.internal.ads.hm1;

import app.animation.Keyframe;
import app.animation.ScaleVector;

import java.util.Collections;

import s4.LottieProperty;

import y4.TransformProperties;

public final class AnimatableTransform {
    public final Matrix matrix;
    /**
     * Holds nine row-major values that are fed to Matrix.setValues to build each skew matrix; it
     * is null unless skew is present.
     */
    public final float[] matrixValues;
    public BaseAnimation<?, PointF> position;
    public BaseAnimation<PointF, PointF> anchor;
    public BaseAnimation<ScaleVector, ScaleVector> scale;
    public BaseAnimation<Float, Float> rotation;
    public KeyframeListAnimation skew;
    public KeyframeListAnimation skewAxis;
    public BaseAnimation<Integer, Integer> opacity;
    public BaseAnimation<?, Float> startOpacity;
    public BaseAnimation<?, Float> endOpacity;
    public final Matrix skewMatrix1;
    public final Matrix skewMatrix2;
    public final Matrix skewMatrix3;

    public AnimatableTransform(TransformProperties transformProperties) {
        this.matrix = new Matrix();
        this.anchor = transformProperties.anchorPoint == null ? null : transformProperties.anchorPoint.createAnimation();
        this.position = transformProperties.position == null ? null : transformProperties.position.createAnimation();
        this.scale = transformProperties.scale == null ? null : transformProperties.scale.createAnimation();
        this.rotation = transformProperties.rotation == null ? null : transformProperties.rotation.createAnimation();
        this.skew = transformProperties.skew == null ? null : (KeyframeListAnimation) transformProperties.skew.createAnimation();
        // Skew scratch storage is allocated only in this branch, so any code that touches
        // matrixValues or the skew matrices must first find skew non-null, as the skew branch of
        // getMatrix does.
        if(this.skew != null) {
            this.skewMatrix1 = new Matrix();
            this.skewMatrix2 = new Matrix();
            this.skewMatrix3 = new Matrix();
            this.matrixValues = new float[9];
        }else {
            this.skewMatrix1 = null;
            this.skewMatrix2 = null;
            this.skewMatrix3 = null;
            this.matrixValues = null;
        }

        this.skewAxis = transformProperties.skewAxis == null ? null : (KeyframeListAnimation) transformProperties.skewAxis.createAnimation();
        if(transformProperties.opacity != null)
            this.opacity = transformProperties.opacity.createAnimation();

        this.startOpacity = transformProperties.startOpacity == null ? null : transformProperties.startOpacity.createAnimation();
        this.endOpacity = transformProperties.endOpacity == null ? null : transformProperties.endOpacity.createAnimation();

    }

    /**
     * Picks the animation by comparing object by reference against LottieProperty keys and reports
     * whether any key matched. For anchor, position, rotation and opacity, a missing animation is
     * replaced by a StaticValueAnimation with a default of the origin point, zero degrees or
     * opacity 100; scale gets a fresh ScaleVector. Start opacity, end opacity, skew and skew axis
     * are handled only when their animation already exists; otherwise the call falls through and
     * returns false.
     */
    public final boolean applyValueCallback(hm1 callback, Object object) {
        if(object == LottieProperty.ANCHOR_POINT) {
            if(this.anchor == null)
                this.anchor = new StaticValueAnimation(callback, new PointF());
            else
                this.anchor.setValueCallback(callback);

            return true;
        }else if(object == LottieProperty.POSITION) {
            if(this.position == null)
                this.position = new StaticValueAnimation(callback, new PointF());
            else
                this.position.setValueCallback(callback);

            return true;
        }else if(object == LottieProperty.SCALE) {
            if(this.scale == null)
                this.scale = new StaticValueAnimation(callback, new ScaleVector());
            else
                this.scale.setValueCallback(callback);

            return true;
        }else if(object == LottieProperty.ROTATION) {
            if(this.rotation == null)
                this.rotation = new StaticValueAnimation(callback, 0.0F);
            else
                this.rotation.setValueCallback(callback);

            return true;
        }else if(object == LottieProperty.OPACITY) {
            if(this.opacity == null)
                this.opacity = new StaticValueAnimation(callback, 100);
            else
                this.opacity.setValueCallback(callback);

            return true;
        }else {
            if(object == LottieProperty.TRANSFORM_START_OPACITY && this.startOpacity != null) {
                if(this.startOpacity == null)
                    this.startOpacity = new StaticValueAnimation(callback, 100);
                else
                    this.startOpacity.setValueCallback(callback);

                return true;
            }

            if(object == LottieProperty.TRANSFORM_END_OPACITY && this.endOpacity != null) {
                if(this.endOpacity == null)
                    this.endOpacity = new StaticValueAnimation(callback, 100);
                else
                    this.endOpacity.setValueCallback(callback);

                return true;
            }

            if(object == LottieProperty.SKEW && this.skew != null) {
                if(this.skew == null)
                    this.skew = new KeyframeListAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0F))));

                this.skew.setValueCallback(callback);
                return true;
            }

            if(object == LottieProperty.SKEW_AXIS && this.skewAxis != null) {
                if(this.skewAxis == null)
                    this.skewAxis = new KeyframeListAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0F))));

                this.skewAxis.setValueCallback(callback);
                return true;
            }

            // Reached for unknown keys, and for the four conditional properties when their
            // animation is null.
            return false;
        }
    }

    /**
     * Registers the listener only on animations that exist at the time of the call, so a field
     * that applyValueCallback fills later gets no listener from an earlier call.
     */
    public final void addListener(BaseAnimation.AnimationListener animationListener) {
        if(this.opacity != null)
            this.opacity.addListener(animationListener);

        if(this.startOpacity != null)
            this.startOpacity.addListener(animationListener);

        if(this.endOpacity != null)
            this.endOpacity.addListener(animationListener);

        if(this.anchor != null)
            this.anchor.addListener(animationListener);

        if(this.position != null)
            this.position.addListener(animationListener);

        if(this.scale != null)
            this.scale.addListener(animationListener);

        if(this.rotation != null)
            this.rotation.addListener(animationListener);

        if(this.skew != null)
            this.skew.addListener(animationListener);

        if(this.skewAxis != null)
            this.skewAxis.addListener(animationListener);

    }

    public final void addAnimationsToLayer(BaseLayer layer) {
        layer.addAnimation(this.opacity);
        layer.addAnimation(this.startOpacity);
        layer.addAnimation(this.endOpacity);
        layer.addAnimation(this.anchor);
        layer.addAnimation(this.position);
        layer.addAnimation(this.scale);
        layer.addAnimation(this.rotation);
        layer.addAnimation(this.skew);
        layer.addAnimation(this.skewAxis);

    }

    /**
     * Zeroes all nine entries so that only the entries written afterwards are non-zero.
     * matrixValues is null when no skew was built, so calling this then throws
     * NullPointerException.
     */
    public final void resetSkewValues() {
        for(int i=0; i<9; i++)
            this.matrixValues[i] = 0.0F;

    }

    /**
     * Every step is a pre-operation, so the step added last acts first on a point: the point is
     * shifted by minus the anchor, then scaled, skewed and rotated, and finally moved to position.
     * Example with no skew: anchor (10,0), scale (2,2) and position (100,0) take the point (10,0)
     * to (0,0), keep it at (0,0) through scale and rotation, and end it at (100,0).
     */
    public final Matrix getMatrix() {
        this.matrix.reset();
        if(this.position != null) {
            PointF point = this.position.getValue();
            if(point.x != 0.0F || point.y != 0.0F)
                this.matrix.preTranslate(point.x, point.y);

        }

        if(this.rotation != null) {
            float degree;
            // A static animation gives its value through getValue; any other rotation animation is
            // cast to KeyframeListAnimation, and that cast throws ClassCastException if it is some
            // other type.
            if(this.rotation instanceof StaticValueAnimation)
                degree = this.rotation.getValue().floatValue();
            else
                degree = ((KeyframeListAnimation) this.rotation).getFloatValue();

            if(degree != 0.0F)
                this.matrix.preRotate(degree);

        }

        if(this.skew != null) {
            // Skew along the skew axis: rotate onto the axis, shear, rotate back.
            float cos = this.skewAxis == null ? 0.0F : (float) Math.cos(Math.toRadians(-this.skewAxis.getFloatValue() + 90.0F));
            float sin = this.skewAxis == null ? 1.0F : (float) Math.sin(Math.toRadians(-this.skewAxis.getFloatValue() + 90.0F));
            // Example: a skew of 45 degrees gives tan 1, and index 3 adds tan times x to y, so the
            // shear maps (1,0) to (1,1).
            float tan2 = (float) Math.tan(Math.toRadians(this.skew.getFloatValue()));
            // Each matrix writes only some entries, so the reset keeps values such as index 1 of
            // the first matrix from leaking into the shear matrix.
            this.resetSkewValues();
            this.matrixValues[0] = cos;
            this.matrixValues[1] = sin;
            float negSin = -sin;
            this.matrixValues[3] = negSin;
            this.matrixValues[4] = cos;
            this.matrixValues[8] = 1.0F;
            this.skewMatrix1.setValues(this.matrixValues);
            this.resetSkewValues();
            this.matrixValues[0] = 1.0F;
            this.matrixValues[3] = tan2;
            this.matrixValues[4] = 1.0F;
            this.matrixValues[8] = 1.0F;
            this.skewMatrix2.setValues(this.matrixValues);
            this.resetSkewValues();
            this.matrixValues[0] = cos;
            this.matrixValues[1] = negSin;
            this.matrixValues[3] = sin;
            this.matrixValues[4] = cos;
            this.matrixValues[8] = 1.0F;
            this.skewMatrix3.setValues(this.matrixValues);
            // After these two calls skewMatrix3 equals skewMatrix3 × skewMatrix2 × skewMatrix1, so
            // skewMatrix1 acts on a point first, then the shear, then skewMatrix3. The combined
            // skew is then folded into matrix.
            this.skewMatrix2.preConcat(this.skewMatrix1);
            this.skewMatrix3.preConcat(this.skewMatrix2);
            this.matrix.preConcat(this.skewMatrix3);
        }

        if(this.scale != null) {
            ScaleVector scalePair = this.scale.getValue();
            if(scalePair.x != 1.0F || scalePair.y != 1.0F)
                this.matrix.preScale(scalePair.x, scalePair.y);

        }

        if(this.anchor != null) {
            PointF point = this.anchor.getValue();
            if(point.x != 0.0F || point.y != 0.0F) {
                this.matrix.preTranslate(-point.x, -point.y);
            }
        }

        return this.matrix;
    }

    /**
     * Moves from identity toward part of the full transform. Position grows linearly with
     * progress, scale grows geometrically, and rotation grows in proportion and turns about the
     * anchor, or about the origin when there is no anchor. Skew, opacity and the anchor offset are
     * not used.
     */
    public final Matrix getMatrixForProgress(float progress) {
        PointF point = this.position == null ? null : this.position.getValue();
        ScaleVector scalePair = this.scale == null ? null : this.scale.getValue();
        this.matrix.reset();
        if(point != null)
            this.matrix.preTranslate(point.x * progress, point.y * progress);

        if(scalePair != null) {
            // Raising scale to the power of progress gives unit scale at progress 0 and full scale
            // at progress 1; for example, scale 4 at progress 0.5 gives 2.
            double pow1 = scalePair.x;
            double pow12 = progress;
            double pow = Math.pow(pow1, pow12);
            this.matrix.preScale((float) pow, (float) Math.pow(scalePair.y, pow12));
        }

        if(this.rotation != null) {
            float angle = this.rotation.getValue();
            PointF anchor1 = this.anchor == null ? null : this.anchor.getValue();
            this.matrix.preRotate(angle * progress, anchor1 == null ? 0.0F : anchor1.x, anchor1 == null ? 0.0F : anchor1.y);
        }

        return this.matrix;
    }
}
