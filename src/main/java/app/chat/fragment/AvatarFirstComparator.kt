package app.chat.fragment

import com.bs.doostino.app.model.Users
import java.util.Comparator

// Comparator to sort users that have avatars first
class AvatarFirstComparator : Comparator<Users.User> {
    override fun compare(o1: Users.User, o2: Users.User): Int {
        // These flags are true when the avatar is missing, despite the names.
        val o1HasAvatar = o1.avatar == null
        val o2HasAvatar = o2.avatar == null

        // Sort by having an avatar first
        return o1HasAvatar.compareTo(o2HasAvatar)
    }
}
