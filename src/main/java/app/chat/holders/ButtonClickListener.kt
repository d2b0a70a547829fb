package app.chat.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row's click, chosen by kind; kind 0 hands the holder's position at click time to the action.
 */
class ButtonClickListener(private val target: Any, private val kind: Int, private val holder: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        @Suppress("UNCHECKED_CAST")
        (target as (Int) -> Unit).invoke((holder as RecyclerView.ViewHolder).adapterPosition)
    }
}
