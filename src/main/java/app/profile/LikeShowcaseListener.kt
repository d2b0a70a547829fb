/*
 * When the like showcase is dismissed, it stores that showcase's seen flag and then continues to
 * the popup's tutorial, unless the popup has already been dismissed.
 */
package app.profile

import com.bs.doostino.app.PreferenceStore
import com.getkeepsafe.taptargetview.TapTargetView

class LikeShowcaseListener(
    private val fragment: ProfilePopup
) :
    TapTargetView.Listener() {
    override fun onTargetDismissed(showCaseView: TapTargetView?, userInitiated: Boolean) {
        PreferenceStore.putBoolean(fragment.context, "tapraget_profile_popup_once_opened_for_like", true)
        if (fragment.dismissed) {
            return
        }
        fragment.showTutorial()
    }
}
