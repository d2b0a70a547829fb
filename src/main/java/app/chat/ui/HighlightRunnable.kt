/*
 * Briefly flashes a chat row's background to draw attention to it. The effect runs whenever the
 * runnable is executed.
 */
package app.chat.ui

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import androidx.recyclerview.widget.RecyclerView
import com.bs.doostino.app.activity.chat.ChatActivity
import com.std.doostino.app.R

class HighlightRunnable(private val holder: RecyclerView.ViewHolder, private val activity: ChatActivity) : Runnable {
    override fun run() {
        // Animates the view's backgroundColor from the blue_200 resource down to 0, which is fully
        // transparent. `ArgbEvaluator` blends each channel, so the colour fades out rather than
        // switching.
        val colorAnimation = ObjectAnimator.ofObject(
            holder.itemView, "backgroundColor", ArgbEvaluator(),
            activity.resources.getColor(R.color.blue_200), 0
        )
        // The fade lasts one second.
        colorAnimation.duration = 1000
        colorAnimation.start()
    }
}
