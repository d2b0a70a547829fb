/*
 * Plain RecyclerView view holder that only keeps the given item view.
 */
package app.chatroom

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
