/*
 * One object serves three listener roles, and both kind and the owner's real type decide which one
 * works. onClick casts by kind, while the spinner and refresh callbacks cast without looking at
 * kind, so a mismatched owner ends in a ClassCastException.
 */
package app.chat

import app.dialogs.builder.CallbackEvent
import app.dialogs.builder.DialogCallback
import app.notifications.NotificationFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bs.doostino.app.activity.profile.ProfileActivity
import com.bs.doostino.app.activity.profile.ProfileEditActivity
import com.jaredrummler.materialspinner.MaterialSpinner

/**
 * A dialog button or spinner choice on the profile screens; kind selects the owner it casts to:
 * 2 a ProfileActivity picking a new avatar, 3 a ProfileEditActivity closing after its save, 4 a
 * ProfileEditActivity whose province changed; 3 also a NotificationFragment pulled to refresh.
 */
class SuccessDialogAction(private val owner: Any, private val kind: Int) : DialogCallback,
    MaterialSpinner.OnItemSelectedListener<String>, SwipeRefreshLayout.OnRefreshListener {

    override fun onClick(dialog: CallbackEvent) {
        when (kind) {
            // Any kind but 2 casts to ProfileEditActivity, so a kind-3 owner must be that
            // activity.
            2 -> (owner as ProfileActivity).showImageSourceDialog("avatar")
            else -> (owner as ProfileEditActivity).finish()
        }
    }

    /**
     * The city spinner is refilled with the cities of the chosen province.
     */
    override fun onItemSelected(view: MaterialSpinner, position: Int, id: Long, item: String) {
        val activity = owner as ProfileEditActivity
        // Cleared before refilling so no city of the previous province is left; the spinner then
        // gets that same list.
        activity.cityItems.clear()
        activity.cityItems.addAll(activity.findCitiesByProvince(item))
        activity.binding.spinnerCity.setItems(activity.cityItems)
    }

    /** The notifications list is read again from its first page. */
    override fun onRefresh() {
        val fragment = owner as NotificationFragment
        fragment.page = 1
        fragment.loadNotifications()
    }
}
