/*
 * On a row click, shows the delete request dialog for the room at that position; a bad index or a
 * failed cast is silently ignored.
 */
package privatechat

import com.bs.doostino.app.activity.privatechats.UserPrivateChatFragment
import com.bs.doostino.app.model.ChatRoom

/** Room click action. */
class RoomClickAction(val fragment: UserPrivateChatFragment) : (Int) -> Unit {
  override fun invoke(pos: Int) {
    try {
      UserPrivateChatFragment.showDeleteRequestDialog(fragment, fragment.adapter.items[pos] as ChatRoom, pos)
    } catch (e: Exception) {
      // no-op
    }
  }
}
