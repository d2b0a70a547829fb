/*
 * The inbox adapter calls this for each row it binds. Each bind replaces the row's click listener,
 * so a recycled row always opens the room it now shows.
 */
package adminchat

import android.content.Intent
import app.chat.holders.ChatRoomViewHolder
import com.bs.doostino.app.activity.admin.AdminChatSupportActivity
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.ChatRoom
import com.bs.doostino.app.model.Users

/**
 * Binds a support conversation's row; a tap opens it in the chat screen, with the user who wrote,
 * where the admin answers.
 */
class RoomClickListener(private val activity: AdminChatSupportActivity) : (ChatRoomViewHolder, Int, ChatRoom) -> Unit {
    override fun invoke(holder: ChatRoomViewHolder, position: Int, room: ChatRoom) {
        holder.bind(room)
        holder.setOnRoomClickListener {
            // The room must have at least one member; the first one becomes the profile the chat
            // screen opens with.
            val member = room.members[0]
            activity.startActivity(Intent(activity, ChatActivity::class.java).putExtra("ChatId", room._id)
                .putExtra("Profile", Users.User().apply { id = member._id; name = member.name; avatar = member.picture }))
        }
    }
}
