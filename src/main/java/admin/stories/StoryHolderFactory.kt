/*
 * Inflates the admin story row layout into a StoryViewHolder, ignoring viewType.
 */
package admin.stories

import android.view.LayoutInflater
import android.view.ViewGroup
import com.std.doostino.app.R

/** Holder factory for admin stories. */
object StoryHolderFactory : (ViewGroup, Int) -> StoryViewHolder {
  override fun invoke(parent: ViewGroup, viewType: Int): StoryViewHolder {
    // The view is not attached here; RecyclerView adds the row itself.
    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_admin_story, parent, false)
    return StoryViewHolder(itemView)
  }
}
