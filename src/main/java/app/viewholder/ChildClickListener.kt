package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Hands the holder's position at click time to [action]; -1 while the holder is being removed.
 * [kind] is the caller's number for the click and does not change what it does.
 */
class ChildClickListener(
    private val action: ((Int) -> Unit)?,
    private val kind: Int,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        action?.invoke(holder.adapterPosition)
    }
}
