package app.account

import app.profile.ProfilePopup
import com.bs.doostino.app.PreferenceStore

/**
 * OnClick for a visitor row:
 * - If user isn't VIP and not admin → prompt purchase/VIP.
 * - Otherwise → show ProfilePopup for that visitor.
 */
class VisitorClickHandler(
    private val fragment: ReportsFragment
) : (Int) -> Unit {

    /**
     * The profile is read on each click, so VIP or admin changes apply without rebinding. position
     * must index adapter.items.
     */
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
