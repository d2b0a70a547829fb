/*
 * Handles a tap on a visitor's avatar. Profiles that are neither VIP nor admin get the VIP dialog;
 * the rest get a profile popup for the visitor at the clicked adapter position.
 */
package app.account

import app.profile.ProfilePopup
import com.bs.doostino.app.PreferenceStore

/**
 * OnClick for a visitor's avatar.
 */
class VisitorAvatarClickHandler(
    private val fragment: ReportsFragment
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val isVip = PreferenceStore.getProfile(fragment.requireContext()).isVIP
        val isAdmin = PreferenceStore.getProfile(fragment.requireContext()).isAdmin

        if (!isVip && !isAdmin) {
            ReportsFragment.showVipDialog(fragment)
        } else {
            ProfilePopup(
                fragment.requireContext(),
                fragment.adapter.items[position].visitor
            )
        }
    }
}
