/*
 * Plain holder for an admin story row; StoryBinder fills it.
 */
package admin.stories

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
