/*
 * viewType is ignored, so every inbox row is made by ChatRoomViewHolder.Factory.create, whatever
 * its view type.
 */
package adminchat

import android.view.ViewGroup
import app.chat.holders.ChatRoomViewHolder

/** Makes the support inbox's rows: the chat-room row of the chat lists. */
object RoomViewHolderFactory : (ViewGroup, Int) -> ChatRoomViewHolder {
    override fun invoke(parent: ViewGroup, viewType: Int) = ChatRoomViewHolder.Factory.create(parent)
}
