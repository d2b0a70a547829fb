package app.chat.fragment

import androidx.recyclerview.widget.RecyclerView
import com.bs.doostino.app.model.ChatRoom

/**
 * A tap on the row's root view opens the room's chat, as a tap on the row does.
 */
class ChatRoomOpenAction(
    private val fragment: AdminChatRoomFragment,
    private val holder: RecyclerView.ViewHolder
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (position == -1) return
        fragment.onChatRoomClick(fragment.mainAdapter.items[position] as ChatRoom, position)
    }
}
