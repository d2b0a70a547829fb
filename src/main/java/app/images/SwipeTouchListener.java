/*
 * Touch listener that ItemEventHost installs on the RecyclerView during a swipe. It watches the
 * tracked row's translation to trigger haptic feedback and, on release, a reply.
 */
package app.images;

import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SwipeTouchListener implements View.OnTouchListener {

    public final ItemEventHost callback;
    public final RecyclerView.ViewHolder viewHolder;

    public SwipeTouchListener(ItemEventHost callback, RecyclerView.ViewHolder viewHolder) {
        this.callback = callback;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ItemEventHost callback = this.callback;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Haptic feedback fires once per gesture, when the translation of itemView first reaches
            // triggerThreshold. hapticTriggered blocks repeats until the gesture ends.
            if (Math.abs(viewHolder.itemView.getTranslationX()) >= callback.triggerThreshold) {
                if (!callback.hapticTriggered) {
                    viewHolder.itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    callback.hapticTriggered = true;
                }
            }
        }

        // True only for up or cancel, and set back to false for every other event. ItemEventHost
        // reads it to send the row back.
        callback.swipeBack = event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP;
        if (callback.swipeBack) {
            callback.hapticTriggered = false;
            // The reply uses swipeThreshold, which is below triggerThreshold. With the 270/285
            // example, a release at 275 px sends a reply without any haptic feedback.
            if (Math.abs(viewHolder.itemView.getTranslationX()) >= callback.swipeThreshold) {
                if (callback.listener != null) {
                    callback.listener.onReply(viewHolder.getAdapterPosition());
                }
            }
        }

        // Returning false leaves the event unconsumed, so the RecyclerView's own touch handling
        // still runs.
        return false;
    }

}
