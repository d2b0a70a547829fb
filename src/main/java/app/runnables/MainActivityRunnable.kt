package app.runnables

import androidx.core.view.GravityCompat
import com.bs.doostino.app.activity.main.MainActivity

/**
 * A main-screen step posted to run later; kind 7, after the tour, closes the drawer that the
 * tour's last step opened.
 */
class MainActivityRunnable(private val activity: MainActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.binding.rootView.closeDrawer(GravityCompat.START)
    }
}
