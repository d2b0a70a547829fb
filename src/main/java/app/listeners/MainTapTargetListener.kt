/*
 * Drives MainActivity through its tap-target sequence: the steps with id 1 and 4 trigger activity
 * actions, and finishing the sequence marks it as opened in preferences and posts a
 * MainActivityRunnable two seconds later.
 */
package app.listeners

import app.runnables.MainActivityRunnable
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.main.MainActivity
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence

class MainTapTargetListener(private val activity: MainActivity) : TapTargetSequence.Listener {
    override fun onSequenceCanceled(lastTarget: TapTarget) {
    }

    override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
        val id = lastTarget.id()
        when (id) {
            1 -> {
                activity.imgAction()
            }

            4 -> {
                // Set here as well as on finish, so a sequence canceled after step 4 still counts
                // as opened.
                PreferenceStore.putBoolean(activity, "tapraget_once_opened", true)
                activity.imgmenu()
            }
        }
    }

    override fun onSequenceFinish() {
        PreferenceStore.putBoolean(activity, "tapraget_once_opened", true)
        activity.uiHandler.postDelayed(MainActivityRunnable(activity, 7), 2000L)
    }
}
