/*
 * Draws a byte waveform as a row of rounded bars and lets the user drag the played/unplayed
 * boundary across it. onLayout caches the size, setWaveform and setProgress feed data, onDraw
 * colours each bar by where it sits against progressX, and onTouchEvent moves progressX during a
 * drag. The Paints are static, so instances share them and each draw resets their colours.
 */
package com.bs.doostino.app.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public class AudioWaveSeekBar extends View {

    /**
     * Shared by every instance; created by the first constructor that finds barPaint null.
     */
    public static Paint playedPaint;
    public static Paint barPaint;
    public final Context context;
    /**
     * Set from onLayout; while it is 0, before layout, onDraw draws nothing.
     */
    public int viewWidth;
    public int viewHeight;
    public byte[] waveform;
    /**
     * Pixel x of the played boundary, kept within 0..viewWidth by setProgress and by dragging.
     */
    public int progressX = 0;
    /**
     * Distance from the finger to progressX at touch-down, so a drag moves the boundary by the
     * finger's motion instead of jumping it to the finger.
     */
    public int touchOffset = 0;
    public boolean dragging = false;
    public boolean seeking = false;
    /**
     * X of the touch-down; set to -1 once the move threshold is passed, so the threshold check
     * runs once per drag.
     */
    public float touchDownX;

    public View parentView;
    public int duration;

    public AudioWaveSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        if (barPaint == null) {
            barPaint = new Paint();
            playedPaint = new Paint();
        }
    }

    /**
     * Scales dp by the display density; at density 2, 3dp gives 6px.
     */
    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }


    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (waveform == null || viewWidth == 0) {
            return;
        }
        // Bars are 3dp wide and drawn every 4dp; count is the width measured in bar widths and
        // sets how many samples map to each bar.
        float bar = dpToPx(3, context);
        float count = viewWidth / bar;
        if (count <= 0.1f) {
            return;
        }

        byte value;
        int newSamplesCount = waveform.length;
        int maxValue = waveform[0];
        int minValue = maxValue;
        for (int a = 1; a < waveform.length; a++) {
            value = waveform[a];
            if (value > maxValue) {
                maxValue = value;
            }
            if (value < minValue) {
                minValue = value;
            }
        }
        if (maxValue == 0) {
            maxValue = 1;
        }
        // Example: a width of 300px at density 1 gives count 100; 50 samples give samplesPerBar
        // 0.5, so each sample fills two bars, while 200 samples give 2, so every second sample is
        // drawn.
        float samplesPerBar = newSamplesCount / count;
        float barCounter = 0;
        barPaint.setColor(dragging ? pressedColor : unplayedColor);
        playedPaint.setColor(playedColor);

        int barNum = 0;
        int lastBarNum;
        int drawBarCount;
        int drawnBars = 0;

        for (int a = 0; a < newSamplesCount; a++) {
            if (a != barNum) {
                continue;
            }
            // count how many bars this sample covers until the next sample index is reached
            drawBarCount = 0;
            lastBarNum = barNum;
            // Advances barCounter until its integer part changes; with samplesPerBar 0.5 and
            // barNum 0, the counter goes to 0.5 then 1.0, giving drawBarCount 2 and a next barNum
            // of 1.
            while (lastBarNum == barNum) {
                barCounter += samplesPerBar;
                barNum = (int) barCounter;
                drawBarCount++;
            }

            // Shifts the sample so the minimum becomes 0 before scaling by maxValue; a maxValue of
            // 0 was raised to 1 above, so the division below is safe.
            int val = ((waveform[a] - minValue) % (maxValue + 1));
            for (int b = 0; b < drawBarCount; b++) {
                float x = drawnBars * dpToPx(4, context);
                // A bar wholly left of progressX is drawn as played; a bar crossing it is drawn
                // unplayed and then overlaid in the played colour from x to progressX. Each bar is
                // at least 3dp tall.
                if (x < progressX && x + dpToPx(3, context) < progressX) {
                    canvas.drawRoundRect(x, viewHeight - Math.max(dpToPx(3, context), viewHeight * val / maxValue), x + dpToPx(3, context), viewHeight, 50, 50, playedPaint);
                } else {
                    canvas.drawRoundRect(x, viewHeight - Math.max(dpToPx(3, context), viewHeight * val / maxValue), x + dpToPx(3, context), viewHeight, 50, 50, barPaint);
                    if (x < progressX) {
                        canvas.drawRoundRect(x, viewHeight - Math.max(dpToPx(3, context), viewHeight * val / maxValue), progressX, viewHeight, 50, 50, playedPaint);
                    }
                }
                drawnBars++;
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = right - left;
        viewHeight = bottom - top;
        invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    if (seeking) {
                        // Runs only after the threshold check below has set seeking; the first
                        // move past the threshold sets seeking, and progressX follows the finger
                        // from the next move on.
                        progressX = (int) (event.getX() - touchOffset);

                        if (progressX < 0) {
                            progressX = 0;
                        } else if (progressX > viewWidth) {
                            progressX = viewWidth;
                        }
                    }

                    // start seeking once the finger has moved past a small threshold
                    if (touchDownX != -1 && Math.abs(event.getX() - touchDownX) > dpToPx(0.07874016f, context)) {
                        if (parentView != null) {
                            ViewParent parent = parentView.getParent();
                            if (parent != null) {
                                // Asks parentView's own parent to stop intercepting, so the rest
                                // of this gesture stays with this view.
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                        seeking = true;
                        touchDownX = -1;
                    }
                    result = true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                // Only a press inside the view starts a drag; other presses fall through to View's
                // default handling.
                if (0 <= x && x <= viewWidth && y >= 0 && y <= viewHeight) {
                    touchDownX = x;
                    dragging = true;
                    touchOffset = (int) (event.getX() - progressX);
                    seeking = false;
                    result = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    result = true;

                }
                break;
        }
        if (result) {
            invalidate();
        } else {
            result = super.onTouchEvent(event);
        }

        return result;
    }

    public void setProgress(float progress) {
        // Example: duration 10000, progress 2500 and width 300 give 0.25 * 300 = 75px; ceil rounds
        // any fraction up before clamping.
        float value = duration != 0 ? progress / duration : 0;
        value = value * viewWidth;
        progressX = (int) Math.ceil(value);
        if (progressX < 0) {
            progressX = 0;
        } else if (progressX > viewWidth) {
            progressX = viewWidth;
        }
        invalidate();
    }

    public void setWaveform(byte[] array) {
        waveform = array;
        invalidate();
    }

    public void setParentView(View view) {
        parentView = view;
    }

    public final int unplayedColor = 0xffafbcd7;
    public final int playedColor = 0xff3b5998;
    public final int pressedColor = 0xffa7b8dc;

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
    }


    public interface OnSeekBarChangeListener {

    }
}
