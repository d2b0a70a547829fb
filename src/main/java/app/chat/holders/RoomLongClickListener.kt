/*
 * Passes the holder's position at press time, possibly -1, straight to the action.
 */
package app.chat.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Hands the holder's position at long-press time to [action] and consumes the long press.
 */
class RoomLongClickListener(
    private val action: (Int) -> Unit,
    private val holder: RecyclerView.ViewHolder
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        action(holder.adapterPosition)
        // Returning true consumes the press, so no click follows it.
        return true
    }
}
