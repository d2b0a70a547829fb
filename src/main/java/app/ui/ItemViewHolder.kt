/*
 * Plain RecyclerView holder that wraps an item view and keeps no extra state.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
