/*
 * Handles a tap on a chat room row of AdminChatRoomFragment. The room at the tapped position is
 * skipped when its first member is the current user. Group rooms open the group menu for admins
 * only, and other rooms request the first member's profile for ProfileDialogCallback. The
 * fragment's profileLoading flag stops a second request while one is pending.
 */
package app.chat.fragment

import androidx.recyclerview.widget.RecyclerView
import com.bs.doostino.app.model.ChatRoom
import app.network.ApiClient

class RoomClickAction(
    val fragment: AdminChatRoomFragment, val viewHolder: RecyclerView.ViewHolder
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // -1 is RecyclerView.NO_POSITION, which comes from a holder with no adapter position.
        if (position == -1) {
            return
        }
        val data = fragment.mainAdapter.items[position] as ChatRoom
        if (data.members.isNotEmpty()) {
            val memberId = data.members[0]._id
            if (memberId.equals(fragment.currentUser?.id)) {
                return// first member is the current user
            }
        }
        // A group tapped by a non-admin matches neither branch, so nothing happens.
        if (data.type == "group" && fragment.isAdmin) {
            fragment.showGroupMenu(data, viewHolder.itemView)
        } else if (data.type != "group") {
            val id = data.members[0]._id
            if (!fragment.profileLoading) {
                fragment.profileLoading = true
                ApiClient.getApiCalls(fragment.requireContext()).profileUser(id)
                    .enqueue(ProfileDialogCallback(fragment))
            }
        }
    }
}
