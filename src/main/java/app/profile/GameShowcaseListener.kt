package app.profile

import com.bs.doostino.app.PreferenceStore
import showcase.ShowcaseView

class GameShowcaseListener(
    private val fragment: ProfilePopup
) :
    ShowcaseView.EventListener() {
    override fun onShowcaseDisplayed(showCaseView: ShowcaseView) {
        // Setting the flag when the showcase appears means it will not be shown again.
        PreferenceStore.putBoolean2(fragment.context, "tapraget_profile_popup_once_opened_for_game", true)
    }
}
