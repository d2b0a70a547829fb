/*
 * Watches every touch in dispatchTouchEvent before it reaches the children and turns it into
 * recording calls. A down starts a recording only when isReady is true, and the recording flag
 * makes up and cancel report only after a start that happened. The event is always passed on, so
 * the mic button still receives it.
 */
package com.ralmevio.recorderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Hold-to-record area around the chat's mic button: pressing starts a recording when the callback
 * is ready, releasing ends it and a cancelled gesture cancels it.
 */
public class AudioRecordView extends FrameLayout {

    /** What the chat does with a recording. */
    public interface Callback {
        boolean isReady();

        void onRecordStart();

        void onRecordEnd();

        void onRecordCancel();
    }

    public Callback callback;
    private boolean recording;

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the icon of the mic button (the first child). */
    public void setMicActiveIcon(int icon) {
        // Does nothing when the first child is missing or is not an ImageView.
        if (getChildAt(0) instanceof ImageView) ((ImageView) getChildAt(0)).setImageResource(icon);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (callback != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (callback.isReady()) {
                        recording = true;
                        callback.onRecordStart();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Reset on both up and cancel, so the next gesture starts clean; a down
                    // refused by isReady leaves the flag false, and the following up reports
                    // nothing.
                    if (recording) callback.onRecordEnd();
                    recording = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (recording) callback.onRecordCancel();
                    recording = false;
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
