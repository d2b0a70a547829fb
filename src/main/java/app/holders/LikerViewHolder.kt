package app.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Declares no TYPE constant; callers reach views through itemView.
 */
class LikerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Runs action with this row's position when its view with the id is tapped. */
    fun bindAction(id: Int, action: (Int) -> Unit) {
        itemView.findViewById<View>(id)?.setOnClickListener { action(adapterPosition) }
    }
}
