/*
 * Inflates the user message row layout into a new ItemViewHolder for any viewType, leaving
 * attachment to the parent to the list. FACTORY is one shared instance, exposed as a static field
 * for Java callers.
 */
package app.admin.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.viewholder.ItemViewHolder
import com.std.doostino.app.R

class UserMessageViewHolderFactory : (ViewGroup, Int) -> ItemViewHolder {
    override fun invoke(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_user_message_list_row, parent, false)
        )
    }

    companion object {
        @JvmField
        val FACTORY: UserMessageViewHolderFactory = UserMessageViewHolderFactory()
    }
}
