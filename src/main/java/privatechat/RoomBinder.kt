/*
 * Binds a chat room to its holder, then sets a row click that opens the delete request dialog and
 * an avatar click that opens the member's profile popup.
 */
package privatechat

import com.bs.doostino.app.activity.privatechats.UserPrivateChatFragment
import com.bs.doostino.app.model.ChatRoom
import com.std.doostino.app.R
import app.chat.holders.ChatRoomViewHolder

/** Binder for private chat list. */
class RoomBinder(
    val fragment: UserPrivateChatFragment,
) : (ChatRoomViewHolder, Int, ChatRoom) -> Unit {
  override fun invoke(holder: ChatRoomViewHolder, pos: Int, room: ChatRoom) {
    holder.bind(room)
    holder.setOnRoomClickListener(RoomClickAction(fragment))
    holder.setChildClickListener(R.id.imgAvatar, AvatarClickAction(fragment))
  }
}
