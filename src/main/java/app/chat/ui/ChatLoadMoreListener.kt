/*
 * Forwards ChatKit's load-more requests to the activity, using the activity's isLoadingMore flag
 * to drop requests while one is already marked as running; this listener never clears the flag.
 */
package app.chat.ui

import com.bs.doostino.app.activity.chat.ChatActivity
import com.stfalcon.chatkit.messages.MessagesListAdapter

class ChatLoadMoreListener(val activity: ChatActivity) : MessagesListAdapter.OnLoadMoreListener {
    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        if (activity.isLoadingMore) return
        activity.isLoadingMore = true
        activity.loadMoreMessages()
    }
}
