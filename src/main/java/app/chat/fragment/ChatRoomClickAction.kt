/*
 * Maps the tapped position to its adapter item, which must be a ChatRoom, since the cast has no
 * check.
 */
package app.chat.fragment

import androidx.recyclerview.widget.RecyclerView
import com.bs.doostino.app.model.ChatRoom

/**
 * A tap on a room row opens its chat.
 */
class ChatRoomClickAction(
    private val fragment: AdminChatRoomFragment,
    private val holder: RecyclerView.ViewHolder
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // -1 while the row is being removed.
        if (position == -1) return
        fragment.onChatRoomClick(fragment.mainAdapter.items[position] as ChatRoom, position)
    }
}
