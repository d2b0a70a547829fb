package app.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Declares no TYPE constant; callers reach views through itemView.
 */
class LikerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}
