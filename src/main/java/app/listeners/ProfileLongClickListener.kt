/*
 * On long click, only admins get a ProfilePopup for the stored profile; returning false leaves the
 * event unconsumed, so other long-click handling can still run.
 */
package app.listeners

import android.view.View
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.main.MainActivity
import app.profile.ProfilePopup

class ProfileLongClickListener(val activity: MainActivity) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        if (activity.isAdmin) {
            val user = PreferenceStore.getProfile(activity)
            ProfilePopup(activity, user)
        }
        return false
    }
}
