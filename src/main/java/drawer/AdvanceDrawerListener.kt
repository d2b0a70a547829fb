package drawer

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import com.infideap.drawerbehavior.AdvanceDrawerLayout

class AdvanceDrawerListener(
    private val drawerLayout: AdvanceDrawerLayout
) : DrawerLayout.DrawerListener {

    override fun onDrawerStateChanged(newState: Int) {}

    override fun onDrawerOpened(drawerView: View) {}

    override fun onDrawerClosed(drawerView: View) {}

    /**
     * Only slide progress is forwarded; the drawer view is set before updateSlideOffset() so each slide step
     * applies to the view currently moving.
     */
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        drawerLayout.setDrawerView(drawerView)
        drawerLayout.updateSlideOffset(drawerView, slideOffset)
    }
}
