/*
 * Inflates the same user row layout for every view type without attaching it to the parent, and
 * wraps it in an ItemViewHolder.
 */
package app.blocklist.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.std.doostino.app.R
import app.viewholder.ItemViewHolder

object UserRowFactory : (ViewGroup, Int) -> ItemViewHolder {

    override fun invoke(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_user_list_row, parent, false)
        return ItemViewHolder(view)
    }
}
