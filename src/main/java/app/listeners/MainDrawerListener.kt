/*
 * Reacts only to the drawer opening, by asking MainActivity to show its credit balloon; closing,
 * sliding and state changes are ignored.
 */
package app.listeners

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.bs.doostino.app.activity.main.MainActivity

class MainDrawerListener(private val activity: MainActivity) : DrawerLayout.DrawerListener {
    override fun onDrawerStateChanged(newState: Int) {}

    override fun onDrawerClosed(drawerView: View) {}

    override fun onDrawerOpened(drawerView: View) {
        MainActivity.showCreditBalloon(activity)
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
}
