package app.listeners3

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A card of the admin avatar review list; AvatarCardBinder binds it. */
class AvatarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
