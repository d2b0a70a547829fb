package app.chat.ui

import com.bs.doostino.app.activity.chat.ChatActivity
import com.stfalcon.chatkit.messages.MessagesListAdapter

/**
 * Loads older messages when the list asks for more.
 */
class ChatLoadMoreListener(val activity: ChatActivity) : MessagesListAdapter.a_2 {
    override fun a() {
        // The flag blocks overlapping page loads.
        if (activity.isLoadingMore) return
        activity.isLoadingMore = true
        activity.loadMoreMessages()
    }
}
