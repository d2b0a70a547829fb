/*
 * Showcase listener that, when its tap target is dismissed, stores the flag marking the profile
 * popup's game showcase as seen.
 */
package app.profile

import com.bs.doostino.app.PreferenceStore
import com.getkeepsafe.taptargetview.TapTargetView

class GameShowcaseListener(
    private val fragment: ProfilePopup
) :
    TapTargetView.Listener() {
    override fun onTargetDismissed(showCaseView: TapTargetView?, userInitiated: Boolean) {
        PreferenceStore.putBoolean(fragment.context, "tapraget_profile_popup_once_opened_for_game", true)
    }
}
