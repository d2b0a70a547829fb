/*
 * A RecyclerView view holder that wraps an item view and keeps no extra state.
 */
package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
