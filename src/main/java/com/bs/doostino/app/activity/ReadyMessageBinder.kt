/*
 * Binds one ready message string into a list row, showing it as the title and wiring click and
 * long-click handlers. The handlers read the text from ReadyMessageHolder.messages at the index
 * their listeners pass rather than from the bound item, so they see edits made after binding.
 */
package com.bs.doostino.app.activity

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.std.doostino.app.R
import app.chat.holders.RoomLongClickListener
import app.ui.ActionClickListener
import app.ui.ItemViewHolder

class ReadyMessageBinder(
    private val onItemClick: (String) -> Unit,
    private val onItemLongClick: (String, Int) -> Unit,
) : Function3<ItemViewHolder, Int, String, Unit> {

    override operator fun invoke(viewHolder: ItemViewHolder, position: Int, item: String) {
        val view = viewHolder.itemView
        // A row layout without txtTitle fails at once, naming the missing resource.
        val title = view.findViewById<TextView>(R.id.txtTitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.txtTitle)
            )
        // The row root must be a ConstraintLayout, or this cast throws.
        val card = view as ConstraintLayout
        val name = item
        title.text = name
        view.setOnClickListener(ActionClickListener({ index: Int ->
            onItemClick(ReadyMessageHolder.messages[index])
        }, 0, viewHolder))
        view.setOnLongClickListener(RoomLongClickListener({ index ->
            onItemLongClick(ReadyMessageHolder.messages[index], index)
        }, viewHolder))
    }
}
