/*
 * Opens a profile popup for the first member of the chat room at the clicked position, building a
 * Users.User from that member's id, picture and name.
 */
package privatechat

import androidx.fragment.app.FragmentActivity
import com.bs.doostino.app.activity.privatechats.UserPrivateChatFragment
import com.bs.doostino.app.model.ChatRoom
import com.bs.doostino.app.model.Member
import com.bs.doostino.app.model.Users
import app.profile.ProfilePopup

/** Avatar click action. */
class AvatarClickAction(val fragment: UserPrivateChatFragment) : (Int) -> Unit {
  override fun invoke(pos: Int) {
    // Throws if pos is outside the adapter list or the item is not a ChatRoom.
    val chatRoom = fragment.adapter.items[pos] as ChatRoom
    val member = chatRoom.members[0] as Member
    val profile = Users.User().apply {
      id = member._id
      avatar = member.picture
      name = member.name
    }
    // requireActivity throws if the fragment is no longer attached to an activity.
    val activity: FragmentActivity = fragment.requireActivity()
    // Fails if the view binding has not been set up yet
    fragment.binding
    ProfilePopup(activity, profile)
  }
}
