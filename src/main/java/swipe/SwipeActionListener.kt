package swipe

import app.images.SwipeCallback
import com.bs.doostino.app.activity.privatechats.UserPrivateChatFragment
import com.bs.doostino.app.model.ChatRoom

/**
 * What a swipe on a list row does; [kind] names the list. 2: a chat request swiped away asks to
 * be deleted.
 */
class SwipeActionListener(private val target: Any, private val kind: Int) : SwipeCallback.OnDeleteListener {
    override fun onDelete(pos: Int) {
        when (kind) {
            2 -> {
                val fragment = target as UserPrivateChatFragment
                // The row is drawn again in place; it leaves the list only when the request is deleted.
                fragment.adapter.notifyItemChanged(pos)
                UserPrivateChatFragment.showDeleteRequestDialog(fragment, fragment.adapter.items[pos] as ChatRoom, pos)
            }
        }
    }
}
