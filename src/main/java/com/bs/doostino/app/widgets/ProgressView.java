/*
 * Circular progress indicator drawn on the canvas: a filled track disc, a ring that pulses in size
 * and opacity, and either an arc for the progress value with a percentage label or, in
 * indeterminate mode, an arc whose sweep swings back and forth. The constructor reads colours,
 * margin, max and mode from styled attributes and sets up the paints. onMeasure derives the
 * centre, radius and arc bounds and then restarts both animators. Their update listeners write
 * pulseRadius and sweepAngle and call invalidate, and onDraw reads those fields. setVisibility
 * starts the animators when the view becomes visible and cancels them when it is hidden.
 */
package com.bs.doostino.app.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnticipateInterpolator;

import com.std.doostino.app.R;

public class ProgressView extends View {
    public final Integer textSize = 72;

    public Integer max = 100;

    public final Integer trackColor;

    public final Integer progressColor;

    public final Integer pulseColor;

    public boolean indeterminate = true;

    public int margin = 30;

    /**
     * The initializer runs while margin still holds 30, so progress starts at 30; the constructor
     * later changes margin but not progress.
     */
    public double progress = margin;

    public ValueAnimator pulseAnimator;

    public ValueAnimator rotateAnimator;

    public int measuredWidth = 0;

    public int measuredHeight = 0;

    public final Point center = new Point();

    public int radius = 0;

    public float pulseRadius = 0;

    public float sweepAngle = 0;

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Paint pulsePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RectF arcBounds = new RectF();



    public ProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // The numeric indices below are positions in the ProgressView styleable array, and each
        // default applies when its attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.ProgressView);

        trackColor = a.getColor(5, Color.LTGRAY);
        progressColor = a.getColor(4, Color.DKGRAY);
        pulseColor = a.getColor(0, Color.DKGRAY);

        margin = a.getInt(3, 30);

        max = a.getInt(2, 100);

        indeterminate = a.getBoolean(1, false);

        // The array must be recycled only after every value has been read from it.
        a.recycle();

        trackPaint.setColor(trackColor);

        pulsePaint.setColor(pulseColor);
        pulsePaint.setStrokeWidth(15);
        pulsePaint.setStyle(Paint.Style.STROKE);
        pulsePaint.setStrokeJoin(Paint.Join.ROUND);
        pulsePaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(25);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint.setColor(progressColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public final void startAnimations() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        // The animation runs from the current pulseRadius, which onMeasure sets to radius, down to
        // 0 and back, repeating forever. After a cancel, pulseRadius keeps its last frame value,
        // so a restart from setVisibility may begin from a smaller radius.
        pulseAnimator = ValueAnimator.ofFloat(pulseRadius, 0);
        pulseAnimator.setInterpolator(new AnticipateInterpolator());
        pulseAnimator.setDuration(1000);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            pulseRadius = value;
            invalidate();
        });

        pulseAnimator.start();

        // The sweep goes from 0 to 360 degrees and back again each second, forever.
        rotateAnimator = ValueAnimator.ofFloat(0, 360);
        rotateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatMode(ValueAnimator.REVERSE);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Assigns each frame's value, so sweepAngle stays between 0 and 360 while the animator
        // runs.
        rotateAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            sweepAngle = value;
            invalidate();
        });

        pulseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                // result is discarded
                Math.random();
            }
        });

        rotateAnimator.start();
    }



    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawCircle(center.x, center.y, radius, trackPaint);

        // Stroke width and alpha follow the pulse: with radius 154 and pulseRadius 154 the stroke
        // is 38.5 and the alpha is 100 of 255.
        pulsePaint.setStrokeWidth(pulseRadius / 4);
        pulsePaint.setAlpha((int) (pulseRadius / radius * 100));
        canvas.drawCircle(center.x, center.y, pulseRadius, pulsePaint);

        if (!indeterminate) {
            // The angle is the fraction of max turned into degrees, for example progress 25 with
            // max 100 gives 90; it is drawn clockwise from -90, the top of the circle.
            double degree = ((progress / max) * 360f);

            canvas.drawArc(arcBounds, -90f, (float) degree, false, progressPaint);

            // The label grows with the pulse, for example pulseRadius 200 adds 10 to the text
            // size.
            textPaint.setTextSize(textSize + (pulseRadius / 20));
            textPaint.setAlpha(225);
            // The percentage is truncated, so 1 of 3 shows 33%. The baseline is moved down by half
            // the base text size (36) so the label sits about centred.
            canvas.drawText(String.valueOf((int) (progress / max * 100)) + "%", center.x, center.y + textSize / 2, textPaint);

        } else {
            // The indeterminate arc starts at 0 degrees, the right-hand side, with its length
            // driven by rotateAnimator.
            canvas.drawArc(arcBounds, 0f, sweepAngle, false, progressPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are used as given, whatever the measure mode.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);

        center.set(measuredWidth / 2, measuredHeight / 2);

        // The integer maths for a 400 by 400 view gives 400/4 - 8 = 92, then (400 - 92) / 2 = 154.
        // The pulse restarts from this full radius.
        pulseRadius = radius = (Math.min(measuredWidth, measuredHeight) - (Math.min(measuredWidth, measuredHeight) / 4 - 8)) / 2;

        // The arc lies margin pixels outside the track disc; with radius 154 and margin 30 its
        // bounds are 368 across.
        arcBounds = new RectF(center.x - radius - margin, center.y - radius - margin, center.x + radius + margin, center.y + radius + margin);

        // Every measure pass cancels and rebuilds both animators.
        startAnimations();
    }

    public void setProgress(int p) {
        // The value is ignored in indeterminate mode or when above max. No invalidate is made
        // here, so the new value is drawn on the next frame requested by an animator.
        if (!indeterminate && p <= max) {
            progress = p;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // The old visibility is read before super changes it, so that only real transitions act.
        int oldVisibility = getVisibility();

        super.setVisibility(visibility);

        if (visibility == View.VISIBLE && oldVisibility != View.VISIBLE) {
            startAnimations();
            return;
        }

        if (visibility != View.VISIBLE && oldVisibility == View.VISIBLE) {
            // Both animators are stopped here and their references cleared.
            if (pulseAnimator != null) {
                pulseAnimator.cancel();
                pulseAnimator = null;
            }
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
                rotateAnimator = null;
            }

            return;
        }
    }
}
