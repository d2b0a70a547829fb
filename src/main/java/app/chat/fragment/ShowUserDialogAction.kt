/*
 * Ignores its int argument, builds a profile popup for the user, and attaches a dismiss listener
 * tied to the fragment.
 */
package app.chat.fragment

import app.profile.ProfilePopup
import com.bs.doostino.app.model.Users

class ShowUserDialogAction(
    private val user: Users.User,
    private val fragment: MainFragment
) : (Int) -> Unit {
    override fun invoke(it:Int) {
        val activity=fragment.requireActivity()

        val binding=fragment.binding
        val profilePopup=ProfilePopup(activity,user)
        profilePopup.setOnDismissListener(ChatDismissListener(fragment))

    }
}
