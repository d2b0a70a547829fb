package app.listeners

import app.runnables.MainActivityRunnable
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.main.MainActivity

/**
 * Handles tap-target events on the main screen by reacting to the id of the target.
 */
class MainTapTargetListener(private val activity: MainActivity) : za.d_2.b_2 {
    override fun a(lastTarget: za.c_2) {
    }

    override fun b(lastTarget: za.c_2) {
        // Ids other than 1 and 4 fall through with no action.
        val id = lastTarget.j
        when (id) {
            1 -> {
                activity.imgAction()
            }

            4 -> {
                // The flag is saved before the menu opens, so the prompt counts as seen.
                PreferenceStore.putBoolean2(activity, "tapraget_once_opened", true)
                activity.imgmenu()
            }
        }
    }

    /**
     * Marks the prompt as seen and then posts a follow-up task after two seconds.
     */
    override fun c() {
        PreferenceStore.putBoolean2(activity, "tapraget_once_opened", true)
        activity.uiHandler.postDelayed(MainActivityRunnable(activity, 7), 2000L)
    }
}
