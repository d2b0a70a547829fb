/*
 * Opens a profile popup for the author of a tapped incoming message.
 */
package app.chat.ui

import app.profile.ProfilePopup
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.activity.chat.viewholder.IncomingTextMessageViewHolder
import com.bs.doostino.app.model.Users
import messages.MessageAuthor

class UserClickCallback(@JvmField val activity: ChatActivity) : IncomingTextMessageViewHolder.MessageCallback {
    override fun onItemSelected(author: MessageAuthor?) {
        // A null author means the profile cannot be shown, so a fixed toast appears and the method
        // returns.
        if (author == null) { AppUtils.showToast(activity, "کاربر در دسترس نیست!"); return }
        // Builds a lightweight user holding only the author's id, avatar and name, which is all
        // the popup receives.
        val user = Users.User().apply { setId(author.id); setAvatar(author.avatar); setName(author.name) }
        // No popup opens when the author is the current user.
        if (user.id != activity.myUserId) { ProfilePopup(activity, user) }
    }
}
