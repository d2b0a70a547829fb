// Stand-in for innovattic RangeSeekBar (com.innovattic:rangeseekbar, not served): a bar with two thumbs that keeps a selected range.
package com.innovattic.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Picks a range in 0..max by dragging the nearer of two thumbs; the selected ends are read with
 * getMinThumbValue and getMaxThumbValue.
 */
public class RangeSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed at 100 here; the library's range seek bar lets the maximum be set.
     */
    private final int max = 100;
    private int minThumbValue = 0;
    private int maxThumbValue = max;
    private SeekBarChangeListener listener;

    /** Told when a drag starts and stops and each time the range changes. */
    public interface SeekBarChangeListener {
        void onStartedSeeking();

        void onStoppedSeeking();

        void onValueChanged(int minThumbValue, int maxThumbValue);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMinThumbValue() {
        return minThumbValue;
    }

    public int getMaxThumbValue() {
        return maxThumbValue;
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    private float radius() {
        return getHeight() / 3f;
    }

    private float xOf(int value) {
        return radius() + (getWidth() - 2 * radius()) * value / max;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() <= 2 * radius()) return false;
        float track = getWidth() - 2 * radius();
        int value = Math.round(Math.max(0f, Math.min(1f, (event.getX() - radius()) / track)) * max);
        // The thumb nearer to the touch moves; the two thumbs never cross.
        if (Math.abs(value - minThumbValue) <= Math.abs(value - maxThumbValue) && value <= maxThumbValue) {
            minThumbValue = value;
        } else {
            maxThumbValue = Math.max(value, minThumbValue);
        }
        invalidate();
        if (listener != null) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) listener.onStartedSeeking();
            listener.onValueChanged(minThumbValue, maxThumbValue);
            if (event.getActionMasked() == MotionEvent.ACTION_UP) listener.onStoppedSeeking();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        paint.setStrokeWidth(radius() / 2f);
        paint.setColor(0xFFBDBDBD);
        canvas.drawLine(radius(), middle, getWidth() - radius(), middle, paint);
        paint.setColor(0xFF3F51B5);
        canvas.drawLine(xOf(minThumbValue), middle, xOf(maxThumbValue), middle, paint);
        canvas.drawCircle(xOf(minThumbValue), middle, radius(), paint);
        canvas.drawCircle(xOf(maxThumbValue), middle, radius(), paint);
    }
}
