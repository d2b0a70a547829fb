package app.dialogs.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import app.functions.Function2
import app.profile.PlaceholderViewHolder
import com.std.doostino.app.R

/**
 * Creates one row view holder per call; viewType is ignored because every row uses the same
 * layout.
 */
val itemViewHolderFactory = object : Function2<ViewGroup, Int, PlaceholderViewHolder> {
    override fun apply(parent: ViewGroup, viewType: Int): PlaceholderViewHolder {
        return PlaceholderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_bottomsheet_menu_item_view,
                parent,
                false
            )
        )
    }
}
