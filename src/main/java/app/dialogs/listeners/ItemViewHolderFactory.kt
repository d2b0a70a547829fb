/*
 * Creates each bottom-sheet row by inflating view_bottomsheet_menu_item_view into a
 * PlaceholderViewHolder, whatever the viewType. Inflating with the parent but attachToRoot false
 * gives the row the parent's layout params and leaves attaching it to RecyclerView.
 */
package app.dialogs.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import app.profile.PlaceholderViewHolder
import com.std.doostino.app.R

val itemViewHolderFactory = object : (ViewGroup, Int) -> PlaceholderViewHolder {
    override fun invoke(parent: ViewGroup, viewType: Int): PlaceholderViewHolder {
        return PlaceholderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_bottomsheet_menu_item_view,
                parent,
                false
            )
        )
    }
}
