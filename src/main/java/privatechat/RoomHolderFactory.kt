/*
 * Creates private chat row holders through ChatRoomViewHolder.Factory, ignoring viewType.
 */
package privatechat

import android.view.ViewGroup
import app.chat.holders.ChatRoomViewHolder

/** Holder factory for private chat list. */
object RoomHolderFactory : (ViewGroup, Int) -> ChatRoomViewHolder {
  override fun invoke(parent: ViewGroup, viewType: Int): ChatRoomViewHolder {
    return ChatRoomViewHolder.Factory.create(parent)
  }
}
