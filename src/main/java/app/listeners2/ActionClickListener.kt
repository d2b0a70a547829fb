/*
 * Turns one click into an action on the held instance: closing a report screen, opening a game
 * menu from a profile popup, or dismissing a popup. For a profile popup, the game menu opens only
 * after online and game-availability checks; each failed check shows a toast. The instance is cast
 * on every click, so a mismatched type fails only when the view is clicked.
 */
package app.listeners2

import android.app.Activity
import android.view.View
import app.dialogs.BasePopup
import app.dialogs.ChatDialog
import app.chat.ui2.MultiActionClickListener
import app.profile.ProfilePopup
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.admin.report.AdminReportActivity
import com.std.doostino.app.R

/**
 * actionType picks the handler, and instance must be the matching type: 0 needs an
 * AdminReportActivity, 1 a ProfilePopup, anything else a BasePopup.
 */
class ActionClickListener(@JvmField val instance: Any, @JvmField val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> closeReport()
            1 -> showGameMenu()
            else -> dismissPopup()
        }
    }

    private fun closeReport() {
        (instance as AdminReportActivity).onBackPressed()
    }

    private fun showGameMenu() {
        val profilePopup = instance as ProfilePopup
        val user = profilePopup.profile
        val context = profilePopup.context
        if (user != null) {
            // A missing profile or an unknown online state passes this check; only a user known to
            // be offline stops here.
            val isStatus = user.online?.isStatus
            if (isStatus != null && !isStatus) {
                AppUtils.showToast(
                    context as Activity,
                    "کاربر آنلاین نیست"
                )
                return
            }
        }
        val user2 = profilePopup.profile
        // A missing profile also passes; only a user whose game flag is false gets the toast.
        if (user2 != null && !user2.isGameavailable) {
            AppUtils.showToast(
                context as Activity,
                "درخواست بازی برای کاربر فعال نیست!"
            )
            return
        }
        val chatDialog: BasePopup = ChatDialog()
        chatDialog.setLayout(context, R.layout.view_profile_game_popup_menu)
        chatDialog.fullscreen = true
        chatDialog.build()
        // The chess item is looked up after build, and if the layout has no such item the menu
        // still opens with that entry unwired.
        val findViewById = chatDialog.findViewById<View>(R.id.itemChess)
        if (findViewById != null) {
            findViewById.setOnClickListener(MultiActionClickListener(profilePopup, 1, chatDialog))
        }
        chatDialog.showAt(profilePopup.binding.imgAvatar, 1, 0)
    }

    private fun dismissPopup() {
        (instance as BasePopup).dismiss()
    }
}
